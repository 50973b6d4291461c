/*
 * Wrapper whose single list holds the course file entries; the list is null until setDataList is
 * called.
 */
package com.ixlavia.study.bean;

import java.util.List;

/**
 * 课程文件资源列表
 */
public class StudyShareResoureGsonBean {

    private List<StudyShareResoureBean> dataList;

    public List<StudyShareResoureBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyShareResoureBean> dataList) {
        this.dataList = dataList;
    }
}
