/*
 * Wraps a status code, a description and one datas object describing a single class. Its prices
 * and start time are strings, while the video, share, zan and collect counts are ints. Tags and
 * videos are nested lists, and each video is an id and title pair.
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * Result of getClassDetails: one class (course) with the fields its details screen shows.
 */
public class getClassDetails {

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
         * The id is a String here, unlike the int ids of several other results in this package, so
         * comparing it with those needs conversion.
         */
        private String id;
        private String title;
        private String typeName;
        /**
         * The three prices are strings, so arithmetic or comparison on them needs parsing first;
         * an absent price stays null.
         */
        private String singlePrice;
        private String totalPrice;
        private String vipPrice;
        /**
         * videoNum is a separate int and is not computed from the videos list here.
         */
        private int videoNum;
        private String startTime;
        private String personalIntro;
        private String classIntro;
        private List<String> tags;
        /**
         * Counts are primitive ints, so an absent value reads as 0 rather than null.
         */
        private int shareCount;
        private int zanCount;
        private int collectCount;
        private List<VideosBean> videos;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getSinglePrice() {
            return singlePrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getPersonalIntro() {
            return personalIntro;
        }

        public String getClassIntro() {
            return classIntro;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getZanCount() {
            return zanCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public static class VideosBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
