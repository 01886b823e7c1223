package com.welvilin.mibaba;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The article editor page (the "url" extra) in a WebView. The page saves the content itself;
 * "完成" or the page's android.close() returns RESULT_OK, after which SendTextActivity fetches
 * the saved content. Back returns without a result.
 */
public class WebEditInfoActivity extends BaseActivity {

    WebView webview;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web_edit_info);
        setTitle(getString(R.string.sa_title_web_edit_info));
        getLeftMenu().setOnClickListener(v -> finish());
        findViewById(R.id.btn_ok).setOnClickListener(v -> done());
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.addJavascriptInterface(this, "android");
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    //编辑完成，关闭当前Activity
    @JavascriptInterface
    public void close() {
        runOnUiThread(this::done);
    }

    private void done() {
        setResult(RESULT_OK);
        finish();
    }
}
