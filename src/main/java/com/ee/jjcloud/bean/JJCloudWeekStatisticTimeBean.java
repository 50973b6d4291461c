/*
 * Holds one period entry for the weekly statistics chart: its date text, its period number text
 * and a choice marker.
 */
package com.ee.jjcloud.bean;

/**
 * 
 * @Description:用于显示周报统计图期、周信息的bean
 */
public class JJCloudWeekStatisticTimeBean {

	private String CHOOSE_PERIOD;
	private String PERIOD_TIME; // 日期
	private String PERIOD_TIMES; // 期数
	

	/**
	 * The only constructor, so every instance needs both values up front. CHOOSE_PERIOD stays null
	 * until setCHOOSE_PERIOD is called.
	 */
	public JJCloudWeekStatisticTimeBean(String pERIOD_TIME, String pERIOD_TIMES) {
		PERIOD_TIME = pERIOD_TIME;
		PERIOD_TIMES = pERIOD_TIMES;
	}

	public String getCHOOSE_PERIOD() {
		return CHOOSE_PERIOD;
	}

	public void setCHOOSE_PERIOD(String cHOOSE_PERIOD) {
		CHOOSE_PERIOD = cHOOSE_PERIOD;
	}

	public String getPERIOD_TIME() {
		return PERIOD_TIME;
	}

	public void setPERIOD_TIME(String pERIOD_TIME) {
		PERIOD_TIME = pERIOD_TIME;
	}

	public String getPERIOD_TIMES() {
		return PERIOD_TIMES;
	}

	public void setPERIOD_TIMES(String pERIOD_TIMES) {
		PERIOD_TIMES = pERIOD_TIMES;
	}
	

}
