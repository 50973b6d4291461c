package com.ixlavia.study.event;

/**
 * 播放视频完毕通知
 */
public class StudyVideoCompletionEvent {
}
