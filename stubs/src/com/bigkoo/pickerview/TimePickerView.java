// Stand-in for Android-PickerView 3.x (not served by any registry): a date dialog (android DatePicker) that reports the chosen day through OnTimeSelectListener when confirmed.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** The wheels shown; the stand-in knows the one the callers use. */
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {

        /** date: the chosen day at 00:00:00; v: the confirm button. */
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context mContext;
        private final OnTimeSelectListener mTimeSelectListener;
        private Type mType = Type.YEAR_MONTH_DAY;
        private boolean mCyclic;
        private boolean mOutSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mTimeSelectListener = listener;
        }

        public Builder setType(Type type) {
            // This stub stores the type but never reads it and always shows a DatePicker's year,
            // month and day, while the library shows only the wheels that the type names.
            mType = type;
            return this;
        }

        /** Whether the wheels wrap around at their ends; a DatePicker has its own behaviour, so it is only kept. */
        public Builder isCyclic(boolean cyclic) {
            mCyclic = cyclic;
            return this;
        }

        /** Whether a tap outside the dialog closes it without a result. */
        public Builder setOutSideCancelable(boolean cancelable) {
            mOutSideCancelable = cancelable;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Context mContext;
    private final OnTimeSelectListener mTimeSelectListener;
    private final boolean mOutSideCancelable;
    private AlertDialog mDialog;
    private DatePicker mDatePicker;

    private TimePickerView(Builder builder) {
        mContext = builder.mContext;
        mTimeSelectListener = builder.mTimeSelectListener;
        mOutSideCancelable = builder.mOutSideCancelable;
    }

    /** Shows the dialog, starting at today the first time and at the last chosen day after that. */
    public void show() {
        if (mDialog == null) {
            mDatePicker = new DatePicker(mContext);
            mDialog = new AlertDialog.Builder(mContext)
                    .setView(mDatePicker)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.clear();
                            calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                            mTimeSelectListener.onTimeSelect(calendar.getTime(), mDialog.getButton(DialogInterface.BUTTON_POSITIVE));
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create();
            mDialog.setCanceledOnTouchOutside(mOutSideCancelable);
        }
        mDialog.show();
    }
}
