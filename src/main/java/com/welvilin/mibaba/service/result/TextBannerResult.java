/*
 * Gives the home notice banner's texts as a plain string list wrapped in a datas object, read
 * through getDatas().getProjectCarouselList(), next to the usual code and desc.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * Texts of the home notice banner.
 */
public class TextBannerResult {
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
        private List<String> projectCarouselList;

        public List<String> getProjectCarouselList() {
            return projectCarouselList;
        }
    }
}
