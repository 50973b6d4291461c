/*
 * Immutable message carrying which analysis row to edit, fixed at construction.
 */
package com.ixlavia.study.event;

/**
 * 案例分析：修改列表中第 position 条我的分析
 */
public class StudyUpdateMyAnalyseEvent {
    private int position;

    public StudyUpdateMyAnalyseEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
