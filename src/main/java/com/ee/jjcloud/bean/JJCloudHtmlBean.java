package com.ee.jjcloud.bean;

/**
 * @description: 资讯页面的 html 数据；回调 infoHtmlSuccess 不读取任何字段
 */
public class JJCloudHtmlBean {
}
