/*
 * Callbacks the comment presenter uses to hand back a page of comments or confirm a posted one.
 */
package com.ixlavia.study.mvp.studycoursecomment;

import com.ixlavia.androidbase.mvp.BaseMvpView;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;

import java.util.List;

public interface StudyCourseCommentView extends BaseMvpView {

    /**
     * pages is the response's own string, and bean is the flattened comment list, which may be
     * empty.
     */
    void getCommentDone(String pages, List<StudyCourseCommentSubBean> bean);

    void sendCommentDone();
}
