package com.welvilin.mibaba.service.result;

/**
 * The reading membership's end date; datas null when there is none.
 */
public class articleVipState {
    private int code;
    private String datas;

    public int getCode() {
        return code;
    }

    public String getDatas() {
        return datas;
    }
}
