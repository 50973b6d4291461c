/*
 * Callback through which StudyFilePresenter hands the server's upload results to the screen.
 */
package com.ixlavia.study.mvp.studyfile;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyFileUploadBean;

import java.util.List;

public interface StudyFileView extends BaseMvpView {
    void uploadFileSuccess(List<StudyFileUploadBean> mList);
}
