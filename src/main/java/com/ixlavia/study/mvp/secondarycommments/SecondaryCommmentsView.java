/*
 * Receives this user's main posts on status 0; failures come through getDataFail, inherited.
 */
package com.ixlavia.study.mvp.secondarycommments;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetMyMainCommentListBean;

/**
 * 讨论：我的主贴
 */
public interface SecondaryCommmentsView extends BaseMvpView {
    void getMyMainCommentListBeanDone(GetMyMainCommentListBean data);
}
