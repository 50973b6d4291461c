package com.ixlavia.study.activitys.read.mvp;

/**
 * PDF 阅读页：回调与网页阅读页相同
 */
public interface StudyReadView extends HtmlReadView {
}
