/*
 * Lists the cooperations the user booked as a code, desc and entries. Each entry gives the booking
 * id, a userid, a nickname, a head image URL and the creation time.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The cooperations the user booked (我预约的).
 */
public class MyCooperationResult {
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
        private int userid;
        private String nickName;
        private String headImg;
        /**
         * The creation time comes as a string and is returned without parsing.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public int getUserid() {
            return userid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
