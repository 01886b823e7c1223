/*
 * Wraps a status code, a description and one datas object that mixes strings with four int task
 * flags. The strings hold three page URLs, an image, videoDot, rechargeCard and a member count.
 * Nothing in the class links a flag to its URL.
 */
package com.welvilin.mibaba.service.result;

/**
 * The share tasks and their states (1 done, 0 pending).
 */
public class shareHaveGift {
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
        private String firstSharePageUrl;
        private String memberShareMemberPageUrl;
        private String userShareMemberPageUrl;
        private String backLinkDayImg;
        /**
         * videoDot and rechargeCard are strings, and the class gives them no format.
         */
        private String videoDot;
        private String rechargeCard;
        /**
         * userShareMemberNum is a String, unlike the int flags, so it needs parsing before any
         * arithmetic.
         */
        private String userShareMemberNum;
        /**
         * Each flag is a primitive int, so a flag absent from the data reads as 0, the same value
         * as pending.
         */
        private int firstShare;
        private int memberShareMember;
        private int userShareMember;
        private int firstTransferDryCargoDetail;

        public String getFirstSharePageUrl() {
            return firstSharePageUrl;
        }

        public String getMemberShareMemberPageUrl() {
            return memberShareMemberPageUrl;
        }

        public String getUserShareMemberPageUrl() {
            return userShareMemberPageUrl;
        }

        public String getBackLinkDayImg() {
            return backLinkDayImg;
        }

        public String getVideoDot() {
            return videoDot;
        }

        public String getRechargeCard() {
            return rechargeCard;
        }

        public String getUserShareMemberNum() {
            return userShareMemberNum;
        }

        public int getFirstShare() {
            return firstShare;
        }

        public int getMemberShareMember() {
            return memberShareMember;
        }

        public int getUserShareMember() {
            return userShareMember;
        }

        public int getFirstTransferDryCargoDetail() {
            return firstTransferDryCargoDetail;
        }
    }
}
