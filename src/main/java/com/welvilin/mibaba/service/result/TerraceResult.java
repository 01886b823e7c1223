/*
 * Lists the selling platforms inside a datas object, so callers reach them through
 * getDatas().getTerraces(). Each platform is an ID and a terraceName.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The selling platforms (带货平台).
 */
public class TerraceResult {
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
        private List<TerracesBean> terraces;

        public List<TerracesBean> getTerraces() {
            return terraces;
        }

        public static class TerracesBean {
            private int ID;
            private String terraceName;

            /**
             * The field and getter use an upper-case ID, unlike the id in ActivityResult and
             * AssignResult.
             */
            public int getID() {
                return ID;
            }

            public String getTerraceName() {
                return terraceName;
            }
        }
    }
}
