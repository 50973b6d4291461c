// Stand-in for GSYVideoPlayer 2.1.x–3.0.x (not served by any registry): keeps the player options the app sets; the stand-in has no native player to hand them to.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private List<VideoOptionModel> mOptionModelList = new ArrayList<>();
    private int mTimeOut;
    private boolean mTimeOutNeedMute;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Options a native (ijk) player would apply on its next prepare, e.g. (4, "framedrop", 50).
     * Nothing is decoded here, so they are only kept.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        mOptionModelList = optionModelList;
    }

    /**
     * Time a native player may take to prepare before it reports an error. The stand-in prepares
     * at once, so the limit is only kept.
     */
    public void setTimeOut(int timeOut, boolean needMute) {
        mTimeOut = timeOut;
        mTimeOutNeedMute = needMute;
    }
}
