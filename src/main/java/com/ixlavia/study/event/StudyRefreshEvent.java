package com.ixlavia.study.event;

//课程
public class StudyRefreshEvent {
}
