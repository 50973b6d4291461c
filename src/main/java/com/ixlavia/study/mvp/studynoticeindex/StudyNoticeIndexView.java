/*
 * View callbacks for a loaded notice page and for a single notice updated at a list position.
 */
package com.ixlavia.study.mvp.studynoticeindex;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyNoticeBean;

import java.util.List;

public interface StudyNoticeIndexView extends BaseMvpView {
    void noticeDataDone(List<StudyNoticeBean> noticeList);

    void noticeUpdateDone(int position);

}
