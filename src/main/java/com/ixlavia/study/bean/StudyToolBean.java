/*
 * Immutable pair of a tool's label and icon, both fixed by the constructor; there are no setters.
 */
package com.ixlavia.study.bean;

/**
 * 学习工具格子中的一项
 */
public class StudyToolBean {

    private String name;
    private int icon; // 图标资源 id

    public StudyToolBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
