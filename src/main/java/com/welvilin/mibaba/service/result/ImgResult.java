/*
 * Returns a code, a message and a list of entries that hold each uploaded picture's URL. Here the
 * text field is named message rather than desc.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * An uploaded picture's address.
 */
public class ImgResult {
    private int code;
    private String message;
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
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
