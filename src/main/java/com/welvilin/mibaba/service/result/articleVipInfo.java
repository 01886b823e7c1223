/*
 * Wraps a status code and a list of plan entries, each with an int id and two prices kept as
 * strings.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The reading membership plans.
 */
public class articleVipInfo {
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;
        /**
         * Prices are strings, so comparing or summing them needs parsing first.
         */
        private String nowPrice;
        private String originPrice;

        public int getId() {
            return id;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getOriginPrice() {
            return originPrice;
        }
    }
}
