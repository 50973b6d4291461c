/*
 * Holds the phone, email, address and photo path returned after a profile change. The four strings
 * have plain getters and setters with no checks or formatting.
 */
package com.ee.jjcloud.bean;

/**
 * @description: 修改个人信息（头像、电话、邮箱、地址）接口返回的数据
 */
public class JJCloudUpdateInfoBean {

    private String MOBILE_PHONE;
    private String EMAIL;
    private String CORR_ADDRESS;
    /**
     * Kept exactly as the reply gives it; no URL or file is built from it here.
     */
    private String PHOTO_PATH;

    public String getMOBILE_PHONE() {
        return MOBILE_PHONE;
    }

    public void setMOBILE_PHONE(String MOBILE_PHONE) {
        this.MOBILE_PHONE = MOBILE_PHONE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getCORR_ADDRESS() {
        return CORR_ADDRESS;
    }

    public void setCORR_ADDRESS(String CORR_ADDRESS) {
        this.CORR_ADDRESS = CORR_ADDRESS;
    }

    public String getPHOTO_PATH() {
        return PHOTO_PATH;
    }

    public void setPHOTO_PATH(String PHOTO_PATH) {
        this.PHOTO_PATH = PHOTO_PATH;
    }
}
