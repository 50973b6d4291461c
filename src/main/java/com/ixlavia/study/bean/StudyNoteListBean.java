/*
 * Wraps one StudyNoteMapBean under a field named map; getMap returns null until it is set.
 */
package com.ixlavia.study.bean;

/**
 * Describe: 学习-笔记-列表 listBean
 */

public class StudyNoteListBean {
    private StudyNoteMapBean map;

    public StudyNoteMapBean getMap() {
        return map;
    }

    public void setMap(StudyNoteMapBean map) {
        this.map = map;
    }
}
