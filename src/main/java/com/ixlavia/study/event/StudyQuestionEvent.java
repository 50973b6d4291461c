package com.ixlavia.study.event;

//答题器随堂练习 答对通知
public class StudyQuestionEvent {
}
