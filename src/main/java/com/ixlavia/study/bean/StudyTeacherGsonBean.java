/*
 * Wraps a list of StudyTeacherBean together with three String values, tchPages, tchCurrent and
 * tchCount, with no logic beyond get and set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyTeacherGsonBean {
    private String tchPages;
    private String tchCurrent;
    private String tchCount;
    /**
     * getMyTeacher returns this same list instance, not a copy, so changes made through the
     * returned list change this bean. The list is null until set.
     */
    private List<StudyTeacherBean> myTeacher;

    public String getTchPages() {
        return tchPages;
    }
    
    public void setTchPages(String tchPages) {
        this.tchPages = tchPages;
    }
    
    public String getTchCurrent() {
        return tchCurrent;
    }
    
    public void setTchCurrent(String tchCurrent) {
        this.tchCurrent = tchCurrent;
    }
    
    public String getTchCount() {
        return tchCount;
    }
    
    public void setTchCount(String tchCount) {
        this.tchCount = tchCount;
    }
    
    public List<StudyTeacherBean> getMyTeacher() {
        return myTeacher;
    }
    
    public void setMyTeacher(List<StudyTeacherBean> myTeacher) {
        this.myTeacher = myTeacher;
    }
}
