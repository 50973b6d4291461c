/*
 * Holds one course entry of a yearly training summary (logo image, term course name, study medium,
 * the hour counts OWN_HOURS and HOURS, and a course type) and carries it between Android
 * components as a Parcelable. writeToParcel writes the six fields, the Parcel constructor reads
 * them back in the same order, and CREATOR rebuilds instances by calling that constructor.
 */
package com.ee.jjcloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * @Description: 研修情况 title_year statictis
 * 
 */
public class JJCloudStudyResultBean implements Parcelable {

	private String IMG_LOGO;
	private String TERM_CRS_NAME;
	private String STUDY_MEDIA;
	/**
	 * Boxed Double, yet writeToParcel unboxes it, so this and HOURS must be set before the bean is
	 * parcelled.
	 */
	private Double OWN_HOURS;
	private Double HOURS;
	
	private String TYPE_CRS;

	/**
	 * Reads fields in exactly the order writeToParcel writes them; Parcel data carries no field
	 * names, so changing either order alone shifts every later value into the wrong field.
	 */
	protected JJCloudStudyResultBean(Parcel in) {
		IMG_LOGO = in.readString();
		TERM_CRS_NAME = in.readString();
		STUDY_MEDIA = in.readString();
		// readDouble returns a primitive that is auto-boxed here, so a bean rebuilt from a Parcel
		// always has non-null hour values.
		OWN_HOURS = in.readDouble();
		HOURS = in.readDouble();
		TYPE_CRS = in.readString();
	}
	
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

	public String getSTUDY_MEDIA() {
		return STUDY_MEDIA;
	}

	public void setSTUDY_MEDIA(String sTUDY_MEDIA) {
		STUDY_MEDIA = sTUDY_MEDIA;
	}

	public Double getOWN_HOURS() {
		return OWN_HOURS;
	}

	public void setOWN_HOURS(Double oWN_HOURS) {
		OWN_HOURS = oWN_HOURS;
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

	@Override
	public int describeContents() {
		// Zero tells Android the parcel carries no file descriptors or other special objects.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(IMG_LOGO);
		dest.writeString(TERM_CRS_NAME);
		dest.writeString(STUDY_MEDIA);
		// writeDouble takes a primitive, so a null OWN_HOURS or HOURS throws NullPointerException
		// here during unboxing.
		dest.writeDouble(OWN_HOURS);
		dest.writeDouble(HOURS);
		dest.writeString(TYPE_CRS);
	}

	/**
	 * Android finds this public static CREATOR field by name when it unparcels the class; newArray
	 * only allocates an array of nulls of the requested size.
	 */
	public static final Creator<JJCloudStudyResultBean> CREATOR = new Creator<JJCloudStudyResultBean>() {
		@Override
		public JJCloudStudyResultBean createFromParcel(Parcel in) {
			return new JJCloudStudyResultBean(in);
		}

		@Override
		public JJCloudStudyResultBean[] newArray(int size) {
			return new JJCloudStudyResultBean[size];
		}
	};

}
