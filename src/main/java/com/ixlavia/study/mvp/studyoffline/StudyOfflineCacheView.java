/*
 * View callback that receives the offline video management bean for one task.
 */
package com.ixlavia.study.mvp.studyoffline;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyOfflineBean;

public interface StudyOfflineCacheView extends BaseMvpView {
    void addVideoManagement(StudyOfflineBean bean);
}
