/*
 * Activity for writing and publishing an article: it collects a title, a cover image, a category
 * id, tags, body content and a reward amount, then posts them with
 * HttpServiceClientJava.addArticle. Each picker screen is opened with startActivityForResult, and
 * onActivityResult stores what comes back into string fields such as desc, leimuid, textContent
 * and id, keyed by the request code. The cover goes through a permission check, a bottom menu, the
 * gallery or the camera, a UCrop crop and a base64 upload; only the URL returned by the server,
 * kept in shopImg, counts as a cover. The body is edited in a web page; when that returns OK,
 * getText fetches the last published content and its id from the server. Network calls run on the
 * io scheduler and deliver to the main thread, so their callbacks may touch views directly.
 */
package com.welvilin.mibaba.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebEditInfoActivity;
import com.welvilin.mibaba.bean.MenuItem;
import com.welvilin.mibaba.bissness.BussnessSelectTimeActivity;
import com.welvilin.mibaba.listener.MenuItemOnClickListener;
import com.welvilin.mibaba.mine.DriedFoodClassifyActivity;
import com.welvilin.mibaba.mine.MyDriedFoodActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.ImgResult;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.getLastPubArticleContent;
import com.welvilin.mibaba.utils.Base64BitmapUtil;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.ImageUtils;
import com.welvilin.mibaba.utils.SDCardUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.BottomMenuFragment;
import com.welvilin.mibaba.views.SquareImageView;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送文章
 */

public class SendTextActivity extends AppCompatActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.img)
    SquareImageView img;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.btn_leimu)
    LinearLayout btnLeimu;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_xuanshang)
    EditText etXuanshang;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.btn_start_time)
    LinearLayout btnStartTime;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.btn_tag)
    LinearLayout btnTag;
    @BindView(R.id.cb_box)
    CheckBox cbBox;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.et_fenggongweiji)
    EditText etFenggongweiji;

    /**
     * Tag text returned by the tag picker; it is handed back to that picker on every launch and
     * must be non-empty before send.
     */
    private String desc = "";
    /**
     * Category id set from the 1004 result; while it stays empty, the send check stops publishing.
     */
    private String leimuid = "";
    private String start_time = "";
    /**
     * Server URL of the uploaded cover, set only by a successful upImg, so a cropped image that
     * failed to upload still leaves it empty.
     */
    private String shopImg = "";
    /**
     * Article id fetched by getText and passed as the last addArticle argument; it stays empty if
     * no content was ever fetched.
     */
    private String id = "";
    /**
     * Camera output URI used on Android N and later; onActivityResult repeats the same SDK test to
     * decide between this and mUri.
     */
    private Uri mProviderUri;
    private Uri mUri;
    File file;
    /**
     * Computed once when the activity is created; both camera captures and crop results are
     * written as new files in this directory.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    Bitmap headBitmap;
    String imgBase64;
    /**
     * Raw HTML of the body from the server; the send check tests this field, not the text shown in
     * tvContent.
     */
    private String textContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_text);
        ButterKnife.bind(this);
    }


    /**
     * Each picker gets its own request code (1000 time, 1001 content, 1002 tag, 1004 category),
     * and onActivityResult matches on these numbers, so they must stay unique and in step with it.
     */
    @OnClick({R.id.img, R.id.btn_leimu, R.id.tv_content, R.id.btn_start_time, R.id.btn_tag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                cheakPermission();
                break;
            case R.id.btn_leimu:
                startActivityForResult(new Intent(this, DriedFoodClassifyActivity.class), 1004);
                break;
            case R.id.tv_content:
                Intent intent = new Intent(this, WebEditInfoActivity.class);
                // The edit page receives only the user id; the edited content does not come back
                // in the result intent but is fetched afterwards by getText.
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleEditPage?uid=" + UserInfoUtil.getUid(this));
                startActivityForResult(intent, 1001);
                break;
            case R.id.btn_start_time:
                Intent timeIntent = new Intent(this, BussnessSelectTimeActivity.class);
                timeIntent.putExtra("state", 0);
                startActivityForResult(timeIntent, 1000);
                break;
            case R.id.btn_tag:
                Intent tagIntent = new Intent(this, DriedFoodSelectTagActivity.class);
                // The current tags go with the intent, so the picker starts from what was last
                // chosen.
                tagIntent.putExtra("desc", desc);
                startActivityForResult(tagIntent, 1002);
                break;
        }
    }

    /**
     * On Android M and later only CAMERA is tested; if it is missing, all three permissions are
     * requested under code 1 and the menu is not shown on this tap. On older versions permissions
     * are granted at install, so the menu opens at once.
     */
    private void cheakPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            } else {
                selectPhoto();
            }
        } else {
            selectPhoto();
        }
    }

    private void selectPhoto() {
        // Builds a two-entry bottom sheet: the first entry calls takePhoto, which opens the
        // gallery picker, and the second calls takeCamera.
        BottomMenuFragment mBottomMenuFragment  = new BottomMenuFragment ();
        List<MenuItem> items = new ArrayList<MenuItem>();
        MenuItem item1 = new MenuItem();

        item1.setText("相册");
        item1.setStyle(MenuItem.MenuItemStyle.COMMON);


        MenuItem item2 = new MenuItem();
        item2.setText("拍照");
        item1.setMenuItemOnClickListener(new MenuItemOnClickListener(mBottomMenuFragment, item1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                //打开相册
                takePhoto();
            }
        });
        item2.setMenuItemOnClickListener(new MenuItemOnClickListener(mBottomMenuFragment, item2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                //打开拍照
                takeCamera();
            }
        });



        items.add(item1);
        items.add(item2);
        mBottomMenuFragment.setMenuItems(items);
        mBottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }


    private void takeCamera() {
        File file = null;
        Intent captureIntent = null;
        try {
            // A name based on the current time in milliseconds gives each capture its own file in
            // mFilepath.
            file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a FileProvider declared for the app; if getUriForFile
                // throws, the catch below only logs it.
                mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", file);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Before Android N a plain file URI is handed to the camera app.
                mUri = Uri.fromFile(file);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A device with no camera app raises ActivityNotFoundException, which becomes an error
            // toast instead of a crash.
            startActivityForResult(captureIntent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 201 and 202 lie outside the 1000–1004 codes, so their results fall through to the final else
     * branch of onActivityResult.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    public static final int REQUEST_CODE_CHOOSE = 203;
    public static final int REQUEST_CODE_CARGODETAILS = 204;

    private void takePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_CODE_2);
    }


    /**
     * 活动返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are matched first; any other code goes to the photo chain in the final
        // branch. In every branch a result other than RESULT_OK is ignored.
        if (requestCode == 1000) {
            // Cancelled results leave the current values unchanged.
            if (resultCode == RESULT_OK) {
                start_time = data.getStringExtra("start_time");
                tvStartTime.setText(start_time);
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                getText();
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                desc = data.getStringExtra("desc");
                tvTag.setText(desc);
            }
        } else if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                leimuid = data.getStringExtra("id");

                tvLeimu.setText(name);
            }
        } else {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case RESULT_CODE_1:
                        // Uses the same SDK test as takeCamera, so it crops whichever URI was
                        // filled when the capture started.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cropRawPhoto(mProviderUri);
                        } else {
                            cropRawPhoto(mUri);
                        }
                        break;
                    case RESULT_CODE_2:
                        // A gallery pick returns its content URI in the intent data, so no stored
                        // URI is needed.
                        cropRawPhoto(data.getData());
                        break;
                    // The crop result closes the chain camera or gallery → cropRawPhoto → this
                    // case → upload.
                    case UCrop.REQUEST_CROP:
                        Uri resultUri = UCrop.getOutput(data);
                        try {
                            // The crop output is a file URI, so it converts straight to a File; a
                            // malformed URI is only logged.
                            file = new File(new URI(resultUri.toString()));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        // The local crop is shown right away, while shopImg stays unchanged until
                        // the upload below succeeds.
                        Glide.with(this)
                                .load(resultUri)
                                .into(img);
                        headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                        // The cropped bitmap is encoded as base64 text, because uploadImg takes
                        // the image as a string.
                        imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                        upImg(imgBase64);
                        break;
                }
            }
        }
    }

    /**
     * Runs only after the edit page returns OK. On code 0 it stores the article id and content; if
     * datas is null it keeps the old values, and on any other code it shows the server's message.
     */
    private void getText() {
        HttpServiceClientJava.getInstance().getLastPubArticleContent(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getLastPubArticleContent>() {
                    @Override
                    public void onNext(getLastPubArticleContent data) {
                        if (data.getCode() == 0) {

                            if (data.getDatas() == null) {
                                return;
                            }
                            id = data.getDatas().getId();
                            textContent = data.getDatas().getArticleContent();
                            // The HTML is rendered for display, while the raw markup stays in
                            // textContent for the send check.
                            tvContent.setText(Html.fromHtml(textContent));

                        } else {
                            Toast.makeText(SendTextActivity.this, data.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SendTextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Crops to a new time-named JPEG in mFilepath, with free-form bounds and the theme colour on
     * the bars; UCrop reports back under UCrop.REQUEST_CROP, which must not clash with the codes
     * above.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();

        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));

        //设置自由裁剪
        options.setFreeStyleCropEnabled(true);
        Uri destinationUri = Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg"));
        UCrop.of(uri, destinationUri).withOptions(options).start(this);
    }

    /**
     * Uploads the base64 cover; on code 0 it keeps only the URL of the first returned picture in
     * shopImg.
     */
    private void upImg(String imgbase64) {
        HttpServiceClientJava.getInstance().uploadImg(imgbase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult data) {
                        if (data.getCode() == 0) {
                            shopImg = data.getDatas().get(0).getPicUrl();
                        } else {
                            Toasty.error(SendTextActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(SendTextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Checks run in a fixed order (title, cover, category, tags, content, reward), and the first
     * failure shows a toast and returns. For the reward, "99" passes, while "99.5" and "100"
     * exceed 99 and are rejected. A value of spaces only gets past the empty check, but
     * Double.valueOf then throws, so the catch reports it.
     */
    @OnClick({R.id.send})
    public void onClick() {
        if ("".equals(etTitle.getText().toString().trim()) || etTitle.getText().toString().trim() == null) {
            Toasty.error(this, "文章标题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(shopImg) || shopImg == null) {
            Toasty.error(this, "封面图不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(leimuid) || leimuid == null) {
            Toasty.error(this, "请选择干货类目", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("".equals(desc) || desc == null) {
            Toasty.error(this, "干货标签不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("".equals(textContent) || textContent == null) {
            Toasty.error(this, "文章内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(etXuanshang.getText().toString()) || etXuanshang.getText().toString() == null) {
            Toasty.error(this, "悬赏不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (Double.valueOf(etXuanshang.getText().toString()) > 99) {
                Toasty.error(this, "悬赏金额不能超过99元", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            Toasty.error(this, "悬赏金额有误", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled before the request, so repeated taps cannot publish twice; only
        // the failure paths in send turn it back on.
        send.setEnabled(false);
        send();
    }

    private void send() {
        // The title is trimmed but the reward is sent as typed; the etFenggongweiji text is sent
        // without any check, and the checkbox becomes "1" or "0".
        HttpServiceClientJava.getInstance().addArticle(shopImg, etTitle.getText().toString().trim(), leimuid, etXuanshang.getText().toString(), desc, etFenggongweiji.getText().toString(), cbBox.isChecked() ? "1" : "0", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult data) {
                        if (data.getCode() == 0) {
                            Toasty.success(SendTextActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            // On success the button stays disabled, and HelpUtils hands over to
                            // MyDriedFoodActivity.
                            HelpUtils.startActivityFinsh(SendTextActivity.this, MyDriedFoodActivity.class);
                        } else {
                            Toast.makeText(SendTextActivity.this, data.getDesc(), Toast.LENGTH_SHORT).show();
                            send.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows the error message and turns the button back
                        // on, so the user can try again.
                        Toast.makeText(SendTextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        send.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
