/*
 * View callback that receives the note list taken from the first element of the note response.
 */
package com.ixlavia.study.mvp.studynote;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyNoteListBean;

import java.util.List;

public interface StudyNoteView extends BaseMvpView {
    void noteDataDone(List<StudyNoteListBean> noteList);
}
