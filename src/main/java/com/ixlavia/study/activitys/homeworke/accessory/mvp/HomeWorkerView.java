/*
 * Callbacks through which a presenter delivers the full attachment list, or one user's attachment
 * info, to the screen, alongside the base loading and failure methods.
 */
package com.ixlavia.study.activitys.homeworke.accessory.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetAllAttAttinfoListBean;
import com.ixlavia.study.bean.GetUserAttAttinfoBean;

public interface HomeWorkerView extends BaseMvpView {
    void getAllAttAttinfoListBeanDone(GetAllAttAttinfoListBean data);

    void getUserAttAttinfoDone(GetUserAttAttinfoBean data);
}
