/*
 * Wraps the list of training project records under PROJECT_RESULT_LIST; it holds the reference as
 * given, and the list is null until set.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudTrainRecordGsonBean {

	private List<JJCloudTrainRecordBean> PROJECT_RESULT_LIST;

	public List<JJCloudTrainRecordBean> getPROJECT_RESULT_LIST() {
		return PROJECT_RESULT_LIST;
	}

	public void setPROJECT_RESULT_LIST(List<JJCloudTrainRecordBean> pROJECT_RESULT_LIST) {
		PROJECT_RESULT_LIST = pROJECT_RESULT_LIST;
	}
	
}
