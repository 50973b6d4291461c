/*
 * Holds a page of list entries together with a count. COUNT is an int, and INFOLIST is a list of
 * the nested INFOLISTBean, each of which carries an identifier, two dates, a brief, a topic and a
 * type as Strings. Nothing ties COUNT to the size of the list, because the two are set separately.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudInfoIndexBean {

    private int COUNT;
    /**
     * INFOLIST stays null until it is set, so callers need a null check before iterating over it.
     */
    private List<INFOLISTBean> INFOLIST;

    public int getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public List<INFOLISTBean> getINFOLIST() {
        return INFOLIST;
    }

    public void setINFOLIST(List<INFOLISTBean> INFOLIST) {
        this.INFOLIST = INFOLIST;
    }

    /**
     * This is a static nested class, so its instances are created without an enclosing
     * JJCloudInfoIndexBean.
     */
    public static class INFOLISTBean {

        private String BUL_ID;
        /**
         * PUBLIC_DT and CREATED_DT are separate raw-text dates; neither is parsed or compared
         * here.
         */
        private String PUBLIC_DT;
        private String BRIEF;
        private String TOPIC;
        private String BUL_TYPE;
        private String CREATED_DT;

        public String getBUL_ID() {
            return BUL_ID;
        }

        public void setBUL_ID(String BUL_ID) {
            this.BUL_ID = BUL_ID;
        }

        public String getPUBLIC_DT() {
            return PUBLIC_DT;
        }

        public void setPUBLIC_DT(String PUBLIC_DT) {
            this.PUBLIC_DT = PUBLIC_DT;
        }

        public String getBRIEF() {
            return BRIEF;
        }

        public void setBRIEF(String BRIEF) {
            this.BRIEF = BRIEF;
        }

        public String getTOPIC() {
            return TOPIC;
        }

        public void setTOPIC(String TOPIC) {
            this.TOPIC = TOPIC;
        }

        public String getBUL_TYPE() {
            return BUL_TYPE;
        }

        public void setBUL_TYPE(String BUL_TYPE) {
            this.BUL_TYPE = BUL_TYPE;
        }

        public String getCREATED_DT() {
            return CREATED_DT;
        }

        public void setCREATED_DT(String CREATED_DT) {
            this.CREATED_DT = CREATED_DT;
        }
    }
}
