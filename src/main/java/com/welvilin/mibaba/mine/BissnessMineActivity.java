/*
 * Shows the merchant "mine" screen. After binding its views, it refreshes the user's level from
 * the server each time it resumes and sends taps on to other screens. initNewUserData() requests
 * the user record on an IO thread and handles the reply on the main thread. The reply's membership
 * end time and level go into TApplication's static fields, the level is written into the live text
 * view, and the level also picks the VIP badge image. The subscription is held in a
 * CompositeDisposable that onDestroy() disposes, so a reply that arrives after the activity is
 * gone is not delivered to its views.
 */
package com.welvilin.mibaba.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.TApplication;
import com.welvilin.mibaba.login.LoginActivity;
import com.welvilin.mibaba.service.HttpServiceClientNew;
import com.welvilin.mibaba.service.result.UserNewResult;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.Round20ImageView;
import com.welvilin.mibaba.wxapi.WXPayEntryActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * <p/>
 * 描述：商家中心
 */

public class BissnessMineActivity extends AppCompatActivity {

    /**
     * Fields filled by ButterKnife must not be private, because the binding class assigns them
     * directly.
     */
    @BindView(R.id.vip_bg)
    ImageView vipBg;
    @BindView(R.id.feed_back)
    LinearLayout feedBack;
    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.iv_bissness_icon)
    Round20ImageView ivBissnessIcon;
    @BindView(R.id.tv_bissness_name)
    TextView tvBissnessName;
    @BindView(R.id.tv_bissness_note)
    TextView tvBissnessNote;
    @BindView(R.id.edit_info)
    TextView editInfo;
    @BindView(R.id.live)
    TextView live;
    @BindView(R.id.live_layout)
    LinearLayout liveLayout;
    @BindView(R.id.my_send)
    LinearLayout mySend;
    @BindView(R.id.my_follow)
    LinearLayout myFollow;
    @BindView(R.id.my_zan)
    LinearLayout myZan;
    /**
     * Holds every user request this screen starts; each onResume() adds one more.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onResume() {
        super.onResume();
        // liveLayout is non-null only after ButterKnife.bind() in onCreate() has run, so the
        // refresh waits until the views exist.
        if (liveLayout != null) {
            initNewUserData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    private void initNewUserData() {
        // The request is keyed by the stored user name. subscribeOn runs the call on the IO
        // scheduler, and observeOn moves onNext and onError back to the main thread, which the
        // view updates below need.
        disposables.add(HttpServiceClientNew.getInstance().selectUser(UserInfoUtil.getUserName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserNewResult>() {
                    @Override
                    public void onNext(UserNewResult result) {

                        if (result.getCode() == 0) {
                            //从网络获取活跃等级和vip过期时间
                            TApplication.vipData = result.getDatas().getMembersEndTime();

                            // A space is appended to the level in both the shared static field and
                            // the text view; for example, a level of "2" becomes the text "2 ".
                            TApplication.live = result.getDatas().getULevel()+ " ";
                            live.setText(result.getDatas().getULevel()+" ");
                            if (vipBg!=null){
                                /**
                                 *       0 普通会员   A  B  C
                                 **/
                                switch (result.getDatas().getULevel()){
                                    case "0":
                                        vipBg.setVisibility(View.GONE);
                                        break;
                                    case "1":
                                        vipBg.setVisibility(View.VISIBLE);
                                        Glide.with(BissnessMineActivity.this)
                                                .load(R.drawable.vip_a)
                                                .into(vipBg);
                                        break;
                                    case "2":
                                        vipBg.setVisibility(View.VISIBLE);
                                        Glide.with(BissnessMineActivity.this)
                                                .load(R.drawable.vip_b)
                                                .into(vipBg);
                                        break;
                                    case "3":
                                        vipBg.setVisibility(View.VISIBLE);
                                        Glide.with(BissnessMineActivity.this)
                                                .load(R.drawable.vip_c)
                                                .into(vipBg);
                                        break;
                                    default:
                                        vipBg.setVisibility(View.GONE);
                                        break;
                                }
                            }
                        } else {
                            // Any non-zero code is treated as failure and shown only as a toast of
                            // the server's description. The static fields and views keep their
                            // previous values.
                            Toasty.error(BissnessMineActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the request ends in a toast of its message.
                        // Nothing is retried here; the next onResume() simply starts a new
                        // request.
                        Toasty.error(BissnessMineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bissness_mine);
        // Creates BissnessMineActivity_ViewBinding against the window's decor view, so it must
        // follow setContentView().
        ButterKnife.bind(this);
    }

    @OnClick({R.id.edit_info, R.id.feed_back, R.id.my_send, R.id.setting, R.id.my_zan, R.id.my_follow, R.id.call})
    public void onClick(View view) {
        // Dispatches by view id. All the listed ids reach this method through the debounced
        // listeners set up in the binding class; feed_back starts FeedBackActivity and setting
        // starts SettingActivity.
        switch (view.getId()) {
            case R.id.my_send:  //我的发布
                break;
            case R.id.my_follow:    //我的关注

                break;
            case R.id.my_zan:   //我的点赞
                break;
            case R.id.feed_back:    //意见反馈
                startActivity(new Intent(BissnessMineActivity.this, FeedBackActivity.class));
                break;
            case R.id.call: //客服

                break;
            case R.id.setting:  //设置
                startActivity(new Intent(BissnessMineActivity.this, SettingActivity.class));
                break;
        }
    }

    @OnClick(R.id.live_layout)
    public void onViewClicked() {
        // The live layout opens WXPayEntryActivity for a logged-in user and LoginActivity
        // otherwise.
        if (UserInfoUtil.isLogin(this)) {
            HelpUtils.startActivityNoFinsh(this, WXPayEntryActivity.class);
        } else {
            HelpUtils.startActivityNoFinsh(this, LoginActivity.class);
        }
    }
}
