/*
 * Collects a company-entry application from four text fields and submits it for the current user.
 * The confirm button checks each field in turn, disables itself, and sends one request whose
 * subscription is added to the inherited disposables collection. Success shows a dialog that
 * closes the screen when dismissed; a failure shows the server's description or the error message.
 * Every outcome re-enables the button.
 */
package com.welvilin.mibaba.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseQActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.DefaultDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CompanyIntoActivity extends BaseQActivity {

    @BindView(R.id.et_brand_name)
    EditText etBrandName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.ok)
    Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_company_into);
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * 设置标题
     */

    private void initTitle() {
        setTitle("企业入驻");
        setContent_color(Color.parseColor("#ffffff"));
        // Tapping the left menu closes the screen without submitting.
        getLeftMenu().setOnClickListener(view -> finish());
    }
    @OnClick(R.id.ok)
    public void onClick() {
        // Checks run in order and stop at the first empty field with its own prompt; the test is
        // an exact match with "", so a field of spaces passes.
        if ("".equals(etBrandName.getText().toString())) {
            Toast.makeText(this, "请输入品牌名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(etCompanyName.getText().toString())) {
            Toast.makeText(this, "请输入公司名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(etName.getText().toString())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(etCity.getText().toString())) {
            Toast.makeText(this, "请输入公司所在城市", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button stays disabled while the request is pending, which stops a second tap from
        // sending a duplicate submission.
        ok.setEnabled(false);
        // Adding the subscription to disposables lets the base activity manage it alongside its
        // other subscriptions.
        disposables.add(HttpServiceClientJava.getInstance().addCompanyEnter(etBrandName.getText().toString(),
                etCompanyName.getText().toString(), etName.getText().toString(),
                etCity.getText().toString(),
                UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult checkResult) {
                        if (checkResult.getCode() == 0) {
                            final DefaultDialog dialog = new DefaultDialog(CompanyIntoActivity.this);
                            // A tap outside the dialog does not close it; the image's click
                            // listener below dismisses it.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            View view = View.inflate(CompanyIntoActivity.this, R.layout.dialog_success, null);
                            dialog.setContentView(view);
                            LinearLayout image = view.findViewById(R.id.img);
                            image.setBackgroundResource(R.drawable.ikown2);
                            image.setOnClickListener(v -> {dialog.dismiss();});
                            // Any dismissal of the success dialog finishes the activity, so the
                            // user returns to the previous screen.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });

                        } else {
                            Toasty.error(CompanyIntoActivity.this, checkResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                        // Reached for both success and failure codes, so the button is usable
                        // again whatever the server answers.
                        ok.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(CompanyIntoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        ok.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete re-enables the button too, covering a stream that completes
                        // without emitting.
                        ok.setEnabled(true);
                    }
                }));
    }
}
