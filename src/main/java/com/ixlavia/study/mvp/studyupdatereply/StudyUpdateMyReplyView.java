/*
 * View callback, called after a reply update returns a non-null body.
 */
package com.ixlavia.study.mvp.studyupdatereply;

import com.ixlavia.androidbase.mvp.BaseMvpView;

public interface StudyUpdateMyReplyView extends BaseMvpView {

    void updateReplyDone();

}
