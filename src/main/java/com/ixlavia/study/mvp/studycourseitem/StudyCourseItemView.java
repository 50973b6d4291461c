/*
 * Callbacks for the three class-item requests, each receiving its reply only when the status is 0;
 * other outcomes go to the base failure callback.
 */
package com.ixlavia.study.mvp.studycourseitem;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.ClassActivityInfoBean;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.bean.HaveClassBean;

public interface StudyCourseItemView extends BaseMvpView {

    void classActivityInfoDone(ClassActivityInfoBean model);

    void getAllAttAttinfoListBeanDone(GetAllAttAttinfoListBean model);

    void haveClassBeanDone(HaveClassBean model);
}
