/*
 * Holds one row of a list of report entries and implements Android's Parcelable, so a row can be
 * written to a Parcel and rebuilt from one, for example to pass it between components.
 * writeToParcel writes the eleven fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, with R as an int and every other field as a String. CREATOR is the hook
 * the platform uses to rebuild single instances and arrays.
 */
package com.ee.jjcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JJCloudPeriodReportListBean implements Parcelable{
    private String IMG_LOGO;
    private String STEP;
    private String CLASSHOURS;
    private String AUDITSTATUS;
    private int R;
    private String OUTERCOURSENAME;
    private String PROCESSFLAG;
    private String TERMINATED;  //是否已经停考
    private String P_SEQ_ID;
    private String IS_VALID;
    private String CRS_TYPE;

    /**
     * The only constructor reads from a Parcel, so the class has no no-argument constructor. The
     * reads must follow writeToParcel's order exactly, because a Parcel carries no field names and
     * a swapped pair would put values into the wrong fields.
     */
    protected JJCloudPeriodReportListBean(Parcel in) {
        IMG_LOGO = in.readString();
        STEP = in.readString();
        CLASSHOURS = in.readString();
        AUDITSTATUS = in.readString();
        // R is read with readInt to match writeInt; reading it as a String would break the match
        // with the written layout for R and for every field after it.
        R = in.readInt();
        OUTERCOURSENAME = in.readString();
        PROCESSFLAG = in.readString();
        TERMINATED = in.readString();
        P_SEQ_ID = in.readString();
        IS_VALID = in.readString();
        CRS_TYPE = in.readString();
    }

    public String getIMG_LOGO() {
        return IMG_LOGO;
    }

    public void setIMG_LOGO(String IMG_LOGO) {
        this.IMG_LOGO = IMG_LOGO;
    }

    public String getSTEP() {
        return STEP;
    }

    public void setSTEP(String STEP) {
        this.STEP = STEP;
    }

    public String getCLASSHOURS() {
        return CLASSHOURS;
    }

    public void setCLASSHOURS(String CLASSHOURS) {
        this.CLASSHOURS = CLASSHOURS;
    }

    public String getAUDITSTATUS() {
        return AUDITSTATUS;
    }

    public void setAUDITSTATUS(String AUDITSTATUS) {
        this.AUDITSTATUS = AUDITSTATUS;
    }

    public int getR() {
        return R;
    }

    public void setR(int r) {
        R = r;
    }

    public String getOUTERCOURSENAME() {
        return OUTERCOURSENAME;
    }

    public void setOUTERCOURSENAME(String OUTERCOURSENAME) {
        this.OUTERCOURSENAME = OUTERCOURSENAME;
    }

    public String getPROCESSFLAG() {
        return PROCESSFLAG;
    }

    public void setPROCESSFLAG(String PROCESSFLAG) {
        this.PROCESSFLAG = PROCESSFLAG;
    }

    public String getTERMINATED() {
        return TERMINATED;
    }

    public void setTERMINATED(String TERMINATED) {
        this.TERMINATED = TERMINATED;
    }

    public String getP_SEQ_ID() {
        return P_SEQ_ID;
    }

    public void setP_SEQ_ID(String P_SEQ_ID) {
        this.P_SEQ_ID = P_SEQ_ID;
    }

    public String getIS_VALID() {
        return IS_VALID;
    }

    public void setIS_VALID(String IS_VALID) {
        this.IS_VALID = IS_VALID;
    }

    public String getCRS_TYPE() {
        return CRS_TYPE;
    }

    public void setCRS_TYPE(String CRS_TYPE) {
        this.CRS_TYPE = CRS_TYPE;
    }

    /**
     * Adding a field means adding a write here and a read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(IMG_LOGO);
        dest.writeString(STEP);
        dest.writeString(CLASSHOURS);
        dest.writeString(AUDITSTATUS);
        dest.writeInt(R);
        dest.writeString(OUTERCOURSENAME);
        dest.writeString(PROCESSFLAG);
        dest.writeString(TERMINATED);
        dest.writeString(P_SEQ_ID);
        dest.writeString(IS_VALID);
        dest.writeString(CRS_TYPE);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JJCloudPeriodReportListBean> CREATOR = new Creator<JJCloudPeriodReportListBean>() {
        @Override
        public JJCloudPeriodReportListBean createFromParcel(Parcel in) {
            return new JJCloudPeriodReportListBean(in);
        }

        @Override
        public JJCloudPeriodReportListBean[] newArray(int size) {
            return new JJCloudPeriodReportListBean[size];
        }
    };
}
