// Stand-in for the Gensee live/VOD SDK (closed, native, not served): the recording details reported by VodSite.OnVodListener.onVodDetail.
package com.gensee.entity;

public class VodObject {
    private final String vodId;

    public VodObject(String vodId) {
        this.vodId = vodId;
    }

    public String getVodId() {
        return vodId;
    }
}
