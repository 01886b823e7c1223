/*
 * Wraps a status code, a description and one datas object that holds a single list of section
 * entries, each with an int id and type, title and image strings.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The big class sections; the free one is read.
 */
public class bigClass {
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
        /**
         * The element type is named LastPrefectureBean, but this object exposes only the
         * freePrefecture list; a list absent from the data stays null rather than empty.
         */
        private List<LastPrefectureBean> freePrefecture;

        public List<LastPrefectureBean> getFreePrefecture() {
            return freePrefecture;
        }

        public static class LastPrefectureBean {
            private int id;
            private String dryCargoType;
            private String title;
            private String img;

            public int getId() {
                return id;
            }

            public String getDryCargoType() {
                return dryCargoType;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
