/*
 * Collects a project listing and posts it with addProject. Values not typed into EditTexts are
 * kept in string fields that start empty and are filled by pickers: bottom menus, the year and
 * city activities, the amount buttons, text dialogs, and the photo picker plus uploadImg.
 * onActivityResult routes each reply by request code: 1000 is the year, 1002 the city, and any
 * other code an image. upImg then uses that same code to decide where the uploaded URL goes. send
 * checks the required values in order and disables ok while the request is in flight.
 */
package com.welvilin.mibaba.news;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.amap.SelectCityActivity;
import com.welvilin.mibaba.bean.MenuItem;
import com.welvilin.mibaba.bissness.BussnessSelectTimeActivity;
import com.welvilin.mibaba.listener.MenuItemOnClickListener;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.ImgResult;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.getRootGoodsType;
import com.welvilin.mibaba.utils.Base64BitmapUtil;
import com.welvilin.mibaba.utils.ImageUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.BottomMenuFragment;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发布项目: the project form. Pictures are picked from the album and uploaded with uploadImg; the
 * category comes from getRootGoodsType (the home screen's project tags), the type from
 * ProjectChildActivity's four kinds (ids 4..7), the brand year from BussnessSelectTimeActivity in
 * year-only mode, the place from SelectCityActivity. Everything is posted with addProject.
 */
public class ProjectSendActivity extends BaseActivity {

    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    @BindView(R.id.et_xiangmubiaoti)
    EditText etXiangmubiaoti;
    @BindView(R.id.et_peixunfei)
    EditText et_peixunfei;
    @BindView(R.id.tv_xiangmuleimu)
    TextView tvXiangmuleimu;
    @BindView(R.id.btn_xiangmuleimu)
    LinearLayout btnXiangmuleimu;
    @BindView(R.id.et_xiangmumingcheng)
    EditText etXiangmumingcheng;
    @BindView(R.id.et_zhuyingyewu)
    EditText etZhuyingyewu;
    @BindView(R.id.tv_pinpaizhuceshijian)
    TextView tvPinpaizhuceshijian;
    @BindView(R.id.btn_pinpaizhuceshijian)
    LinearLayout btnPinpaizhuceshijian;
    @BindView(R.id.tv_gongsisuozaidi)
    TextView tvGongsisuozaidi;
    @BindView(R.id.btn_gongsisuozaidi)
    LinearLayout btnGongsisuozaidi;
    @BindView(R.id.et_zhiyingdian)
    EditText etZhiyingdian;
    @BindView(R.id.et_jiamengdian)
    EditText etJiamengdian;
    @BindView(R.id.et_jiamengfei)
    EditText etJiamengfei;
    @BindView(R.id.et_baozhengjin)
    EditText etBaozhengjin;
    @BindView(R.id.et_shebeifei)
    EditText etShebeifei;
    @BindView(R.id.et_qitafeiyong)
    EditText etQitafeiyong;
    @BindView(R.id.btn_0)
    Button btn0;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;
    @BindView(R.id.btn_3)
    Button btn3;
    @BindView(R.id.btn_4)
    Button btn4;
    @BindView(R.id.btn_5)
    Button btn5;
    @BindView(R.id.et_qiyemingcheng)
    EditText etQiyemingcheng;
    @BindView(R.id.img_a)
    ImageView imgA;
    @BindView(R.id.btn_qiyezhichi)
    LinearLayout btnQiyezhichi;
    @BindView(R.id.et_zhiyingdianmingcheng)
    EditText etZhiyingdianmingcheng;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.btn_pinpaixiangqing)
    LinearLayout btnPinpaixiangqing;
    @BindView(R.id.btn_zhaoshanggonglue)
    LinearLayout btnZhaoshanggonglue;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.web1)
    WebView web1;
    @BindView(R.id.web2)
    WebView web2;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.btn_leixing)
    LinearLayout btnLeixing;

    /**
     * Uploaded picture URLs in pick order. They are joined with commas for addProject, and at
     * least one is required.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * The chosen category's server id as a string. It stays empty until the category menu is used.
     */
    private String leimuid = "";
    /**
     * The type id, set by the type menu as the position plus 4; send requires it.
     */
    private String leixing = "";
    /**
     * The year string returned by the time picker under "start_time"; it is optional.
     */
    private String zhuceshijian = "";
    private String suozaidi = "";
    /**
     * The text of the pressed amount button, sent as it is; send requires it.
     */
    private String touzijine = "";
    /**
     * URLs of the two single images; each new upload to img_a or img_b replaces the old one.
     */
    private String imgAUrl = "";
    private String imgBUrl = "";
    /**
     * Bodies from the edit dialogs. 品牌详情 and 招商攻略 are also previewed in web1 and web2.
     */
    private String qiyezhichi = "";
    private String pinpaixiangqing = "";
    private String zhaoshanggonglue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_project_send);
        ButterKnife.bind(this);
        setTitle("发布项目");
        getLeftMenu().setOnClickListener(v -> finish());
        imgListview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter reads imgs directly and always adds an add cell, so the list is never empty.
        imgListview.setAdapter(new ImgAdapter());
    }

    @OnClick({R.id.btn_xiangmuleimu, R.id.btn_pinpaizhuceshijian, R.id.btn_gongsisuozaidi, R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.img_a, R.id.btn_qiyezhichi, R.id.img_b, R.id.btn_pinpaixiangqing, R.id.btn_zhaoshanggonglue, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_xiangmuleimu:
                selectLeimu();
                break;
            case R.id.btn_pinpaizhuceshijian:
                Intent intent = new Intent(this, BussnessSelectTimeActivity.class);
                // The reply comes back with request code 1000 and is read from "start_time".
                intent.putExtra("state", 0);
                // year only
                intent.putExtra("temp", 1);
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_gongsisuozaidi:
                // The reply comes back as 1002, with the city in "chengshi".
                startActivityForResult(new Intent(this, SelectCityActivity.class), 1002);
                break;
            case R.id.btn_0:
            case R.id.btn_1:
            case R.id.btn_2:
            case R.id.btn_3:
            case R.id.btn_4:
            case R.id.btn_5:
                // The amount sent is the pressed button's own text, so changing a label changes
                // the value posted.
                touzijine = ((Button) view).getText().toString();
                // Only the pressed button gets n_theme_25_bg; the other five are reset to
                // login_gray_20_bg, which keeps the choice exclusive.
                for (Button b : new Button[]{btn0, btn1, btn2, btn3, btn4, btn5}) {
                    b.setBackgroundResource(b == view ? R.drawable.n_theme_25_bg : R.drawable.login_gray_20_bg);
                }
                break;
            case R.id.img_a:
                pickImage(2002);
                break;
            case R.id.img_b:
                pickImage(2003);
                break;
            case R.id.btn_qiyezhichi:
                // 企业支持 is only stored; the next two also refresh a WebView preview.
                editText("企业支持", qiyezhichi, text -> qiyezhichi = text);
                break;
            case R.id.btn_pinpaixiangqing:
                editText("品牌详情", pinpaixiangqing, text -> {
                    pinpaixiangqing = text;
                    // The preview renders the text as HTML, so plain text shows with its line
                    // breaks collapsed.
                    web1.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
                });
                break;
            case R.id.btn_zhaoshanggonglue:
                editText("招商攻略", zhaoshanggonglue, text -> {
                    zhaoshanggonglue = text;
                    web2.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
                });
                break;
            case R.id.ok:
                send();
                break;
        }
    }

    /** 类型: ProjectChildActivity's four kinds. */
    @OnClick(R.id.btn_leixing)
    public void onViewClicked() {
        String[] texts = getResources().getStringArray(R.array.sb_xiangmuleixing);
        showMenu(Arrays.asList(texts), pos -> {
            // Position 0 becomes "4" and position 3 becomes "7". The label shows the chosen text.
            leixing = (pos + 4) + "";
            tvLeixing.setText(texts[pos]);
        });
    }

    private void selectLeimu() {
        // The category list is fetched again on every tap of the row; nothing is cached.
        HttpServiceClientJava.getInstance().getRootGoodsType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getRootGoodsType>() {
                    @Override
                    public void onNext(getRootGoodsType result) {
                        if (result.getCode() == 0) {
                            List<String> names = new ArrayList<>();
                            for (getRootGoodsType.DatasBean item : result.getDatas()) {
                                names.add(item.getCatename());
                            }
                            // The menu opens only after a successful reply. On an error the
                            // category stays as it was.
                            showMenu(names, pos -> {
                                // pos indexes getDatas directly, because names was built from
                                // getDatas in the same order.
                                leimuid = result.getDatas().get(pos).getId() + "";
                                tvXiangmuleimu.setText(names.get(pos));
                            });
                        } else {
                            Toasty.error(ProjectSendActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(ProjectSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called by showMenu with the zero-based index of the picked item.
     */
    interface OnPick {
        void pick(int pos);
    }

    /**
     * Builds one COMMON menu item per name, and each item's listener reports its own index.
     */
    private void showMenu(List<String> names, OnPick onPick) {
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            // A final copy is needed because the anonymous listener can't capture the changing i.
            final int pos = i;
            MenuItem menuItem = new MenuItem();
            menuItem.setText(names.get(i));
            menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
            menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem) {
                @Override
                public void onClickMenuItem(View v, MenuItem menuItem) {
                    onPick.pick(pos);
                }
            });
            menuItemList.add(menuItem);
        }
        fragment.setMenuItems(menuItemList);
        // getFragmentManager is the platform manager, so BottomMenuFragment's show must accept
        // that type.
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    interface OnText {
        void done(String text);
    }

    /**
     * Shows a one-field dialog filled with the current text. Only 确定 calls onText, with the input
     * trimmed, so input of only spaces gives an empty string.
     */
    private void editText(String title, String text, OnText onText) {
        EditText et = new EditText(this);
        et.setText(text);
        new AlertDialog.Builder(this).setTitle(title).setView(et)
                .setPositiveButton("确定", (dialog, which) -> onText.done(et.getText().toString().trim()))
                .setNegativeButton("取消", null).show();
    }

    /** 2001: a project picture for the list, 2002: img_a, 2003: img_b. */
    private void pickImage(int requestCode) {
        // Opens the gallery picker. The request code comes back in onActivityResult and is passed
        // to upImg, which uses it to pick the target.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks change nothing, so earlier choices stay.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (1000 == requestCode) {
            zhuceshijian = data.getStringExtra("start_time");
            tvPinpaizhuceshijian.setText(zhuceshijian);
        } else if (1002 == requestCode) {
            suozaidi = data.getStringExtra("chengshi");
            tvGongsisuozaidi.setText(suozaidi);
        } else {
            // Any code other than 1000 and 1002 is treated as a picked image: the URI is read into
            // a bitmap, Base64-encoded and uploaded with the same code.
            upImg(requestCode, Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFromUri(data.getData(), this)));
        }
    }

    /**
     * Uploads one Base64 image. The request code then decides whether the URL fills img_a, img_b
     * or the picture list.
     */
    private void upImg(int requestCode, String imgBase64) {
        HttpServiceClientJava.getInstance().uploadImg(imgBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult result) {
                        if (result.getCode() == 0) {
                            // Only the first returned picture is used, since each upload sends one
                            // image.
                            String url = result.getDatas().get(0).getPicUrl();
                            if (requestCode == 2002) {
                                imgAUrl = url;
                                Glide.with(ProjectSendActivity.this).load(url).into(imgA);
                            } else if (requestCode == 2003) {
                                imgBUrl = url;
                                Glide.with(ProjectSendActivity.this).load(url).into(imgB);
                            } else {
                                // Code 2001 ends up here: the URL is appended, and the rebind
                                // moves the add cell one place right.
                                imgs.add(url);
                                imgListview.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // ImgResult reports its error text through getMessage.
                            Toasty.error(ProjectSendActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(ProjectSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the trimmed field text, so a field of only spaces counts as empty.
     */
    private String text(EditText et) {
        return et.getText().toString().trim();
    }

    /**
     * Returns true and shows the toast when value is empty, so send stops at the first missing
     * field.
     */
    private boolean empty(String value, String toast) {
        if ("".equals(value)) {
            Toasty.error(this, toast, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private void send() {
        // Pictures are checked first, then title, category, type, name and amount. The || chain
        // stops at the first empty value, so only one toast appears.
        if (imgs.isEmpty()) {
            Toasty.error(this, "请上传项目图片", Toast.LENGTH_SHORT).show();
            return;
        }
        if (empty(text(etXiangmubiaoti), "请输入项目标题")
                || empty(leimuid, "请选择项目类目") || empty(leixing, "请选择类型")
                || empty(text(etXiangmumingcheng), "请输入项目名称") || empty(touzijine, "请选择投资金额")) {
            return;
        }
        // Disabled before posting so repeated taps can't post twice. It is re-enabled only on
        // failure.
        ok.setEnabled(false);
        // Optional fields are sent as typed, possibly empty. imgs goes as one comma-joined string,
        // so two URLs a and b become "a,b".
        HttpServiceClientJava.getInstance().addProject(UserInfoUtil.getUid(this), TextUtils.join(",", imgs), text(etXiangmubiaoti), text(et_peixunfei),
                leimuid, text(etXiangmumingcheng), text(etZhuyingyewu), zhuceshijian, suozaidi, text(etZhiyingdian), text(etJiamengdian),
                text(etJiamengfei), text(etBaozhengjin), text(etShebeifei), text(etQitafeiyong), touzijine, text(etQiyemingcheng), imgAUrl,
                qiyezhichi, text(etZhiyingdianmingcheng), imgBUrl, pinpaixiangqing, zhaoshanggonglue, leixing)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() == 0) {
                            Toasty.success(ProjectSendActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            // On success the screen closes with ok still disabled.
                            finish();
                        } else {
                            Toast.makeText(ProjectSendActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                            ok.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ProjectSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Network failures re-enable ok so the user can try again.
                        ok.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** The uploaded project pictures, then a "+" cell that picks another. */
    class ImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(ProjectSendActivity.this);
            // Cells are 80dp squares converted to pixels. At density 2.0 that gives 160px, with a
            // 20px right margin (size / 8).
            int size = (int) (80 * getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
            lp.rightMargin = size / 8;
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(0xffeeeeee);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // ImageView.
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView iv = (ImageView) holder.itemView;
            // Positions below imgs.size() are pictures; the one extra position is the add cell.
            if (position < imgs.size()) {
                Glide.with(ProjectSendActivity.this).load(imgs.get(position)).into(iv);
                // The listener is cleared because a recycled holder may have been the add cell
                // before.
                iv.setOnClickListener(null);
            } else {
                // Cancels any pending Glide load so a recycled picture cell can't overwrite the
                // add icon.
                Glide.with(ProjectSendActivity.this).clear(iv);
                iv.setImageResource(android.R.drawable.ic_input_add);
                iv.setOnClickListener(v -> pickImage(2001));
            }
        }

        @Override
        public int getItemCount() {
            // One more than the number of pictures, for the add cell; with no pictures the list is
            // just the add cell.
            return imgs.size() + 1;
        }
    }
}
