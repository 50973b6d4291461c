/*
 * Shows a loading overlay with a progress bar and a message, driven by the ILoadingView callbacks.
 * Each callback posts its change to the view's UI thread queue, so callers on other threads do not
 * touch the views directly. The mFailure flag ties the callbacks to the click handler: tapping the
 * overlay asks the IReloadListener to reload only after a failure with a code not matched by the
 * switch. After onLoadingComplete hides the view, onLoadingStart returns early, and nothing in
 * this class makes the view visible again.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.network.ResponseError;
import com.ixlavia.androidbase.widget.ptr.loading.ILoadingView;
import com.ixlavia.androidbase.widget.ptr.loading.IReloadListener;
import com.ixlavia.geesen.R;

public class LiveLoadingView extends RelativeLayout implements ILoadingView {

    private static final String TAG = "LiveLoadingView";
    private ProgressBar mProgressBar;
    private TextView mLoadingMsg;
    private IReloadListener mListener;
    /**
     * This flag becomes true only in the default branch of onLoadingFailure and is cleared by
     * onLoadingStart, so it decides whether a tap reloads.
     */
    private boolean mFailure = false;

    public LiveLoadingView(Context context) {
        super(context);
        init(context);
    }

    public LiveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_live_loading, this, true);
        mProgressBar = (ProgressBar) findViewById(R.id.live_progress);
        mLoadingMsg = (TextView) findViewById(R.id.live_loading_msg);
        // The whole overlay is clickable. A tap does nothing unless a listener is set and the last
        // failure took the default branch.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null && mFailure) {
                    mListener.reload();
                }
            }
        });
    }

    @Override
    public void onLoadingStart() {
        // Visibility is checked on the calling thread before posting, so a view that is already
        // hidden ignores the start signal entirely.
        if (!isVisible()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                mFailure = false;
                mProgressBar.setVisibility(VISIBLE);
                mLoadingMsg.setText(R.string.live_onloading);
            }
        });
    }

    @Override
    public void onLoadingComplete() {
        post(new Runnable() {
            @Override
            public void run() {
                // Visibility is checked again inside the runnable because it may have changed
                // between post and execution.
                if (isVisible()) {
                    setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void onLoadingFailure(final ResponseError errCode) {
        post(new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    // Codes 16 and 11 only pick their own message strings and leave mFailure
                    // false, so tapping after either of them does not reload.
                    switch (errCode.getCode()) {
                        case 16:
                            mLoadingMsg.setText(R.string.live_error_rejoin);
                            break;

                        case 11:
                            mLoadingMsg.setText(R.string.live_too_eaply);
                            break;

                        default:
                            mFailure = true;
                            mLoadingMsg.setText(R.string.live_onfailure);
                            break;
                    }
                    // INVISIBLE hides the progress bar but keeps its layout space, so the message
                    // does not shift position.
                    mProgressBar.setVisibility(INVISIBLE);
                }
            }
        });
    }

    @Override
    public void setReloadListener(IReloadListener iReloadListener) {
        mListener = iReloadListener;
    }

    @Override
    public boolean isVisible() {
        // Only this view's own visibility flag is checked, so the result can be true while an
        // ancestor is hidden.
        return getVisibility() == VISIBLE;
    }
}
