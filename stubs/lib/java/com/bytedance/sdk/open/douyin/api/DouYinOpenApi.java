// Stand-in for the Douyin open SDK's DouYinOpenApi (com.bytedance.sdk.open.douyin.api, not served
// by any registry), written from the app's calls.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public interface DouYinOpenApi {

    /** Asks the Douyin app to authorize; false when the request was not sent. */
    boolean authorize(Authorization.Request request);
}
