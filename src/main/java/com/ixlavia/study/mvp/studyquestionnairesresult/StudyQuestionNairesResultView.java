/*
 * Callback that receives the vote information StudyQuestionNairesResultPresenter loaded
 * successfully.
 */
package com.ixlavia.study.mvp.studyquestionnairesresult;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetVoteInfoBean;

public interface StudyQuestionNairesResultView extends BaseMvpView {
    void getVoteInfoDone(GetVoteInfoBean getVoteInfoBean);
}
