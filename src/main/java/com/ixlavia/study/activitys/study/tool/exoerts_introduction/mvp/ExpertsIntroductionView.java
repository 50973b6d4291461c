package com.ixlavia.study.activitys.study.tool.exoerts_introduction.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.QueryExpertListBean;

/**
 * Result callback for ExpertsIntroductionPresenter.
 */
public interface ExpertsIntroductionView extends BaseMvpView {
    //专家列表
    void queryExpertListDone(QueryExpertListBean data);
}
