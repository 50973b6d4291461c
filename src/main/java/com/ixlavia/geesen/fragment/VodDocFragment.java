/*
 * Hosts the document area of the shared playback: register builds a GSDocViewGx inside the
 * voc_content container and hands it to the EEVODPlayer held by EEVideoPlayManager, and unRegister
 * takes it away again. register runs from onActivityCreated, after onCreateView has set
 * mDocContent. Pause and resume are forwarded to the doc view, and onDetach closes and destroys
 * it. load is empty, so the base class's lazy loading does nothing here.
 */
package com.ixlavia.geesen.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.utils.LiveLog;
import com.ixlavia.geesen.utils.LiveUtils;
import com.ixlavia.geesen.widget.EEVideoPlayManager;
import com.gensee.view.GSDocViewGx;

public class VodDocFragment extends VodBaseFragment {
    private static final String TAG = "VodDocFragment";
    private GSDocViewGx mDocView;
    private ViewGroup mDocContent;

    public VodDocFragment() {
    }

    @Override
    protected int getContentView() {
        return R.layout.live_fragment_vod_doc;
    }

    @Override
    protected void initContentView(View mView) {
        mDocContent = mView.findViewById(R.id.voc_content);
    }

    @Override
    protected void load() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        register();
    }

    /**
     * Does nothing when the player is absent. Otherwise old children of the container are cleared,
     * and if the activity exists a new doc view is added and set on the player, so the container
     * holds at most one doc view.
     */
    public void register() {
        if (EEVideoPlayManager.instance().getMediaPlayer() != null) {
            if (mDocContent != null && mDocContent.getChildCount() > 0) {
                mDocContent.removeAllViews();
            }
            if (getActivity() != null) {
                mDocView = new GSDocViewGx(getActivity());
                mDocView.setBackgroundColor(Color.parseColor("#2F3030"));
                Bitmap def = LiveUtils.getDocDefaultBitmap(getActivity(), mDocView.getWidth(),
                        mDocView.getHeight());
                if (def != null)
                    mDocView.setDefImg(def, false);
                mDocContent.addView(mDocView);
                EEVideoPlayManager.instance().getMediaPlayer().setGSDocViewGx(mDocView);
            }
        }
    }

    /**
     * Closes and destroys the doc view only when the container still has children, but detaches it
     * from the player whenever a player exists.
     */
    public void unRegister() {
        if (EEVideoPlayManager.instance().getMediaPlayer() != null) {
            if (mDocContent != null && mDocContent.getChildCount() > 0) {
                if (mDocView != null) {
                    mDocView.closeDoc();
                    mDocView.destroy();
                }
                mDocContent.removeAllViews();
                mDocView = null;
            }
            EEVideoPlayManager.instance().getMediaPlayer().setGSDocViewGx(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDocView != null) {
            mDocView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDocView != null) {
            mDocView.onResume();
        }
    }

    @Override
    public void onDetach() {
        LiveLog.e("doc onDetach");
        // Cleanup errors are caught and printed so super.onDetach always runs.
        try {
            if (mDocView != null) {
                mDocView.closeDoc();
                mDocView.destroy();
                mDocView.removeAllViews();
                mDocView = null;
            }
            if (mDocContent != null) {
                mDocContent.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
