/*
 * Groups a list of StudyCourseTaskItemBean entries with an AREA_NAME, an AREA_ID and an int R,
 * using plain getters and setters and no logic.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyCourseTaskBean {

    /**
     * Stored and returned by reference, not copied, so changes a caller makes to the list show
     * through this bean.
     */
    private List<StudyCourseTaskItemBean> TASKLIST;
    private int R;
    private String AREA_NAME;
    private String AREA_ID;

    public List<StudyCourseTaskItemBean> getTASKLIST() {
        return TASKLIST;
    }

    public void setTASKLIST(List<StudyCourseTaskItemBean> TASKLIST) {
        this.TASKLIST = TASKLIST;
    }

    public int getR() {
        return R;
    }

    public void setR(int R) {
        this.R = R;
    }

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public String getAREA_ID() {
        return AREA_ID;
    }

    public void setAREA_ID(String AREA_ID) {
        this.AREA_ID = AREA_ID;
    }

}
