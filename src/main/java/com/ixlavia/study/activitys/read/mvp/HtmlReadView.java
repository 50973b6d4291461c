/*
 * View contract for the reading page, which receives the fetched activity when the status is 0.
 */
package com.ixlavia.study.activitys.read.mvp;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.GetStudyActByIdBean;

public interface HtmlReadView extends BaseMvpView {

    void getStudyActByIdDone(GetStudyActByIdBean bean);//获取活动信息成功
}
