/*
 * Holds a list of banner entries, each storing a title, URL and image path as plain strings with
 * no checks.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudBannerBean {
    /**
     * Null until setAD_LIST is called. The getter returns this same list, so changes made through
     * it show up in the bean.
     */
    private List<ADLISTBean> AD_LIST;

    public List<ADLISTBean> getAD_LIST() {
        return AD_LIST;
    }

    public void setAD_LIST(List<ADLISTBean> AD_LIST) {
        this.AD_LIST = AD_LIST;
    }

    public static class ADLISTBean {

        private String AD_TITLE;
        private String AD_URL;
        private String IMG_PATH;

        public String getAD_TITLE() {
            return AD_TITLE;
        }

        public void setAD_TITLE(String AD_TITLE) {
            this.AD_TITLE = AD_TITLE;
        }

        public String getAD_URL() {
            return AD_URL;
        }

        public void setAD_URL(String AD_URL) {
            this.AD_URL = AD_URL;
        }

        public String getIMG_PATH() {
            return IMG_PATH;
        }

        public void setIMG_PATH(String IMG_PATH) {
            this.IMG_PATH = IMG_PATH;
        }
    }
}
