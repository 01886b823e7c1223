package com.welvilin.mibaba.task;

import android.os.Bundle;
import android.view.View;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.DefaultDialog;

/**
 * 任务详情: the title bar with back, for the task in the "id" extra. WXPayEntryActivity reaches
 * the open screen through getInstance and, once a payment succeeds, calls showSuccess(getMemberId).
 */
public class TaskDetailsActivity extends BaseActivity {

    public static TaskDetailsActivity getInstance;
    /** The membership being paid for; null while none is. */
    public String getMemberId;
    /** The task shown (ClassifyActivity passes TaskResult.DatasBean.getId()). */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_plain);
        getInstance = this;
        id = getIntent().getStringExtra("id");
        setTitle(getString(R.string.sa_title_task_details));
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
