/*
 * Receives the note returned after an add or an update.
 */
package com.ixlavia.study.mvp.studypublishnote;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyNoteMapBean;

public interface StudyPublishNoteView extends BaseMvpView{
    void noteDone(StudyNoteMapBean noteBean);
}
