/*
 * Carries one StudyCommentSubBean to whoever receives this event; the constructor and the setter
 * both replace the same field.
 */
package com.ixlavia.study.event;

import com.ixlavia.study.bean.StudyCommentSubBean;

public class StudyReleaseDoneEvent {


    /**
     * Stored by reference and may be null if the caller passes null.
     */
    private StudyCommentSubBean commentSubBean;

    public StudyCommentSubBean getCommentSubBean() {
        return commentSubBean;
    }

    public void setCommentSubBean(StudyCommentSubBean commentSubBean) {
        this.commentSubBean = commentSubBean;
    }

    public StudyReleaseDoneEvent(StudyCommentSubBean commentSubBean) {
        this.commentSubBean = commentSubBean;
    }
}
