/*
 * A read-only model of forum posts: each DataBean exposes getters only, and nothing in this code
 * sets its fields.
 */
package com.welvilin.mibaba.bean;

import java.util.List;

/**
 * A forum post list. ForumMainActivity reads each post's id, content (URL-encoded), author icon
 * and picture list.
 */
public class ForumResult {

    public static class DataBean {
        private int id;
        private String content;
        private String icon;
        /**
         * The post's picture entries, each holding one image URL. It is null when nothing has set
         * it.
         */
        private List<PictureLibraryModelListBean> pictureLibraryModelList;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public List<PictureLibraryModelListBean> getPictureLibraryModelList() {
            return pictureLibraryModelList;
        }

        /**
         * One picture of a post, carrying only its URL.
         */
        public static class PictureLibraryModelListBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
