/*
 * Holds one record made of six top-level scalar values, a list of SUBJECTLISTBean entries and a
 * list of COURSELISTBean entries, each reached through plain getters and setters that do no
 * checks, so nulls and empty lists pass through unchanged. Only COURSELISTBean implements
 * Parcelable, so a single course entry can travel in an Android Intent or Bundle, while the outer
 * bean and SUBJECTLISTBean have no parcel support. A course entry is rebuilt by CREATOR calling
 * the Parcel constructor, which must read fields in exactly the order writeToParcel writes them,
 * so the two methods change together. Values such as the *_DT fields are raw strings and are never
 * parsed here.
 */
package com.ee.jjcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Getters hand back the stored list references themselves, so a caller that adds to or clears a
 * returned list changes this bean's contents as well.
 */
public class JJCloudChooseCourseBean {

    private String LOAD_TIPS;
    private String SLCT_START_DT;
    /**
     * An int field starts at 0 when never set, so a count of 0 cannot be told apart from a count
     * that was never filled in.
     */
    private int COUNT;
    private String PATCH_SLCT_START_DT;
    private String PATCH_SLCT_END_DT;
    private String SLCT_END_DT;
    /**
     * Stays null until setSUBJECT_LIST is called; no getter here swaps null for an empty list, so
     * callers must check before iterating.
     */
    private List<SUBJECTLISTBean> SUBJECT_LIST;
    /**
     * Same rule as SUBJECT_LIST: null until set, and the setter stores the caller's list object
     * rather than a copy.
     */
    private List<COURSELISTBean> COURSE_LIST;

    public String getLOAD_TIPS() {
        return LOAD_TIPS;
    }

    public void setLOAD_TIPS(String LOAD_TIPS) {
        this.LOAD_TIPS = LOAD_TIPS;
    }

    public String getSLCT_START_DT() {
        return SLCT_START_DT;
    }

    public void setSLCT_START_DT(String SLCT_START_DT) {
        this.SLCT_START_DT = SLCT_START_DT;
    }

    public int getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public String getPATCH_SLCT_START_DT() {
        return PATCH_SLCT_START_DT;
    }

    public void setPATCH_SLCT_START_DT(String PATCH_SLCT_START_DT) {
        this.PATCH_SLCT_START_DT = PATCH_SLCT_START_DT;
    }

    public String getPATCH_SLCT_END_DT() {
        return PATCH_SLCT_END_DT;
    }

    public void setPATCH_SLCT_END_DT(String PATCH_SLCT_END_DT) {
        this.PATCH_SLCT_END_DT = PATCH_SLCT_END_DT;
    }

    public String getSLCT_END_DT() {
        return SLCT_END_DT;
    }

    public void setSLCT_END_DT(String SLCT_END_DT) {
        this.SLCT_END_DT = SLCT_END_DT;
    }

    public List<SUBJECTLISTBean> getSUBJECT_LIST() {
        return SUBJECT_LIST;
    }

    public void setSUBJECT_LIST(List<SUBJECTLISTBean> SUBJECT_LIST) {
        this.SUBJECT_LIST = SUBJECT_LIST;
    }

    public List<COURSELISTBean> getCOURSE_LIST() {
        return COURSE_LIST;
    }

    public void setCOURSE_LIST(List<COURSELISTBean> COURSE_LIST) {
        this.COURSE_LIST = COURSE_LIST;
    }

    /**
     * Plain holder with no Parcelable support, unlike COURSELISTBean. Its int R reads 0 when never
     * set, and NAME and CODE stay null.
     */
    public static class SUBJECTLISTBean {

        private String NAME;
        private int R;
        private String CODE;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public int getR() {
            return R;
        }

        public void setR(int R) {
            this.R = R;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }
    }

    /**
     * The only constructor takes a Parcel, so within this code new instances come only from
     * CREATOR. The fields must keep one fixed order shared by the constructor and writeToParcel.
     */
    public static class COURSELISTBean implements Parcelable {

        private String SLCT_START_DT;
        private String JOB_LEVEL;

        /**
         * CRS_RES_CODE is declared further down; Java lets methods use fields declared later in
         * the class. In the parcel it takes the last slot.
         */
        public String getCRS_RES_CODE() {
            return CRS_RES_CODE;
        }

        public void setCRS_RES_CODE(String CRS_RES_CODE) {
            this.CRS_RES_CODE = CRS_RES_CODE;
        }

        private String PX_PROJECT_TYPE_NAME;
        private int PROJECT_YEAR;
        private String TERM_CRS_NAME;
        private String TERM_CRS_ID;
        private String TYPE_CTG;
        private String TYPE_STUDY;
        private String PATCH_SLCT_START_DT;
        private String PATCH_SLCT_END_DT;
        private String TYPE_CRS;
        private String SLCT_END_DT;
        private String IS_SLCT;
        private String IMG_LOGO;
        private String CRS_RES_TYPE;
        private String PERIODS;
        private String SIGNUP_TIME_DOWN;
        /**
         * One of six int fields mixed among the strings; each int's readInt and writeInt calls
         * must sit at the same position in both parcel methods.
         */
        private int R;
        private String APPLY_DEPT_NAME;
        private String CRS_END_DT;
        private String SIGNUP_TIME_UP;
        private String CRS_START_DT;
        private int SLC_NUM;
        private String TYPE_CRS_CODE;
        private String TRAIN_PLACE;
        private String INSTITUTTION_NAME;
        private String CRS_INTRO;
        private String ONLINE_TIME;
        private int TRAINEE_PLAN_CNT;
        private String TRAIN_TO;
        private int FEE_BOOK;
        /**
         * Stored and parceled as a double, while its setter takes an int.
         */
        private double FEE_TRAIN;
        private String AUTHOR_NAME;
        private String STUDY_MEDIA;
        private String TERM_CRS_CODE;
        private String OBJECT_DEMAND;
        private int GOOD_RATE;
        private String JOB_TYPE;
        /**
         * Stored and parceled as a double, while setHOURS takes an int, the same split as
         * FEE_TRAIN.
         */
        private double HOURS;
        private String TYPE_SPC;
        private String CRS_RES_CODE;

        /**
         * Reads all 41 fields in the exact sequence writeToParcel wrote them. A Parcel keeps no
         * field names, so moving one line, or adding a field on only one side, shifts every later
         * value. For example, if PROJECT_YEAR were read before PX_PROJECT_TYPE_NAME, readInt would
         * consume string data and every field after it would be wrong. A null string written by
         * writeString comes back as null from readString.
         */
        protected COURSELISTBean(Parcel in) {
            SLCT_START_DT = in.readString();
            JOB_LEVEL = in.readString();
            PX_PROJECT_TYPE_NAME = in.readString();
            PROJECT_YEAR = in.readInt();
            TERM_CRS_NAME = in.readString();
            TERM_CRS_ID = in.readString();
            TYPE_CTG = in.readString();
            TYPE_STUDY = in.readString();
            PATCH_SLCT_START_DT = in.readString();
            PATCH_SLCT_END_DT = in.readString();
            TYPE_CRS = in.readString();
            SLCT_END_DT = in.readString();
            IS_SLCT = in.readString();
            IMG_LOGO = in.readString();
            CRS_RES_TYPE = in.readString();
            PERIODS = in.readString();
            SIGNUP_TIME_DOWN = in.readString();
            // Read as int to match writeInt(R) at the same slot, between SIGNUP_TIME_DOWN and
            // APPLY_DEPT_NAME.
            R = in.readInt();
            APPLY_DEPT_NAME = in.readString();
            CRS_END_DT = in.readString();
            SIGNUP_TIME_UP = in.readString();
            CRS_START_DT = in.readString();
            SLC_NUM = in.readInt();
            TYPE_CRS_CODE = in.readString();
            TRAIN_PLACE = in.readString();
            INSTITUTTION_NAME = in.readString();
            CRS_INTRO = in.readString();
            ONLINE_TIME = in.readString();
            TRAINEE_PLAN_CNT = in.readInt();
            TRAIN_TO = in.readString();
            FEE_BOOK = in.readInt();
            // Read with readDouble because writeToParcel uses writeDouble for this slot; a readInt
            // here would read fewer bytes and misalign AUTHOR_NAME and everything after it.
            FEE_TRAIN = in.readDouble();
            AUTHOR_NAME = in.readString();
            STUDY_MEDIA = in.readString();
            TERM_CRS_CODE = in.readString();
            OBJECT_DEMAND = in.readString();
            GOOD_RATE = in.readInt();
            JOB_TYPE = in.readString();
            // Second double slot, which must match writeDouble(HOURS) at the same position.
            HOURS = in.readDouble();
            TYPE_SPC = in.readString();
            // Last value in the parcel; it must stay last in both methods unless both are
            // reordered together.
            CRS_RES_CODE = in.readString();
        }

        /**
         * The Android framework finds this public static field by the name CREATOR when it
         * rebuilds a parceled COURSELISTBean. createFromParcel just hands the Parcel to the
         * constructor.
         */
        public static final Creator<COURSELISTBean> CREATOR = new Creator<COURSELISTBean>() {
            @Override
            public COURSELISTBean createFromParcel(Parcel in) {
                return new COURSELISTBean(in);
            }

            @Override
            public COURSELISTBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null. The framework
                // fills it when unparceling arrays of this type.
                return new COURSELISTBean[size];
            }
        };

        public String getSLCT_START_DT() {
            return SLCT_START_DT;
        }

        public void setSLCT_START_DT(String SLCT_START_DT) {
            this.SLCT_START_DT = SLCT_START_DT;
        }

        public String getJOB_LEVEL() {
            return JOB_LEVEL;
        }

        public void setJOB_LEVEL(String JOB_LEVEL) {
            this.JOB_LEVEL = JOB_LEVEL;
        }

        public String getPX_PROJECT_TYPE_NAME() {
            return PX_PROJECT_TYPE_NAME;
        }

        public void setPX_PROJECT_TYPE_NAME(String PX_PROJECT_TYPE_NAME) {
            this.PX_PROJECT_TYPE_NAME = PX_PROJECT_TYPE_NAME;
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

        public String getTYPE_CTG() {
            return TYPE_CTG;
        }

        public void setTYPE_CTG(String TYPE_CTG) {
            this.TYPE_CTG = TYPE_CTG;
        }

        public String getTYPE_STUDY() {
            return TYPE_STUDY;
        }

        public void setTYPE_STUDY(String TYPE_STUDY) {
            this.TYPE_STUDY = TYPE_STUDY;
        }

        public String getPATCH_SLCT_START_DT() {
            return PATCH_SLCT_START_DT;
        }

        public void setPATCH_SLCT_START_DT(String PATCH_SLCT_START_DT) {
            this.PATCH_SLCT_START_DT = PATCH_SLCT_START_DT;
        }

        public String getPATCH_SLCT_END_DT() {
            return PATCH_SLCT_END_DT;
        }

        public void setPATCH_SLCT_END_DT(String PATCH_SLCT_END_DT) {
            this.PATCH_SLCT_END_DT = PATCH_SLCT_END_DT;
        }

        public String getTYPE_CRS() {
            return TYPE_CRS;
        }

        public void setTYPE_CRS(String TYPE_CRS) {
            this.TYPE_CRS = TYPE_CRS;
        }

        public String getSLCT_END_DT() {
            return SLCT_END_DT;
        }

        public void setSLCT_END_DT(String SLCT_END_DT) {
            this.SLCT_END_DT = SLCT_END_DT;
        }

        public String getIS_SLCT() {
            return IS_SLCT;
        }

        public void setIS_SLCT(String IS_SLCT) {
            this.IS_SLCT = IS_SLCT;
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

        public String getSIGNUP_TIME_DOWN() {
            return SIGNUP_TIME_DOWN;
        }

        public void setSIGNUP_TIME_DOWN(String SIGNUP_TIME_DOWN) {
            this.SIGNUP_TIME_DOWN = SIGNUP_TIME_DOWN;
        }

        public int getR() {
            return R;
        }

        public void setR(int R) {
            this.R = R;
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

        public int getFEE_BOOK() {
            return FEE_BOOK;
        }

        public void setFEE_BOOK(int FEE_BOOK) {
            this.FEE_BOOK = FEE_BOOK;
        }

        public double getFEE_TRAIN() {
            return FEE_TRAIN;
        }

        /**
         * The int argument is widened to the double field, so a value set through this setter has
         * no fractional part. In this code, a fractional FEE_TRAIN arrives only through the Parcel
         * constructor.
         */
        public void setFEE_TRAIN(int FEE_TRAIN) {
            this.FEE_TRAIN = FEE_TRAIN;
        }

        public String getAUTHOR_NAME() {
            return AUTHOR_NAME;
        }

        public void setAUTHOR_NAME(String AUTHOR_NAME) {
            this.AUTHOR_NAME = AUTHOR_NAME;
        }

        public String getSTUDY_MEDIA() {
            return STUDY_MEDIA;
        }

        public void setSTUDY_MEDIA(String STUDY_MEDIA) {
            this.STUDY_MEDIA = STUDY_MEDIA;
        }

        public String getTERM_CRS_CODE() {
            return TERM_CRS_CODE;
        }

        public void setTERM_CRS_CODE(String TERM_CRS_CODE) {
            this.TERM_CRS_CODE = TERM_CRS_CODE;
        }

        public String getOBJECT_DEMAND() {
            return OBJECT_DEMAND;
        }

        public void setOBJECT_DEMAND(String OBJECT_DEMAND) {
            this.OBJECT_DEMAND = OBJECT_DEMAND;
        }

        public int getGOOD_RATE() {
            return GOOD_RATE;
        }

        public void setGOOD_RATE(int GOOD_RATE) {
            this.GOOD_RATE = GOOD_RATE;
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
         * Like setFEE_TRAIN, the int argument is widened into the double HOURS. For example,
         * setHOURS(3) stores 3.0.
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

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor, which is the only content flag the
            // Parcelable contract defines.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(SLCT_START_DT);
            dest.writeString(JOB_LEVEL);
            dest.writeString(PX_PROJECT_TYPE_NAME);
            dest.writeInt(PROJECT_YEAR);
            dest.writeString(TERM_CRS_NAME);
            dest.writeString(TERM_CRS_ID);
            dest.writeString(TYPE_CTG);
            dest.writeString(TYPE_STUDY);
            dest.writeString(PATCH_SLCT_START_DT);
            dest.writeString(PATCH_SLCT_END_DT);
            dest.writeString(TYPE_CRS);
            dest.writeString(SLCT_END_DT);
            dest.writeString(IS_SLCT);
            dest.writeString(IMG_LOGO);
            dest.writeString(CRS_RES_TYPE);
            dest.writeString(PERIODS);
            dest.writeString(SIGNUP_TIME_DOWN);
            dest.writeInt(R);
            dest.writeString(APPLY_DEPT_NAME);
            dest.writeString(CRS_END_DT);
            dest.writeString(SIGNUP_TIME_UP);
            dest.writeString(CRS_START_DT);
            dest.writeInt(SLC_NUM);
            dest.writeString(TYPE_CRS_CODE);
            dest.writeString(TRAIN_PLACE);
            dest.writeString(INSTITUTTION_NAME);
            dest.writeString(CRS_INTRO);
            dest.writeString(ONLINE_TIME);
            dest.writeInt(TRAINEE_PLAN_CNT);
            dest.writeString(TRAIN_TO);
            dest.writeInt(FEE_BOOK);
            // Written as a double so that readDouble in the constructor reads the same slot.
            dest.writeDouble(FEE_TRAIN);
            dest.writeString(AUTHOR_NAME);
            dest.writeString(STUDY_MEDIA);
            dest.writeString(TERM_CRS_CODE);
            dest.writeString(OBJECT_DEMAND);
            dest.writeInt(GOOD_RATE);
            dest.writeString(JOB_TYPE);
            // The double slot for HOURS sits between JOB_TYPE and TYPE_SPC, matching the
            // constructor's read order.
            dest.writeDouble(HOURS);
            dest.writeString(TYPE_SPC);
            // Written last, matching the last readString in the constructor, although its getter
            // and setter sit near the top of the class.
            dest.writeString(CRS_RES_CODE);
        }
    }
}
