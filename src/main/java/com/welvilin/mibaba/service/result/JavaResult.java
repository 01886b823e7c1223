package com.welvilin.mibaba.service.result;

/**
 * Plain answer of the write calls: code 0 is success, desc the message; datas a text some calls send.
 */
public class JavaResult {
    private int code;
    private String desc;
    private String datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDatas() {
        return datas;
    }
}
