/*
 * Holds one page of promotion records as a code, desc and entries. Each entry gives a nickname, a
 * head image URL and a creation time as strings; no entry carries an id.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * One page of promotion records (推广信息).
 */
public class RecommendResult {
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
        private String nickName;
        private String headImg;
        private String createTime;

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
