/*
 * Carries a list of tasks, each a nested static BeanTaskInfo holding an id, type, name,
 * description and creation date as strings. The outer class keeps the list by reference, and it is
 * null until set.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudTaskInfoBean {

	private List<BeanTaskInfo> TASK_LIST;

	public List<BeanTaskInfo> getTASK_LIST() {
		return TASK_LIST;
	}

	public void setTASK_LIST(List<BeanTaskInfo> tASK_LIST) {
		TASK_LIST = tASK_LIST;
	}
	
	public static class BeanTaskInfo {
		private String TASK_ID; //任务id
		/**
		 * The type is a free string code such as ZY or XX rather than an enum, so any comparison
		 * must match the exact text, and the setter accepts any value.
		 */
		private String TYPE_NAME; //专业任务(ZY）,个人任务 (XX)
		private String TASK_NAME; //任务名称
		private String TASK_DESC; //描述
		private String CREATED_DT; //日期
		
		public String getTASK_ID() {
			return TASK_ID;
		}
		public void setTASK_ID(String tASK_ID) {
			TASK_ID = tASK_ID;
		}
		public String getTYPE_NAME() {
			return TYPE_NAME;
		}
		public void setTYPE_NAME(String tYPE_NAME) {
			TYPE_NAME = tYPE_NAME;
		}
		public String getTASK_NAME() {
			return TASK_NAME;
		}
		public void setTASK_NAME(String tASK_NAME) {
			TASK_NAME = tASK_NAME;
		}
		public String getTASK_DESC() {
			return TASK_DESC;
		}
		public void setTASK_DESC(String tASK_DESC) {
			TASK_DESC = tASK_DESC;
		}
		public String getCREATED_DT() {
			return CREATED_DT;
		}
		public void setCREATED_DT(String cREATED_DT) {
			CREATED_DT = cREATED_DT;
		}
		
		
	}
	
	
}
