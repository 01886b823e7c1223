/*
 * Collects a set of targeting choices through sub-screens and a bottom menu, then posts them to
 * the server as one publish request. Each row click in onViewClicked either opens another activity
 * with startActivityForResult under its own request code or, for xingbie, shows a
 * BottomMenuFragment. onActivityResult routes each returned Intent back by that code into a
 * display string for the row and a value field. These fields are the state shared between the
 * steps: the send button checks seven of them, then send() reads them all. The reward amount is
 * the only value with a default, so it need not be chosen.
 */
package com.welvilin.mibaba.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseQActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.amap.SelectCityActivity;
import com.welvilin.mibaba.bean.MenuItem;
import com.welvilin.mibaba.home.FanceNumActivity;
import com.welvilin.mibaba.listener.MenuItemOnClickListener;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.BottomMenuFragment;
import com.welvilin.mibaba.shopinto.RewardAmountActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedShopSendActivity extends BaseQActivity {

    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.btn_shenfen)
    LinearLayout btnShenfen;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.btn_xingbie)
    LinearLayout btnXingbie;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.btn_diqu)
    LinearLayout btnDiqu;
    @BindView(R.id.tv_pingtai)
    TextView tvPingtai;
    @BindView(R.id.btn_pingtai)
    LinearLayout btnPingtai;
    @BindView(R.id.tv_fensiliang)
    TextView tvFensiliang;
    @BindView(R.id.btn_fensiliang)
    LinearLayout btnFensiliang;
    @BindView(R.id.tv_tandianleibie)
    TextView tvTandianleibie;
    @BindView(R.id.btn_tandianleibie)
    LinearLayout btnTandianleibie;
    @BindView(R.id.tv_lingyu)
    TextView tvLingyu;
    @BindView(R.id.btn_lingyu)
    LinearLayout btnLingyu;
    @BindView(R.id.tv_xuanshangyaoqiu)
    TextView tvXuanshangyaoqiu;
    @BindView(R.id.btn_xuanshangyaoqiu)
    LinearLayout btnXuanshangyaoqiu;
    @BindView(R.id.send)
    Button send;
    /**
     * Selection state filled in by onActivityResult or selectSex. The id fields are what send()
     * posts, while most Str fields only feed the TextViews. diquStr is the exception: the city
     * text itself is posted. xingbieStr holds a code, "1" or "2", not a label.
     */
    private String shangjialeimuStr;
    private String shangjialeimuid;
    private String shenfenStr;
    private String shenfenid;
    private String diquStr;
    private String fensiliangStr;
    private String fensiliangid;
    private String darenlingyuStr;
    private String darenlingyuid;
    private String pingtaiyaoqiuStr;
    private String pingtaiyaoqiuid;
    private String xingbieStr;
    private String xuanshangjineStr;
    /**
     * Starts at "0" so send() has an amount even when the reward row was never used. A RESULT_OK
     * from request 1009 replaces it with the returned "value" extra.
     */
    private String xuanshangjine = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_shop_send);
        // Wires every @BindView field and the @OnClick handler, so it must come after the layout
        // is set and before any click can arrive.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("网红发布");
        setContent_color(Color.parseColor("#ffffff"));
        // The left title button closes the screen without setting a result.
        getLeftMenu().setOnClickListener(view -> finish());
    }

    /**
     * One handler for the eight rows and the send button. Each picker row uses its own request
     * code (1000 to 1009) so that onActivityResult can tell which fields to fill.
     */
    @OnClick({R.id.btn_diqu, R.id.btn_fensiliang, R.id.btn_lingyu, R.id.btn_pingtai, R.id.btn_shenfen, R.id.btn_tandianleibie, R.id.btn_xingbie, R.id.btn_xuanshangyaoqiu, R.id.send})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_shenfen:
                intent = new Intent(this, FanceNumActivity.class);
                // FanceNumActivity serves two rows: state 2 here for shenfen, state 0 for
                // fensiliang. Both come back as "data" and "id" extras, so only the request code
                // keeps their results apart.
                intent.putExtra("state", 2);
                startActivityForResult(intent, 1005);
                break;
            case R.id.btn_diqu:
                startActivityForResult(new Intent(this, SelectCityActivity.class), 1002);
                break;
            case R.id.btn_fensiliang:
                intent = new Intent(this, FanceNumActivity.class);
                intent.putExtra("state", 0);
                startActivityForResult(intent, 1004);
                break;
            case R.id.btn_lingyu:
                startActivityForResult(new Intent(this, BussnessSelectDomainActivity.class), 1007);
                break;
            case R.id.btn_pingtai:
                startActivityForResult(new Intent(this, BusShopSelectModelActivity.class), 1008);
                break;
            case R.id.btn_tandianleibie:
                startActivityForResult(new Intent(this, BusShopSelectModeParActivity.class), 1000);
                break;
            case R.id.btn_xingbie:
                selectSex();
                break;
            case R.id.btn_xuanshangyaoqiu:
                intent = new Intent(this, RewardAmountActivity.class);
                intent.putExtra("state", 1);
                startActivityForResult(intent, 1009);
                break;
            // Checks run in a fixed order and stop at the first null or empty value with a toast,
            // so each tap reports one missing choice. Example: with category and shenfen chosen
            // but no city, the third check shows its toast and send() is not called. The reward
            // row is not checked, because xuanshangjine falls back to "0".
            case R.id.send:
                if (shangjialeimuid == null || "".equals(shangjialeimuid)) {
                    Toast.makeText(this, "请选择商家类目", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (shenfenid == null || "".equals(shenfenid)) {
                    Toast.makeText(this, "请选择身份", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (diquStr == null || "".equals(diquStr)) {
                    Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (fensiliangid == null || "".equals(fensiliangid)) {
                    Toast.makeText(this, "请选择粉丝量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (xingbieStr == null || "".equals(xingbieStr)) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (darenlingyuid == null || "".equals(darenlingyuid)) {
                    Toast.makeText(this, "请选择领域", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pingtaiyaoqiuid == null || "".equals(pingtaiyaoqiuid)) {
                    Toast.makeText(this, "请选择平台", Toast.LENGTH_SHORT).show();
                    return;
                }
                send();

                break;
        }
    }


    /**
     * Builds a two-item bottom menu. Choosing an item shows its label in tvXingbie and stores the
     * code that is posted: "1" for the first item, "2" for the second. If no item is clicked,
     * xingbieStr keeps its old value, so a sex never chosen still fails the send check.
     */
    private void selectSex() {
        BottomMenuFragment fragment = new BottomMenuFragment();

        List<MenuItem> menuItemList = new ArrayList<>();
        //修改内容
        MenuItem menuItem = new MenuItem();
        menuItem.setText("男");
        //修改样式
        menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);

        //修改内容
        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("女");
        //监听事件
        menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                tvXingbie.setText("男");
                xingbieStr = "1";
            }
        });
        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                tvXingbie.setText("女");
                xingbieStr = "2";
            }
        });


        menuItemList.add(menuItem);
        menuItemList.add(menuItem1);


        // Items appear in list order, so the first item shown is the one that stores "1".
        fragment.setMenuItems(menuItemList);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * Routes each returned Intent by request code. A result other than RESULT_OK leaves the
     * earlier choice and its label untouched. Each branch reads the extra keys its picker sets;
     * for example, request 1000 reads "shangjialeimu" for the label and "shangjialeimuid" for the
     * id that send() posts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (1000 == requestCode) {
            if (resultCode == RESULT_OK) {
                shangjialeimuStr = data.getStringExtra("shangjialeimu");
                shangjialeimuid = data.getStringExtra("shangjialeimuid");
                tvTandianleibie.setText(shangjialeimuStr);
            }
        } else if (1002 == requestCode) {
            if (resultCode == RESULT_OK) {
                // Region has no separate id: the city name is both what the send check requires
                // and what send() posts.
                diquStr = data.getStringExtra("chengshi");
                tvDiqu.setText(diquStr);
            }
        } else if (1004 == requestCode) {
            if (resultCode == RESULT_OK) {
                fensiliangStr = data.getStringExtra("data");
                fensiliangid = data.getStringExtra("id");
                tvFensiliang.setText(fensiliangStr);
            }
        } else if (1007 == requestCode) {
            if (resultCode == RESULT_OK) {
                darenlingyuStr = data.getStringExtra("name");
                darenlingyuid = data.getStringExtra("id");
                tvLingyu.setText(darenlingyuStr);
            }
        } else if (1008 == requestCode) {
            if (resultCode == RESULT_OK) {
                pingtaiyaoqiuStr = data.getStringExtra("pingtaiyaoqiu");
                pingtaiyaoqiuid = data.getStringExtra("pingtaiyaoqiuid");
                tvPingtai.setText(pingtaiyaoqiuStr);
            }
        } else if (1009 == requestCode) {
            if (resultCode == RESULT_OK) {
                // The "key" text is only displayed. The "value" becomes the posted amount,
                // replacing the default "0".
                xuanshangjineStr = data.getStringExtra("key");
                xuanshangjine = data.getStringExtra("value");
                tvXuanshangyaoqiu.setText(xuanshangjineStr);
            }
        }else if (1005 == requestCode) {
            if (resultCode == RESULT_OK) {
                shenfenStr = data.getStringExtra("data");
                shenfenid = data.getStringExtra("id");
                tvShenfen.setText(shenfenStr);
            }
        }
    }

    /**
     * 发布
     */
    private void send() {
        // Arguments are positional: uid, shenfen id, sex code, city, platform id, fans id,
        // category id, domain id, then amount. The request runs on an io thread and its callbacks
        // on the main thread, which lets them show toasts and finish the activity.
        HttpServiceClientJava.getInstance().addWhSeeShop(UserInfoUtil.getUid(this), shenfenid, xingbieStr, diquStr, pingtaiyaoqiuid, fensiliangid, shangjialeimuid,darenlingyuid,xuanshangjine)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JavaResult>() {
            @Override
            public void onNext(JavaResult javaResult) {
                // Code 0 is the only success, and the screen closes only then. On a non-zero code
                // or an error, the selections stay and the user can tap send again.
                if (javaResult.getCode() == 0) {
                    Toasty.success(RedShopSendActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(RedShopSendActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error in the request chain shows only its message, and the screen stays
                // open.
                Toast.makeText(RedShopSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
