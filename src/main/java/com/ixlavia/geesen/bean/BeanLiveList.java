/*
 * Holds one page of the tutoring session list passed to TutoringView.initLiveData: message and
 * result strings, counters and the page's BeanLiveInfo rows, with plain getters and setters.
 */
package com.ixlavia.geesen.bean;

import java.util.List;

/**
 * 结构：直播界面数据
 */

public class BeanLiveList {

    private String MSG;
    private String RESULT;
    /**
     * TutoringFragment treats COUNT as the total number of rows across all pages when deciding
     * whether to request another page.
     */
    private int COUNT;
    private int PAGECOUNT;
    private int CURRENT;
    /**
     * Must be non-null whenever the bean itself is non-null, since TutoringFragment reads its size
     * unchecked.
     */
    private List<BeanLiveInfo> list;

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public int getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public int getPAGECOUNT() {
        return PAGECOUNT;
    }

    public void setPAGECOUNT(int PAGECOUNT) {
        this.PAGECOUNT = PAGECOUNT;
    }

    public int getCURRENT() {
        return CURRENT;
    }

    public void setCURRENT(int CURRENT) {
        this.CURRENT = CURRENT;
    }

    public List<BeanLiveInfo> getList() {
        return list;
    }

    public void setList(List<BeanLiveInfo> list) {
        this.list = list;
    }


}
