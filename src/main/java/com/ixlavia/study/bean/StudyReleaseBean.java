package com.ixlavia.study.bean;

/**
 * 更新分析回复的结果；调用方只判断是否为 null
 */
public class StudyReleaseBean {
}
