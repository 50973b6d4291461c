// Stand-in for the Gensee live/VOD SDK (closed, native, not served): a live room that joins at once, with no server and no media; every callback is posted to the main looper.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.UUID;

public class Player {
    /** The user id the joined user gets; the room has no other members. */
    public static final long SELF_USER_ID = 1L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPlayListener mPlayListener;
    private OnChatListener mChatListener;
    private OnQaListener mQaListener;
    private UserInfo mSelfInfo;
    private GSVideoView mVideoView;
    private GSDocViewGx mDocView;
    private boolean mVideoClosed;
    private boolean mAudioMuted;

    public Player() {
    }

    /**
     * Joins at once: the self user takes the nick name of the param, then onJoin(JOIN_OK) is posted.
     */
    public void join(Context context, InitParam initParam, final OnPlayListener listener) {
        mPlayListener = listener;
        UserInfo self = new UserInfo();
        self.setUserId(SELF_USER_ID);
        self.setName(initParam != null ? initParam.getNickName() : null);
        mSelfInfo = self;
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onJoin(OnPlayListener.JOIN_OK);
                }
            });
        }
    }

    /**
     * Leaves a joined room and posts onLeave(LEAVE_NORMAL); does nothing when not joined.
     */
    public void leave() {
        if (mSelfInfo == null) {
            return;
        }
        mSelfInfo = null;
        final OnPlayListener listener = mPlayListener;
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLeave(OnPlayListener.LEAVE_NORMAL);
                }
            });
        }
    }

    /**
     * Leaves (reporting it) when still joined, then drops the listeners and views.
     */
    public void release(Context context) {
        leave();
        mPlayListener = null;
        mChatListener = null;
        mQaListener = null;
        mVideoView = null;
        mDocView = null;
    }

    /** true closes the video, false opens it. */
    public boolean videoSet(boolean isClose) {
        mVideoClosed = isClose;
        return true;
    }

    /** true mutes the sound, false plays it. */
    public boolean audioSet(boolean isMute) {
        mAudioMuted = isMute;
        return true;
    }

    public boolean isVideoClosed() {
        return mVideoClosed;
    }

    public boolean isAudioMuted() {
        return mAudioMuted;
    }

    public void setGSVideoView(GSVideoView videoView) {
        mVideoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        mDocView = docView;
    }

    /** The joined user, or null before join and after leave. */
    public UserInfo getSelfInfo() {
        return mSelfInfo;
    }

    public void setOnChatListener(OnChatListener listener) {
        mChatListener = listener;
    }

    public void setOnQaListener(OnQaListener listener) {
        mQaListener = listener;
    }

    /**
     * Sends to the room: when joined, posts ret(true, 0, null) and then hands the message, stamped
     * with the self user's name, id and the current time, to the chat listener. When not joined,
     * posts ret(false, 0, null) only.
     */
    public boolean chatToPublic(final ChatMsg msg, final OnTaskRet ret) {
        final UserInfo self = mSelfInfo;
        final OnChatListener listener = mChatListener;
        final boolean ok = self != null && msg != null;
        if (ok) {
            msg.setSender(self.getName());
            msg.setSenderId(self.getUserId());
            msg.setTimeStamp(System.currentTimeMillis());
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ret != null) {
                    ret.onTaskRet(ok, 0, null);
                }
                if (ok && listener != null) {
                    listener.onChatWithPublic(msg);
                }
            }
        });
        return ok;
    }

    /**
     * Asks a question: when joined, posts ret(true, 0, null) and then hands an unanswered QAMsg
     * (new id, the content, the self user's name and id, the current time) to the Q&A listener.
     * When not joined, posts ret(false, 0, null) only.
     */
    public boolean question(String content, final OnTaskRet ret) {
        final UserInfo self = mSelfInfo;
        final OnQaListener listener = mQaListener;
        final boolean ok = self != null && content != null;
        final QAMsg msg = new QAMsg();
        if (ok) {
            msg.setId(UUID.randomUUID().toString());
            msg.setQuestion(content);
            msg.setQuestOwnerName(self.getName());
            msg.setQuestOwnerId(self.getUserId());
            msg.setQuestTime(System.currentTimeMillis());
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ret != null) {
                    ret.onTaskRet(ok, 0, null);
                }
                if (ok && listener != null) {
                    listener.onQa(msg);
                }
            }
        });
        return ok;
    }
}
