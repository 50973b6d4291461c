/*
 * Holds the DATA_LIST of JJCloudZiDianBean entries; the getter returns the stored reference, which
 * is null until set.
 */
package com.ee.jjcloud.bean;

import java.util.List;

/**
 * @Description: 根据研修项目自动读取研修名字返回类
 * 
 */
public class JJCloudTrainTypeGsonBean {

	private List<JJCloudZiDianBean> DATA_LIST;

	public List<JJCloudZiDianBean> getDATA_LIST() {
		return DATA_LIST;
	}

	public void setDATA_LIST(List<JJCloudZiDianBean> dATA_LIST) {
		DATA_LIST = dATA_LIST;
	}
	
}
