/*
 * Describes one record within a training statistics category: logo, term course name, source,
 * hours and course type. Unlike JJCloudStudyResultBean it is not Parcelable, and it has COME_FROM
 * in place of STUDY_MEDIA and OWN_HOURS.
 */
package com.ee.jjcloud.bean;

/**
 * 
 * @Description: 研修统计分类中每一条记录信息
 * 
 */
public class JJCloudYearStatisticBean {

	private String IMG_LOGO;
	private String TERM_CRS_NAME;
	private String COME_FROM;
	/**
	 * Boxed Double, so it can be null and must be checked before it is unboxed or used in
	 * arithmetic.
	 */
	private Double HOURS;
	private String TYPE_CRS; // 课程类型

	public String getIMG_LOGO() {
		return IMG_LOGO;
	}

	public void setIMG_LOGO(String iMG_LOGO) {
		IMG_LOGO = iMG_LOGO;
	}

	public String getTERM_CRS_NAME() {
		return TERM_CRS_NAME;
	}

	public void setTERM_CRS_NAME(String tERM_CRS_NAME) {
		TERM_CRS_NAME = tERM_CRS_NAME;
	}

	public String getCOME_FROM() {
		return COME_FROM;
	}

	public void setCOME_FROM(String cOME_FROM) {
		COME_FROM = cOME_FROM;
	}

	public Double getHOURS() {
		return HOURS;
	}

	public void setHOURS(Double hOURS) {
		HOURS = hOURS;
	}

	public String getTYPE_CRS() {
		return TYPE_CRS;
	}

	public void setTYPE_CRS(String tYPE_CRS) {
		TYPE_CRS = tYPE_CRS;
	}

}
