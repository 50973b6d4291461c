/*
 * Holds one user's profile as plain strings: identifiers, school grade and subject, year, school
 * and class codes, contact details and a photo path. It has no logic: every getter returns the
 * stored reference and every setter replaces it without checks, so format rules such as the GRADE
 * codes are not enforced here.
 */
package com.ee.jjcloud.bean;

/**
 * 
 * @Description: 用户信息JSON的bean
 * 
 */
public class JJCloudUserBean {

	/**
	 * USER_ID, USER_CODE, TEACHER_ID and LOGIN are four separate identifier fields, so code that
	 * needs an identifier must pick the one its consumer expects.
	 */
	private String USER_ID;

	/**
	 * Only the codes XX, CZ and GZ are listed, but setGRADE stores any string, including null.
	 */
	private String GRADE; // 年段：小学（XX），初中（CZ），高中（GZ）
	private String SUBJECT; // 主教学科

	/**
	 * This field holds an identity number, and MOBILE_PHONE, EMAIL and CORR_ADDRESS hold contact
	 * data, so treat the whole bean as personal data when logging or passing it around.
	 */
	private String USER_CODE; // 身份证号
	
	private String YEAR; // 年度
	private String DEPT_CODE; // 学校
	private String TERM_CODE; // 培训班代码
	private String CORR_ADDRESS; // 通讯地址

	private String REALNAME; // 用户姓名
	private String TEACHER_ID; // 教师名字（工号）
	private String LOGIN; // 用户登录名（用户名）
	private String MOBILE_PHONE; // 手机号
	private String EMAIL; // 邮箱

	private String PHOTO_PATH; // 用户头像存放路径

	public String getSUBJECT() {
		return SUBJECT;
	}

	public void setSUBJECT(String sUBJECT) {
		SUBJECT = sUBJECT;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}

	public String getGRADE() {
		return GRADE;
	}

	public void setGRADE(String gRADE) {
		GRADE = gRADE;
	}

	public String getUSER_CODE() {
		return USER_CODE;
	}

	public void setUSER_CODE(String uSER_CODE) {
		USER_CODE = uSER_CODE;
	}

	public String getYEAR() {
		return YEAR;
	}

	public void setYEAR(String yEAR) {
		YEAR = yEAR;
	}

	public String getDEPT_CODE() {
		return DEPT_CODE;
	}

	public void setDEPT_CODE(String dEPT_CODE) {
		DEPT_CODE = dEPT_CODE;
	}

	public String getTERM_CODE() {
		return TERM_CODE;
	}

	public void setTERM_CODE(String tERM_CODE) {
		TERM_CODE = tERM_CODE;
	}

	public String getCORR_ADDRESS() {
		return CORR_ADDRESS;
	}

	public void setCORR_ADDRESS(String cORR_ADDRESS) {
		CORR_ADDRESS = cORR_ADDRESS;
	}

	public String getREALNAME() {
		return REALNAME;
	}

	public void setREALNAME(String rEALNAME) {
		REALNAME = rEALNAME;
	}

	public String getTEACHER_ID() {
		return TEACHER_ID;
	}

	public void setTEACHER_ID(String tEACHER_ID) {
		TEACHER_ID = tEACHER_ID;
	}

	public String getLOGIN() {
		return LOGIN;
	}

	public void setLOGIN(String lOGIN) {
		LOGIN = lOGIN;
	}

	public String getMOBILE_PHONE() {
		return MOBILE_PHONE;
	}

	public void setMOBILE_PHONE(String mOBILE_PHONE) {
		MOBILE_PHONE = mOBILE_PHONE;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String eMAIL) {
		EMAIL = eMAIL;
	}

	public String getPHOTO_PATH() {
		return PHOTO_PATH;
	}

	public void setPHOTO_PATH(String pHOTO_PATH) {
		PHOTO_PATH = pHOTO_PATH;
	}

}
