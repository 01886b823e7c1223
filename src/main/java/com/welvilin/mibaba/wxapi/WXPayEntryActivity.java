/*
 * Runs the payment screen for a membership or recharge order, paid either through Alipay (payWay
 * 1) or WeChat Pay (payWay 2). onCreate reads the order parameters from the launching intent and
 * shows the amount and user name. The pay button first creates an order on the server, then asks
 * the server for payment data for the chosen way. Alipay runs PayTask on a worker thread and posts
 * its result string to mHandler. WeChat sends a PayReq through the IWXAPI, and its result comes
 * back through handleIntent into onResp. Both success paths call showSuccessDialog and then finish
 * the activity.
 */
package com.welvilin.mibaba.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.welvilin.mibaba.Context;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.TextDetailsWebActivity;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.home.AutherAActivity;
import com.welvilin.mibaba.service.HttpServiceClientNew;
import com.welvilin.mibaba.service.result.AlipayResult;
import com.welvilin.mibaba.service.result.CreateMemberOrderResult;
import com.welvilin.mibaba.service.result.PayResult;
import com.welvilin.mibaba.service.result.WXPayResult;
import com.welvilin.mibaba.task.TaskDetailsActivity;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements IWXAPIEventHandler so that api.handleIntent can deliver WeChat results to onResp and
 * onReq on this instance.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_zfb)
    ImageView cbZfb;
    @BindView(R.id.cb_wx)
    ImageView cbWx;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.username)
    TextView username;

    /**
     * Filled from the order-creation response before the second payment request uses it.
     */
    private String orderNumber;
    /**
     * Starts as the intent extra and is replaced by the server's amount once the order is created.
     */
    String payAmount;
    private String orderName;
    /**
     * Holds every network subscription made here, including the nested payment requests, so that
     * onDestroy can cancel them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private IWXAPI api;
    /**
     * Stays -1 when the launching intent has no payMembership extra.
     */
    int payMembership;
    /**
     * The initializers of type, payType and usernameStr are overwritten in onCreate by
     * getStringExtra, which returns null for a missing extra.
     */
    private String type = "";
    private String payType = "";
    String usernameStr = "";
    String selectWhCount;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.yongjin)
    TextView yongjin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_member);
        ButterKnife.bind(this);

        // Every extra read here is later passed unchanged to addPayOrder when the pay button is
        // pressed.
        payMembership = getIntent().getIntExtra("payMembership", -1);
        payType = getIntent().getStringExtra("payType");
        usernameStr = getIntent().getStringExtra("username");
        payAmount = getIntent().getStringExtra("payAmount");
        selectWhCount = getIntent().getStringExtra("selectWhCount");
        type = getIntent().getStringExtra("type");

        // The intent is handled here as well as in onNewIntent, so a WeChat result that starts
        // this activity still reaches onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);

        // Falls back to the stored user name when the extra is missing or empty.
        if (null == usernameStr || "".equals(usernameStr)) {
            usernameStr = UserInfoUtil.getUserName(this);
        }
        payMoney.setText(payAmount + "");
        username.setText(usernameStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending order and payment requests, so their callbacks cannot touch
        // this activity after it is destroyed.
        disposables.dispose();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent before the WeChat API reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * The default of 1 selects Alipay until cb_wx is clicked. The value goes to the server in
     * addPayOrder and picks the branch in the pay click.
     */
    int payWay = 1;

    /**
     * The message code for results sent from the Alipay worker thread; handleMessage ignores any
     * other code.
     */
    private static final int SDK_PAY_FLAG = 8738;
    /**
     * Created while the activity is being built on the main thread, so handleMessage runs there
     * and can show toasts and dialogs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw string returned by PayTask.pay into a status and a
                    // result text.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    Log.e("resultStatus+支付结果及加签", resultStatus);
                    Log.e("resultStatus+支付结果及加签", payResult.getResult());
                    // Status "9000" is treated as success, giving the same notify-and-finish steps
                    // as a WeChat ERR_OK.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toasty.success(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        showSuccessDialog();
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        String title = "支付失败";
                        // "8000" gets a "processing" title, because the payment may still
                        // complete. Every other status keeps the failure title.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Log.e("--", "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                            title = "正在处理中";
                        } else {
                            Log.e("--", "支付失败");
                        }

                        // The positive button only closes the dialog and leaves the screen open
                        // for another try. The negative button returns RESULT_CANCELED and closes
                        // the screen.
                        AlertDialog resultDialog = new AlertDialog.Builder(WXPayEntryActivity.this).setTitle("支付结果").setMessage(title)
                                .setPositiveButton("重新充值", (dialog, which) -> {
                                }).setNegativeButton("取消充值", (dialog, which) -> {
                                    setResult(RESULT_CANCELED);
                                    finish();
                                }).create();
                        resultDialog.show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    private void setAlipay(String orderInfo) {
        try {
            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and sends
            // its result back as a message.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(WXPayEntryActivity.this);
                String result = alipay.pay(orderInfo, true);
                Log.e("--", result);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示成功弹框
     */
    private void showSuccessDialog() {
        try {
            // Each static instance is checked for null because those screens may not be open. An
            // exception in any callback is caught, so the caller still reaches finish().
            if (TaskDetailsActivity.getInstance != null) {
                // showSuccess is skipped when that screen has no member id.
                if (TaskDetailsActivity.getInstance.getMemberId != null)
                    TaskDetailsActivity.getInstance.showSuccess(TaskDetailsActivity.getInstance.getMemberId);
            }
            if (AutherAActivity.getInstance != null) {
                if (AutherAActivity.getInstance.getMemberId != null)
                    AutherAActivity.getInstance.showSuccess(AutherAActivity.getInstance.getMemberId);
            }
            if (TextDetailsWebActivity.getInstance != null) {
                TextDetailsWebActivity.getInstance.open();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single handler serves five views and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.cb_zfb, R.id.cb_wx, R.id.btn_pay, R.id.yongjin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cb_zfb:
                // Marks Alipay as selected by swapping the checked and unchecked images between
                // the two option views.
                payWay = 1;
                Glide.with(this).load(R.drawable.cb_sel).into(cbZfb);
                Glide.with(this).load(R.drawable.cb_nol).into(cbWx);
                break;
            case R.id.cb_wx:
                payWay = 2;
                Glide.with(this).load(R.drawable.cb_nol).into(cbZfb);
                Glide.with(this).load(R.drawable.cb_sel).into(cbWx);
                break;
            // Payment is a chain of two requests: the order is created first, and only after a
            // response with code 0 is the payment data requested for the current payWay.
            case R.id.btn_pay:
                // 创建会员订单
                disposables.add(HttpServiceClientNew.getInstance().addPayOrder(payType, type, usernameStr, payMembership, payWay, payAmount, selectWhCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<CreateMemberOrderResult>() {
                    @Override
                    public void onNext(CreateMemberOrderResult createMemberOrderResult) {
                        if (createMemberOrderResult.getCode() == 0) {
                            //保存传回的订单编号
                            orderNumber = createMemberOrderResult.getDatas().getOrderNumber();
                            // From here on, the payment request uses the server's amount and not
                            // the amount from the intent.
                            payAmount = createMemberOrderResult.getDatas().getPayAmount() + "";
                            orderName = createMemberOrderResult.getDatas().getOrderName();
                            if (1 == payWay) {
                                //支付宝支付
                                disposables.add(HttpServiceClientNew.getInstance().alipay(orderNumber, payAmount, orderName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new DisposableObserver<AlipayResult>() {
                                            @Override
                                            public void onNext(AlipayResult alipayResult) {
                                                // The response data is the order string that
                                                // PayTask.pay expects.
                                                setAlipay(alipayResult.getData());
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Toasty.error(WXPayEntryActivity.this, e.getMessage() + ".....", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        }));
                            } else if (2 == payWay) {
                                //微信
                                disposables.add(HttpServiceClientNew.getInstance().wxpay(orderNumber, payAmount, orderName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new DisposableObserver<WXPayResult>() {
                                            @Override
                                            public void onNext(WXPayResult wxPayResult) {
                                                // The PayReq fields come straight from the server
                                                // response. packageValue is the fixed "Sign=WXPay",
                                                // and the app is registered just before sendReq. The
                                                // outcome arrives later in onResp, not in this
                                                // callback.
                                                if (wxPayResult.getCode() == 0) {
                                                    WXPayResult.DatasBean wxpayreq = wxPayResult.getDatas();
                                                    Log.e("--", wxPayResult.toString());


                                                    //微信支付
                                                    PayReq req = new PayReq();
                                                    req.appId = wxpayreq.getAppid();
                                                    req.partnerId = wxpayreq.getPartnerid();
                                                    req.prepayId = wxpayreq.getPrepayid();
                                                    req.nonceStr = wxpayreq.getNoncestr();
                                                    req.timeStamp = wxpayreq.getTimestamp();
                                                    req.packageValue = "Sign=WXPay";
                                                    req.sign = wxpayreq.getSign();
                                                    api.registerApp("YOUR_WX_APP_ID");
                                                    api.sendReq(req);
                                                } else {
                                                    Toasty.error(WXPayEntryActivity.this, wxPayResult.getDesc(), Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Toasty.error(WXPayEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        }));
                            }
                        } else {
                            // A non-zero code is shown as the bare number in the toast.
                            Toasty.error(WXPayEntryActivity.this, "" + createMemberOrderResult.getCode(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(WXPayEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
                break;
            // Opens the membership rights agreement page in WebDetailsActivity, using the
            // Context.PAY2 url.
            case R.id.yongjin:
                Intent intent = new Intent(WXPayEntryActivity.this, WebDetailsActivity.class);
                intent.putExtra("title", "会员权益服务协议");
                intent.putExtra("url", Context.PAY2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses are handled. A code other than ERR_OK, ERR_COMM or
        // ERR_USER_CANCEL produces no feedback, and the failure branches keep the screen open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                Toasty.success(this, "支付成功", Toast.LENGTH_SHORT).show();
                showSuccessDialog();
                finish();
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_COMM) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("支付结果")
                        .setMessage("支付失败...")
                        .setPositiveButton("确定", (dialog, which) -> {
                        }).create().show();
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("支付结果")
                        .setMessage("您取消了支付...")
                        .setPositiveButton("确定", (dialog, which) -> {
                        }).create().show();
            }
        }
    }

    /**
     * No incoming WeChat requests are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * A separate no-argument overload for xieyi, which opens the recharge agreement page using the
     * Context.PAY url.
     */
    @OnClick(R.id.xieyi)
    public void onViewClicked() {
        Intent intent = new Intent(WXPayEntryActivity.this, WebDetailsActivity.class);
        intent.putExtra("title", "充值协议");
        intent.putExtra("url", Context.PAY);
        startActivity(intent);
    }
}
