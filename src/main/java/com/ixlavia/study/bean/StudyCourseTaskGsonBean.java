package com.ixlavia.study.bean;

/**
 * 标签下任务查询的结果；调用方不读取任何字段
 */
public class StudyCourseTaskGsonBean {
}
