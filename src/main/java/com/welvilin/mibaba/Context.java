package com.welvilin.mibaba;

import com.welvilin.mibaba.service.HttpServiceClientJava;

/**
 * Addresses of the agreement and rule pages the server serves, shown in WebDetailsActivity.
 */
public class Context {

    /** 米八八用户协议 */
    public static final String LOGIN_URL = HttpServiceClientJava.URLRoot + "usermanage/web/userAgreement";
    /** 米八八隐私政策 */
    public static final String YINSI_URL = HttpServiceClientJava.URLRoot + "usermanage/web/privacyPolicy";
    /** 发布规范 */
    public static final String SHARE_URL = HttpServiceClientJava.URLRoot + "usermanage/web/releaseRules";
    /** 充值协议 */
    public static final String PAY = HttpServiceClientJava.URLRoot + "usermanage/web/rechargeAgreement";
    /** 会员权益服务协议 */
    public static final String PAY2 = HttpServiceClientJava.URLRoot + "usermanage/web/memberAgreement";
}
