/*
 * Wraps one StudyCaseBean under map, which is null until it is set.
 */
package com.ixlavia.study.bean;

public class StudyCaseAnalyseBean {
    private StudyCaseBean map;

    public StudyCaseBean getMap() {
        return map;
    }

    public void setMap(StudyCaseBean map) {
        this.map = map;
    }
}
