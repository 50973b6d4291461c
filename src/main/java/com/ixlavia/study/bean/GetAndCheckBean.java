package com.ixlavia.study.bean;

/**
 * 获取并校验学期信息的结果；调用方不读取任何字段
 */
public class GetAndCheckBean {
}
