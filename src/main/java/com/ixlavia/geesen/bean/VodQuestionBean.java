/*
 * Immutable row for the Q&A list: the author prefix, the text, and whether the row belongs to the
 * current user.
 */
package com.ixlavia.geesen.bean;

/**
 * 结构：点播问答列表的一行（作者前缀、内容、是否本人）
 */
public class VodQuestionBean {

    /**
     * Holds the full prefix as the caller builds it, such as the asker's name followed by " 问：".
     */
    private String author;
    private String content;
    private boolean self;

    public VodQuestionBean(String author, String content, boolean self) {
        this.author = author;
        this.content = content;
        this.self = self;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelf() {
        return self;
    }
}
