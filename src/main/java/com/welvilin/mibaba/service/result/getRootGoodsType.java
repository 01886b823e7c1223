/*
 * Wraps a status code, a description and a list of entries, each an int id paired with a catename
 * string.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The root goods categories (home tags).
 */
public class getRootGoodsType {
    private int code;
    private String desc;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * The id is a primitive int, so an absent one reads as 0.
         */
        private int id;
        private String catename;

        public int getId() {
            return id;
        }

        public String getCatename() {
            return catename;
        }
    }
}
