// Stand-in for the Gensee live/VOD SDK (closed, native, not served): a room member; Player.getSelfInfo returns the joined user.
package com.gensee.entity;

public class UserInfo {
    private long userId;
    private String name;

    public UserInfo() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
