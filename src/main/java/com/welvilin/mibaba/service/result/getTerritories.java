/*
 * Wraps a status code, a description and a list of entries, each an int id paired with a
 * territoryName string.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The territories (shop visit tags).
 */
public class getTerritories {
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
        /**
         * An absent id reads as 0, since the field is a primitive int.
         */
        private int id;
        private String territoryName;

        public int getId() {
            return id;
        }

        public String getTerritoryName() {
            return territoryName;
        }
    }
}
