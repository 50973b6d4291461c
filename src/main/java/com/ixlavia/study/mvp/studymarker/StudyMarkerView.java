/*
 * View callback that receives the page count as text and the markers on that page.
 */
package com.ixlavia.study.mvp.studymarker;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyMarkerBean;

import java.util.List;

public interface StudyMarkerView extends BaseMvpView {
    void markerDataDone(String pages, List<StudyMarkerBean> marker);
}
