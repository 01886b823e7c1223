/*
 * Wraps a status code, a description and one datas object describing a single project. Its id,
 * times, money, year and address are strings, while the join count, direct and join store counts
 * and follow are ints. Images and tags are string lists.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * Result of getProjectDetails: one project with the fields its details screen shows.
 */
public class getProjectDetails {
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
         * The id is a String, as in getProjectList, while top and getWhProject use int ids, so
         * matching across them needs conversion.
         */
        private String id;
        private String projectTitle;
        /**
         * Image or tag lists absent from the data stay null, not empty.
         */
        private List<String> projectImgs;
        private int applyForJoinCount;
        private String releaseTime;
        /**
         * investMoney and registYear are strings, so ranges or arithmetic on them need parsing
         * first.
         */
        private String investMoney;
        private List<String> tags;
        private String projectName;
        private String mainBusiness;
        private String registYear;
        private String companyAddress;
        private int directStoreCount;
        private int joinStoreCount;
        private String content;
        private String phone;
        /**
         * follow is a primitive int; this class gives its values no meaning, and an absent one
         * reads as 0.
         */
        private int follow;

        public String getId() {
            return id;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public List<String> getProjectImgs() {
            return projectImgs;
        }

        public int getApplyForJoinCount() {
            return applyForJoinCount;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getInvestMoney() {
            return investMoney;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getMainBusiness() {
            return mainBusiness;
        }

        public String getRegistYear() {
            return registYear;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public int getDirectStoreCount() {
            return directStoreCount;
        }

        public int getJoinStoreCount() {
            return joinStoreCount;
        }

        public String getContent() {
            return content;
        }

        public String getPhone() {
            return phone;
        }

        public int getFollow() {
            return follow;
        }
    }
}
