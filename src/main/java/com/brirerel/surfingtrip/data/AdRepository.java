/*
 * Keeps six list references in static fields, one per domain type and two for VideoAd, so any
 * caller in the process reads what another stored. Each getter returns the very list its setter
 * last received, and nothing is locked. Set and read them from one thread, and don't change a list
 * that others may be reading.
 */
package com.brirerel.surfingtrip.data;

import com.brirerel.surfingtrip.doman.Area;
import com.brirerel.surfingtrip.doman.Video;
import com.brirerel.surfingtrip.doman.VideoAd;
import com.brirerel.surfingtrip.doman.VideoDetail;
import com.brirerel.surfingtrip.doman.Weather;

import java.util.List;

/**
 * Static lists, each null until set and stored by reference, not copied.
 */
public class AdRepository {

	private static List<Area> areas;
	private static List<Video> videos;
	private static List<VideoDetail> videoDetails;
	private static List<Weather> weathers;
	
	/**
	 * The two VideoAd lists are separate; setting one leaves the other unchanged.
	 */
	private static List<VideoAd> videoAds;
	private static List<VideoAd> videoAdsExtra;

	public static List<Area> getAreas() {
		return areas;
	}

	public static void setAreas(List<Area> areas) {
		AdRepository.areas = areas;
	}

	public static List<Video> getVideos() {
		return videos;
	}

	public static void setVideos(List<Video> videos) {
		AdRepository.videos = videos;
	}

	public static List<VideoDetail> getVideoDetails() {
		return videoDetails;
	}

	public static void setVideoDetails(List<VideoDetail> videoDetails) {
		AdRepository.videoDetails = videoDetails;
	}

	public static List<VideoAd> getVideoAds() {
		return videoAds;
	}

	/**
	 * Passing null clears only videoAds, and getVideoAds then returns null again.
	 */
	public static void setVideoAds(List<VideoAd> videoAds) {
		AdRepository.videoAds = videoAds;
	}

	public static List<VideoAd> getVideoAdsExtra() {
		return videoAdsExtra;
	}

	/**
	 * Replaces the extra list alone: after setVideoAds(a) then setVideoAdsExtra(b), getVideoAds
	 * still returns a.
	 */
	public static void setVideoAdsExtra(List<VideoAd> videoAdsExtra) {
		AdRepository.videoAdsExtra = videoAdsExtra;
	}

	public static List<Weather> getWeathers() {
		return weathers;
	}

	public static void setWeathers(List<Weather> weathers) {
		AdRepository.weathers = weathers;
	}
	
	
}
