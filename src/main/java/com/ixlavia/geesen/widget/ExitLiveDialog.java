/*
 * A confirm-to-leave dialog whose positive button forwards to one caller-supplied listener, set
 * after construction. The negative button has no listener, so pressing it only dismisses the
 * dialog.
 */
package com.ixlavia.geesen.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks before leaving the live room; only "退出" reaches the confirm listener.
 */
public class ExitLiveDialog extends AlertDialog {
    private OnDialogConfirmListener mListener;

    public ExitLiveDialog(Context context) {
        super(context);
        setMessage("确定退出直播间吗？");
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no listener set, pressing 退出 only closes the dialog.
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        mListener = listener;
    }

    public interface OnDialogConfirmListener {
        void onConfirm();
    }
}
