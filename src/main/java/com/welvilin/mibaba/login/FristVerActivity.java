/*
 * Lets the user pick one of two roles, shows the choice by swapping two images, and on next sends
 * it to the server with the stored uid and token. A success reply saves the login flag and role
 * locally and closes the screen. When the role is "0", it first opens PerfectInfomationActivity.
 * On failure an error toast appears and the user stays on this screen. The back key is swallowed,
 * so the user can leave only through a successful role update.
 */
package com.welvilin.mibaba.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FristVerActivity extends AppCompatActivity {

    @BindView(R.id.red)
    ImageView red;
    @BindView(R.id.buss)
    ImageView buss;
    @BindView(R.id.next)
    TextView next;

    /**
     * Starts as "0", matching the red option, so pressing next without choosing sends "0".
     */
    String selectedRole = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frist_ver);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.red, R.id.buss, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.red:
                selectedRole = "0";
                // Each choice loads the selected image into one view and the unselected image into
                // the other, so exactly one option looks chosen.
                Glide.with(this).load(R.drawable.red_sel).into(red);
                Glide.with(this).load(R.drawable.bussiness_nol).into(buss);
                break;
            case R.id.buss:
                selectedRole = "1";
                Glide.with(this).load(R.drawable.red_nol).into(red);
                Glide.with(this).load(R.drawable.bussiness_sel).into(buss);
                break;
            case R.id.next:
                setRole(selectedRole);
                break;
        }
    }

    private void setRole(final String role) {
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // toasts, preference writes and navigation below must happen.
        HttpServiceClientJava.getInstance().UpdateRole(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), role).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JavaResult>() {
            @Override
            public void onNext(JavaResult result) {
                // Code 0 means success; any other code shows getDatas() as the error text.
                if (result.getCode() == 0) {
                    HelpUtils.setValue("userinfo", "islogin", "1", FristVerActivity.this);
                    HelpUtils.setValue("userinfo", "role", role, FristVerActivity.this);
                    if ("0".equals(role)) {
                        Intent intent = new Intent(FristVerActivity.this, PerfectInfomationActivity.class);
                        startActivity(intent);
                    }
                    // Runs for both roles, so role "1" closes the screen without opening another.
                    finish();
                } else {
                    Toasty.error(FristVerActivity.this, result.getDatas(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request arrive here instead of onNext; the screen stays open so
                // next can be pressed again.
                Toasty.error(FristVerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code=event.getKeyCode();

        // Consumes both the down and up events for back, so neither reaches the activity's default
        // handling.
        if(code==KeyEvent.KEYCODE_BACK){
            return true;
        }else{
            return super.dispatchKeyEvent(event);
        }
    }
}
