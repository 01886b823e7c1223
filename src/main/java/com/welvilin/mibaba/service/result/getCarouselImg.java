/*
 * Wraps a status code, a description and a datas object whose one field is a list of carousel
 * entries, so readers reach the items through getDatas().getCarouselImg().
 */
package com.welvilin.mibaba.service.result;

import java.util.List;

/**
 * The home top carousel.
 */
public class getCarouselImg {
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
        private List<CarouselImgBean> carouselImg;

        public List<CarouselImgBean> getCarouselImg() {
            return carouselImg;
        }

        /**
         * Each entry has an int id plus adName, adPic and adUrl strings; adPic and adUrl match the
         * field names of getAdvertising's entries.
         */
        public static class CarouselImgBean {
            private int id;
            private String adName;
            private String adPic;
            private String adUrl;

            public int getId() {
                return id;
            }

            public String getAdName() {
                return adName;
            }

            public String getAdPic() {
                return adPic;
            }

            public String getAdUrl() {
                return adUrl;
            }
        }
    }
}
