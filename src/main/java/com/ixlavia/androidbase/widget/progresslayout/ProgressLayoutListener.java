/*
 * Callback pair reporting integer progress values and a separate completion signal.
 */
package com.ixlavia.androidbase.widget.progresslayout;

public  interface ProgressLayoutListener {
    void onProgressChanged(int progress);
    void onProgressCompleted();

}
