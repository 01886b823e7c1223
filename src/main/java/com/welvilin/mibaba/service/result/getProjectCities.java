/*
 * Wraps a status code and a plain list of strings, with no description field.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The cities that have projects.
 */
public class getProjectCities {
    private int code;
    private List<String> datas;

    public int getCode() {
        return code;
    }

    public List<String> getDatas() {
        return datas;
    }
}
