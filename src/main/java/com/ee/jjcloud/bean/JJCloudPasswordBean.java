/*
 * Plain holder for the STATUS and MSG values of the password-change reply, with no logic beyond
 * its getters and setters.
 */
package com.ee.jjcloud.bean;

/**
 * @description: 修改密码接口返回的数据（STATUS 为 "Y" 表示成功）
 */
public class JJCloudPasswordBean {

    private String STATUS;
    private String MSG;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }
}
