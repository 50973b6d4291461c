// Stand-in for the Gensee live/VOD SDK (closed, native, not served): one question with its answer, sent through Player.question and listed in VOD Q&A history.
package com.gensee.entity;

public class QAMsg {
    private String id;
    private String question;
    private String questOwnerName;
    private long questOwnerId;
    private long questTime;
    private String answer;
    private String answerOwner;

    public QAMsg() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestOwnerName() {
        return questOwnerName;
    }

    public void setQuestOwnerName(String questOwnerName) {
        this.questOwnerName = questOwnerName;
    }

    public long getQuestOwnerId() {
        return questOwnerId;
    }

    public void setQuestOwnerId(long questOwnerId) {
        this.questOwnerId = questOwnerId;
    }

    public long getQuestTime() {
        return questTime;
    }

    public void setQuestTime(long questTime) {
        this.questTime = questTime;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerOwner() {
        return answerOwner;
    }

    public void setAnswerOwner(String answerOwner) {
        this.answerOwner = answerOwner;
    }
}
