/*
 * Turns the server's XML responses into app objects and reads single values out of them. The list
 * and object methods pass a target class to the shared XmlParser routines, which fill that class
 * from Base64-encoded Row values. The other helpers search the raw text for a tag or attribute and
 * convert what they find. These helpers return a default such as 0 or "无" when the value is
 * missing or blank.
 */
package com.brirerel.surfingtrip.parse;

import android.util.Base64;

import com.brirerel.surfingtrip.doman.Address;
import com.brirerel.surfingtrip.doman.AddressZD;
import com.brirerel.surfingtrip.doman.Area;
import com.brirerel.surfingtrip.doman.Car;
import com.brirerel.surfingtrip.doman.CarInfo;
import com.brirerel.surfingtrip.doman.CarViolation;
import com.brirerel.surfingtrip.doman.Photos;
import com.brirerel.surfingtrip.doman.Share;
import com.brirerel.surfingtrip.doman.StationItem;
import com.brirerel.surfingtrip.doman.Travel;
import com.brirerel.surfingtrip.doman.TravelViolation;
import com.brirerel.surfingtrip.doman.User;
import com.brirerel.surfingtrip.doman.Video;
import com.brirerel.surfingtrip.doman.VideoAd;
import com.brirerel.surfingtrip.doman.VideoDetail;
import com.brirerel.surfingtrip.doman.WFInfo;
import com.brirerel.surfingtrip.doman.Weather;
import com.brirerel.surfingtrip.util.AppUtils;

import java.util.List;

/**
 * API响应内容xml的解析类
 */

public class ResponseParser extends XmlParser {

	/**
	 * Each list method passes its class literal to parseList, so the element type is fixed there;
	 * the single-object methods below cast parseObject's Object result back to their type.
	 */
	public static List<Video> parseVideoList(String xml) {
		return parseList(xml,Video.class);
	}
	
	
	public static List<StationItem> parseStationList(String xml) {
		return parseList(xml,StationItem.class);
	}
	
	public static List<TravelViolation> parseTravelViolations(String xml) {
		return parseList(xml,TravelViolation.class);
	}
	
	public static List<VideoAd> parseVideoAds(String xml) {
		return parseList(xml,VideoAd.class);
	}
	
	public static List<VideoDetail> parseVideoDetails(String xml) {
		return parseList(xml,VideoDetail.class);
	}
	
	public static List<Area> parseAreas(String xml) {
		return parseList(xml,Area.class);
	}
	
	public static List<Weather> parseWeather(String xml) {
		return parseList(xml,Weather.class);
	}
	
	public static List<CarViolation> parseCarViolations(String xml){
		return parseList(xml,CarViolation.class);
	}
	
	public static List<Address> parseAddresses(String xml){
		return parseList(xml,Address.class);
	}
	
	public static List<AddressZD> parseAddressZDs(String xml){
		return parseList(xml,AddressZD.class);
	}
	
	public static Car parseCar(String xml){
		return (Car)parseObject(xml,Car.class);
	}
	
	public static User parseUser(String xml){
		return (User)parseObject(xml,User.class);
	}
	
	public static CarInfo parseCarInfo(String xml){
		return (CarInfo)parseObject(xml,CarInfo.class);
	}
	
	public static Travel parseTravel(String xml){
		return (Travel)parseObject(xml,Travel.class);
	}
	
	public static WFInfo parseWFInfo(String xml){
		return (WFInfo)parseObject(xml,WFInfo.class);
	}
	
	public static Share parseShare(String xml){
		return (Share)parseObject(xml,Share.class);
	}
	
	public static List<Photos> parsePhotos(String xml) {
		return parseList(xml,Photos.class);
	}
	
	
	/**
	 * Any occurrence of "Row" counts, including the one inside "<Rows>", so this tells only
	 * whether the text mentions rows at all.
	 */
	public static boolean hasRows(String xml) {
		return xml.indexOf("Row") > -1;
	}
	
	/**
	 * Only the exact self-closing form is matched; "<Columns></Columns>" or a form with different
	 * spacing returns false.
	 */
	public static boolean hasNoColumns(String xml) {
		return xml.indexOf("<Columns />") > -1;
	}
	
	/**
	 * 根据API的执行结果返回标志，判断是否为成功响应
	 */
	public static boolean isSuccessResult(String xml) {
		//获取Row标签内的内容
		String RSt = AppUtils.substringBetween(xml, "<Row>", "</Row>");
		
		// The Row text is compared while still encoded, so success is decided without Base64
		// decoding.
		return RSt.equals("IA==") || RSt.equals("MQ==");
	}
	
	public static String decodeRow(String xml) {
		
		if(xml.indexOf("Row") > -1) {
			//获取Row标签内的内容
			String RSt = AppUtils.substringBetween(xml, "<Row>", "</Row>");
			// Decodes the Row text from Base64 and builds the string with the platform default
			// charset.
			return new String(Base64.decode(RSt.getBytes(), Base64.DEFAULT));
		}
		else
			return "";
	}
	
	public static int parseVersionCode(String xml) {
		String versionCode = AppUtils.substringBetween(xml, "<VersionCode>", "</VersionCode>");
		// A blank value yields 0, so a missing tag reads as version 0.
		if(AppUtils.isBlank(versionCode))
			return 0;
		else
			return Integer.valueOf(versionCode);
	}
	
	
	public static String parseDownloadUrl(String xml) {
		return AppUtils.substringBetween(xml, "<DownloadUrl>", "</DownloadUrl>");
	}
	
	
	public static int parseUpdateGrade(String xml) {
		String updateGrade = AppUtils.substringBetween(xml, "<UpdateGrade>", "</UpdateGrade>");
		// As with the version code, a blank grade yields 0.
		if(AppUtils.isBlank(updateGrade))
			return 0;
		else
			return Integer.valueOf(updateGrade);
	}
	
	
	/**
	 * Returns "无" both when the tag is absent and when it is blank; otherwise each "|" becomes a
	 * line break, e.g. "a|b" becomes two lines.
	 */
	public static String parseAppIntro(String xml) {
		if(xml.indexOf("<AppIntro>") > -1) {
			String appIntro = AppUtils.substringBetween(xml, "<AppIntro>", "</AppIntro>");
			if(AppUtils.isBlank(appIntro))
				return "无";
			else
				return appIntro.replace("|", "\n");	
		}
		else
			return "无";
	}
	
	
	/**
	 * Reads the quoted value that ends at '" />', e.g. RecordsCount="25" /> gives 25; a missing
	 * attribute or any exception while parsing gives 0.
	 */
	public static int parseRecordsCount(String xml){
		try {
			if (xml.indexOf("RecordsCount") > -1) 
				return Integer.valueOf(AppUtils.substringBetween(xml,"RecordsCount=\"","\" />"));
		} catch (Exception e) { }
		return 0;
	}
	
}
