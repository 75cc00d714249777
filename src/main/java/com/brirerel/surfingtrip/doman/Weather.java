/*
 * Holds one weather entry: a name, the weather text, an image reference, details and road
 * conditions, all stored as plain strings through getter and setter pairs with no validation.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：天气对应的实体类
 */
public class Weather {
	/*名称*/
    private String WeatherList_Name;
    /*天气*/
    private String WeatherList_Weather;
    /*子项的图片*/
    private String WeatherList_Image;
    /*详情*/
    private String WeatherList_Detail;
    /*路况*/
    private String WeatherList_LuKuang;
    
	public String getWeatherList_Name() {
		return WeatherList_Name;
	}
	public void setWeatherList_Name(String weatherList_Name) {
		WeatherList_Name = weatherList_Name;
	}
	public String getWeatherList_Weather() {
		return WeatherList_Weather;
	}
	public void setWeatherList_Weather(String weatherList_Weather) {
		WeatherList_Weather = weatherList_Weather;
	}
	/**
	 * The image value is an unresolved string; turning it into something drawable is left to
	 * whoever reads it, and a null must be expected when it was never set.
	 */
	public String getWeatherList_Image() {
		return WeatherList_Image;
	}
	public void setWeatherList_Image(String weatherList_Image) {
		WeatherList_Image = weatherList_Image;
	}
	public String getWeatherList_Detail() {
		return WeatherList_Detail;
	}
	public void setWeatherList_Detail(String weatherList_Detail) {
		WeatherList_Detail = weatherList_Detail;
	}
	public String getWeatherList_LuKuang() {
		return WeatherList_LuKuang;
	}
	public void setWeatherList_LuKuang(String weatherList_LuKuang) {
		WeatherList_LuKuang = weatherList_LuKuang;
	}
    
}
