/*
 * Wraps a status code, a message and a list of ranked entries, each with an int id, a title, an
 * image and an int join count.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The project ranking (top 3).
 */
public class top {
    private int code;
    private String message;
    /**
     * The class neither limits nor sorts the list; its length and order are as received.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;
        private String projectTitle;
        private String projectImg;
        private int applyForJoinCount;

        public int getId() {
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
    }
}
