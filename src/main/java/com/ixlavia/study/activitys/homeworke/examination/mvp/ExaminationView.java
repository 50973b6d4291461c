/*
 * Base view of the examination pages, which receives the loaded homework list when the status is
 * 0.
 */
package com.ixlavia.study.activitys.homeworke.examination.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;

public interface ExaminationView extends BaseMvpView {
    void getAllAttAttinfoListBeanDone(GetAllAttAttinfoListBean data);
}
