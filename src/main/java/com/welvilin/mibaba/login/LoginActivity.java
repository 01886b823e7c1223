/*
 * Runs a sign-in form where two text watchers enable the login button only while the phone field
 * holds 11 characters and the code field 6. Tapping send_code checks the phone, starts a 60-second
 * countdown that blocks resending, and asks the server for an SMS code. Tapping login disables the
 * button, shows a loading indicator and chains requests: PhoneLogin stores uid, role and token,
 * then getInfo fetches the profile with UserInfoUtil's uid and token and stores it. For identity
 * 1, checkActionSize may also open RedSendActivity, while MainActivity is started in either case.
 * The identity field, set by the four role buttons, is the shared state read by both the login
 * request and the later profile step.
 */
package com.welvilin.mibaba.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.Context;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.home.MainActivity;
import com.welvilin.mibaba.red.RedSendActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.ActionResult;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.PhoneLoginResult;
import com.welvilin.mibaba.service.result.UserInfoResult;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.StringUtil;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Phone and SMS-code login screen. identity holds the chosen role: btn_bis sets 0, btn_red 1,
 * btn_ihave 2, btn_find 3. On success the token and profile are stored under "userinfo" and
 * MainActivity is opened.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Watched by initListener; its trimmed text becomes phoneStr on both send_code and login taps.
     */
    @BindView(R.id.phone)
    EditText mEtPhone;
    @BindView(R.id.number)
    EditText number;
    /**
     * The send_code view, whose label GetNumberTimer replaces with the seconds left and restores
     * when the countdown ends.
     */
    @BindView(R.id.send_code)
    TextView getNum;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.btn_bis)
    LinearLayout btnBis;
    @BindView(R.id.btn_red)
    LinearLayout btnRed;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_big)
    TextView tvBig;
    @BindView(R.id.btn_xieyi)
    TextView btnXieyi;
    @BindView(R.id.btn_xieyi2)
    TextView btn_xieyi2;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Its text is sent untrimmed as the third argument of PhoneLogin, and an empty value is not
     * rejected here.
     */
    @BindView(R.id.et_invald)
    EditText etInvald;
    @BindView(R.id.tv_ihava)
    TextView tvIhava;
    @BindView(R.id.btn_ihave)
    LinearLayout btnIhave;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.btn_find)
    LinearLayout btnFind;

    /**
     * Written only by onClick and read by login(), so login() must run after the click handler has
     * filled them.
     */
    String codeStr;
    String phoneStr;
    /**
     * Copied from a successful PhoneLogin response; the same values are also written to the
     * "userinfo" store.
     */
    private String uid;
    private String token;
    private String role;
    //所选身份，随登录请求一起提交
    int identity = 3;
    /**
     * Holds the latest countdown so onDestroy can cancel it; null until a code has been requested.
     */
    private CountDownTimer numberTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before the next two calls, because both use bound view fields
        // that are null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        // The button stays disabled until change() sees valid lengths in both fields.
        login.setEnabled(false);
        initListener();
    }

    /**
     * Both watchers call change() with the full current text of both fields, taking s for the
     * field being edited and reading the other field directly, so editing either one re-checks the
     * pair.
     */
    private void initListener() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                change(s.toString(), number.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                change(mEtPhone.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 隐藏键盘事件
    public void hideKeyboard() {
        // peekDecorView returns null when the window has no decor view yet; in that case nothing
        // is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Checks lengths only, not content: an 11-character phone with a 4-character code stays
     * disabled, and typing two more code characters enables the button, swaps the top image and
     * hides the keyboard.
     */
    private void change(String phone, String code) {
        if (phone.length() == 11 && code.length() == 6) {
            login.setEnabled(true);
            login.setBackgroundResource(R.drawable.login_black_bg);
            Glide.with(this).load(R.drawable.login_top_sel).into(img);
            //自动关闭键盘
            hideKeyboard();
        } else {
            login.setEnabled(false);
            login.setBackgroundResource(R.drawable.login_bg);
            Glide.with(this).load(R.drawable.login_top_nol).into(img);
        }
    }

    /**
     * On success this does not close the loading indicator; it hands off to getInfo, and only the
     * failure paths close it and re-enable the button.
     */
    private void login() {
        // Sends identity, the phone, the etInvald text and the code. Work runs on the io scheduler and
        // results come back on the main thread, so the callbacks can touch views.
        HttpServiceClientJava.getInstance().
                PhoneLogin(identity, phoneStr, etInvald.getText().toString(), codeStr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PhoneLoginResult>() {
                    @Override
                    public void onNext(PhoneLoginResult phoneLoginResult) {
                        // A code of 0 means success; any other code shows the server's desc.
                        if (phoneLoginResult.getCode() == 0) {
                            uid = phoneLoginResult.getDatas().getUid();
                            token = phoneLoginResult.getDatas().getToken();
                            role = phoneLoginResult.getDatas().getRole();
                            // The + "" turns each value into a string, so a null from the response
                            // is stored as the text "null".
                            HelpUtils.setValue("userinfo", "id", phoneLoginResult.getDatas().getUid() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "role", phoneLoginResult.getDatas().getRole() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "token", phoneLoginResult.getDatas().getToken() + "", LoginActivity.this);

                            // Started only after the three values are written, since getInfo takes
                            // uid and token from UserInfoUtil rather than from this response.
                            getInfo();
                        } else {
                            HelpUtils.closeLoading();
                            login.setEnabled(true);
                            Toasty.error(LoginActivity.this, phoneLoginResult.getDesc(), Toast.LENGTH_SHORT).show();
                            Log.e("--", phoneLoginResult.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HelpUtils.closeLoading();
                        login.setEnabled(true);
                        Toasty.error(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so on success the button is enabled again while
                        // getInfo is still in flight.
                        login.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator started by the login click and stops the code countdown, so
        // neither goes on after this screen is gone.
        HelpUtils.closeLoading();
        // Null when no code was ever requested in this screen's lifetime.
        if (numberTimer != null) {
            numberTimer.cancel();
        }
    }

    /**
     * Copies the profile into the "userinfo" store key by key, then records the login and opens
     * MainActivity; every failure closes loading, re-enables login and shows a message.
     */
    private void getInfo() {
        HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfoResult>() {
                    @Override
                    public void onNext(UserInfoResult userInfoResult) {
                        if (userInfoResult.getCode() == 0) {
                            // nickname and head are passed as returned, while the keys below are
                            // converted with + "".
                            HelpUtils.setValue("userinfo", "nickname", userInfoResult.getDatas().getUNickName(), LoginActivity.this);
                            HelpUtils.setValue("userinfo", "head", userInfoResult.getDatas().getHeadSculpture(), LoginActivity.this);
                            HelpUtils.setValue("userinfo", "sex", userInfoResult.getDatas().getUSex() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "background", userInfoResult.getDatas().getPersonalizedBackground() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "merchants", userInfoResult.getDatas().getMerchants() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "webCelebrity", userInfoResult.getDatas().getWebCelebrity() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "username", userInfoResult.getDatas().getUAccount() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "note", userInfoResult.getDatas().getPersonalitySignature() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "birthday", userInfoResult.getDatas().getUBirthday() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "area", userInfoResult.getDatas().getArea() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "promotionmode", userInfoResult.getDatas().getPromotionMode() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "territoryid", userInfoResult.getDatas().getTerritoryID() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "territoryname", userInfoResult.getDatas().getTerritoryName() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "mihao", userInfoResult.getDatas().getMiNo() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "isWhMember", userInfoResult.getDatas().getIsWhMember() + "", LoginActivity.this);
                            // identity is the role picked on this screen, not a value from
                            // the profile response.
                            HelpUtils.setValue("userinfo", "identity", identity + "", LoginActivity.this);
                            // isMembers is filled from getIsCommission, and isCourseVip from
                            // getIsCourseVip, without conversion.
                            HelpUtils.setValue("userinfo", "isMembers", userInfoResult.getDatas().getIsCommission(), LoginActivity.this);
                            HelpUtils.setValue("userinfo", "isCourseVip", userInfoResult.getDatas().getIsCourseVip(), LoginActivity.this);

                            // The stored identity was just set from the field, so this runs only when it is 1.
                            // The call does not wait for its result, and MainActivity is started
                            // right after it.
                            if ("1".equals(UserInfoUtil.getIdentity(LoginActivity.this))) {
                                checkActionSize();
                            }
                            // Written after every profile value and just before MainActivity
                            // starts, so the flag is only set once the profile has been stored.
                            HelpUtils.setValue("userinfo", "islogin", "1", LoginActivity.this);

                            HelpUtils.startActivityFinsh(LoginActivity.this, MainActivity.class);
                        } else {
                            HelpUtils.closeLoading();
                            login.setEnabled(true);
                            Toasty.error(LoginActivity.this, userInfoResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HelpUtils.closeLoading();
                        login.setEnabled(true);
                        Toasty.error(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        login.setEnabled(true);
                    }
                });
    }

    /**
     * Asks for the user's dynamic list and opens RedSendActivity only when the list is empty;
     * errors only raise a toast and touch neither the loading indicator nor the login button.
     */
    private void checkActionSize() {
        HttpServiceClientJava.getInstance()
                .selelctDynamicByUid(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ActionResult>() {
                    @Override
                    public void onNext(ActionResult actionResult) {
                        if (actionResult.getCode() == 0) {
                            // size() is never negative, so this branch means exactly zero entries.
                            if (actionResult.getDatas().size() <= 0) {
                                HelpUtils.startActivityNoFinsh(LoginActivity.this, RedSendActivity.class);
                            }
                        } else {
                            Toast.makeText(LoginActivity.this, actionResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getNum(String phone) {
        // The countdown starts before the request, so it runs its full 60 seconds even when the
        // send fails: 60000 ms in 1000 ms steps.
        numberTimer = new GetNumberTimer(60000, 1000).start();
        HttpServiceClientJava.getInstance()
                .SendMsg(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        // Success shows nothing; only a non-zero code is reported.
                        if (result.getCode() != 0) {
                            Toasty.error(LoginActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Highlights the btn_bis choice and grays the other three before recording the role.
     */
    @OnClick(R.id.btn_bis)
    public void onBtnBisClicked() {
        set(R.drawable.n_theme_25_bg, "#232323", R.drawable.login_gray_20_bg, "#999999", R.drawable.login_gray_20_bg, "#999999", R.drawable.login_gray_20_bg, "#999999");
        identity = 0;
    }

    /**
     * Takes a background and a text colour for each role button in the order bis, red, ihave,
     * find; Color.parseColor throws IllegalArgumentException on a malformed colour string.
     */
    private void set(int bisBack, String bis, int RedBack, String red, int IhavaBack, String Ihava, int FindBack, String find) {
        btnBis.setBackgroundResource(bisBack);
        tvBig.setTextColor(Color.parseColor(bis));
        btnRed.setBackgroundResource(RedBack);
        tvRed.setTextColor(Color.parseColor(red));
        btnIhave.setBackgroundResource(IhavaBack);
        tvIhava.setTextColor(Color.parseColor(Ihava));
        btnFind.setBackgroundResource(FindBack);
        tvFind.setTextColor(Color.parseColor(find));
    }

    @OnClick(R.id.btn_red)
    public void onBtnRedClicked() {

        set(R.drawable.login_gray_20_bg, "#999999", R.drawable.n_theme_25_bg, "#232323", R.drawable.login_gray_20_bg, "#999999", R.drawable.login_gray_20_bg, "#999999");
        identity = 1;
    }

    /**
     * One handler for seven views, dispatched by id; btn_bis and btn_red have their own handlers
     * instead.
     */
    @OnClick({R.id.btn_ihave, R.id.btn_find, R.id.btn_xieyi, R.id.btn_xieyi2, R.id.send_code, R.id.login, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_xieyi:
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("url", Context.LOGIN_URL);
                intent.putExtra("title", "米八八用户协议");
                startActivity(intent);
                break;
            case R.id.btn_xieyi2:
                Intent privacyIntent = new Intent(this, WebDetailsActivity.class);
                privacyIntent.putExtra("url", Context.YINSI_URL);
                privacyIntent.putExtra("title", "米八八隐私政策");
                startActivity(privacyIntent);
                break;
            case R.id.send_code:

                // Trimmed before the empty and format checks, so a phone with surrounding spaces
                // is still accepted.
                phoneStr = mEtPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phoneStr)) {
                    Toasty.error(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!StringUtil.isPhone(phoneStr)) {
                    Toasty.error(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    getNum(phoneStr);

                    // Focus moves to the code field only when a request was actually sent.
                    number.requestFocus();
                }
                break;
            case R.id.login:
                // Re-read from the field here, so a phone changed after requesting a code is the
                // one sent with the login.
                phoneStr = mEtPhone.getText().toString().trim();

                codeStr = number.getText().toString().trim();

                // Checks the trimmed code, which can be empty even after change() enabled the
                // button, for example when six spaces were typed.
                if ("".equals(codeStr)) {
                    Toasty.error(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (-1 == identity) {
                    Toasty.error(this, "请选择身份", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled before loading starts so a second tap cannot begin another login while
                // this one runs.
                login.setEnabled(false);
                HelpUtils.loading(this);
                login();
                break;
            case R.id.btn_find:
                set(R.drawable.login_gray_20_bg, "#999999", R.drawable.login_gray_20_bg, "#999999", R.drawable.login_gray_20_bg, "#999999", R.drawable.n_theme_25_bg, "#232323");
                identity = 3;
                break;
            case R.id.btn_ihave:
                set(R.drawable.login_gray_20_bg, "#999999", R.drawable.login_gray_20_bg, "#999999", R.drawable.n_theme_25_bg, "#232323", R.drawable.login_gray_20_bg, "#999999");
                identity = 2;
                break;

            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Inner and non-static so its callbacks can update the send_code view of the enclosing
     * activity.
     */
    private class GetNumberTimer extends CountDownTimer {

        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 计时中
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickable is switched off on every tick, and comes back only in onFinish, so a
            // cancel() from onDestroy leaves it off.
            getNum.setClickable(false);
            // Integer division drops the remainder: 45300 ms left shows "45s".
            getNum.setText(millisUntilFinished / 1000 + "s");
        }

        // 计时完毕
        @Override
        public void onFinish() {
            getNum.setText("发送验证码");
            getNum.setClickable(true);
        }
    }
}
