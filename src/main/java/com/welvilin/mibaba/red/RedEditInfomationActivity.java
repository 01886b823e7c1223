/*
 * Lets the user edit their profile. On start it loads the current user from the server and fills
 * the views and four held values. Each picker or dialog then changes one value and its view, and
 * OK sends everything back in one update. Area, birthday and avatar return through
 * onActivityResult under request codes 1002, 1000 and 1003; a picked avatar is uploaded first, and
 * only the URL the server returns is kept. The nickname lives only in its TextView, and save reads
 * it from there. After a successful save the values are copied to local preferences and the screen
 * closes.
 */
package com.welvilin.mibaba.red;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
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
import com.welvilin.mibaba.service.result.UserInfoResult;
import com.welvilin.mibaba.utils.Base64BitmapUtil;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.ImageUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.BottomMenuFragment;
import com.welvilin.mibaba.views.Round90ImageView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料: avatar (album + uploadImg), nickname, sex (bottom menu, "1" 男 / "2" 女), area
 * (SelectCityActivity) and birthday (BussnessSelectTimeActivity), filled from GetUserById and
 * saved with updateUserInfo.
 */
public class RedEditInfomationActivity extends BaseActivity {

    /**
     * The avatar view; Glide loads the URL held in head into it, both after the profile loads and
     * after each successful upload.
     */
    @BindView(R.id.icon)
    Round90ImageView icon;
    @BindView(R.id.change_icon)
    TextView changeIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.select_sex)
    LinearLayout selectSex;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.select_area)
    LinearLayout selectArea;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.select_birthday)
    LinearLayout selectBirthday;

    /**
     * These values are sent by save together with the nickname; they start empty and GetUserById
     * overwrites them, so a save before that reply sends empty strings unless a picker set them.
     */
    private String head = "";
    /**
     * Holds the code "1" or "2", not the shown text; tvSex shows 男 or 女 for it.
     */
    private String sex = "";
    private String area = "";
    private String birthday = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_edit_infomation);
        ButterKnife.bind(this);
        setTitle("编辑资料");
        getLeftMenu().setOnClickListener(v -> finish());
        // Runs once per creation, so a recreated activity fetches the profile again and starts
        // from the server's values.
        initData();
    }

    private void initData() {
        // The request runs on the io scheduler and the callbacks run on the main thread, which the
        // view updates below require.
        HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfoResult>() {
                    @Override
                    public void onNext(UserInfoResult result) {
                        // Code 0 means success; any other code only shows the server's desc and
                        // leaves every field and view as it was.
                        if (result.getCode() == 0) {
                            UserInfoResult.DatasBean data = result.getDatas();
                            head = data.getHeadSculpture();
                            sex = data.getUSex();
                            area = data.getArea();
                            birthday = data.getUBirthday();
                            Glide.with(RedEditInfomationActivity.this).load(head).into(icon);
                            tvName.setText(data.getUNickName());
                            // Maps the code to a label: "1" gives 男, "2" gives 女, and anything
                            // else, null included, gives an empty label while sex keeps the raw
                            // value.
                            tvSex.setText("1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "");
                            tvArea.setText(area);
                            tvBirthday.setText(birthday);
                        } else {
                            Toasty.error(RedEditInfomationActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only show a toast; the form stays blank but
                        // can still be edited and saved.
                        Toasty.error(RedEditInfomationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.icon, R.id.change_icon, R.id.tv_name, R.id.select_sex, R.id.select_area, R.id.ok, R.id.select_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon:
            case R.id.change_icon:
                // Opens the gallery; the picked image's URI comes back to onActivityResult under
                // request code 1003.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1003);
                break;
            case R.id.tv_name:
                EditText et = new EditText(this);
                et.setText(tvName.getText());
                // The dialog changes only the label, and nothing is sent until OK; save refuses a
                // name that is empty after trimming.
                new AlertDialog.Builder(this).setTitle("昵称").setView(et)
                        .setPositiveButton("确定", (dialog, which) -> tvName.setText(et.getText().toString().trim()))
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.select_sex:
                selectSex();
                break;
            case R.id.select_area:
                startActivityForResult(new Intent(this, SelectCityActivity.class), 1002);
                break;
            case R.id.select_birthday:
                Intent intent = new Intent(this, BussnessSelectTimeActivity.class);
                // Passes state 0 through as given; the chosen value returns under request code
                // 1000 as the start_time extra.
                intent.putExtra("state", 0);
                startActivityForResult(intent, 1000);
                break;
            case R.id.ok:
                save();
                break;
        }
    }

    private void selectSex() {
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();
        String[] texts = {"男", "女"};
        for (int i = 0; i < texts.length; i++) {
            // Codes follow list order: index 0 gives "1" for 男 and index 1 gives "2" for 女, which
            // matches the mapping in initData, so reordering texts changes what is saved.
            final String code = (i + 1) + "";
            MenuItem menuItem = new MenuItem();
            menuItem.setText(texts[i]);
            menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
            // Each listener captures its own code; choosing an item updates only sex and the
            // label, not the server.
            menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem) {
                @Override
                public void onClickMenuItem(View v, MenuItem menuItem) {
                    sex = code;
                    tvSex.setText(menuItem.getText());
                }
            });
            menuItemList.add(menuItem);
        }
        fragment.setMenuItems(menuItemList);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker skips every branch below, so no extras are read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (1000 == requestCode) {
            // The birthday is kept exactly as the time picker formats it and is sent unchanged.
            birthday = data.getStringExtra("start_time");
            tvBirthday.setText(birthday);
        } else if (1002 == requestCode) {
            // The city picker returns its name under chengshi, and it replaces area entirely.
            area = data.getStringExtra("chengshi");
            tvArea.setText(area);
        } else if (1003 == requestCode) {
            // Reads the picked URI into a bitmap, encodes it as Base64 and uploads it; head
            // changes only if the upload succeeds.
            upImg(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFromUri(data.getData(), this)));
        }
    }

    private void upImg(String imgBase64) {
        HttpServiceClientJava.getInstance().uploadImg(imgBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult result) {
                        if (result.getCode() == 0) {
                            // Only the first returned picture is used; the new URL reaches the
                            // stored profile only when save runs.
                            head = result.getDatas().get(0).getPicUrl();
                            Glide.with(RedEditInfomationActivity.this).load(head).into(icon);
                        } else {
                            // This failure text comes from getMessage, unlike the getDesc used
                            // elsewhere; head keeps its previous URL.
                            Toasty.error(RedEditInfomationActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RedEditInfomationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void save() {
        String nickName = tvName.getText().toString().trim();
        // The check runs after trim, so a name made only of spaces is also rejected, before any
        // request is sent.
        if ("".equals(nickName)) {
            Toasty.error(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so repeated taps cannot send overlapping updates; both failure paths below
        // enable it again.
        ok.setEnabled(false);
        HttpServiceClientJava.getInstance().updateUserInfo(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), head, nickName, sex, area, birthday)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        // Local copies are written only in this success branch, so stored
                        // preferences change only after the server accepts the update.
                        if (result.getCode() == 0) {
                            // The same keys LoginActivity stores after GetUserById.
                            HelpUtils.setValue("userinfo", "nickname", nickName, RedEditInfomationActivity.this);
                            HelpUtils.setValue("userinfo", "head", head, RedEditInfomationActivity.this);
                            HelpUtils.setValue("userinfo", "sex", sex, RedEditInfomationActivity.this);
                            HelpUtils.setValue("userinfo", "area", area, RedEditInfomationActivity.this);
                            HelpUtils.setValue("userinfo", "birthday", birthday, RedEditInfomationActivity.this);
                            Toasty.success(RedEditInfomationActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Uses a plain Toast here rather than Toasty, and keeps the form open
                            // so the user can retry.
                            Toast.makeText(RedEditInfomationActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                            ok.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure the message is shown and OK is enabled for another
                        // try.
                        Toast.makeText(RedEditInfomationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        ok.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
