/*
 * Wraps a status code, a description and a list of entries, each pairing adPic with adUrl, both
 * strings.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The home ad banner.
 */
public class getAdvertising {
    private int code;
    private String desc;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Here datas is the list itself, not an object wrapping one.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String adPic;
        private String adUrl;

        public String getAdPic() {
            return adPic;
        }

        public String getAdUrl() {
            return adUrl;
        }
    }
}
