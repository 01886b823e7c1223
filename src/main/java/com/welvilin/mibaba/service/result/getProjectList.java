/*
 * Wraps a status code, a description and a list of project rows, each with a string id, title and
 * image, an int join count and an address.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * One page of projects.
 */
public class getProjectList {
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

    /**
     * The row's id, title, image and count fields share names with getHomePageProject's cards, and
     * companyAddress with its TimeLimitRecruitBean, but the types are unrelated.
     */
    public static class DatasBean {
        private String id;
        private String projectTitle;
        private String projectImg;
        private int applyForJoinCount;
        private String companyAddress;

        public String getId() {
            return id;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectImg() {
            return projectImg;
        }

        public int getApplyForJoinCount() {
            return applyForJoinCount;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }
    }
}
