/*
 * Wraps a status code and one datas object with one field per home page section: five hold a
 * single project card and one holds a list of cards. Every card type extends SoloOpenShopBean and
 * so shares its id, title, image and join count. Only TimeLimitRecruitBean adds fields, an end
 * date and an address; the other four subclasses add nothing and differ from SoloOpenShopBean only
 * in type.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The home page's featured projects.
 */
public class getHomePageProject {
    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private TimeLimitRecruitBean timeLimitRecruit;
        private SoloOpenShopBean soloOpenShop;
        private ThousandOpenShopBean thousandOpenShop;
        private HighEarningProjectBean highEarningProject;
        private ChampionProjectBean championProject;
        /**
         * Only noExperienceOpenShop is a list; any section absent from the data stays null.
         */
        private List<NoExperienceOpenShopBean> noExperienceOpenShop;

        public TimeLimitRecruitBean getTimeLimitRecruit() {
            return timeLimitRecruit;
        }

        public SoloOpenShopBean getSoloOpenShop() {
            return soloOpenShop;
        }

        public ThousandOpenShopBean getThousandOpenShop() {
            return thousandOpenShop;
        }

        public HighEarningProjectBean getHighEarningProject() {
            return highEarningProject;
        }

        public ChampionProjectBean getChampionProject() {
            return championProject;
        }

        public List<NoExperienceOpenShopBean> getNoExperienceOpenShop() {
            return noExperienceOpenShop;
        }

        /**
         * Extending SoloOpenShopBean gives this card the four shared getters; its two extra fields
         * are plain strings, the end date included.
         */
        public static class TimeLimitRecruitBean extends SoloOpenShopBean {
            private String recruitEndDate;
            private String companyAddress;

            public String getRecruitEndDate() {
                return recruitEndDate;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }
        }

        /** A project card; the other sections' cards have the same fields. */
        public static class SoloOpenShopBean {
            private String id;
            private String projectTitle;
            private String projectImg;
            /**
             * A primitive int, so an absent count reads as 0.
             */
            private int applyForJoinCount;

            public String getId() {
                return id;
            }

            public String getProjectTitle() {
                return projectTitle;
            }

            public String getProjectImg() {
                return projectImg;
            }

            public int getApplyForJoinCount() {
                return applyForJoinCount;
            }
        }

        /**
         * Adds no members; like the three classes below it, it differs from SoloOpenShopBean only
         * in type.
         */
        public static class ThousandOpenShopBean extends SoloOpenShopBean {
        }

        public static class HighEarningProjectBean extends SoloOpenShopBean {
        }

        public static class ChampionProjectBean extends SoloOpenShopBean {
        }

        public static class NoExperienceOpenShopBean extends SoloOpenShopBean {
        }
    }
}
