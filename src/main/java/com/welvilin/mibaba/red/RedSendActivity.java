/*
 * Collects a selling mode, a category, a daily time slot and one or more platforms, each from a
 * child screen started for a result, and then posts them in one request. Each child's reply
 * arrives in onActivityResult under the request code used to start that child. Matching results
 * are stored in the string fields, and their labels are shown. The send button checks the required
 * fields in a fixed order, disables itself during the request, and re-enables on every outcome. On
 * success the screen closes, after an optional prompt to edit the profile.
 */
package com.welvilin.mibaba.red;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.bissness.SaleModeActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RedSendActivity extends BaseActivity {

    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.btn_select_fangshi)
    LinearLayout btnSelectFangshi;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.btn_leimu)
    LinearLayout btnLeimu;
    @BindView(R.id.tv_dangqi)
    TextView tvDangqi;
    @BindView(R.id.btn_dangqi)
    LinearLayout btnDangqi;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.tv_zhibopingtai)
    TextView tvZhibopingtai;
    @BindView(R.id.btn_daihuopingtai)
    LinearLayout btnDaihuopingtai;
    /**
     * Every selection starts as an empty string, and send treats an empty string as not yet
     * chosen; model, shopid, classId and time are checked, while start and end are sent without a
     * check.
     */
    private String model = "";
    private String classId = "";
    private String start = "";
    private String end = "";
    private String time = "";
    /**
     * Label text for the chosen mode; only model is sent with the request.
     */
    private String modelname = "";
    private String shopid = "";
    private String shopImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_send);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("发布动态");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.btn_select_fangshi, R.id.btn_leimu, R.id.btn_dangqi, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_fangshi:
                Intent intent = new Intent(this, SaleModeActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_leimu:
                Intent classifyIntent = new Intent(this, SelectClassifyRedActivity.class);
                startActivityForResult(classifyIntent, 1002);
                break;
            case R.id.btn_dangqi:
                Intent timeIntent = new Intent(this, SelectTimeActivity.class);
                startActivityForResult(timeIntent, 1001);
                break;
            case R.id.send:
                // Checks run in this order and only the first missing value is reported; for
                // example, with a mode set but no platform, the user sees only the platform
                // message.
                if ("".equals(model)) {
                    Toasty.error(this, "带货方式不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(shopid)) {
                    Toasty.error(this, "请选择直播平台", Toast.LENGTH_SHORT).show();
                } else if ("".equals(classId)) {
                    Toasty.error(this, "类目不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(time)) {
                    Toasty.error(this, "开播时间不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Disabled before the request so a second tap cannot start another submission
                    // while this one is running.
                    send.setEnabled(false);
                    disposables.add(HttpServiceClientJava.getInstance()
                            .insertDynamic(shopid, UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), model, classId, start, end, time)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<JavaResult>() {
                                @Override
                                public void onNext(JavaResult result) {
                                    // Code 0 means the post succeeded; any other code shows the
                                    // server's desc text and keeps the screen open.
                                    if (result.getCode() == 0) {

                                        // still using the default avatar: suggest changing it
                                        if ("http://img.app.example/c8032e8066934b769cf9fa134e6b13df.png".equals(UserInfoUtil.getHeader(RedSendActivity.this))) {
                                            // Both dialog buttons close the dialog, so the dismiss
                                            // listener finishes this screen in either case;
                                            // choosing the positive button also opens the profile
                                            // editor first.
                                            new AlertDialog.Builder(RedSendActivity.this)
                                                    .setTitle("提示！")
                                                    .setMessage("恭喜您发布成功,修改头像将会获得更多商家的青睐")
                                                    .setPositiveButton("去设置", (dialog, which) -> {
                                                        HelpUtils.startActivityNoFinsh(RedSendActivity.this, RedEditInfomationActivity.class);
                                                    }).setNegativeButton("取消", (dialog, which) -> {
                                                dialog.dismiss();
                                            }).setOnDismissListener(dialog -> finish()).create().show();

                                        } else {
                                            Toasty.success(RedSendActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                        // The activity finishes after the toast, or when the dialog
                                        // closes. A non-zero code keeps the screen open so the user
                                        // can retry.
                                    } else {
                                        Toasty.error(RedSendActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                                    }
                                    // Re-enabled after a success or a server error; onComplete
                                    // sets it again, with no further effect.
                                    send.setEnabled(true);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A network failure keeps the screen and the selections as
                                    // they are so the user can send again.
                                    Toasty.error(RedSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    send.setEnabled(true);
                                }

                                @Override
                                public void onComplete() {
                                    send.setEnabled(true);
                                }
                            }));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch reads data only when the result is RESULT_OK; a cancelled child leaves the
        // earlier selection in place.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // The child returns a value to send ("model") and a separate text to display
                // ("modelname").
                model = data.getStringExtra("model");
                modelname = data.getStringExtra("modelname");
                tvFangshi.setText(modelname);

            }
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                String text = data.getStringExtra("name");
                classId = data.getStringExtra("id");
                tvLeimu.setText(text);

            }
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // The time screen supplies start, end and time together; only time is checked
                // before sending.
                start = data.getStringExtra("start");
                end = data.getStringExtra("end");
                time = data.getStringExtra("time");
                String text = data.getStringExtra("timeText");
                // The chosen slot is shown with a fixed prefix in front of the child's timeText.
                tvDangqi.setText("每天 " + text);
            }
        } else if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                String text = data.getStringExtra("name");
                // RedSaleModelActivity returns the checked ids and names joined by commas, so
                // shopid may hold several ids.
                shopid = data.getStringExtra("id");
                tvZhibopingtai.setText(text);

            }
        }
    }

    @OnClick(R.id.btn_daihuopingtai)
    public void onViewClicked() {
        Intent intent = new Intent(this, RedSaleModelActivity.class);
        startActivityForResult(intent, 1005);
    }
}
