/*
 * Shows a web page inside a WebView and lets the page's script call back into this activity
 * through the JavaScript object "android", for closing the page, starting a reward payment,
 * re-login, sharing, viewing qualifications and claiming. The page address and title come from the
 * "url" and "title" Intent extras. onCreate binds the views, stores this instance in the static
 * getInstance, and calls initTitle. initTitle swaps a trailing "uid=-1" for the logged-in uid and
 * then calls setWebView, which configures the WebView and loads the page. onResume does the same
 * swap and reloads, so a page opened while logged out picks up the uid once the user is logged in.
 */
package com.welvilin.mibaba;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.mibaba.home.QualificationProofActivity;
import com.welvilin.mibaba.login.LoginActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.shopinto.ClaimActivity;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.wxapi.WXPayEntryActivity;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

public class TextDetailsWebActivity extends AppCompatActivity {

    @BindView(R.id.progressBar1)
    ProgressBar pg;
    String url;
    String title;
    public static PopupWindow mPopupWindow;
    /**
     * Static handle to the most recent instance. It is set in onCreate and cleared in onDestroy
     * only while it still points at that instance, so destroying an older instance never clears a
     * newer one.
     */
    public static TextDetailsWebActivity getInstance;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onResume() {
        super.onResume();
        // The rewrite only runs when the URL still ends in "uid=-1". Once it is replaced, later
        // resumes no longer match and do not reload the page again.
        if (null != webview && UserInfoUtil.isLogin(TextDetailsWebActivity.this)) {
            try {
                String str = url.substring(url.length() - 6, url.length());
                if ("uid=-1".equals(str)) {
                    // Dropping the last two characters removes "-1" and keeps "uid=". For example,
                    // with uid 42, "…/detail?uid=-1" becomes "…/detail?uid=42".
                    url = url.substring(0, url.length() - 2) + UserInfoUtil.getUid(TextDetailsWebActivity.this);
                    setWebView();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_details_web);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        getInstance = this;
        initTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getInstance == this) {
            getInstance = null;
        }
    }

    //获取标题、链接地址
    private void initTitle() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Only an empty string stops here. A null url goes on, fails inside the try block below,
        // and still reaches setWebView.
        if ("".equals(url)) {
            return;
        }
        if (UserInfoUtil.isLogin(TextDetailsWebActivity.this)) {
            try {
                String str = url.substring(url.length() - 6, url.length());
                // Same suffix rewrite as in onResume, done before the first load so a logged-in
                // user never requests the page with "-1".
                if ("uid=-1".equals(str)) {
                    url = url.substring(0, url.length() - 2) + UserInfoUtil.getUid(TextDetailsWebActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setWebView();

    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        // Runs on every call, including the reload from onResume. It reapplies all settings,
        // registers the bridge, loads url and then installs the navigation and progress clients.
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置缓存
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // One path string serves as both the database and the app-cache location. App cache is
        // switched off just below, so only the database setting uses it.
        String dir = getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        settings.setDatabasePath(dir);
        settings.setAppCachePath(dir);
        settings.setAppCacheEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);//设置web页面js可用
        settings.setAllowFileAccess(true);//允许访问文件
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(false);//设置显示缩放按钮
        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应，不错乱
        settings.setLoadWithOverviewMode(true);//页面自适应屏幕互
        settings.setDefaultTextEncodingName("UTF-8");//编码格式

        // Plugins are switched off only below API level FROYO and switched on from that level up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            webview.getSettings().setPluginState(WebSettings.PluginState.OFF);
        } else {
            webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, an HTTPS page may not load HTTP subresources.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Each public method marked @JavascriptInterface can be called from page script as
        // android.name(...). Unannotated methods such as open and darkenBackground are not
        // reachable that way on API 17 and above.
        webview.addJavascriptInterface(TextDetailsWebActivity.this, "android");
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("WebDetailsActivity", url);
                // 抖音链接和站外页面交给系统打开，站外页面不在本页加载（本页带 android 接口）
                if (url.contains("snssdk1128") || !Uri.parse(HttpServiceClientJava.URLRoot).getHost().equals(Uri.parse(url).getHost())) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        startActivity(intent);
                    } catch (Exception e) {
                        // If no app can handle the URL, startActivity throws. The exception is
                        // only printed, and the tap has no visible effect.
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }
                // Both branches return true, so the WebView never navigates on its own. Same-host
                // links load only through the explicit view.loadUrl call.
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //如果进度条完成则让它消失
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);
                } else {
                    //如果还没加载完则让它显示条
                    pg.setVisibility(View.VISIBLE);
                    //将获得的进度值传给progressBar的进度值
                    pg.setProgress(newProgress);
                }
            }

        });
    }


    //关闭当前Activity
    @JavascriptInterface
    public void close() {
        finish();
    }

    //打赏
    @JavascriptInterface
    public void reward(String userId, String sendGold) {
        // Each argument must be non-null and non-empty. Only the first missing one is reported by
        // a toast, and the method returns without starting a payment.
        if (null == userId || "".equals(userId)) {
            Toasty.info(TextDetailsWebActivity.this, "打赏人账号不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (null == sendGold || "".equals(sendGold)) {
            Toasty.info(TextDetailsWebActivity.this, "打赏金额不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only username and payAmount come from the page. The amount is passed on as the page's
        // string without parsing, while payType "2", payMembership 0 and selectWhCount "0" are
        // fixed.
        Intent intent = new Intent(TextDetailsWebActivity.this, WXPayEntryActivity.class);
        intent.putExtra("payType", "2");
        intent.putExtra("payMembership", 0);
        intent.putExtra("username", userId);//打赏人账号
        intent.putExtra("payAmount", sendGold);
        intent.putExtra("selectWhCount", "0");
        startActivity(intent);
    }

    //判断登录不登录
    @JavascriptInterface
    public void login() {
        HelpUtils.reLogin(TextDetailsWebActivity.this);
    }

    /**
     * share
     * 方法名：share();
     * 参数  分享的标题、 分享的图片地址、分享的地址 、分享的描述
     * 参数   js调用：android.share(String title,String iconPath,String path,String desc);
     */
    @JavascriptInterface
    public void share(String title, String iconPath, String path, String desc) {
        // When logged out, the method opens LoginActivity without finishing this page, so the user
        // comes back here afterwards. When logged in, the four fields are checked in order, and
        // the first empty one shows a toast and stops.
        if (UserInfoUtil.isLogin(TextDetailsWebActivity.this)) {//判断是否登录
            if (title == null || "".equals(title)) {
                Toast.makeText(TextDetailsWebActivity.this, "分享标题为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (iconPath == null || "".equals(iconPath)) {
                Toast.makeText(TextDetailsWebActivity.this, "分享图片为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (path == null || "".equals(path)) {
                Toast.makeText(TextDetailsWebActivity.this, "分享地址为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (desc == null || "".equals(desc)) {
                Toast.makeText(TextDetailsWebActivity.this, "分享描述为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // check takes (title, desc, iconuri, url), so desc and iconPath swap places relative
            // to share's own parameter order.
            check(title, desc, iconPath, path);
        } else {
            //未登录
            HelpUtils.startActivityNoFinsh(TextDetailsWebActivity.this, LoginActivity.class);
        }
    }

    private void check(String title, String desc, String iconuri, String url) {
        // On Android 6.0 and above, the decision looks only at CAMERA. If camera is already
        // granted, the storage permissions are not requested even if they are missing. Below 6.0
        // nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Returns true only when the system service exists, there is an active network, and that
     * network is connected with state CONNECTED. Any missing step gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * alpha sets the window's own opacity: 1.0 is opaque and 0.5 is half transparent. A null Float
     * fails on unboxing, and the error is caught and printed.
     */
    public void darkenBackground(Float alpha) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = alpha;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void noti() {
        // Runs the page function alreadyShare() by loading a javascript: URL. It has an effect
        // only if the loaded page defines that function.
        webview.loadUrl("javascript:alreadyShare()");
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void open(){
        // Public but not a JavaScript interface method, so only Java code can call it, for example
        // through getInstance. It calls the page's alreadyOfferMoney() the same way noti does.
        webview.loadUrl("javascript:alreadyOfferMoney()");
    }


    /**
     * 查看作者详细资质
     * 参数 作者id
     * @param authorId
     */
    @JavascriptInterface
    public void seeFullQualification(String authorId){
        // The author id goes straight through as the "id" extra without checks, so a null or empty
        // value is forwarded unchanged.
        Intent intent = new Intent(TextDetailsWebActivity.this, QualificationProofActivity.class);
        intent.putExtra("id", authorId);
        startActivity(intent);
    }

    /**
     * 认领
     * 参数  认领的id
     * @param claimId
     */
    @JavascriptInterface
    public void claim(String claimId){
        // The claim id goes straight through as the "id" extra to ClaimActivity, again without
        // checks.
        Intent intent = new Intent(TextDetailsWebActivity.this, ClaimActivity.class);
        intent.putExtra("id", claimId);
        startActivity(intent);
    }
}
