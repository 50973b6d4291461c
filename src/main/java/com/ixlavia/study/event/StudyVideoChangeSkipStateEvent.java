/*
 * Immutable message carrying the question point position to jump to, fixed at construction.
 */
package com.ixlavia.study.event;

/**
 * 视频题目：跳到第 position 个题目点
 */
public class StudyVideoChangeSkipStateEvent {
    private int position;

    public StudyVideoChangeSkipStateEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
