package com.ixlavia.study.bean;

/**
 * 个人题目详情；调用方不读取任何字段
 */
public class GetVideoQastoreInfoBean {
}
