/*
 * Returns a phone login's code and desc with the session data: the user's uid, token and role, all
 * kept as strings.
 */
package com.welvilin.mibaba.service.result;

/**
 * Phone login: the session.
 */
public class PhoneLoginResult {
    private int code;
    private String desc;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String uid;
        private String token;
        /**
         * The role arrives as a string, so callers compare text rather than numbers.
         */
        private String role;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getRole() {
            return role;
        }
    }
}
