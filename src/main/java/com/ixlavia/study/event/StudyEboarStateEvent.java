/*
 * Carries a list of StudyEboardActBean items to whoever receives this event; it has no other
 * state.
 */
package com.ixlavia.study.event;

import com.ixlavia.study.bean.StudyEboardActBean;

import java.util.List;

//电子白板上课状态
public class StudyEboarStateEvent {
    /**
     * Constructor and setter store the caller's list reference as it is, without copying it.
     */
    private List<StudyEboardActBean> actList;

    public StudyEboarStateEvent(List<StudyEboardActBean> actList) {
        this.actList = actList;
    }

    public List<StudyEboardActBean> getActList() {
        return actList;
    }

    public void setActList(List<StudyEboardActBean> actList) {
        this.actList = actList;
    }
}
