/*
 * Contract the reply presenter uses to hand back a saved reply, next to the base view's loading
 * and failure methods.
 */
package com.ixlavia.study.activitys.study.tool.discuss.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.SaveLayerCommentBean;

public interface StudyDiscussion2DetailedView extends BaseMvpView {

    void SaveLayerCommentDone(SaveLayerCommentBean data);
}
