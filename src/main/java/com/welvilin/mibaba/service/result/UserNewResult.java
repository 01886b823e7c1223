/*
 * Holds a response envelope of a status code, a description and one datas object whose two values
 * are both kept as strings.
 */
package com.welvilin.mibaba.service.result;

/**
 * The user's level and membership end (selectUser).
 */
public class UserNewResult {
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
        /**
         * Both values are strings, so any date or level comparison needs parsing first.
         */
        private String membersEndTime;
        private String uLevel;

        public String getMembersEndTime() {
            return membersEndTime;
        }

        public String getULevel() {
            return uLevel;
        }
    }
}
