/*
 * Wraps the list of per-course study result entries under STUDY_RESULT_LIST; the reference is
 * stored and returned as given, and it is null until set.
 */
package com.ee.jjcloud.bean;

import java.util.List;

/**
 * 
 * @Description: 年度研修统计
 * 
 */
public class JJCloudStudyResultGsonBean {


	private List<JJCloudStudyResultBean> STUDY_RESULT_LIST;

	public List<JJCloudStudyResultBean> getSTUDY_RESULT_LIST() {
		return STUDY_RESULT_LIST;
	}

	public void setSTUDY_RESULT_LIST(List<JJCloudStudyResultBean> sTUDY_RESULT_LIST) {
		STUDY_RESULT_LIST = sTUDY_RESULT_LIST;
	}
	
}
