/*
 * Holds one record of plain fields, each with a getter and setter, and no logic beyond storing and
 * returning values. Seventeen fields are Strings and three are ints. The int fields start at 0, so
 * a 0 read back can mean either never set or set to 0. The class implements neither Parcelable nor
 * Serializable, unlike the topic beans in this package, so it cannot be written to a Parcel as it
 * stands.
 */
package com.ixlavia.study.bean;

public class StudyShareResoureBean {
    /**
     * A lower-case int, unlike the upper-case String fields. setProgress has no range check, so
     * negative or very large values are stored unchanged.
     */
    private int progress;
    private String  CLASS_ID;
    private String  ENTITY_ID;
    private String  FILE_OWNER;
    private String  FILE_USER_ID;
    /**
     * Kept as a String, so any yes/no test on it must compare text. It is null until set.
     */
    private String  IS_COMMEND;
    /**
     * A String with no date parsing here, so any comparison or ordering by time needs the caller
     * to parse it first.
     */
    private String  PUBLISH_DT;
    private int     R;
    private String  REALNAME;
    private String  REMARK;
    private String  RES_DES;
    private String  RES_ID;
    private String  RES_NAME;
    private String  RES_PATH;
    /**
     * RES_STATE and RES_STATUS are separate fields with separate accessors, and setting one never
     * changes the other.
     */
    private String  RES_STATE;
    private String  RES_STATUS;
    private String  RES_TYPE;
    private String  RES_USERTYPE;
    private String  TERMCOURSE_ID;
    /**
     * A lower-case int like progress, and it stays 0 until setDownloadId is called.
     */
    private int     downloadId;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * The RES_STATE accessors come before the others and follow no declaration order; each
     * accessor reads or writes only the field it names.
     */
    public String getRES_STATE() {
        return RES_STATE;
    }

    public void setRES_STATE(String RES_STATE) {
        this.RES_STATE = RES_STATE;
    }

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public void setENTITY_ID(String ENTITY_ID) {
        this.ENTITY_ID = ENTITY_ID;
    }

    public String getFILE_OWNER() {
        return FILE_OWNER;
    }

    public void setFILE_OWNER(String FILE_OWNER) {
        this.FILE_OWNER = FILE_OWNER;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public String getIS_COMMEND() {
        return IS_COMMEND;
    }

    public void setIS_COMMEND(String IS_COMMEND) {
        this.IS_COMMEND = IS_COMMEND;
    }

    public String getPUBLISH_DT() {
        return PUBLISH_DT;
    }

    public void setPUBLISH_DT(String PUBLISH_DT) {
        this.PUBLISH_DT = PUBLISH_DT;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getRES_DES() {
        return RES_DES;
    }

    public void setRES_DES(String RES_DES) {
        this.RES_DES = RES_DES;
    }

    public String getRES_ID() {
        return RES_ID;
    }

    public void setRES_ID(String RES_ID) {
        this.RES_ID = RES_ID;
    }

    public String getRES_NAME() {
        return RES_NAME;
    }

    public void setRES_NAME(String RES_NAME) {
        this.RES_NAME = RES_NAME;
    }

    public String getRES_PATH() {
        return RES_PATH;
    }

    public void setRES_PATH(String RES_PATH) {
        this.RES_PATH = RES_PATH;
    }

    public String getRES_STATUS() {
        return RES_STATUS;
    }

    public void setRES_STATUS(String RES_STATUS) {
        this.RES_STATUS = RES_STATUS;
    }

    public String getRES_TYPE() {
        return RES_TYPE;
    }

    public void setRES_TYPE(String RES_TYPE) {
        this.RES_TYPE = RES_TYPE;
    }

    public String getRES_USERTYPE() {
        return RES_USERTYPE;
    }

    public void setRES_USERTYPE(String RES_USERTYPE) {
        this.RES_USERTYPE = RES_USERTYPE;
    }

    public String getTERMCOURSE_ID() {
        return TERMCOURSE_ID;
    }

    public void setTERMCOURSE_ID(String TERMCOURSE_ID) {
        this.TERMCOURSE_ID = TERMCOURSE_ID;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }
}
