package com.ixlavia.study.bean;

/**
 * 专家列表；调用方不读取任何字段
 */
public class QueryExpertListBean {
}
