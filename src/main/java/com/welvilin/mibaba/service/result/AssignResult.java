/*
 * Carries the goods categories as a code and desc plus a datas object that wraps the category
 * list, so callers reach each category through getDatas().getGoodsCateList(). Each category pairs
 * an id with a catename.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * Goods categories (initAddAssign).
 */
public class AssignResult {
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
        private List<GoodsCateListBean> goodsCateList;

        public List<GoodsCateListBean> getGoodsCateList() {
            return goodsCateList;
        }

        public static class GoodsCateListBean {
            private int id;
            private String catename;

            public int getId() {
                return id;
            }

            /**
             * Unlike the outer classes, categories have setters, so code can change or build
             * entries after they are read.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }
        }
    }
}
