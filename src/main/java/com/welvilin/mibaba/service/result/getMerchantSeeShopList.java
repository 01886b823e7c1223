/*
 * Wraps a status code, a description and a list of entries, each with an int id and title, img,
 * area and money strings.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * One page of shop visits (探店), merchants' or influencers'.
 */
public class getMerchantSeeShopList {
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
        private String title;
        private String img;
        private String area;
        /**
         * money is a String, so sorting or summing amounts needs parsing; the class does no
         * conversion.
         */
        private String money;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getArea() {
            return area;
        }

        public String getMoney() {
            return money;
        }
    }
}
