/*
 * Shows the member center: the user's nickname, the membership status or its expiry, and two
 * purchasable plans side by side. onCreate binds the views first, then starts two independent
 * background requests whose results are applied on the main thread. One request fills in the plan
 * prices and the id/money pair; the other sets the status text and badge image. Tapping a plan
 * only swaps which plan's id and price are held in id and money, and tapping pay hands that pair
 * to WXPayEntryActivity, so paying works only after the plan request has succeeded.
 */
package com.welvilin.mibaba.news;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.HttpServiceClientNew;
import com.welvilin.mibaba.service.result.articleVipInfo;
import com.welvilin.mibaba.service.result.articleVipState;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.wxapi.WXPayEntryActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

// 会员中心
public class ReadMemberActivity extends BaseActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.lv_img)
    ImageView lvImg;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.left_money)
    TextView leftMoney;
    @BindView(R.id.left_after_money)
    TextView leftAfterMoney;
    @BindView(R.id.btn_a)
    LinearLayout btnA;
    @BindView(R.id.right_money)
    TextView rightMoney;
    @BindView(R.id.right_after_money)
    TextView rightAfterMoney;
    @BindView(R.id.btn_b)
    LinearLayout btnB;
    @BindView(R.id.btn_xieyi)
    TextView btnXieyi;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.s1)
    ImageView s1;
    @BindView(R.id.s2)
    ImageView s2;
    /**
     * id1 and id2 hold the two plans' ids as decimal strings; id is whichever plan is selected and
     * stays null until the plans load.
     */
    String id1, id2, id;
    /**
     * money1 and money2 are the plans' current prices exactly as the server sent them; money
     * follows the selected plan together with id.
     */
    String money, money1, money2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_read_member);
        // Views must be bound before the init methods below, because each of them writes to bound
        // fields.
        ButterKnife.bind(this);

        initTitle();
        initView();
        initData();
        initInfo();
    }

    private void initInfo() {

        // Requests the membership state for the stored uid, and the observer is kept in
        // disposables. A non-zero code or an error leaves the status text and badge as the layout
        // set them.
        disposables.add(HttpServiceClientJava.getInstance()
                .articleVipState(UserInfoUtil.getUid(ReadMemberActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<articleVipState>() {
                    @Override
                    public void onNext(articleVipState articleVipState) {
                        if (0 == articleVipState.getCode()) {
                            // Null data means no membership; otherwise the data string itself is
                            // shown as the expiry.
                            if (articleVipState.getDatas() == null) {
                                time.setText("未开通");
                                Glide.with(ReadMemberActivity.this).load(R.drawable.hy1).into(lvImg);
                            } else {
                                time.setText("会员到期时间：" + articleVipState.getDatas());
                                Glide.with(ReadMemberActivity.this).load(R.drawable.hy2).into(lvImg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initData() {
        disposables.add(HttpServiceClientNew.getInstance()
                .articleVipInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<articleVipInfo>() {
                    @Override
                    public void onNext(articleVipInfo articleVipInfo) {
                        if (articleVipInfo.getCode() == 0) {
                            // Plan 0 is preselected to match btn_a, and the response must hold at
                            // least two plans because index 1 is read below. Example: a plan id of
                            // 7 is stored as "7" and parsed back to 7 when paying.
                            id = id1 = articleVipInfo.getDatas().get(0).getId() + "";
                            money1 = articleVipInfo.getDatas().get(0).getNowPrice();
                            money = money1;

                            id2 = articleVipInfo.getDatas().get(1).getId() + "";
                            money2 = articleVipInfo.getDatas().get(1).getNowPrice();

                            pay.setText(money + "元");
                            pay.setText(money);
                            leftMoney.setText(articleVipInfo.getDatas().get(0).getNowPrice());
                            leftAfterMoney.setText("￥"+articleVipInfo.getDatas().get(0).getOriginPrice());


                            rightMoney.setText(articleVipInfo.getDatas().get(1).getNowPrice());
                            rightAfterMoney.setText("￥"+articleVipInfo.getDatas().get(1).getOriginPrice());
                            // OR-ing keeps the paint's existing flags and adds only
                            // strike-through, so both original prices render crossed out.
                            rightAfterMoney.getPaint().setFlags(rightAfterMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            leftAfterMoney.getPaint().setFlags(leftAfterMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only errors show a toast; a non-zero code leaves the plan views empty
                        // and id null.
                        Toasty.error(ReadMemberActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        name.setText(UserInfoUtil.getNickName(this));
    }

    private void initTitle() {
        setTitle("会员中心");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());
    }

    @OnClick({R.id.btn_a, R.id.btn_b, R.id.btn_xieyi, R.id.pay})
    public void onViewClicked(View view) {
        // Each plan button restyles both buttons and moves the matching id and price into id and
        // money, so the price shown on pay and the plan that is charged stay in step.
        switch (view.getId()) {
            case R.id.btn_a:
                btnA.setBackgroundResource(R.drawable.huiyuansel);
                btnB.setBackgroundResource(R.drawable.huiyuannol);
                id = id1;
                money = money1;
                pay.setText(money);
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_b:
                id = id2;
                money = money2;

                btnA.setBackgroundResource(R.drawable.huiyuannol);
                btnB.setBackgroundResource(R.drawable.huiyuansel);
                pay.setText(money);
                s1.setVisibility(View.INVISIBLE);
                s2.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_xieyi:
                Intent agreementIntent = new Intent(this, WebDetailsActivity.class);
                agreementIntent.putExtra("url", "http://203.0.113.10:18182/project/h5/whxieyi/index.html");
                agreementIntent.putExtra("title", "协议");
                startActivity(agreementIntent);
                break;
            case R.id.pay:
                // Before the plans have arrived there is no plan to pay for.
                if (null == id) {
                    break;
                }
                Intent intent = new Intent(this, WXPayEntryActivity.class);
                // id can be parsed because it came from a numeric plan id joined with an empty
                // string. payAmount carries the price string as the server sent it.
                intent.putExtra("payMembership", Integer.parseInt(id));
                intent.putExtra("payType", "6");
                intent.putExtra("payAmount", money);
                intent.putExtra("selectWhCount", "0");
                startActivity(intent);
                break;
        }
    }
}
