/*
 * Receives this user's replies on status 0; errors arrive through getDataFail from BaseMvpView.
 */
package com.ixlavia.study.mvp.replycomments;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetMyLayerCommentListBean;

/**
 * 讨论：我的回帖
 */
public interface ReplyCommentsView extends BaseMvpView {
    void getMyLayerCommentListDone(GetMyLayerCommentListBean data);
}
