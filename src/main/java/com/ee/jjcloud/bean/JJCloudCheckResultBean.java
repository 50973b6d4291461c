/*
 * Carries one application result record together with its list of audit entries. The outer class
 * holds applicant, course-type, organisation, date and hour values, and the nested AUDITLISTBean
 * holds one entry per audit step. Every accessor reads or writes its field directly, with no
 * checks or conversion. Int fields read 0 and object fields null until they are set.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudCheckResultBean {

    private int R;
    private String TEACHER_ID;
    /**
     * Kept as an int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private int FLOWNO;
    private String REALNAME;
    private String DEPT_NAME;
    /**
     * Course type is held in several separate fields (type, name, code, detail and detail code),
     * and nothing here keeps them consistent with each other.
     */
    private String CRS_TYPE;
    private String CRS_TYPE_NAME;
    private String CRS_TYPE_CODE;
    private String CRS_TYPE_DETAIL;
    private String CRS_TYPE_DETAIL_CODE;
    private String OUTERCOURSENAME;
    private String AUDIT_ROUND;
    private String ORGNAME;
    /**
     * Dates are plain Strings, so no format is checked or parsed here, and callers get the text
     * exactly as it was set.
     */
    private String SUBMITDATE;
    private String SUBJECT;
    private String BEGINDATE;
    private String ENDDATE;
    /**
     * Stored as an int, so only whole hours fit and an unset value reads as 0.
     */
    private int CLASSHOURS;
    /**
     * Stored as text, so leading zeros and letters are kept as given.
     */
    private String PAPERS_NUMBER;
    private String PROFFILE;
    /**
     * Null until set. It holds this record's audit entries in the order of the list passed to the
     * setter.
     */
    private List<AUDITLISTBean> AUDIT_LIST;

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getCRS_TYPE_DETAIL_CODE() {
        return CRS_TYPE_DETAIL_CODE;
    }

    public void setCRS_TYPE_DETAIL_CODE(String CRS_TYPE_DETAIL_CODE) {
        this.CRS_TYPE_DETAIL_CODE = CRS_TYPE_DETAIL_CODE;
    }

    public int getFLOWNO() {
        return FLOWNO;
    }

    public void setFLOWNO(int FLOWNO) {
        this.FLOWNO = FLOWNO;
    }

    public String getCRS_TYPE_NAME() {
        return CRS_TYPE_NAME;
    }

    public void setCRS_TYPE_NAME(String CRS_TYPE_NAME) {
        this.CRS_TYPE_NAME = CRS_TYPE_NAME;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public void setDEPT_NAME(String DEPT_NAME) {
        this.DEPT_NAME = DEPT_NAME;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getPROFFILE() {
        return PROFFILE;
    }

    public void setPROFFILE(String PROFFILE) {
        this.PROFFILE = PROFFILE;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }

    public int getCLASSHOURS() {
        return CLASSHOURS;
    }

    public void setCLASSHOURS(int CLASSHOURS) {
        this.CLASSHOURS = CLASSHOURS;
    }

    public String getCRS_TYPE_DETAIL() {
        return CRS_TYPE_DETAIL;
    }

    public void setCRS_TYPE_DETAIL(String CRS_TYPE_DETAIL) {
        this.CRS_TYPE_DETAIL = CRS_TYPE_DETAIL;
    }

    public String getAUDIT_ROUND() {
        return AUDIT_ROUND;
    }

    public void setAUDIT_ROUND(String AUDIT_ROUND) {
        this.AUDIT_ROUND = AUDIT_ROUND;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getSUBMITDATE() {
        return SUBMITDATE;
    }

    public void setSUBMITDATE(String SUBMITDATE) {
        this.SUBMITDATE = SUBMITDATE;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getOUTERCOURSENAME() {
        return OUTERCOURSENAME;
    }

    public void setOUTERCOURSENAME(String OUTERCOURSENAME) {
        this.OUTERCOURSENAME = OUTERCOURSENAME;
    }

    public String getCRS_TYPE_CODE() {
        return CRS_TYPE_CODE;
    }

    public void setCRS_TYPE_CODE(String CRS_TYPE_CODE) {
        this.CRS_TYPE_CODE = CRS_TYPE_CODE;
    }


    public String getPAPERS_NUMBER() {
        return PAPERS_NUMBER;
    }

    public void setPAPERS_NUMBER(String PAPERS_NUMBER) {
        this.PAPERS_NUMBER = PAPERS_NUMBER;
    }

    public String getORGNAME() {
        return ORGNAME;
    }

    public void setORGNAME(String ORGNAME) {
        this.ORGNAME = ORGNAME;
    }

    public String getCRS_TYPE() {
        return CRS_TYPE;
    }

    public void setCRS_TYPE(String CRS_TYPE) {
        this.CRS_TYPE = CRS_TYPE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this bean.
     */
    public List<AUDITLISTBean> getAUDIT_LIST() {
        return AUDIT_LIST;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible here; null is
     * accepted.
     */
    public void setAUDIT_LIST(List<AUDITLISTBean> AUDIT_LIST) {
        this.AUDIT_LIST = AUDIT_LIST;
    }

    /**
     * One audit entry. Like the outer class, it only stores values.
     */
    public static class AUDITLISTBean {

        private int R;
        private String PROCESSFLAG; //审批类型
        private String RESPONSERID;
        private String FIRSTRESPONSER; //审批人
        private String APPROVALDATE; //审批时间
        private String AUDIT_NAME;
        private int PROCESSFLAG2;  //审批状态
        /**
         * Free text, or null when not set.
         */
        private String SUGGEST;

        public String getSUGGEST() {
            return SUGGEST;
        }

        public void setSUGGEST(String SUGGEST) {
            this.SUGGEST = SUGGEST;
        }

        public String getFIRSTRESPONSER() {
            return FIRSTRESPONSER;
        }

        public void setFIRSTRESPONSER(String FIRSTRESPONSER) {
            this.FIRSTRESPONSER = FIRSTRESPONSER;
        }

        public String getAPPROVALDATE() {
            return APPROVALDATE;
        }

        public void setAPPROVALDATE(String APPROVALDATE) {
            this.APPROVALDATE = APPROVALDATE;
        }

        public String getAUDIT_NAME() {
            return AUDIT_NAME;
        }

        public void setAUDIT_NAME(String AUDIT_NAME) {
            this.AUDIT_NAME = AUDIT_NAME;
        }

        public int getR() {
            return R;
        }

        public void setR(int R) {
            this.R = R;
        }

        public String getPROCESSFLAG() {
            return PROCESSFLAG;
        }

        public void setPROCESSFLAG(String PROCESSFLAG) {
            this.PROCESSFLAG = PROCESSFLAG;
        }

        public String getRESPONSERID() {
            return RESPONSERID;
        }

        public void setRESPONSERID(String RESPONSERID) {
            this.RESPONSERID = RESPONSERID;
        }

        /**
         * Unlike the String PROCESSFLAG, this flag is an int, so it is compared numerically, and
         * it reads 0 when nothing was set.
         */
        public int getPROCESSFLAG2() {
            return PROCESSFLAG2;
        }

        public void setPROCESSFLAG2(int PROCESSFLAG2) {
            this.PROCESSFLAG2 = PROCESSFLAG2;
        }
    }
}
