// Stand-in for UMeng's WXCallbackActivity (com.umeng.weixin.callback, not served by any registry),
// written from the app's calls: a plain activity, as no WeChat sign-in or share answer comes here.
package com.umeng.weixin.callback;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
