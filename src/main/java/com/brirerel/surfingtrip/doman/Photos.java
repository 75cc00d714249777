/*
 * Mutable record of six strings for one photo entry: Title, Comment, PicUrl, Location, PublicTime
 * and PublicPerson. No field is validated or converted, so PicUrl is not checked as a URL and
 * PublicTime stays unparsed text; a field never set reads back as null.
 */
package com.brirerel.surfingtrip.doman;

public class Photos {
	private String Title;//标题
	private String Comment;//简介
	private String PicUrl;//照片Url
	private String Location;//拍照地点
	private String PublicTime;//发布时间
	private String PublicPerson;//发布人
	
	public String getTitle() {
		return Title;
	}
	public void setTitle(String value) {
		this.Title = value;
	}
	public String getComment() {
		return Comment;
	}
	public void setComment(String value) {
		this.Comment = value;
	}
	public String getPicUrl() {
		return PicUrl;
	}
	public void setPicUrl(String value) {
		this.PicUrl = value;
	}
	public String getLocation() {
		return Location;
	}
	public void setLocation(String value) {
		this.Location = value;
	}
	public String getPublicTime() {
		return PublicTime;
	}
	public void setPublicTime(String value) {
		this.PublicTime = value;
	}
	public String getPublicPerson() {
		return PublicPerson;
	}
	public void setPublicPerson(String value) {
		this.PublicPerson = value;
	}
}
