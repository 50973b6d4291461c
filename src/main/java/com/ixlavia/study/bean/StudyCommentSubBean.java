/*
 * Wraps one StudyCommentSubMapBean reply record and parcels it without calling that class's own
 * methods. writeToParcel writes the map's twelve String fields one by one, and the Parcel
 * constructor builds a fresh map and sets them back in the same order. That sequence matches
 * StudyCommentSubMapBean.writeToParcel, so both classes produce the same byte layout for a reply.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyCommentSubBean implements Parcelable {

    private StudyCommentSubMapBean map;

    public StudyCommentSubMapBean getMap() {
        return map;
    }
    public void setMap(StudyCommentSubMapBean map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public StudyCommentSubBean() {
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every value comes from map, and the order of these writes must mirror the setter calls
        // in the Parcel constructor below.
        dest.writeString(this.map.getCREATED_BY());
        dest.writeString(this.map.getFORUM_ID());
        dest.writeString(this.map.getUSER_ID());
        dest.writeString(this.map.getHEAD_IMG());
        dest.writeString(this.map.getUSER_NAME());
        dest.writeString(this.map.getFORUM_REPLY_ID());
        dest.writeString(this.map.getR());
        dest.writeString(this.map.getREPLY_TITLE());
        dest.writeString(this.map.getFORUM_CONTENT());
        dest.writeString(this.map.getIMG_PATH());
        dest.writeString(this.map.getCREATED());
        dest.writeString(this.map.getCREATED_DT());
    }
    public StudyCommentSubBean(Parcel in) {
        // A new map is created here, so an instance rebuilt from a parcel has a map even when
        // every string read back is null.
        this.map = new StudyCommentSubMapBean();
        this.map.setCREATED_BY(in.readString());
        this.map.setFORUM_ID( in.readString());
        this.map.setUSER_ID( in.readString());
        this.map.setHEAD_IMG( in.readString());
        this.map.setUSER_NAME( in.readString());
        this.map.setFORUM_REPLY_ID( in.readString());
        this.map.setR( in.readString());
        this.map.setREPLY_TITLE( in.readString());
        this.map.setFORUM_CONTENT( in.readString());
        this.map.setIMG_PATH( in.readString());
        this.map.setCREATED( in.readString());
        this.map.setCREATED_DT( in.readString());
    }
    /**
     * StudyCommentBean passes this to createTypedArrayList to rebuild each element of its reply
     * list.
     */
    public static final Creator<StudyCommentSubBean> CREATOR = new Creator<StudyCommentSubBean>() {
        @Override
        public StudyCommentSubBean createFromParcel(Parcel source) {
            return new StudyCommentSubBean(source);
        }
        @Override
        public StudyCommentSubBean[] newArray(int size) {
            return new StudyCommentSubBean[size];
        }
    };
}
