/*
 * Dictionary entry used as a multi-type list item: the inherited itemType marks it as a header or
 * a data row, and it can be written to and rebuilt from a Parcel. Each constructor fills a
 * different subset of fields. Parcelling covers only R, VALUE, TYPE_CODE, CODE and NAME; itemType
 * and pinnedHeaderName are not written, so a rebuilt copy does not carry them over from the
 * source.
 */
package com.ee.jjcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class JJCloudZiDianBean extends MultiItemEntity implements Parcelable {

    /**
     * Intended values for the inherited itemType, passed in through the itemType constructors to
     * tell header rows (1) from data rows (2).
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;
    private int R;
    private String CODE;
    private String TYPE_CODE;
    private String NAME;
    private String VALUE;

    /**
     * Set only by the two-argument header constructor; it is public and mutable and is not written
     * to the Parcel.
     */
    public String pinnedHeaderName;

    /**
     * Leaves R at 0 and TYPE_CODE null, and does not set itemType.
     */
    public JJCloudZiDianBean(String NAME,String CODE,String VALUE) {
        this.NAME = NAME;
        this.CODE = CODE;
        this.VALUE = VALUE;
    }

    public JJCloudZiDianBean(int R, String CODE, String TYPE_CODE, String NAME) {
        this.R = R;
        this.CODE = CODE;
        this.TYPE_CODE = TYPE_CODE;
        this.NAME = NAME;
    }

    /**
     * itemType is the field inherited from MultiItemEntity; the dictionary fields stay at their
     * defaults.
     */
    public JJCloudZiDianBean(int itemType) {
        this.itemType = itemType;
    }

    public JJCloudZiDianBean(int itemType, String pinnedHeaderName) {
        this(itemType);
        this.pinnedHeaderName = pinnedHeaderName;
    }



    /**
     * Reads fields in exactly the order writeToParcel writes them (R, VALUE, TYPE_CODE, CODE,
     * NAME); if one order changes without the other, values land in the wrong fields, for example
     * VALUE would receive TYPE_CODE.
     */
    protected JJCloudZiDianBean(Parcel in) {
        R = in.readInt();
        VALUE = in.readString();
        TYPE_CODE = in.readString();
        CODE = in.readString();
        NAME = in.readString();
    }

    public static final Creator<JJCloudZiDianBean> CREATOR = new Creator<JJCloudZiDianBean>() {
        @Override
        public JJCloudZiDianBean createFromParcel(Parcel in) {
            return new JJCloudZiDianBean(in);
        }

        @Override
        public JJCloudZiDianBean[] newArray(int size) {
            return new JJCloudZiDianBean[size];
        }
    };

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }



    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order field for field.
        dest.writeInt(R);
        dest.writeString(VALUE);
        dest.writeString(TYPE_CODE);
        dest.writeString(CODE);
        dest.writeString(NAME);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are written.
        return 0;
    }
}
