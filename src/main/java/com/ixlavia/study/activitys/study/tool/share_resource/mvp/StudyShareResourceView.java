/*
 * Callbacks that StudyShareResourcePresenter uses to send back results: one per request, each
 * getting the parsed bean once the server reports status 0. Failures arrive through getDataFail
 * from BaseMvpView.
 */
package com.ixlavia.study.activitys.study.tool.share_resource.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetAllAttachmentByResearchIdBean;
import com.ixlavia.study.bean.SharelistBean;
import com.ixlavia.study.bean.TechInfoBean;

public interface StudyShareResourceView extends BaseMvpView {


    /**
     * 针对某门课程下所有辅导内容
     * @param bean
     */
    void getAllAttachmentByResearchIdBeanDone(GetAllAttachmentByResearchIdBean bean);

    /**
     * 分享的文件列表
     * @param bean
     */
    void SharelistBeanDone(SharelistBean bean);

    /**
     * 导师信息
     * @param bean
     */
    void techInfo(TechInfoBean bean);
}
