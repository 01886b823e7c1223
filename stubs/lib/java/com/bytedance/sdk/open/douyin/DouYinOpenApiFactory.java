// Stand-in for the Douyin open SDK's DouYinOpenApiFactory (com.bytedance.sdk.open.douyin, not
// served by any registry), written from the app's calls.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    /** An API whose authorize does nothing and answers false: there is no Douyin app to ask. */
    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean authorize(Authorization.Request request) {
                return false;
            }
        };
    }
}
