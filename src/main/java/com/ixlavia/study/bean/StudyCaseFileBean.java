/*
 * Parcelable with no fields: it writes and reads nothing, so a round trip through a Parcel yields
 * a fresh empty object.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 案例中的一个附件。调用方不读取任何字段；它放在 StudyCaseEssenceBean 的 fileList 里随之写入 Parcel，所以要实现 Parcelable
 */
public class StudyCaseFileBean implements Parcelable {

    public StudyCaseFileBean() {
    }

    /**
     * Reads nothing, matching writeToParcel; any field added later must be written and read in the
     * same order in both methods.
     */
    protected StudyCaseFileBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudyCaseFileBean> CREATOR = new Creator<StudyCaseFileBean>() {
        @Override
        public StudyCaseFileBean createFromParcel(Parcel in) {
            return new StudyCaseFileBean(in);
        }

        @Override
        public StudyCaseFileBean[] newArray(int size) {
            return new StudyCaseFileBean[size];
        }
    };
}
