/*
 * Carries the user's profile as a code, desc and one datas object in which every field is a
 * string, including the birthday and flags such as isWhMember, isCommission and isCourseVip. The
 * getters expose each field unchanged, and nothing here assigns them, so the values are read just
 * as the response gave them. Callers that compare the flags or parse the birthday must do so on
 * the text.
 */
package com.welvilin.mibaba.service.result;

/**
 * The user's profile (GetUserById).
 */
public class UserInfoResult {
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
         * Getters for the u-prefixed fields capitalise the u, as in getUNickName, getUSex,
         * getUAccount and getUBirthday.
         */
        private String uNickName;
        private String headSculpture;
        private String uSex;
        private String personalizedBackground;
        private String merchants;
        private String webCelebrity;
        private String uAccount;
        private String personalitySignature;
        private String uBirthday;
        private String area;
        private String promotionMode;
        /**
         * The territory comes as both an ID and a name, each a string.
         */
        private String territoryID;
        private String territoryName;
        private String miNo;
        private String isWhMember;
        private String isCommission;
        private String isCourseVip;

        public String getUNickName() {
            return uNickName;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getUSex() {
            return uSex;
        }

        public String getPersonalizedBackground() {
            return personalizedBackground;
        }

        public String getMerchants() {
            return merchants;
        }

        public String getWebCelebrity() {
            return webCelebrity;
        }

        public String getUAccount() {
            return uAccount;
        }

        public String getPersonalitySignature() {
            return personalitySignature;
        }

        public String getUBirthday() {
            return uBirthday;
        }

        public String getArea() {
            return area;
        }

        public String getPromotionMode() {
            return promotionMode;
        }

        public String getTerritoryID() {
            return territoryID;
        }

        public String getTerritoryName() {
            return territoryName;
        }

        public String getMiNo() {
            return miNo;
        }

        public String getIsWhMember() {
            return isWhMember;
        }

        public String getIsCommission() {
            return isCommission;
        }

        public String getIsCourseVip() {
            return isCourseVip;
        }
    }
}
