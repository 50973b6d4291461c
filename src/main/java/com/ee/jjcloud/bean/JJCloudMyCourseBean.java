/*
 * Carries two lists side by side. SLCTCRS_STA_LIST holds SLCTCRSSTALISTBean rows with sums and
 * totals, and SLCTCRS_LIST holds SLCTCRSLISTBean rows that describe individual entries. The two
 * nested classes share the TYPE_CRS and R fields, but nothing here links a row in one list to rows
 * in the other. Both lists are null until set, and the outer class only stores and returns them.
 */
package com.ee.jjcloud.bean;

import java.util.List;

/**
 * @description:方便课程的bean类
 */
public class JJCloudMyCourseBean {

    private List<SLCTCRSSTALISTBean> SLCTCRS_STA_LIST;
    private List<SLCTCRSLISTBean> SLCTCRS_LIST;

    public List<SLCTCRSSTALISTBean> getSLCTCRS_STA_LIST() {
        return SLCTCRS_STA_LIST;
    }

    public void setSLCTCRS_STA_LIST(List<SLCTCRSSTALISTBean> SLCTCRS_STA_LIST) {
        this.SLCTCRS_STA_LIST = SLCTCRS_STA_LIST;
    }

    public List<SLCTCRSLISTBean> getSLCTCRS_LIST() {
        return SLCTCRS_LIST;
    }

    public void setSLCTCRS_LIST(List<SLCTCRSLISTBean> SLCTCRS_LIST) {
        this.SLCTCRS_LIST = SLCTCRS_LIST;
    }

    /**
     * Both nested classes are static, so each can be built and filled on its own without an outer
     * instance.
     */
    public static class SLCTCRSSTALISTBean {

        /**
         * The sum and total fields use a boxed Double, so they can be null; unboxing a null into a
         * double throws NullPointerException.
         */
        private Double HOURS_SUM ;
        private Double FEE_TOTAL;
        /**
         * R is a primitive int and reads 0 when it is unset.
         */
        private int R;
        private Double SLCT_SUM ;
        private String TYPE_CRS;

        public Double getHOURS_SUM() {
            return HOURS_SUM;
        }

        public void setHOURS_SUM(Double HOURS_SUM) {
            this.HOURS_SUM = HOURS_SUM;
        }

        public Double getFEE_TOTAL() {
            return FEE_TOTAL;
        }

        public void setFEE_TOTAL(Double FEE_TOTAL) {
            this.FEE_TOTAL = FEE_TOTAL;
        }

        public int getR() {
            return R;
        }

        public void setR(int R) {
            this.R = R;
        }

        public Double getSLCT_SUM() {
            return SLCT_SUM;
        }

        public void setSLCT_SUM(Double SLCT_SUM) {
            this.SLCT_SUM = SLCT_SUM;
        }

        public String getTYPE_CRS() {
            return TYPE_CRS;
        }

        public void setTYPE_CRS(String TYPE_CRS) {
            this.TYPE_CRS = TYPE_CRS;
        }
    }

    public static class SLCTCRSLISTBean {

        private String IMG_LOGO;
        private String TERM_CRS_NAME;
        private String TERM_CRS_ID;
        private int R;
        private String STUDY_MEDIA;
        private String SLCT_CRS_ID;
        /**
         * FEE_STATUS and SLCT_TYPE are free text; no set of allowed values is enforced here.
         */
        private String FEE_STATUS;
        /**
         * HOURS is an int in this class, a Double sum in SLCTCRSSTALISTBean and a String in
         * JJCloudCourseListBean, so adding up or copying hours across these types needs a
         * conversion.
         */
        private int HOURS;
        private String TYPE_CRS;
        private String SLCT_TYPE;
        /**
         * The SLCT_TYPE accessors come before the others, out of field order; this has no effect
         * on behaviour.
         */
        public String getSLCT_TYPE() {
            return SLCT_TYPE;
        }

        public void setSLCT_TYPE(String SLCT_TYPE) {
            this.SLCT_TYPE = SLCT_TYPE;
        }

        public String getIMG_LOGO() {
            return IMG_LOGO;
        }

        public void setIMG_LOGO(String IMG_LOGO) {
            this.IMG_LOGO = IMG_LOGO;
        }

        public String getTERM_CRS_NAME() {
            return TERM_CRS_NAME;
        }

        public void setTERM_CRS_NAME(String TERM_CRS_NAME) {
            this.TERM_CRS_NAME = TERM_CRS_NAME;
        }

        public String getTERM_CRS_ID() {
            return TERM_CRS_ID;
        }

        public void setTERM_CRS_ID(String TERM_CRS_ID) {
            this.TERM_CRS_ID = TERM_CRS_ID;
        }

        public int getR() {
            return R;
        }

        public void setR(int R) {
            this.R = R;
        }

        public String getSTUDY_MEDIA() {
            return STUDY_MEDIA;
        }

        public void setSTUDY_MEDIA(String STUDY_MEDIA) {
            this.STUDY_MEDIA = STUDY_MEDIA;
        }

        public String getSLCT_CRS_ID() {
            return SLCT_CRS_ID;
        }

        public void setSLCT_CRS_ID(String SLCT_CRS_ID) {
            this.SLCT_CRS_ID = SLCT_CRS_ID;
        }

        public String getFEE_STATUS() {
            return FEE_STATUS;
        }

        public void setFEE_STATUS(String FEE_STATUS) {
            this.FEE_STATUS = FEE_STATUS;
        }

        public int getHOURS() {
            return HOURS;
        }

        public void setHOURS(int HOURS) {
            this.HOURS = HOURS;
        }

        public String getTYPE_CRS() {
            return TYPE_CRS;
        }

        public void setTYPE_CRS(String TYPE_CRS) {
            this.TYPE_CRS = TYPE_CRS;
        }
    }
}
