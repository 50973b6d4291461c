/*
 * Immutable message carrying one int action code, set once with no setter.
 */
package com.ixlavia.study.event;

/**
 * 视频题目：eventType 1 校验答案，2 恢复原来的选择状态
 */
public class StudyVideoTopicEvent {
    private int eventType;

    public StudyVideoTopicEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
