package com.welvilin.mibaba.home;

import android.os.Bundle;
import android.view.View;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.DefaultDialog;

/**
 * 验证官: the title bar with back. WXPayEntryActivity reaches the open screen through
 * getInstance and, once a payment succeeds, calls showSuccess(getMemberId).
 */
public class AutherAActivity extends BaseActivity {

    public static AutherAActivity getInstance;
    /** The membership being paid for; null while none is. */
    public String getMemberId;
    int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain);
        getInstance = this;
        state = getIntent().getIntExtra("state", 0);
        setTitle(getString(R.string.sa_title_auther_a));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * 展示成功弹框
     */
    public void showSuccess(String memberId) {
        getMemberId = null;
        DefaultDialog mDefaultDialog = new DefaultDialog(this);
        mDefaultDialog.setCanceledOnTouchOutside(false);
        mDefaultDialog.show();
        View view = View.inflate(this, R.layout.dialog_success, null);
        mDefaultDialog.setContentView(view);
        view.findViewById(R.id.img).setOnClickListener(v -> mDefaultDialog.dismiss());
    }
}
