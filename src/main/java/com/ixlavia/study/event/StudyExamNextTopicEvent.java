/*
 * Immutable message carrying the index of the exam question just answered, fixed at construction.
 */
package com.ixlavia.study.event;

/**
 * 考试：当前题目（index）答完，翻到下一题
 */
public class StudyExamNextTopicEvent {
    private int index;

    public StudyExamNextTopicEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
