package com.welvilin.mibaba.service.result;

/**
 * The signed Alipay order string for PayTask.
 */
public class AlipayResult {
    private String data;

    public String getData() {
        return data;
    }
}
