/*
 * Callbacks through which StudyQuestionNairesPresenter hands loaded vote information or a submit
 * result to the screen.
 */
package com.ixlavia.study.mvp.studyquestionnaires;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetVoteInfoBean;
import com.ixlavia.study.bean.VoteAnswerSubmitBean;

public interface StudyQuestionNairesView extends BaseMvpView {
    void getVoteInfoDone(GetVoteInfoBean getVoteInfoBean);

    void voteAnswerSubmitDone(VoteAnswerSubmitBean voteAnswerSubmitBean);
}
