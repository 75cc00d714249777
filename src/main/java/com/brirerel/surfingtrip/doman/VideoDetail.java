/*
 * Holds a single video's detail: id, name, PuID, coordinates and an iOS address, each a string
 * passed through unchanged by its getter and setter.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：视频详情对应的实体类
 */
public class VideoDetail {
	/*视频序号*/
    private String VideoList_VideoId;
    /* 视频名称*/
    private String VideoList_Name;
    /*PuID*/
    private String VideoList_Puid;
    /*经度*/
    private String VideoList_Lng;
    /*纬度*/
    private String VideoList_Lan;
    /*IOS url*/
    private String VideoList_IosUrl;
	public String getVideoList_VideoId() {
		return VideoList_VideoId;
	}
	public void setVideoList_VideoId(String videoList_VideoId) {
		VideoList_VideoId = videoList_VideoId;
	}
	public String getVideoList_Name() {
		return VideoList_Name;
	}
	public void setVideoList_Name(String videoList_Name) {
		VideoList_Name = videoList_Name;
	}
	public String getVideoList_Puid() {
		return VideoList_Puid;
	}
	public void setVideoList_Puid(String videoList_Puid) {
		VideoList_Puid = videoList_Puid;
	}
	/**
	 * The latitude accessors come before the longitude ones although the fields are declared the
	 * other way round; both coordinates are text that needs parsing before any numeric use, and
	 * either may be null if never set.
	 */
	public String getVideoList_Lan() {
		return VideoList_Lan;
	}
	public void setVideoList_Lan(String videoList_Lan) {
		VideoList_Lan = videoList_Lan;
	}
	public String getVideoList_Lng() {
		return VideoList_Lng;
	}
	public void setVideoList_Lng(String videoList_Lng) {
		VideoList_Lng = videoList_Lng;
	}
	public String getVideoList_IosUrl() {
		return VideoList_IosUrl;
	}
	public void setVideoList_IosUrl(String videoList_IosUrl) {
		VideoList_IosUrl = videoList_IosUrl;
	}  
    
}
