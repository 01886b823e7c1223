/*
 * Holds one page of merchant tasks as a code, desc and entries. Each task has a string id and uId,
 * a title, an image, an amount kept as text, and an int isMembers flag.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * One page of merchant tasks.
 */
public class TaskResult {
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
        private String id;
        private String uId;
        private int isMembers;
        private String title;
        private String img;
        private String money;

        public String getId() {
            return id;
        }

        /**
         * The getter is named getuId, with a lower-case u, for the field uId.
         */
        public String getuId() {
            return uId;
        }

        public int getIsMembers() {
            return isMembers;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getMoney() {
            return money;
        }
    }
}
