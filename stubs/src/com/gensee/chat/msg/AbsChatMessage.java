// Stand-in for the Gensee live/VOD SDK (closed, native, not served): one row of the live chat list.
package com.gensee.chat.msg;

public abstract class AbsChatMessage {
    private String rich;
    private String sendUserName;
    private long sendUserId;
    private long time;

    public String getRich() {
        return rich;
    }

    public void setRich(String rich) {
        this.rich = rich;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
