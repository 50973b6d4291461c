/*
 * Carries a list of system messages, each a nested BeanSystemMsg whose fields hold an id, title,
 * content, creation time, read flag and read time. The outer class only stores and returns the
 * list reference. Every field, IS_READ included, is kept as text, so callers compare strings
 * rather than booleans or dates.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudSystemMSGBean {
	
	private List<BeanSystemMsg> MSG_LIST;

	public List<BeanSystemMsg> getMSG_LIST() {
		return MSG_LIST;
	}

	public void setMSG_LIST(List<BeanSystemMsg> mSG_LIST) {
		MSG_LIST = mSG_LIST;
	}
	
	/**
	 * Static nested class, so instances can be created without an enclosing JJCloudSystemMSGBean.
	 */
	public static class BeanSystemMsg {
		
		private String MSG_ID;
		private String MSG_CONTENT;
		private String CREATED_DT;
		private String IS_READ;
		private String READ_DT;
		private String MSG_TITLE;
		
		public String getMSG_ID() {
			return MSG_ID;
		}
		public void setMSG_ID(String mSG_ID) {
			MSG_ID = mSG_ID;
		}
		public String getMSG_CONTENT() {
			return MSG_CONTENT;
		}
		public void setMSG_CONTENT(String mSG_CONTENT) {
			MSG_CONTENT = mSG_CONTENT;
		}
		public String getCREATED_DT() {
			return CREATED_DT;
		}
		public void setCREATED_DT(String cREATED_DT) {
			CREATED_DT = cREATED_DT;
		}
		public String getIS_READ() {
			return IS_READ;
		}
		public void setIS_READ(String iS_READ) {
			IS_READ = iS_READ;
		}
		public String getREAD_DT() {
			return READ_DT;
		}
		public void setREAD_DT(String rEAD_DT) {
			READ_DT = rEAD_DT;
		}
		public String getMSG_TITLE() {
			return MSG_TITLE;
		}
		public void setMSG_TITLE(String mSG_TITLE) {
			MSG_TITLE = mSG_TITLE;
		}
		
	}

}
