/*
 * Holds one row of hour statistics for a YEAR value: course counts and hour sums for each of the
 * category prefixes XX, ZY and GX, plus totals. Every figure is a String, so charts or sums must
 * parse each value and decide how to treat null or non-numeric text. The totals are stored as
 * received, and nothing here checks that they equal the category figures.
 */
package com.ee.jjcloud.bean;

public class JJCloudWeekStatisticBean {

	private String TOTAL_CRS_CNT;
	private String XX_HOURS_SUM;
	private String ZY_HOURS_SUM;
	private String GX_HOURS_SUM;
	private String ZY_CRS_CNT;
	private String GX_CRS_CNT;
	private String YEAR; // 日期
	private String XX_CRS_CNT;
	/**
	 * Not computed from XX_HOURS_SUM, ZY_HOURS_SUM and GX_HOURS_SUM; it is whatever the setter or
	 * the data source supplied.
	 */
	private String TOTAL_HOURS_SUM;

	public String getTOTAL_CRS_CNT() {
		return TOTAL_CRS_CNT;
	}

	public void setTOTAL_CRS_CNT(String tOTAL_CRS_CNT) {
		TOTAL_CRS_CNT = tOTAL_CRS_CNT;
	}

	public String getGX_HOURS_SUM() {
		return GX_HOURS_SUM;
	}

	public void setGX_HOURS_SUM(String gX_HOURS_SUM) {
		GX_HOURS_SUM = gX_HOURS_SUM;
	}

	public String getZY_CRS_CNT() {
		return ZY_CRS_CNT;
	}

	public void setZY_CRS_CNT(String zY_CRS_CNT) {
		ZY_CRS_CNT = zY_CRS_CNT;
	}

	public String getGX_CRS_CNT() {
		return GX_CRS_CNT;
	}

	public void setGX_CRS_CNT(String gX_CRS_CNT) {
		GX_CRS_CNT = gX_CRS_CNT;
	}

	public String getZY_HOURS_SUM() {
		return ZY_HOURS_SUM;
	}

	public void setZY_HOURS_SUM(String zY_HOURS_SUM) {
		ZY_HOURS_SUM = zY_HOURS_SUM;
	}

	public String getYEAR() {
		return YEAR;
	}

	public void setYEAR(String yEAR) {
		YEAR = yEAR;
	}

	public String getXX_HOURS_SUM() {
		return XX_HOURS_SUM;
	}

	public void setXX_HOURS_SUM(String xX_HOURS_SUM) {
		XX_HOURS_SUM = xX_HOURS_SUM;
	}

	public String getXX_CRS_CNT() {
		return XX_CRS_CNT;
	}

	public void setXX_CRS_CNT(String xX_CRS_CNT) {
		XX_CRS_CNT = xX_CRS_CNT;
	}

	public String getTOTAL_HOURS_SUM() {
		return TOTAL_HOURS_SUM;
	}

	public void setTOTAL_HOURS_SUM(String tOTAL_HOURS_SUM) {
		TOTAL_HOURS_SUM = tOTAL_HOURS_SUM;
	}

}
