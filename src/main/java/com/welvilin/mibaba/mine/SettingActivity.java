/*
 * A settings screen whose rows are bound by ButterKnife and handled in one click method. That
 * method shows an about dialog, wipes the cache, logs out, and opens the two agreement pages in
 * WebDetailsActivity. The gm row has its own handler that opens the profile editor. The about
 * dialog reads back the version label that onCreate fills in.
 */
package com.welvilin.mibaba.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.Context;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.red.RedEditInfomationActivity;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;

/**
 * 设置: introduction, clear cache, check for updates, the two agreements, edit profile (gm), the
 * version, and log out.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.version_name)
    TextView version_name;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.xieyi1)
    TextView xieyi1;
    @BindView(R.id.gm)
    TextView gm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_setting);
        // Binding has to follow setContentLayout so the annotated views exist; until then the
        // fields are null.
        ButterKnife.bind(this);
        setTitle("设置");
        getLeftMenu().setOnClickListener(v -> finish());
        try {
            // The label becomes "V" plus the installed versionName, so 1.2 gives "V1.2". If the
            // package lookup fails, the label keeps its layout text and only a stack trace is
            // printed.
            version_name.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.jianjie, R.id.clear, R.id.check, R.id.exit, R.id.xieyi, R.id.xieyi1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jianjie:
                // The dialog reads the label back, so it shows whatever onCreate wrote there.
                new AlertDialog.Builder(this).setTitle("米八八简介").setMessage(getString(R.string.app_name) + " " + version_name.getText())
                        .setPositiveButton("确定", null).show();
                break;
            case R.id.clear:
                // Deletes every entry under the app's internal cache directory but keeps the
                // directory itself. listFiles returns null when the directory can't be read, and
                // then the loop is skipped.
                File[] files = getCacheDir().listFiles();
                if (files != null) {
                    for (File file : files) {
                        delete(file);
                    }
                }
                // This also drops Glide's in-memory image cache. The success toast is shown
                // whether or not each file delete worked.
                Glide.get(this).clearMemory();
                Toasty.success(this, "清除成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.check:
                // The project has no update endpoint to check against.
                break;
            case R.id.exit:
                UserInfoUtil.clearLogin(this);
                HelpUtils.reLogin(this);
                finish();
                break;
            case R.id.xieyi:
                startActivity(new Intent(this, WebDetailsActivity.class).putExtra("url", Context.LOGIN_URL).putExtra("title", "米八八用户协议"));
                break;
            case R.id.xieyi1:
                startActivity(new Intent(this, WebDetailsActivity.class).putExtra("url", Context.YINSI_URL).putExtra("title", "米八八隐私政策"));
                break;
        }
    }

    /** 修改资料 */
    @OnClick(R.id.gm)
    public void onClick() {
        HelpUtils.startActivityNoFinsh(this, RedEditInfomationActivity.class);
    }

    /**
     * Deletes depth first, because File.delete only removes empty directories. For a plain file,
     * listFiles gives null, so the file is deleted directly. Failed deletes are ignored.
     */
    private void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
