package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The user's posted dynamics (selelctDynamicByUid); only the count is read.
 */
public class ActionResult {
    private int code;
    private String desc;
    private List<Object> datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<Object> getDatas() {
        return datas;
    }
}
