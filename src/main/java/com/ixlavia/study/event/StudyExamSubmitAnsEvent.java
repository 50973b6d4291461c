/*
 * Carries a single flag telling receivers whether the submission came from the answer card; the
 * constructor and setter both set it.
 */
package com.ixlavia.study.event;

public class StudyExamSubmitAnsEvent {
    private boolean isAnswerCard;

    public boolean isAnswerCard() {
        return isAnswerCard;
    }

    public void setAnswerCard(boolean answerCard) {
        isAnswerCard = answerCard;
    }


    public StudyExamSubmitAnsEvent(boolean answerCard) {
        isAnswerCard = answerCard;
    }
}
