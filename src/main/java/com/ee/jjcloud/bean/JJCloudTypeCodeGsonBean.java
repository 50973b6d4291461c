/*
 * Holds RESULT_LIST, whose element type JJCloudZidianContentBean differs from the element type of
 * DATA_LIST in JJCloudTrainTypeGsonBean.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudTypeCodeGsonBean {

	private List<JJCloudZidianContentBean> RESULT_LIST;

	public List<JJCloudZidianContentBean> getRESULT_LIST() {
		return RESULT_LIST;
	}

	public void setRESULT_LIST(List<JJCloudZidianContentBean> rESULT_LIST) {
		RESULT_LIST = rESULT_LIST;
	}
	
}
