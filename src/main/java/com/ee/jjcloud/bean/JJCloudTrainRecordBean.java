/*
 * Describes one training project record: department, project name, application years, a logo
 * image, a project type and two hour counts. All values, including the hours, are strings, so any
 * arithmetic needs parsing first, unlike the Double hours in JJCloudStudyResultBean.
 */
package com.ee.jjcloud.bean;

/**
 * 
 * @Description: 培训记录(研修项目信息)
 * 
 */
public class JJCloudTrainRecordBean {

	private String DEPT_NAME;
	/**
	 * Kept as a String here though hours are Double elsewhere; a numeric check or sum must parse
	 * it and decide how to treat null or non-numeric text.
	 */
	private String HOURS;
	private String OWN_HOURS;
	private String PROJECT_APP_YEARS;
	private String PROJECT_NAME;
	
	private String IMG_LOGO;
	private String PT_PROJECT_TYPE;


	public String getPT_PROJECT_TYPE() {
		return PT_PROJECT_TYPE;
	}

	public void setPT_PROJECT_TYPE(String pT_PROJECT_TYPE) {
		PT_PROJECT_TYPE = pT_PROJECT_TYPE;
	}

	public String getIMG_LOGO() {
		return IMG_LOGO;
	}

	public void setIMG_LOGO(String iMG_LOGO) {
		IMG_LOGO = iMG_LOGO;
	}

	public String getPROJECT_APP_YEARS() {
		return PROJECT_APP_YEARS;
	}

	public void setPROJECT_APP_YEARS(String pROJECT_APP_YEARS) {
		PROJECT_APP_YEARS = pROJECT_APP_YEARS;
	}

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public void setDEPT_NAME(String dEPT_NAME) {
		DEPT_NAME = dEPT_NAME;
	}

	public String getOWN_HOURS() {
		return OWN_HOURS;
	}

	public void setOWN_HOURS(String oWN_HOURS) {
		OWN_HOURS = oWN_HOURS;
	}

	public String getHOURS() {
		return HOURS;
	}

	public void setHOURS(String hOURS) {
		HOURS = hOURS;
	}

	public String getPROJECT_NAME() {
		return PROJECT_NAME;
	}

	public void setPROJECT_NAME(String pROJECT_NAME) {
		PROJECT_NAME = pROJECT_NAME;
	}

}
