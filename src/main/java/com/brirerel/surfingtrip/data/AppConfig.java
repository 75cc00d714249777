/*
 * Holds app settings and update details in static fields behind getter and setter pairs. Any
 * caller in the process sees them, with no locking and no saving. Setters only assign, so no value
 * is checked or derived here.
 */
package com.brirerel.surfingtrip.data;

/**
 * Static app settings; cityId and pageSize are 0 and the strings null until set. The update fields
 * hold the last i_UpdateURL reply.
 */
public class AppConfig {

	private static String pageTitle;
	/**
	 * A 0 here can mean either that no city is set yet or a city whose id is 0.
	 */
	private static int cityId;
	private static String cityName;
	
	/**
	 * Not checked, so a zero or negative size is stored as given.
	 */
	private static int pageSize;

	private static int versionCode;
	private static String downloadUrl;
	/**
	 * 1 means the update is forced.
	 */
	private static int updateGrade;
	private static String appIntro;

	public static int getCityId() {
		return cityId;
	}

	public static void setCityId(int cityId) {
		AppConfig.cityId = cityId;
	}

	public static String getPageTitle() {
		return pageTitle;
	}

	public static void setPageTitle(String pageTitle) {
		AppConfig.pageTitle = pageTitle;
	}

	public static int getPageSize() {
		return pageSize;
	}

	public static void setPageSize(int pageSize) {
		AppConfig.pageSize = pageSize;
	}

	public static String getCityName() {
		return cityName;
	}

	public static void setCityName(String cityName) {
		AppConfig.cityName = cityName;
	}

	public static int getVersionCode() {
		return versionCode;
	}

	public static void setVersionCode(int versionCode) {
		AppConfig.versionCode = versionCode;
	}

	public static String getDownloadUrl() {
		return downloadUrl;
	}

	public static void setDownloadUrl(String downloadUrl) {
		AppConfig.downloadUrl = downloadUrl;
	}

	public static int getUpdateGrade() {
		return updateGrade;
	}

	/**
	 * Any value is stored, so code testing for a forced update must compare it to 1 itself.
	 */
	public static void setUpdateGrade(int updateGrade) {
		AppConfig.updateGrade = updateGrade;
	}

	public static String getAppIntro() {
		return appIntro;
	}

	public static void setAppIntro(String appIntro) {
		AppConfig.appIntro = appIntro;
	}

	
	
}
