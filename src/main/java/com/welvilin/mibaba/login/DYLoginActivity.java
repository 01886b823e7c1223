/*
 * Starts a Douyin authorization request from a single button. It keeps the uid, token and role
 * passed in the launching intent for later use.
 */
package com.welvilin.mibaba.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.welvilin.mibaba.R;

public class DYLoginActivity extends AppCompatActivity {

    DouYinOpenApi douYinOpenApi;

    /**
     * Copied from the intent extras in onCreate; each is null when the launching intent lacks that
     * extra.
     */
    public String uid,token,role;

    /**
     * Holds the most recently created instance. It is set in onCreate and cleared when that
     * instance is destroyed.
     */
    public static DYLoginActivity getInstance;


    @BindView(R.id.dy_login)
    TextView dyLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dylogin);

        ButterKnife.bind(this);

        uid = getIntent().getStringExtra("uid");
        token = getIntent().getStringExtra("token");
        role = getIntent().getStringExtra("role");

        getInstance = this;

        douYinOpenApi = DouYinOpenApiFactory.create(DYLoginActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this instance, so destroying an
        // older instance does not wipe a newer one.
        if (getInstance == this) {
            getInstance = null;
        }
    }

    @OnClick(R.id.dy_login)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.dy_login:
                // Disabled before authorize, so repeated taps cannot start more than one request.
                dyLogin.setEnabled(false);
                Authorization.Request request = new Authorization.Request();
                // Comma-separated permission scopes requested in a single authorization.
                request.scope = "user_info,fans.list,data.external.user,video.list";
                // state 参数，仅由ascii字母和数字组成的字符串
                request.state = "ww";
                // Uses the API instance created in onCreate.
                douYinOpenApi.authorize(request);
                break;
        }
    }
}
