/*
 * Plain holder for two strings, two booleans and an untyped list, with a getter and setter each
 * and no behaviour. Both booleans start false, and the strings and the list start null. Because
 * dynaProperties is List<?>, callers can add nothing but null through getDynaProperties and read
 * its elements only as Object.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * Describe: 学习-笔记 bean
 */

public class StudyNoteDynaBean {
    private String dynaBeanClass;
    private String name;
    private boolean restricted;
    private List<?>dynaProperties;
    private boolean returnNull;

    public String getDynaBeanClass() {
        return dynaBeanClass;
    }

    public void setDynaBeanClass(String dynaBeanClass) {
        this.dynaBeanClass = dynaBeanClass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public boolean isReturnNull() {
        return returnNull;
    }

    public void setReturnNull(boolean returnNull) {
        this.returnNull = returnNull;
    }

    public List<?> getDynaProperties() {
        return dynaProperties;
    }

    public void setDynaProperties(List<?> dynaProperties) {
        this.dynaProperties = dynaProperties;
    }
}
