/*
 * Wraps a status code, a description and one datas object holding a string id and the article
 * text.
 */
package com.welvilin.mibaba.service.result;

/**
 * The user's last article draft; datas null when there is none.
 */
public class getLastPubArticleContent {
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

    /**
     * Both fields are strings; an absent articleContent reads as null, not as an empty string.
     */
    public static class DatasBean {
        private String id;
        private String articleContent;

        public String getId() {
            return id;
        }

        public String getArticleContent() {
            return articleContent;
        }
    }
}
