/*
 * Carries the user id and name of the chat to open; both are set once in the constructor and never
 * change.
 */
package com.ixlavia.androidbase.utils.event;

/**
 * EventBus event asking to open an instant-message chat with a person.
 */
public class ToIMChatEvent {

    private final String userId;
    private final String userName;

    public ToIMChatEvent(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
