/*
 * View contract for the answer page, which needs only the homework list callback and failures.
 */
package com.ixlavia.study.activitys.homeworke.examination.mvp;

public interface ExaminationAnswerView extends ExaminationView {
}
