/*
 * Wraps the note list in the upper-case field NOTELIST, and its getter and setter keep that
 * spelling.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 笔记列表
 */
public class StudyNoteGsonBean {

    private List<StudyNoteListBean> NOTELIST;

    public List<StudyNoteListBean> getNOTELIST() {
        return NOTELIST;
    }

    public void setNOTELIST(List<StudyNoteListBean> NOTELIST) {
        this.NOTELIST = NOTELIST;
    }
}
