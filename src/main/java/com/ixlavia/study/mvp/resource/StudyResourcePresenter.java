/*
 * Attaches the view on construction and adds nothing to the study base presenter.
 */
package com.ixlavia.study.mvp.resource;

import com.ixlavia.study.mvp.StudyBasePresenter;

/**
 * 教学资源页面的 presenter；页面目前不发请求。
 */
public class StudyResourcePresenter extends StudyBasePresenter<StudyResourceView> {

    public StudyResourcePresenter(StudyResourceView view) {
        attachView(view);
    }
}
