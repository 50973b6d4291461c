package com.ixlavia.study.bean;

/**
 * 课程进度查询的结果；调用方不读取任何字段
 */
public class StudyCoursePeriodGsonBean {
}
