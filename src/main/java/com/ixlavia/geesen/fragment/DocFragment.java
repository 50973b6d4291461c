/*
 * Shows the session's document area in a GSDocViewGx handed to the Player given through setPlayer,
 * and fills it with a default bitmap sized to the view. The inflated view is cached across
 * onCreateView calls, and release tears the document view down.
 */
package com.ixlavia.geesen.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixlavia.geesen.R;
import com.ixlavia.geesen.utils.LiveUtils;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewGx;

/**
 * 文档区域
 */

public class DocFragment extends Fragment {

    private GSDocViewGx docView;

    private Player player;
    private View view;

    private Handler mUIHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached one is detached from its old container
        // before being returned.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_doc, container, false);
        docView = (GSDocViewGx) view.findViewById(R.id.doc_view);
        docView.setBackgroundColor(Color.parseColor("#2F3030"));
        // Width and height are still 0 during onCreateView; the 50 ms delay gives layout time to
        // run before they are read.
        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = LiveUtils.getDocDefaultBitmap(getActivity(), docView.getWidth(), docView.getHeight());
                if (bitmap != null) {
                    docView.setDefImg(bitmap, true);
                }
            }
        }, 50);
        // setPlayer must have been called first; with no player this throws.
        player.setGSDocViewGx(docView);
        return view;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /**
     * Nulls the field so a second call does nothing.
     */
    public void release() {
        if (docView != null) {
            docView.closeDoc();
            docView.destroy();
            docView = null;
        }
    }



}
