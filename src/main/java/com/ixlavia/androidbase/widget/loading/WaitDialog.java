/*
 * Dialog whose content is the ab_wait_dialog layout, themed by the style id the caller passes.
 */
package com.ixlavia.androidbase.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ixlavia.androidbase.R;

/**
 * Loading dialog: a spinner over the text "加载中...". Callers pass the WaitDialog style.
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so the layout is inflated the first time the dialog is created for
        // showing.
        setContentView(R.layout.ab_wait_dialog);
    }
}
