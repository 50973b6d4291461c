/*
 * Callbacks for the discussion presenter: one after a main post is saved and one after an activity
 * is loaded, next to the base view's failure and loading methods.
 */
package com.ixlavia.study.activitys.study.tool.discuss.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetStudyActByIdBean;
import com.ixlavia.study.bean.SaveMainCommentBean;

public interface StudyDiscussion2View extends BaseMvpView {

    void saveMainCommentDone(SaveMainCommentBean data);

    void getStudyActByIdDone(GetStudyActByIdBean data);
}
