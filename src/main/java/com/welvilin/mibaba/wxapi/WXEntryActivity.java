/*
 * Inherits its callback handling from WXCallbackActivity, and the onCreate override only passes
 * both bundles on to the superclass unchanged.
 */
package com.welvilin.mibaba.wxapi;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
