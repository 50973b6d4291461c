package com.ixlavia.study.bean;

/**
 * 我的案例分析中的一个附件；调用方不读取任何字段
 */
public class StudyMyCaseAnalysisFileBean {
}
