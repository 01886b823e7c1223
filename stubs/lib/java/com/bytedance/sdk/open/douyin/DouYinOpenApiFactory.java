// Stand-in for the Douyin open SDK's DouYinOpenApiFactory (com.bytedance.sdk.open.douyin, not
// served by any registry), written from the app's calls.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    /** The Douyin app's authorize screen, which the SDK hands the request to. */
    static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    static final String AUTHORIZE_ACTIVITY = "com.ss.android.ugc.aweme.openauthorize.AwemeAuthorizedActivity";

    /**
     * An API whose authorize hands the request (scope, state) to the Douyin app and answers
     * true, or answers false and does nothing when the Douyin app is not installed. It grants nothing:
     * the answer would come from the Douyin app.
     */
    public static DouYinOpenApi create(final Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean authorize(Authorization.Request request) {
                Intent intent = new Intent().setClassName(DOUYIN_PACKAGE, AUTHORIZE_ACTIVITY);
                if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                    return false;
                }
                intent.putExtra("_bytedance_params_scope", request.scope);
                intent.putExtra("_bytedance_params_state", request.state);
                activity.startActivity(intent);
                return true;
            }
        };
    }
}
