/*
 * Immutable message carrying the answer-card position to jump to, set once.
 */
package com.ixlavia.study.event;

/**
 * 考试答题卡：跳到第 position 题
 */
public class StudyExamSkipEvent {
    private int position;

    public StudyExamSkipEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
