/*
 * Collects a merchant's shop-visit request on one screen and posts it. Picker screens return their
 * choice through onActivityResult, keyed by request code, while type, sex and age come from bottom
 * menus built by showMenu and the requirements come from a dialog. Each choice lands in a String
 * field and a label. The send button checks the required fields in order, disables itself and
 * calls send, which closes the screen on success and re-enables the button on failure.
 * selectHezuofangshi keeps the mode, its check icons, the reward row and the reward amount in
 * step.
 */
package com.welvilin.mibaba.shopinto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.welvilin.mibaba.bissness.BussnessSelectTimeActivity;
import com.welvilin.mibaba.home.FanceNumActivity;
import com.welvilin.mibaba.listener.MenuItemOnClickListener;
import com.welvilin.mibaba.news.BusShopSelectModeParActivity;
import com.welvilin.mibaba.news.BusShopSelectModelActivity;
import com.welvilin.mibaba.news.BussnessSelectDomainActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.BottomMenuFragment;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家发布: the merchant's shop-visit request. Pickers are the influencer form's
 * (news.RedShopSendActivity) plus deadline and visit time (BussnessSelectTimeActivity), type and
 * age (bottom menus) and the visit requirements (typed text, shown in web). All is posted with
 * addMerchantSeeShop.
 */
public class BusShopSendActivity extends BaseQActivity {

    /**
     * Picker rows pair a btn_ layout that takes the click with a tv_ label for the choice; the
     * sign-up count row holds an EditText instead, and the two mode rows hold the iv_1 and iv_2
     * check icons.
     */
    @BindView(R.id.tv_shangjialeimu)
    TextView tvShangjialeimu;
    @BindView(R.id.btn_shangjialeimu)
    LinearLayout btnShangjialeimu;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.btn_leixing)
    LinearLayout btnLeixing;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.btn_diqu)
    LinearLayout btnDiqu;
    @BindView(R.id.tv_jiezhishijian)
    TextView tvJiezhishijian;
    @BindView(R.id.btn_jiezhishijian)
    LinearLayout btnJiezhishijian;
    @BindView(R.id.et_baomingrenshu)
    EditText etBaomingrenshu;
    @BindView(R.id.btn_baomingrenshu)
    LinearLayout btnBaomingrenshu;
    @BindView(R.id.tv_fensiliang)
    TextView tvFensiliang;
    @BindView(R.id.btn_fensiliang)
    LinearLayout btnFensiliang;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.btn_xingbie)
    LinearLayout btnXingbie;
    @BindView(R.id.tv_nianling)
    TextView tvNianling;
    @BindView(R.id.btn_nianling)
    LinearLayout btnNianling;
    @BindView(R.id.tv_tandianshijian)
    TextView tvTandianshijian;
    @BindView(R.id.btn_tandianshijian)
    LinearLayout btnTandianshijian;
    @BindView(R.id.tv_darenlingyu)
    TextView tvDarenlingyu;
    @BindView(R.id.btn_darenlingyu)
    LinearLayout btnDarenlingyu;
    @BindView(R.id.tv_pingtaiyaoqiu)
    TextView tvPingtaiyaoqiu;
    @BindView(R.id.btn_pingtaiyaoqiu)
    LinearLayout btnPingtaiyaoqiu;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.btn_wufeizhihuan)
    LinearLayout btnWufeizhihuan;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.btn_xuanshangtoufang)
    LinearLayout btnXuanshangtoufang;
    @BindView(R.id.tv_xuanshangjine)
    TextView tvXuanshangjine;
    @BindView(R.id.btn_layout_xuanshangjine)
    LinearLayout btnLayoutXuanshangjine;
    @BindView(R.id.btn_tandianyaoqiu)
    LinearLayout btnTandianyaoqiu;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.send)
    Button send;

    /**
     * Each stays null until its picker returns, which the send check reads as not chosen; leixing,
     * xingbieStr and nianling hold a 1-based menu position, the id fields a picker's id, and the
     * others the same text their label shows.
     */
    private String shangjialeimuid;
    private String leixing;
    private String diquStr;
    private String jiezhishijian;
    private String fensiliangid;
    private String xingbieStr;
    private String nianling;
    private String tandianshijian;
    private String darenlingyuid;
    private String pingtaiyaoqiuid;
    /** "1" 无费置换, "2" 悬赏投放. */
    private String hezuofangshi = "1";
    /**
     * Reward amount sent with the request; it is reset to "0" whenever mode "1" is chosen.
     */
    private String xuanshangjine = "0";
    /**
     * Requirements text, empty until the dialog is confirmed; it is sent as is and not checked
     * before sending.
     */
    private String tandianyaoqiu = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before any bound view is touched; tvName
        // and the mode icons below rely on this order.
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bus_shop_send);
        ButterKnife.bind(this);
        setTitle("商家发布");
        setContent_color(Color.parseColor("#ffffff"));
        // The left menu closes the screen without sending or saving anything.
        getLeftMenu().setOnClickListener(view -> finish());
        tvName.setText("发布人：" + UserInfoUtil.getNickName(this));
        // Starts in mode "1" so the icons, the hidden reward row and the "0" amount match
        // hezuofangshi's initial value.
        selectHezuofangshi("1");
    }

    @OnClick({R.id.btn_shangjialeimu, R.id.btn_leixing, R.id.btn_diqu, R.id.btn_jiezhishijian, R.id.btn_fensiliang, R.id.btn_xingbie, R.id.btn_nianling, R.id.btn_tandianshijian, R.id.btn_darenlingyu, R.id.btn_pingtaiyaoqiu, R.id.btn_wufeizhihuan, R.id.btn_xuanshangtoufang, R.id.btn_layout_xuanshangjine, R.id.btn_tandianyaoqiu, R.id.send})
    public void onViewClicked(View view) {
        // Shared by the cases that start a picker with a state extra.
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_shangjialeimu:
                // Each picker is started for a result with its own request code, and
                // onActivityResult maps that code back to the field it fills.
                startActivityForResult(new Intent(this, BusShopSelectModeParActivity.class), 1000);
                break;
            case R.id.btn_leixing:
                showMenu(R.array.sb_tandianleixing, (pos, text) -> {
                    // Stores the 1-based position as text: picking the third entry gives pos 2 and
                    // leixing "3", while the label shows the entry's text.
                    leixing = (pos + 1) + "";
                    tvLeixing.setText(text);
                });
                break;
            case R.id.btn_diqu:
                startActivityForResult(new Intent(this, SelectCityActivity.class), 1002);
                break;
            case R.id.btn_jiezhishijian:
                intent = new Intent(this, BussnessSelectTimeActivity.class);
                // State 1 opens the time picker for the deadline, read back as end_time; the
                // visit-time case below passes 0 and reads start_time.
                intent.putExtra("state", 1);
                startActivityForResult(intent, 1003);
                break;
            case R.id.btn_fensiliang:
                intent = new Intent(this, FanceNumActivity.class);
                // Opened with state 0; it returns an id that is sent and a text that is shown.
                intent.putExtra("state", 0);
                startActivityForResult(intent, 1004);
                break;
            case R.id.btn_xingbie:
                showMenu(R.array.sb_xingbie, (pos, text) -> {
                    // Same 1-based encoding as the type menu, taken from the sb_xingbie array.
                    xingbieStr = (pos + 1) + "";
                    tvXingbie.setText(text);
                });
                break;
            case R.id.btn_nianling:
                showMenu(R.array.sb_nianling, (pos, text) -> {
                    // Age uses the same encoding, so its values follow the order of sb_nianling.
                    nianling = (pos + 1) + "";
                    tvNianling.setText(text);
                });
                break;
            case R.id.btn_tandianshijian:
                intent = new Intent(this, BussnessSelectTimeActivity.class);
                intent.putExtra("state", 0);
                startActivityForResult(intent, 1006);
                break;
            case R.id.btn_darenlingyu:
                startActivityForResult(new Intent(this, BussnessSelectDomainActivity.class), 1007);
                break;
            case R.id.btn_pingtaiyaoqiu:
                startActivityForResult(new Intent(this, BusShopSelectModelActivity.class), 1008);
                break;
            case R.id.btn_wufeizhihuan:
                // Switching mode only updates local state; nothing is sent until the send button
                // is tapped.
                selectHezuofangshi("1");
                break;
            case R.id.btn_xuanshangtoufang:
                selectHezuofangshi("2");
                break;
            case R.id.btn_layout_xuanshangjine:
                intent = new Intent(this, RewardAmountActivity.class);
                // State 0: the quote option is the influencer's (达人报价), the mirror of the
                // influencer form's state 1 (商家报价).
                intent.putExtra("state", 0);
                startActivityForResult(intent, 1009);
                break;
            case R.id.btn_tandianyaoqiu:
                // A fresh EditText is prefilled with the current text, so reopening the dialog
                // edits the text rather than starting blank.
                EditText et = new EditText(this);
                et.setText(tandianyaoqiu);
                new AlertDialog.Builder(this).setTitle("探店要求").setView(et)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Only the confirm button stores the trimmed text; cancelling leaves
                            // the previous text and preview as they were.
                            tandianyaoqiu = et.getText().toString().trim();
                            // The text is rendered as HTML with no base URL, so markup typed in
                            // appears formatted in the preview.
                            web.loadDataWithBaseURL(null, tandianyaoqiu, "text/html", "utf-8", null);
                        })
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.send:
                // Trimmed, so a count of only spaces counts as empty; the other values are not
                // trimmed here.
                String baomingrenshu = etBaomingrenshu.getText().toString().trim();
                // The first missing choice stops the send with its toast.
                if (empty(shangjialeimuid, "请选择商家类目") || empty(leixing, "请选择类型") || empty(diquStr, "请选择地区")
                        || empty(jiezhishijian, "请选择截止时间") || empty(baomingrenshu, "请输入报名人数")
                        || empty(fensiliangid, "请选择粉丝量") || empty(xingbieStr, "请选择性别") || empty(nianling, "请选择年龄")
                        || empty(tandianshijian, "请选择探店时间") || empty(darenlingyuid, "请选择达人领域")
                        || empty(pingtaiyaoqiuid, "请选择平台")) {
                    return;
                }
                // Disabled before the request so repeat taps can't post twice; send's failure
                // callbacks enable it again.
                send.setEnabled(false);
                send(baomingrenshu);
                break;
        }
    }

    private boolean empty(String value, String toast) {
        // Null means the picker never returned, and empty catches a blank trimmed count;
        // whitespace-only values other than the count pass.
        if (value == null || "".equals(value)) {
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
            // Returning true stops the caller's || chain at this field, so only one toast shows
            // per tap.
            return true;
        }
        return false;
    }

    /** 无费置换 ("1") needs no reward; 悬赏投放 ("2") shows the reward row. */
    private void selectHezuofangshi(String fangshi) {
        // Any value other than "1" or "2" would clear both icons and hide the reward row; the
        // callers only pass those two.
        hezuofangshi = fangshi;
        iv1.setImageResource("1".equals(fangshi) ? R.drawable.cb_sel : R.drawable.cb_nol);
        iv2.setImageResource("2".equals(fangshi) ? R.drawable.cb_sel : R.drawable.cb_nol);
        btnLayoutXuanshangjine.setVisibility("2".equals(fangshi) ? View.VISIBLE : View.GONE);
        if ("1".equals(fangshi)) {
            // Choosing "1" resets the amount to "0" and clears its label, so a reward picked
            // earlier is dropped; returning to "2" keeps "0" until a new amount is picked.
            xuanshangjine = "0";
            tvXuanshangjine.setText("");
        }
    }

    /**
     * Callback for showMenu that receives the 0-based position and the text of the chosen entry.
     */
    interface OnPick {
        void pick(int pos, String text);
    }

    /** A bottom menu of the array's entries, like the influencer form's sex menu. */
    private void showMenu(int array, OnPick onPick) {
        // One fragment serves all items, and each item's listener is bound to it.
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();
        String[] texts = getResources().getStringArray(array);
        for (int i = 0; i < texts.length; i++) {
            // Inner classes need an effectively final value, so pos copies i for this item's
            // listener.
            final int pos = i;
            MenuItem menuItem = new MenuItem();
            menuItem.setText(texts[i]);
            menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
            menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem) {
                @Override
                public void onClickMenuItem(View v, MenuItem menuItem) {
                    onPick.pick(pos, texts[pos]);
                }
            });
            menuItemList.add(menuItem);
        }
        fragment.setMenuItems(menuItemList);
        // Shown with the platform fragment manager under the tag BottomMenuFragment.
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers return early, so an earlier choice and its label stay as
        // they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (1000 == requestCode) {
            // Each branch stores the value sent with the request and shows a separate display
            // text, or the same string when the picker returns only one.
            shangjialeimuid = data.getStringExtra("shangjialeimuid");
            tvShangjialeimu.setText(data.getStringExtra("shangjialeimu"));
        } else if (1002 == requestCode) {
            // The city string itself is both sent and shown.
            diquStr = data.getStringExtra("chengshi");
            tvDiqu.setText(diquStr);
        } else if (1003 == requestCode) {
            jiezhishijian = data.getStringExtra("end_time");
            tvJiezhishijian.setText(jiezhishijian);
        } else if (1004 == requestCode) {
            // Here id is sent and data is shown.
            fensiliangid = data.getStringExtra("id");
            tvFensiliang.setText(data.getStringExtra("data"));
        } else if (1006 == requestCode) {
            tandianshijian = data.getStringExtra("start_time");
            tvTandianshijian.setText(tandianshijian);
        } else if (1007 == requestCode) {
            darenlingyuid = data.getStringExtra("id");
            tvDarenlingyu.setText(data.getStringExtra("name"));
        } else if (1008 == requestCode) {
            pingtaiyaoqiuid = data.getStringExtra("pingtaiyaoqiuid");
            tvPingtaiyaoqiu.setText(data.getStringExtra("pingtaiyaoqiu"));
        } else if (1009 == requestCode) {
            // "value": the typed amount, or "-1" for a quote.
            xuanshangjine = data.getStringExtra("value");
            // The label shows the key text, not the stored amount.
            tvXuanshangjine.setText(data.getStringExtra("key"));
        }
    }

    /**
     * 发布
     */
    private void send(String baomingrenshu) {
        // Sends the user's uid and the fourteen form values in the argument order
        // addMerchantSeeShop takes; subscribeOn runs the call on an IO thread and observeOn brings
        // the callbacks to the main thread, where they touch views.
        HttpServiceClientJava.getInstance().addMerchantSeeShop(UserInfoUtil.getUid(this), shangjialeimuid, leixing, diquStr, jiezhishijian, baomingrenshu, fensiliangid, xingbieStr, nianling, tandianshijian, darenlingyuid, pingtaiyaoqiuid, hezuofangshi, xuanshangjine, tandianyaoqiu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        // Code 0 counts as success: a toast, then finish closes the screen with
                        // the button still disabled.
                        if (javaResult.getCode() == 0) {
                            Toasty.success(BusShopSendActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Any other code shows the result's desc text and re-enables the
                            // button so the user can retry.
                            Toast.makeText(BusShopSendActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                            send.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the throwable's message and also re-enable the button, so
                        // both failure paths leave the form usable.
                        Toast.makeText(BusShopSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        send.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
