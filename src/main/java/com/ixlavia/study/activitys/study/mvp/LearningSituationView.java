/*
 * Callback contract for LearningSituationPresenter: it adds delivery of the activity and work
 * counts to the base view.
 */
package com.ixlavia.study.activitys.study.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetStuActAndStuWorkResultsBean;

public interface LearningSituationView extends BaseMvpView {
    //获取课程活动的各项计数
    void getStuActAndStuWorkResultsDone(GetStuActAndStuWorkResultsBean data);
}
