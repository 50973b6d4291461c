/*
 * Mutable marker for one question point on the video progress bar, with getters and setters and no
 * range checks.
 */
package com.ixlavia.study.widget;

/**
 * 视频进度条上的一个题目打点：位置（0~1 的比例）、颜色、是否已弹出过题目
 */
public class StudyVideoPointBean {
    /**
     * A fraction of the video's length: 0.25 sits a quarter of the way along.
     */
    private float percentage;
    private int color;
    /**
     * Defaults to false, so a new point counts as not yet shown.
     */
    private boolean showing;

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
