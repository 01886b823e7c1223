// Stand-in for the Douyin open SDK's Authorization (com.bytedance.sdk.open.aweme.authorize.model,
// not served by any registry), written from the app's calls.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {

    /** An authorization request: the comma-separated scopes and the caller's state string. */
    public static class Request {
        public String scope;
        public String state;
    }
}
