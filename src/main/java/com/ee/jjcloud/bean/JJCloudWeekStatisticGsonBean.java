/*
 * Combines overall hour totals with a list of per-row hour statistics and a list of periods and
 * weeks for the weekly report. The four hour totals are primitive ints, so they read 0 rather than
 * null when never set, unlike the String figures inside each JJCloudWeekStatisticBean.
 */
package com.ee.jjcloud.bean;

import java.util.List;

public class JJCloudWeekStatisticGsonBean {

	/**
	 * As an int, this field and the other three totals drop any fractional hours that a caller
	 * passes in after its own conversion.
	 */
	private int GX_HOURS;
	private int ZY_HOURS;
	private int XX_HOURS;		
	private int TOTAL_HOURS;
	private List<JJCloudWeekStatisticBean> HOURS_STAT_LIST;
	
	private List<JJCloudWeekStatisticTimeBean> PERIOD_LIST; // 周报中的期数及书计划研修周

	public int getGX_HOURS() {
		return GX_HOURS;
	}

	public void setGX_HOURS(int gX_HOURS) {
		GX_HOURS = gX_HOURS;
	}

	public int getZY_HOURS() {
		return ZY_HOURS;
	}

	public void setZY_HOURS(int zY_HOURS) {
		ZY_HOURS = zY_HOURS;
	}

	public int getXX_HOURS() {
		return XX_HOURS;
	}

	public void setXX_HOURS(int xX_HOURS) {
		XX_HOURS = xX_HOURS;
	}

	public int getTOTAL_HOURS() {
		return TOTAL_HOURS;
	}

	public void setTOTAL_HOURS(int tOTAL_HOURS) {
		TOTAL_HOURS = tOTAL_HOURS;
	}

	public List<JJCloudWeekStatisticBean> getHOURS_STAT_LIST() {
		return HOURS_STAT_LIST;
	}

	public void setHOURS_STAT_LIST(List<JJCloudWeekStatisticBean> hOURS_STAT_LIST) {
		HOURS_STAT_LIST = hOURS_STAT_LIST;
	}

	public List<JJCloudWeekStatisticTimeBean> getPERIOD_LIST() {
		return PERIOD_LIST;
	}

	public void setPERIOD_LIST(List<JJCloudWeekStatisticTimeBean> pERIOD_LIST) {
		PERIOD_LIST = pERIOD_LIST;
	}
	
	
	
}
