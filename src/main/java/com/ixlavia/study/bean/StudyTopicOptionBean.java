/*
 * Holds one answer option of a question, with its text, value, order and identifiers as strings
 * plus three pieces of in-memory state: whether the option is checked, whether the answer was
 * right, and a checked count. It implements Parcelable so an option can be passed between Android
 * components. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The getters and setters only store
 * and return values without validation, so null strings stay null.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyTopicOptionBean implements Parcelable {
    private String OPTION_CONTENT;
    private String OPTION_VALUE;
    private String ORD_NO;
    private String R;
    private String QASTORE_ID;
    private String IS_ANSWER;
    private String OPTION_ID;
    private String QASTORE_TYPE;
    private String QASTORE_ANS;
    private boolean checked;//用于表示选项是否被选中
    private boolean isRight;//用于题目答对答错
    private int checkedNum;//对于多项选择需要统计被选中项的数目


    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public String getOPTION_CONTENT() {
        return OPTION_CONTENT;
    }

    public void setOPTION_CONTENT(String OPTION_CONTENT) {
        this.OPTION_CONTENT = OPTION_CONTENT;
    }

    public String getOPTION_VALUE() {
        return OPTION_VALUE;
    }

    public void setOPTION_VALUE(String OPTION_VALUE) {
        this.OPTION_VALUE = OPTION_VALUE;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getORD_NO() {
        return ORD_NO;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    public String getR() {
        return R;
    }

    public void setR(String R) {
        this.R = R;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getIS_ANSWER() {
        return IS_ANSWER;
    }

    public void setIS_ANSWER(String IS_ANSWER) {
        this.IS_ANSWER = IS_ANSWER;
    }

    public String getOPTION_ID() {
        return OPTION_ID;
    }

    public void setOPTION_ID(String OPTION_ID) {
        this.OPTION_ID = OPTION_ID;
    }

    public String getQASTORE_ANS() {
        return QASTORE_ANS;
    }

    public void setQASTORE_ANS(String QASTORE_ANS) {
        this.QASTORE_ANS = QASTORE_ANS;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<StudyTopicOptionBean> CREATOR = new Creator<StudyTopicOptionBean>() {
        @Override
        public StudyTopicOptionBean createFromParcel(Parcel source) {
            return new StudyTopicOptionBean(source);
        }

        @Override
        public StudyTopicOptionBean[] newArray(int size) {
            return new StudyTopicOptionBean[size];
        }
    };

    public StudyTopicOptionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order puts QASTORE_TYPE third, which is not the field declaration order. The
        // Parcel constructor must read in exactly this sequence, so adding or moving a field means
        // changing both methods together.
        dest.writeString(this.OPTION_CONTENT);
        dest.writeString(this.OPTION_VALUE);
        dest.writeString(this.QASTORE_TYPE);
        dest.writeString(this.ORD_NO);
        dest.writeString(this.R);
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.IS_ANSWER);
        dest.writeString(this.OPTION_ID);
        dest.writeString(this.QASTORE_ANS);
        // Each boolean is stored as one byte, 1 for true and 0 for false, and checkedNum follows
        // as a full int after both flags.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRight ? (byte) 1 : (byte) 0);
        dest.writeInt(this.checkedNum);
    }

    /**
     * Reads are positional. If a value were written in writeToParcel but not read here, or read in
     * a different place, every later read would take the wrong data; for example, checkedNum would
     * no longer line up with the int that was written for it.
     */
    protected StudyTopicOptionBean(Parcel in) {
        this.OPTION_CONTENT = in.readString();
        this.OPTION_VALUE = in.readString();
        this.QASTORE_TYPE = in.readString();
        this.ORD_NO = in.readString();
        this.R = in.readString();
        this.QASTORE_ID = in.readString();
        this.IS_ANSWER = in.readString();
        this.OPTION_ID = in.readString();
        this.QASTORE_ANS = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 or 0 written for each flag.
        this.checked = in.readByte() != 0;
        this.isRight = in.readByte() != 0;
        this.checkedNum = in.readInt();
    }
}
