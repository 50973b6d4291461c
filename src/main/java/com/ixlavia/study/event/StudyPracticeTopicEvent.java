package com.ixlavia.study.event;

/**
 * 随堂，课后小测，考点打点使用
 */
public class StudyPracticeTopicEvent {
}
