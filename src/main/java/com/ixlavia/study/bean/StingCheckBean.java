/*
 * Holds two Strings, each with a plain getter and setter.
 */
package com.ixlavia.study.bean;

public class StingCheckBean {
    private String StingCheckBean1;
    private String StingCheckBean2;

    public String getStingCheckBean1() {
        return StingCheckBean1;
    }

    public void setStingCheckBean1(String stingCheckBean1) {
        // The unqualified assignment works because the parameter name differs from the field name
        // only in letter case.
        StingCheckBean1 = stingCheckBean1;
    }

    public String getStingCheckBean2() {
        return StingCheckBean2;
    }

    public void setStingCheckBean2(String stingCheckBean2) {
        StingCheckBean2 = stingCheckBean2;
    }
}
