/*
 * Reuses HtmlReadPresenter's request unchanged and takes a StudyReadView as its view.
 */
package com.ixlavia.study.activitys.read.mvp;

/**
 * PDF 阅读：与网页阅读一样按活动id获取活动信息（PDF 的地址）
 */
public class StudyReadPresenter extends HtmlReadPresenter {

    public StudyReadPresenter(StudyReadView mvpView) {
        super(mvpView);
    }
}
