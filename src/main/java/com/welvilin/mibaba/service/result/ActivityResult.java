/*
 * Holds one page of activities as a code, a desc message and a list of entries, each with an id, a
 * name, an index picture URL and content. Nothing here assigns the fields; they are only read
 * through the getters.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * One page of activities (selectAll).
 */
public class ActivityResult {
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
        private int id;
        private String activityName;
        private String indexPicUrl;
        private String activityContent;

        public int getId() {
            return id;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getIndexPicUrl() {
            return indexPicUrl;
        }

        public String getActivityContent() {
            return activityContent;
        }
    }
}
