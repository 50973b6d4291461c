// Stand-in for the Gensee live/VOD SDK (closed, native, not served): looks up a recording with no server; the id is the room number, the chat and Q&A history is empty; every callback is posted to the main looper.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;

import java.util.ArrayList;
import java.util.List;

public class VodSite {
    /** onVodErr code: the recording does not exist. */
    public static final int ERR_VOD_NOT_EXIST = 15;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnVodListener mListener;

    public VodSite(Context context) {
    }

    /** Posts ret(true, 0, null). */
    public static void init(Context context, final OnTaskRet ret) {
        if (ret != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ret.onTaskRet(true, 0, null);
                }
            });
        }
    }

    public void setVodListener(OnVodListener listener) {
        mListener = listener;
    }

    /**
     * Posts onVodObject(number) and then onVodDetail for it; with no room number it posts
     * onVodErr(ERR_VOD_NOT_EXIST) instead.
     */
    public void getVodObject(InitParam initParam) {
        final OnVodListener listener = mListener;
        if (listener == null) {
            return;
        }
        final String vodId = initParam != null ? initParam.getNumber() : null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(vodId)) {
                    listener.onVodErr(ERR_VOD_NOT_EXIST);
                } else {
                    listener.onVodObject(vodId);
                    listener.onVodDetail(new VodObject(vodId));
                }
            }
        });
    }

    /** Posts onChatHistory(vodId, empty list, pageIndex, false). */
    public void getChatHistory(final String vodId, final int pageIndex) {
        final OnVodListener listener = mListener;
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onChatHistory(vodId, new ArrayList<ChatMsg>(), pageIndex, false);
            }
        });
    }

    /** Posts onQaHistory(vodId, empty list, pageIndex, false). */
    public void getQaHistory(final String vodId, final int pageIndex) {
        final OnVodListener listener = mListener;
        if (listener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQaHistory(vodId, new ArrayList<QAMsg>(), pageIndex, false);
            }
        });
    }

    public interface OnVodListener {
        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObj);

        void onVodErr(int errCode);

        void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more);

        void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more);
    }
}
