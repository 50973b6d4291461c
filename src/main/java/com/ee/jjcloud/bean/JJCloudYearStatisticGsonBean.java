/*
 * Holds one year's statistics record as a plain data object: hour totals kept as strings, a few
 * boxed Double amounts, int counters and a list of per-course JJCloudYearStatisticBean entries.
 * Every field is read and written only through its getter and setter, with no shared state or call
 * order between them. Only getQT_NEED and getQT_HOURS_OWN change what they return, giving "0.00"
 * in place of an empty value; every other getter returns the stored field as it is, null included.
 */
package com.ee.jjcloud.bean;

import com.ixlavia.androidbase.utils.EmptyUtil;

import java.util.List;

public class JJCloudYearStatisticGsonBean {

    private String QT_NEED;
    private String QT_HOURS_OWN;
    private String TOTAL_HOURS_NEED;
    private String TOTAL_HOURS_OWN;
    /**
     * ZHUANGYE and AMOUNT are boxed Double, so they stay null until set, and a caller that unboxes
     * them to double must check for null first.
     */
    private Double ZHUANGYE;//专业
    /**
     * The int fields COUNT_GONGXU, QITA, GONGXU and R default to 0 when never set, so a zero here
     * cannot be told apart from a missing value.
     */
    private int COUNT_GONGXU;
    private String YEAR;
    private Double AMOUNT;
    private int QITA;//其它
    private int GONGXU;//公需
    private String TEACHER_ID;
    private String GX_HOURS_NEED;
    private int R;
    private String ZY_HOURS_OWN;
    private String ZY_HOURS_NEED;
    private String GX_HOURS_OWN;
    /**
     * The list stays null until set; its getter and setter pass the same list reference through,
     * so changes a caller makes to it are seen by this bean.
     */
    private List<JJCloudYearStatisticBean> COURSE_LIST;

    public String getQT_NEED() {
        // When EmptyUtil.isEmpty reports the stored string empty, the getter returns "0.00", so
        // display code gets a number-shaped string instead of an empty one; the stored field
        // itself is left unchanged.
        if(EmptyUtil.isEmpty(QT_NEED)){
            return "0.00";
        }
        return QT_NEED;
    }

    public void setQT_NEED(String QT_NEED) {
        this.QT_NEED = QT_NEED;
    }

    public String getQT_HOURS_OWN() {
        if(EmptyUtil.isEmpty(QT_HOURS_OWN)){
            return "0.00";
        }
        return QT_HOURS_OWN;
    }

    public void setQT_HOURS_OWN(String QT_HOURS_OWN) {
        this.QT_HOURS_OWN = QT_HOURS_OWN;
    }

    public String getTOTAL_HOURS_NEED() {
        // Unlike the QT getters, this and the other hour getters have no fallback and may return
        // null.
        return TOTAL_HOURS_NEED;
    }

    public void setTOTAL_HOURS_NEED(String TOTAL_HOURS_NEED) {
        this.TOTAL_HOURS_NEED = TOTAL_HOURS_NEED;
    }

    public String getTOTAL_HOURS_OWN() {
        return TOTAL_HOURS_OWN;
    }

    public void setTOTAL_HOURS_OWN(String TOTAL_HOURS_OWN) {
        this.TOTAL_HOURS_OWN = TOTAL_HOURS_OWN;
    }

    public Double getZHUANGYE() {
        return ZHUANGYE;
    }

    public void setZHUANGYE(Double ZHUANGYE) {
        this.ZHUANGYE = ZHUANGYE;
    }



    public int getCOUNT_GONGXU() {
        return COUNT_GONGXU;
    }

    public void setCOUNT_GONGXU(int COUNT_GONGXU) {
        this.COUNT_GONGXU = COUNT_GONGXU;
    }

    public String getYEAR() {
        return YEAR;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }

    public Double getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(Double AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public int getQITA() {
        return QITA;
    }

    public void setQITA(int QITA) {
        this.QITA = QITA;
    }

    public int getGONGXU() {
        return GONGXU;
    }

    public void setGONGXU(int GONGXU) {
        this.GONGXU = GONGXU;
    }

    public String getTEACHER_ID() {
        return TEACHER_ID;
    }

    public void setTEACHER_ID(String TEACHER_ID) {
        this.TEACHER_ID = TEACHER_ID;
    }

    public String getGX_HOURS_NEED() {
        return GX_HOURS_NEED;
    }

    public void setGX_HOURS_NEED(String GX_HOURS_NEED) {
        this.GX_HOURS_NEED = GX_HOURS_NEED;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getZY_HOURS_OWN() {
        return ZY_HOURS_OWN;
    }

    public void setZY_HOURS_OWN(String ZY_HOURS_OWN) {
        this.ZY_HOURS_OWN = ZY_HOURS_OWN;
    }

    public String getZY_HOURS_NEED() {
        return ZY_HOURS_NEED;
    }

    public void setZY_HOURS_NEED(String ZY_HOURS_NEED) {
        this.ZY_HOURS_NEED = ZY_HOURS_NEED;
    }

    public String getGX_HOURS_OWN() {
        return GX_HOURS_OWN;
    }

    public void setGX_HOURS_OWN(String GX_HOURS_OWN) {
        this.GX_HOURS_OWN = GX_HOURS_OWN;
    }

    public List<JJCloudYearStatisticBean> getCOURSE_LIST() {
        return COURSE_LIST;
    }

    public void setCOURSE_LIST(List<JJCloudYearStatisticBean> COURSE_LIST) {
        this.COURSE_LIST = COURSE_LIST;
    }
}
