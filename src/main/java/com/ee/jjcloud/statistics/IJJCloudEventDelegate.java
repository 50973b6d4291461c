package com.ee.jjcloud.statistics;

/**
 * <p> 描述：金教云事件代理 </p>
 */
public interface IJJCloudEventDelegate {

    /**
     * 进入选课页面
     */
    void onEnterSelectCourse();

    /**
     * 选择科目
     * @param courseName 科目名称
     */
    void onSelectCourse(String courseName);
}
