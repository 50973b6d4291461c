/*
 * Immutable message carrying the tapped question point's position, set once.
 */
package com.ixlavia.study.event;

/**
 * 视频打点：点击了第 position 个题目点
 */
public class StudyVideoActTopicEvent {
    private int position;

    public StudyVideoActTopicEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
