package com.welvilin.mibaba.utils;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** An 11-digit mainland mobile number, for example 13812345678. */
    public static boolean isPhone(String str) {
        return str != null && str.matches("^1[3-9]\\d{9}$");
    }
}
