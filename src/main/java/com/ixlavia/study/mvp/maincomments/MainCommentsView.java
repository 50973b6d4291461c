/*
 * Receives the post list on status 0; failures come through getDataFail, inherited from
 * BaseMvpView.
 */
package com.ixlavia.study.mvp.maincomments;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetMainCommentListBean;

/**
 * 讨论：全部主贴
 */
public interface MainCommentsView extends BaseMvpView {
    void getMainCommentListDone(GetMainCommentListBean data);
}
