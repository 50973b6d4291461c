// Stand-in for GSYVideoPlayer 2.1.x–3.0.x (not served by any registry): one option for the native player (category, name, value).
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    private final int mCategory;
    private final String mName;
    private final int mValue;

    public VideoOptionModel(int category, String name, int value) {
        mCategory = category;
        mName = name;
        mValue = value;
    }
}
