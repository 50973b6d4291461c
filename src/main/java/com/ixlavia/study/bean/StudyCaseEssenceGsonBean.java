/*
 * Wraps a StudyCaseEssenceListBean in one field named map, adding a nesting level.
 */
package com.ixlavia.study.bean;

public class StudyCaseEssenceGsonBean {

    private StudyCaseEssenceListBean map;

    public StudyCaseEssenceListBean getMap() {
        return map;
    }

    public void setMap(StudyCaseEssenceListBean map) {
        this.map = map;
    }
}
