/*
 * Shows a share-rewards screen. After binding its views, it fetches the user's share-gift status
 * once and fills in the counters and the image. It sets four task buttons to done or pending
 * states. The same response supplies the page URLs that btn_1 to btn_3 open later. A click on one
 * of those before a successful response therefore sends a null url extra. Clicks on bound views go
 * through one onClick that starts another screen chosen by view id. The request is held in a
 * CompositeDisposable and cancelled in onDestroy.
 */
package com.welvilin.mibaba.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.Context;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.TextDetailsWebActivity;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.home.AutherAActivity;
import com.welvilin.mibaba.home.DriedFoodListActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.shareHaveGift;
import com.welvilin.mibaba.task.TaskHomeActivity;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ShareAcitivity extends AppCompatActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.tv_video_num)
    TextView tvVideoNum;
    @BindView(R.id.btn_recom)
    TextView btnRecom;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    @BindView(R.id.tv_add1)
    TextView tvAdd1;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.btn_3)
    TextView btn3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.btn_4)
    TextView btn4;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name1)
    TextView tvName1;

    @BindView(R.id.tv_inva_num)
    TextView tvInvaNum;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_add3)
    TextView tvAdd3;
    @BindView(R.id.tv_add4)
    TextView tvAdd4;
    /**
     * These three stay null until a response with code 0 arrives; onClick passes them straight
     * into Intent extras.
     */
    String btn1URL;
    String btn2URL;
    String btn3URL;
    /**
     * Holds the in-flight request so onDestroy can cancel it; once disposed, anything added later
     * is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_acitivity);
        // Must follow setContentView, because binding looks ids up in the inflated layout, and
        // precede init, because onNext writes to the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending request so onNext cannot run against the views of a destroyed
        // activity.
        disposables.dispose();
    }

    private void init() {
        // The request runs on the io scheduler and its result is observed on the main thread,
        // since every callback below changes views or shows a Toast.
        disposables.add(HttpServiceClientJava.getInstance().shareHaveGift(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<shareHaveGift>() {
                    @Override
                    public void onNext(shareHaveGift shareHaveGift) {
                        // Only code 0 updates the screen; any other code shows the response's desc
                        // in a Toast and leaves buttons and URLs untouched.
                        if (shareHaveGift.getCode()==0){

                            btn1URL = shareHaveGift.getDatas().getFirstSharePageUrl();
                            btn2URL = shareHaveGift.getDatas().getMemberShareMemberPageUrl();
                            btn3URL = shareHaveGift.getDatas().getUserShareMemberPageUrl();
                            // Appending "" makes a String, so setText takes it as text and never
                            // as a string resource id.
                            tvVideoNum.setText(shareHaveGift.getDatas().getVideoDot()+"");
                            tvMoney.setText(shareHaveGift.getDatas().getRechargeCard()+"");
                            // Shows the invite count against a fixed total of 4, e.g. 2 becomes
                            // "2/4".
                            tvInvaNum.setText(shareHaveGift.getDatas().getUserShareMemberNum()+"/4");
                            Glide.with(ShareAcitivity.this).load(shareHaveGift.getDatas().getBackLinkDayImg()).into(img);
                            // Members lose btn3 and non-members lose btn2. This runs before the
                            // status checks, which only ever disable, never re-enable. Example: a
                            // member with getUserShareMember() == 0 sees btn3 labelled "去邀请" but
                            // still grey and disabled.
                            if (UserInfoUtil.isWhMember(ShareAcitivity.this)){
                                btn3.setBackgroundResource(R.drawable.gray_5_bg);
                                btn3.setEnabled(false);
                            }else {
                                btn2.setBackgroundResource(R.drawable.gray_5_bg);
                                btn2.setEnabled(false);
                            }
                            // Each status is handled the same way: 1 greys and disables the button
                            // with "已完成", 0 sets the action label, and any other value leaves the
                            // layout's defaults.
                            if (1 == shareHaveGift.getDatas().getFirstShare()){
                                btn1.setText("已完成");
                                btn1.setBackgroundResource(R.drawable.gray_5_bg);
                                btn1.setEnabled(false);
                            }else if (0 == shareHaveGift.getDatas().getFirstShare()){
                                btn1.setText("去完成");
                            }
                            if (1 == shareHaveGift.getDatas().getMemberShareMember()){
                                btn2.setText("已完成");
                                btn2.setBackgroundResource(R.drawable.gray_5_bg);
                                btn2.setEnabled(false);
                            }else if (0 == shareHaveGift.getDatas().getMemberShareMember()){
                                btn2.setText("去邀请");
                            }
                            if (1 ==shareHaveGift.getDatas().getUserShareMember()){
                                btn3.setText("已完成");
                                btn3.setBackgroundResource(R.drawable.gray_5_bg);
                                btn3.setEnabled(false);
                            }else if (0 ==shareHaveGift.getDatas().getUserShareMember()){
                                btn3.setText("去邀请");

                            }
                            if (1 ==shareHaveGift.getDatas().getFirstTransferDryCargoDetail()){
                                btn4.setText("已完成");
                                btn4.setBackgroundResource(R.drawable.gray_5_bg);
                                btn4.setEnabled(false);
                            }else if (0 ==shareHaveGift.getDatas().getFirstTransferDryCargoDetail()){
                                // btn4's pending label differs from the other three, and it stays
                                // enabled.
                                btn4.setText("未完成");
                            }
                        }else {
                            Toast.makeText(ShareAcitivity.this, shareHaveGift.getDesc(), Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the message is shown; the URLs stay null and the buttons
                        // keep their layout state.
                        Toast.makeText(ShareAcitivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The ids listed here must match the listeners attached in ShareAcitivity_ViewBinding; an id
     * missing from either place gets no click handling.
     */
    @OnClick({R.id.back, R.id.btn_recom, R.id.btn_pay, R.id.btn_1, R.id.btn_2, R.id.btn_3,R.id.btn_4, R.id.guize})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_recom:
                HelpUtils.startActivityNoFinsh(ShareAcitivity.this, TaskHomeActivity.class);
                break;
            case R.id.btn_pay:
                // Opens the other screen with state extra 1.
                startActivity(new Intent(ShareAcitivity.this, AutherAActivity.class).putExtra("state",1));
                break;
            case R.id.btn_1:
                // btn1URL may still be null here if the response has not arrived or had a non-zero
                // code.
                startActivity(new Intent(ShareAcitivity.this,TextDetailsWebActivity.class).putExtra("url",btn1URL));
                break;
            case R.id.btn_2:
                startActivity(new Intent(ShareAcitivity.this,TextDetailsWebActivity.class).putExtra("url",btn2URL));
                break;
            case R.id.btn_3:
                startActivity(new Intent(ShareAcitivity.this,TextDetailsWebActivity.class).putExtra("url",btn3URL));
                break;
            case R.id.btn_4:
                // Passes an empty orderType to the list screen.
                startActivity(new Intent(ShareAcitivity.this,DriedFoodListActivity.class).putExtra("orderType",""));
                break;
            case R.id.guize:
                // Context here is the app's own com.welvilin.mibaba.Context, not
                // android.content.Context; it supplies the fixed rules page URL.
                startActivity(new Intent(ShareAcitivity.this, WebDetailsActivity.class).putExtra("title","发布规范").putExtra("url", Context.SHARE_URL));
                break;
            default:
                break;
        }
    }


}
