/*
 * Wraps a status code, a description and a list of entries, each with an int id and title and
 * image strings.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The influencer / small capital projects.
 */
public class getWhProject {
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
         * Unlike getProjectList's, the id here is an int, so matching the two needs conversion.
         */
        private int id;
        private String projectTitle;
        private String projectImg;

        public int getId() {
            return id;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectImg() {
            return projectImg;
        }
    }
}
