/*
 * Holds one dictionary content row as five string fields; every getter returns the stored value
 * unchanged, null if never set. It has the same fields as ITEMTYPETABBean, and
 * JJCloudZidianGsonBean keeps lists of it under CRS_LAYER_TAB.
 */
package com.ee.jjcloud.bean;

public class JJCloudZidianContentBean {

    private String ORD_NO;
    private String ITEM_TYPE;
    private String VALUE;
    private String TYPE_CODE;
    private String CODE;

    public String getORD_NO() {
        return ORD_NO;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    public String getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public void setITEM_TYPE(String ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }

    public String getTYPE_CODE() {
        return TYPE_CODE;
    }

    public void setTYPE_CODE(String TYPE_CODE) {
        this.TYPE_CODE = TYPE_CODE;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
