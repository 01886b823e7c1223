/*
 * Carries a status code, a description and one datas object with six string fields; nothing in
 * this class builds, checks or combines them.
 */
package com.welvilin.mibaba.service.result;

/**
 * The WeChat pay request parameters.
 */
public class WXPayResult {
    /**
     * Fields have no setters, so this code only reads them; an absent code reads as 0 and the
     * others as null.
     */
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

    /**
     * Every field, timestamp included, is a String, and no getter converts or formats its value.
     */
    public static class DatasBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
