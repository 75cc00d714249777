package com.brirerel.surfingtrip.cache;

/**
 * Static app settings; cityId and pageSize are 0 and the strings null until set.
 */
public class AppConfig {

	private static String pageTitle;
	private static int cityId;
	private static String cityName;
	
	private static int pageSize;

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

	
	
}
