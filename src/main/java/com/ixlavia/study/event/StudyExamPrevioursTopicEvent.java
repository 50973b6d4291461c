/*
 * Immutable message carrying the current exam question index, set once with no setter.
 */
package com.ixlavia.study.event;

/**
 * 考试：从当前题目（index）回到上一题
 */
public class StudyExamPrevioursTopicEvent {
    private int index;

    public StudyExamPrevioursTopicEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
