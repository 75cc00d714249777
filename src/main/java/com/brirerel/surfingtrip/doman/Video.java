/*
 * Holds one list entry for a video: an image id plus the video's id, name, PuID and status, all as
 * strings set and read through accessor pairs with no validation.
 */
package com.brirerel.surfingtrip.doman;

/**
 * 类功能：视频对应的类
 */
public class Video {
	/*img对应的ID*/
    private String Name;
    /*视频序号*/
    private String VideoList_VList_VideoId;
    /*视频名称*/
    private String VideoList_VList_Name;
    /*PuID*/
    private String VideoList_VList_Puid;
    /*状态*/
    private String VideoList_VList_Status;
    
	/**
	 * getName returns the image id field, not the video's name, which comes from
	 * getVideoList_VList_Name; the two must not be swapped when filling an object.
	 */
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getVideoList_VList_VideoId() {
		return VideoList_VList_VideoId;
	}
	public void setVideoList_VList_VideoId(String videoList_VList_VideoId) {
		VideoList_VList_VideoId = videoList_VList_VideoId;
	}
	public String getVideoList_VList_Name() {
		return VideoList_VList_Name;
	}
	public void setVideoList_VList_Name(String videoList_VList_Name) {
		VideoList_VList_Name = videoList_VList_Name;
	}
	public String getVideoList_VList_Puid() {
		return VideoList_VList_Puid;
	}
	public void setVideoList_VList_Puid(String videoList_VList_Puid) {
		VideoList_VList_Puid = videoList_VList_Puid;
	}
	public String getVideoList_VList_Status() {
		return VideoList_VList_Status;
	}
	public void setVideoList_VList_Status(String videoList_VList_Status) {
		VideoList_VList_Status = videoList_VList_Status;
	}
	
    
}
