/*
 * Callback contract for StudySectionPresenter: it receives the class activity info when the
 * request succeeds.
 */
package com.ixlavia.study.activitys.study.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.ClassActivityInfoBean;

public interface StudySectionView extends BaseMvpView {
    //标志页
    void classActivityInfoDone(ClassActivityInfoBean data);
}
