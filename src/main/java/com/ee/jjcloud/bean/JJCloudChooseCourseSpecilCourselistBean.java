/*
 * Carries one course record of 45 fields between Android components by flattening it into a
 * Parcel. writeToParcel writes every field in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that sequence with the same primitive type
 * per slot, so the two lists together define a single wire format. The getters and setters only
 * read and replace fields, with no validation or conversion, except that setHOURS widens its int
 * argument. Most values, including date-like and flag-like fields, stay raw strings as received.
 */
package com.ee.jjcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets an instance be placed in an Intent or Bundle through putExtra or
 * putParcelable and rebuilt on the receiving side through CREATOR.
 */
public class JJCloudChooseCourseSpecilCourselistBean implements Parcelable {
    /**
     * Declaration order here matches the parcel order below, which makes the two lists easy to
     * check side by side, but moving a declaration does not change the format; only the order of
     * the write and read calls does.
     */
    private String JOB_LEVEL;
    private String PX_PROJECT_TYPE_NAME;
    private String TYPE_CTG;
    /**
     * PROJECT_YEAR is an int, so it is written with writeInt and must be read with readInt; a
     * value that was never set travels as 0.
     */
    private int PROJECT_YEAR;
    private String TERM_CRS_NAME;
    private String TERM_CRS_ID;
    private String TYPE_STUDY;
    private String DIPLOMAS;
    private String TYPE_CRS;
    private String APP_ID;
    /**
     * IS_SLCT and IS_DELETED are strings rather than booleans, so callers compare the text
     * themselves; a null value parcels and unparcels as null.
     */
    private String IS_SLCT;
    private String IS_DELETED;
    private String PT_PROJECT_TYPE;
    private String IMG_LOGO;
    private String CRS_RES_TYPE;
    private String PERIODS;
    private int VERSION;
    private String SIGNUP_TIME_DOWN;
    private String CERTIFICATES;
    private int R;
    private String PROJECT_ID;
    private String APPLY_DEPT_NAME;
    /**
     * CRS_END_DT, CRS_START_DT and the SIGNUP_TIME_ bounds are kept as raw strings; nothing in
     * this class parses or compares them.
     */
    private String CRS_END_DT;
    private String SIGNUP_TIME_UP;
    private String CRS_START_DT;
    private int SLC_NUM;
    private String TYPE_CRS_CODE;
    private String TRAIN_PLACE;
    private String INSTITUTTION_NAME;
    private String STATE_CIVILISION;
    private String CRS_INTRO;
    private String ONLINE_TIME;
    private int TRAINEE_PLAN_CNT;
    private String TRAIN_TO;
    private String FEE_BOOK;
    /**
     * FEE_TRAIN and HOURS are the only double fields, each moved with writeDouble and readDouble,
     * while FEE_BOOK is a String.
     */
    private double FEE_TRAIN;
    private String SIGNUP_STATUS;
    private String AUTHOR_NAME;
    private String TERM_CRS_CODE;
    private String STUDY_MEDIA;
    private String GOOD_RATE;
    private String OBJECT_DEMAND;
    private String JOB_TYPE;
    private double HOURS;
    private String TYPE_SPC;

    /**
     * Rebuilds an instance by reading the parcel in the exact order writeToParcel wrote it; a
     * Parcel carries no field names, only a position, so each read consumes the next slot. For
     * example, calling readInt for PROJECT_YEAR one slot early would consume the bytes of the
     * TYPE_CTG string and misalign every later field. Because this is the only constructor
     * declared, Java supplies no no-argument one.
     */
    protected JJCloudChooseCourseSpecilCourselistBean(Parcel in) {
        JOB_LEVEL = in.readString();
        PX_PROJECT_TYPE_NAME = in.readString();
        TYPE_CTG = in.readString();
        PROJECT_YEAR = in.readInt();
        TERM_CRS_NAME = in.readString();
        TERM_CRS_ID = in.readString();
        TYPE_STUDY = in.readString();
        DIPLOMAS = in.readString();
        TYPE_CRS = in.readString();
        APP_ID = in.readString();
        IS_SLCT = in.readString();
        IS_DELETED = in.readString();
        PT_PROJECT_TYPE = in.readString();
        IMG_LOGO = in.readString();
        CRS_RES_TYPE = in.readString();
        PERIODS = in.readString();
        VERSION = in.readInt();
        SIGNUP_TIME_DOWN = in.readString();
        CERTIFICATES = in.readString();
        R = in.readInt();
        PROJECT_ID = in.readString();
        APPLY_DEPT_NAME = in.readString();
        CRS_END_DT = in.readString();
        SIGNUP_TIME_UP = in.readString();
        CRS_START_DT = in.readString();
        SLC_NUM = in.readInt();
        TYPE_CRS_CODE = in.readString();
        TRAIN_PLACE = in.readString();
        INSTITUTTION_NAME = in.readString();
        STATE_CIVILISION = in.readString();
        CRS_INTRO = in.readString();
        ONLINE_TIME = in.readString();
        TRAINEE_PLAN_CNT = in.readInt();
        TRAIN_TO = in.readString();
        FEE_BOOK = in.readString();
        FEE_TRAIN = in.readDouble();
        SIGNUP_STATUS = in.readString();
        AUTHOR_NAME = in.readString();
        TERM_CRS_CODE = in.readString();
        STUDY_MEDIA = in.readString();
        GOOD_RATE = in.readString();
        OBJECT_DEMAND = in.readString();
        JOB_TYPE = in.readString();
        // HOURS is read as a double to match writeDouble, even though setHOURS accepts an int.
        HOURS = in.readDouble();
        TYPE_SPC = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unmarshalling, so
     * renaming it or making it non-static makes unparcelling of this class fail.
     */
    public static final Creator<JJCloudChooseCourseSpecilCourselistBean> CREATOR = new Creator<JJCloudChooseCourseSpecilCourselistBean>() {
        @Override
        public JJCloudChooseCourseSpecilCourselistBean createFromParcel(Parcel in) {
            return new JJCloudChooseCourseSpecilCourselistBean(in);
        }

        @Override
        public JJCloudChooseCourseSpecilCourselistBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls; Parcel uses it when
            // reading typed arrays of this class.
            return new JJCloudChooseCourseSpecilCourselistBean[size];
        }
    };

    /**
     * Getters return the stored reference or value as is, with no null check or trimming, so a
     * field that was never set or was parceled as null comes back as null, and an unset int or
     * double comes back as 0.
     */
    public String getJOB_LEVEL() {
        return JOB_LEVEL;
    }

    /**
     * Setters replace the field without validation; a change made after the object has been
     * written to a Parcel does not affect what was already written.
     */
    public void setJOB_LEVEL(String JOB_LEVEL) {
        this.JOB_LEVEL = JOB_LEVEL;
    }

    public String getPX_PROJECT_TYPE_NAME() {
        return PX_PROJECT_TYPE_NAME;
    }

    public void setPX_PROJECT_TYPE_NAME(String PX_PROJECT_TYPE_NAME) {
        this.PX_PROJECT_TYPE_NAME = PX_PROJECT_TYPE_NAME;
    }

    public String getTYPE_CTG() {
        return TYPE_CTG;
    }

    public void setTYPE_CTG(String TYPE_CTG) {
        this.TYPE_CTG = TYPE_CTG;
    }

    public int getPROJECT_YEAR() {
        return PROJECT_YEAR;
    }

    public void setPROJECT_YEAR(int PROJECT_YEAR) {
        this.PROJECT_YEAR = PROJECT_YEAR;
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

    public String getTYPE_STUDY() {
        return TYPE_STUDY;
    }

    public void setTYPE_STUDY(String TYPE_STUDY) {
        this.TYPE_STUDY = TYPE_STUDY;
    }

    public String getDIPLOMAS() {
        return DIPLOMAS;
    }

    public void setDIPLOMAS(String DIPLOMAS) {
        this.DIPLOMAS = DIPLOMAS;
    }

    public String getTYPE_CRS() {
        return TYPE_CRS;
    }

    public void setTYPE_CRS(String TYPE_CRS) {
        this.TYPE_CRS = TYPE_CRS;
    }

    public String getAPP_ID() {
        return APP_ID;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public String getIS_SLCT() {
        return IS_SLCT;
    }

    public void setIS_SLCT(String IS_SLCT) {
        this.IS_SLCT = IS_SLCT;
    }

    public String getIS_DELETED() {
        return IS_DELETED;
    }

    public void setIS_DELETED(String IS_DELETED) {
        this.IS_DELETED = IS_DELETED;
    }

    public String getPT_PROJECT_TYPE() {
        return PT_PROJECT_TYPE;
    }

    public void setPT_PROJECT_TYPE(String PT_PROJECT_TYPE) {
        this.PT_PROJECT_TYPE = PT_PROJECT_TYPE;
    }

    public String getIMG_LOGO() {
        return IMG_LOGO;
    }

    public void setIMG_LOGO(String IMG_LOGO) {
        this.IMG_LOGO = IMG_LOGO;
    }

    public String getCRS_RES_TYPE() {
        return CRS_RES_TYPE;
    }

    public void setCRS_RES_TYPE(String CRS_RES_TYPE) {
        this.CRS_RES_TYPE = CRS_RES_TYPE;
    }

    public String getPERIODS() {
        return PERIODS;
    }

    public void setPERIODS(String PERIODS) {
        this.PERIODS = PERIODS;
    }

    public int getVERSION() {
        return VERSION;
    }

    public void setVERSION(int VERSION) {
        this.VERSION = VERSION;
    }

    public String getSIGNUP_TIME_DOWN() {
        return SIGNUP_TIME_DOWN;
    }

    public void setSIGNUP_TIME_DOWN(String SIGNUP_TIME_DOWN) {
        this.SIGNUP_TIME_DOWN = SIGNUP_TIME_DOWN;
    }

    public String getCERTIFICATES() {
        return CERTIFICATES;
    }

    public void setCERTIFICATES(String CERTIFICATES) {
        this.CERTIFICATES = CERTIFICATES;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getPROJECT_ID() {
        return PROJECT_ID;
    }

    public void setPROJECT_ID(String PROJECT_ID) {
        this.PROJECT_ID = PROJECT_ID;
    }

    public String getAPPLY_DEPT_NAME() {
        return APPLY_DEPT_NAME;
    }

    public void setAPPLY_DEPT_NAME(String APPLY_DEPT_NAME) {
        this.APPLY_DEPT_NAME = APPLY_DEPT_NAME;
    }

    public String getCRS_END_DT() {
        return CRS_END_DT;
    }

    public void setCRS_END_DT(String CRS_END_DT) {
        this.CRS_END_DT = CRS_END_DT;
    }

    public String getSIGNUP_TIME_UP() {
        return SIGNUP_TIME_UP;
    }

    public void setSIGNUP_TIME_UP(String SIGNUP_TIME_UP) {
        this.SIGNUP_TIME_UP = SIGNUP_TIME_UP;
    }

    public String getCRS_START_DT() {
        return CRS_START_DT;
    }

    public void setCRS_START_DT(String CRS_START_DT) {
        this.CRS_START_DT = CRS_START_DT;
    }

    public int getSLC_NUM() {
        return SLC_NUM;
    }

    public void setSLC_NUM(int SLC_NUM) {
        this.SLC_NUM = SLC_NUM;
    }

    public String getTYPE_CRS_CODE() {
        return TYPE_CRS_CODE;
    }

    public void setTYPE_CRS_CODE(String TYPE_CRS_CODE) {
        this.TYPE_CRS_CODE = TYPE_CRS_CODE;
    }

    public String getTRAIN_PLACE() {
        return TRAIN_PLACE;
    }

    public void setTRAIN_PLACE(String TRAIN_PLACE) {
        this.TRAIN_PLACE = TRAIN_PLACE;
    }

    public String getINSTITUTTION_NAME() {
        return INSTITUTTION_NAME;
    }

    public void setINSTITUTTION_NAME(String INSTITUTTION_NAME) {
        this.INSTITUTTION_NAME = INSTITUTTION_NAME;
    }

    public String getSTATE_CIVILISION() {
        return STATE_CIVILISION;
    }

    public void setSTATE_CIVILISION(String STATE_CIVILISION) {
        this.STATE_CIVILISION = STATE_CIVILISION;
    }

    public String getCRS_INTRO() {
        return CRS_INTRO;
    }

    public void setCRS_INTRO(String CRS_INTRO) {
        this.CRS_INTRO = CRS_INTRO;
    }

    public String getONLINE_TIME() {
        return ONLINE_TIME;
    }

    public void setONLINE_TIME(String ONLINE_TIME) {
        this.ONLINE_TIME = ONLINE_TIME;
    }

    public int getTRAINEE_PLAN_CNT() {
        return TRAINEE_PLAN_CNT;
    }

    public void setTRAINEE_PLAN_CNT(int TRAINEE_PLAN_CNT) {
        this.TRAINEE_PLAN_CNT = TRAINEE_PLAN_CNT;
    }

    public String getTRAIN_TO() {
        return TRAIN_TO;
    }

    public void setTRAIN_TO(String TRAIN_TO) {
        this.TRAIN_TO = TRAIN_TO;
    }

    public String getFEE_BOOK() {
        return FEE_BOOK;
    }

    public void setFEE_BOOK(String FEE_BOOK) {
        this.FEE_BOOK = FEE_BOOK;
    }

    public double getFEE_TRAIN() {
        return FEE_TRAIN;
    }

    public void setFEE_TRAIN(double FEE_TRAIN) {
        this.FEE_TRAIN = FEE_TRAIN;
    }

    public String getSIGNUP_STATUS() {
        return SIGNUP_STATUS;
    }

    public void setSIGNUP_STATUS(String SIGNUP_STATUS) {
        this.SIGNUP_STATUS = SIGNUP_STATUS;
    }

    public String getAUTHOR_NAME() {
        return AUTHOR_NAME;
    }

    public void setAUTHOR_NAME(String AUTHOR_NAME) {
        this.AUTHOR_NAME = AUTHOR_NAME;
    }

    public String getTERM_CRS_CODE() {
        return TERM_CRS_CODE;
    }

    public void setTERM_CRS_CODE(String TERM_CRS_CODE) {
        this.TERM_CRS_CODE = TERM_CRS_CODE;
    }

    public String getSTUDY_MEDIA() {
        return STUDY_MEDIA;
    }

    public void setSTUDY_MEDIA(String STUDY_MEDIA) {
        this.STUDY_MEDIA = STUDY_MEDIA;
    }

    public String getGOOD_RATE() {
        return GOOD_RATE;
    }

    public void setGOOD_RATE(String GOOD_RATE) {
        this.GOOD_RATE = GOOD_RATE;
    }

    public String getOBJECT_DEMAND() {
        return OBJECT_DEMAND;
    }

    public void setOBJECT_DEMAND(String OBJECT_DEMAND) {
        this.OBJECT_DEMAND = OBJECT_DEMAND;
    }

    public String getJOB_TYPE() {
        return JOB_TYPE;
    }

    public void setJOB_TYPE(String JOB_TYPE) {
        this.JOB_TYPE = JOB_TYPE;
    }

    public double getHOURS() {
        return HOURS;
    }

    /**
     * The int argument is widened to the double field, e.g. 3 becomes 3.0; a fractional value such
     * as 1.5 cannot be passed in through this setter, though the parcel constructor can restore
     * one.
     */
    public void setHOURS(int HOURS) {
        this.HOURS = HOURS;
    }

    public String getTYPE_SPC() {
        return TYPE_SPC;
    }

    public void setTYPE_SPC(String TYPE_SPC) {
        this.TYPE_SPC = TYPE_SPC;
    }

    /**
     * Returns 0 because no field holds a file descriptor; all 45 fields are strings, ints or
     * doubles.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the same order and with the same type the Parcel constructor reads
     * them; a field added to the class must be added here and at the matching position there, or
     * it is not carried across. Null strings are accepted and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JOB_LEVEL);
        dest.writeString(PX_PROJECT_TYPE_NAME);
        dest.writeString(TYPE_CTG);
        dest.writeInt(PROJECT_YEAR);
        dest.writeString(TERM_CRS_NAME);
        dest.writeString(TERM_CRS_ID);
        dest.writeString(TYPE_STUDY);
        dest.writeString(DIPLOMAS);
        dest.writeString(TYPE_CRS);
        dest.writeString(APP_ID);
        dest.writeString(IS_SLCT);
        dest.writeString(IS_DELETED);
        dest.writeString(PT_PROJECT_TYPE);
        dest.writeString(IMG_LOGO);
        dest.writeString(CRS_RES_TYPE);
        dest.writeString(PERIODS);
        dest.writeInt(VERSION);
        dest.writeString(SIGNUP_TIME_DOWN);
        dest.writeString(CERTIFICATES);
        dest.writeInt(R);
        dest.writeString(PROJECT_ID);
        dest.writeString(APPLY_DEPT_NAME);
        dest.writeString(CRS_END_DT);
        dest.writeString(SIGNUP_TIME_UP);
        dest.writeString(CRS_START_DT);
        dest.writeInt(SLC_NUM);
        dest.writeString(TYPE_CRS_CODE);
        dest.writeString(TRAIN_PLACE);
        dest.writeString(INSTITUTTION_NAME);
        dest.writeString(STATE_CIVILISION);
        dest.writeString(CRS_INTRO);
        dest.writeString(ONLINE_TIME);
        dest.writeInt(TRAINEE_PLAN_CNT);
        dest.writeString(TRAIN_TO);
        dest.writeString(FEE_BOOK);
        dest.writeDouble(FEE_TRAIN);
        dest.writeString(SIGNUP_STATUS);
        dest.writeString(AUTHOR_NAME);
        dest.writeString(TERM_CRS_CODE);
        dest.writeString(STUDY_MEDIA);
        dest.writeString(GOOD_RATE);
        dest.writeString(OBJECT_DEMAND);
        dest.writeString(JOB_TYPE);
        dest.writeDouble(HOURS);
        // TYPE_SPC closes the record and is also the last read in the constructor, so a new field
        // appended to the format must come after it in both places.
        dest.writeString(TYPE_SPC);
    }
}
