/*
 * Forwards study analytics events to one registered IStudyEventDelegate through a process-wide
 * singleton. Callers obtain the instance with getInstance and the host installs its handler with
 * register. After that, each event method passes straight through to the delegate method of the
 * same name. Until register is called, or after register(null), every event is dropped. A second
 * register replaces the first delegate rather than adding a listener.
 */
package com.ixlavia.study.statistics;

public class StudyEventManager implements IStudyEventDelegate {
    private static final String TAG = "StudyEventManager";

    /**
     * Created on the first getInstance call. The outer null check skips locking once the instance
     * exists. The inner check stops two threads that both saw null from each building an instance.
     */
    private static StudyEventManager sInstance;
    /**
     * Holds at most one target; register overwrites it, and every event method reads it.
     */
    private IStudyEventDelegate mDelegate;

    public static StudyEventManager getInstance() {
        if (sInstance == null) {
            synchronized (StudyEventManager.class) {
                if (sInstance == null) {
                    sInstance = new StudyEventManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Replaces any earlier delegate, and passing null turns all forwarding off.
     */
    public void register(IStudyEventDelegate delegate) {
        this.mDelegate = delegate;
    }

    /**
     * Each override here follows the same pattern: it null-checks the delegate, then calls the
     * same-named method on it. Events fired before register are therefore lost, not queued.
     */
    @Override
    public void onEnterLearnMain() {
        if (mDelegate != null)
            mDelegate.onEnterLearnMain();
    }

    @Override
    public void onLearnVideoClick() {
        if (mDelegate != null)
            mDelegate.onLearnVideoClick();
    }

    @Override
    public void onEnterLearnTool() {
        if (mDelegate != null)
            mDelegate.onEnterLearnTool();
    }

    @Override
    public void onToolDataClick() {
        if (mDelegate != null)
            mDelegate.onToolDataClick();
    }

    @Override
    public void onToolNoteClick() {
        if (mDelegate != null)
            mDelegate.onToolNoteClick();
    }

    @Override
    public void onToolShareClick() {
        if (mDelegate != null)
            mDelegate.onToolShareClick();
    }

    @Override
    public void onToolAnswerClick() {
        if (mDelegate != null)
            mDelegate.onToolAnswerClick();
    }

    @Override
    public void onToolNoticeClick() {
        if (mDelegate != null)
            mDelegate.onToolNoticeClick();
    }

    @Override
    public void onToolLivingClick() {
        if (mDelegate != null)
            mDelegate.onToolLivingClick();
    }

    @Override
    public void onEnterLearnNote() {
        if (mDelegate != null)
            mDelegate.onEnterLearnNote();
    }

    @Override
    public void onLearnNoteAdd() {
        if (mDelegate != null)
            mDelegate.onLearnNoteAdd();
    }

    @Override
    public void onEnterNewNote() {
        if (mDelegate != null)
            mDelegate.onEnterNewNote();
    }

    @Override
    public void onKeepNewNote() {
        if (mDelegate != null)
            mDelegate.onKeepNewNote();
    }

    @Override
    public void onShareNewNote() {
        if (mDelegate != null)
            mDelegate.onShareNewNote();
    }

    @Override
    public void onPrivateNewNote() {
        if (mDelegate != null)
            mDelegate.onPrivateNewNote();
    }

    @Override
    public void onEnterLearnAnswer() {
        if (mDelegate != null)
            mDelegate.onEnterLearnAnswer();
    }

    @Override
    public void onLearnAnswerAdd() {
        if (mDelegate != null)
            mDelegate.onLearnAnswerAdd();
    }

    @Override
    public void onEnterNewLearnAnswer() {
        if (mDelegate != null)
            mDelegate.onEnterNewLearnAnswer();
    }

    @Override
    public void onNewLearnAnswerAdd() {
        if (mDelegate != null)
            mDelegate.onNewLearnAnswerAdd();
    }
}
