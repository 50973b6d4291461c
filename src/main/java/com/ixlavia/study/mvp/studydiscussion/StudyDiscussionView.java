/*
 * Callback contract receiving the discussion reply when the presenter's request returns one.
 */
package com.ixlavia.study.mvp.studydiscussion;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyDiscussionBean;

public interface StudyDiscussionView extends BaseMvpView {

    void discussionDone(StudyDiscussionBean model);
}
