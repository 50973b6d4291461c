// Stand-in for the Gensee live/VOD SDK (closed, native, not served): one chat message, sent through Player.chatToPublic and listed in VOD chat history.
package com.gensee.entity;

public class ChatMsg {
    private String content;
    private String richText;
    private int chatType;
    private String id;
    private String sender;
    private long senderId;
    private long timeStamp;

    public ChatMsg() {
    }

    public ChatMsg(String content, String richText, int chatType, String id) {
        this.content = content;
        this.richText = richText;
        this.chatType = chatType;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRichText() {
        return richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public int getChatType() {
        return chatType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
