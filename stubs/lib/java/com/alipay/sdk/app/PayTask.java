// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served by any registry), written
// from the app's calls. There is no Alipay app here: every payment answers unpaid (6001, the user
// cancelled) unless a test has set the next answer itself; an empty order string fails (4000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next pay call answers, used once. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    /** Pays the order; the answer is Alipay's "resultStatus={..};memo={..};result={..}" string. */
    public String pay(String orderInfo, boolean showPayLoading) {
        String status = takeResultStatus();
        if (orderInfo == null || orderInfo.isEmpty()) {
            status = "4000";
        }
        String memo = "6001".equals(status) ? "用户中途取消" : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={}";
    }
}
