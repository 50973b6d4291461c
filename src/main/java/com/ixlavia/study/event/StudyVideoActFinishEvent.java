package com.ixlavia.study.event;

//视频播放完成
public class StudyVideoActFinishEvent {
}
