/*
 * Turns a reply body into app state: each handler parses the text with ResponseParser or a
 * dedicated parser and stores the result in a static holder such as AdRepository, DataStore,
 * AccountDataHolder, CarSession, PhotoDataHolder or AppConfig. Some handlers also cache the raw
 * body in preferences under the operation's name, and some write an outcome back into the
 * message's thread message for the caller to read. The class keeps no state of its own, and
 * ResponseDispatcher selects which handler runs.
 */
package com.brirerel.surfingtrip.net.response;

import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.data.AppConfig;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.data.PhotoDataHolder;
import com.brirerel.surfingtrip.doman.Car;
import com.brirerel.surfingtrip.doman.Travel;
import com.brirerel.surfingtrip.doman.User;
import com.brirerel.surfingtrip.net.HttpReturnMessage;
import com.brirerel.surfingtrip.parse.BikeParser;
import com.brirerel.surfingtrip.parse.ResponseParser;
import com.brirerel.surfingtrip.parse.StationParser;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.util.TrafficMonitor;

public class ResponseHandler {
	/**
	 * No operation.
	 */
	public static void noop(HttpReturnMessage msg) {}

	/**
	 * Handle i_getAreaList(station/traffic) result.
	 */
	public static void handleAreaList(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		String areaType = msg.getThreadMessage().getStringData1();
		// The thread message's first string must be non-null; "1" caches under i_getAreaList and
		// any other value under i_getAreaList_Station, yet both parse into the same AdRepository
		// areas.
		if (areaType.equals("1")) {
			AppUtils.putPreference("i_getAreaList",
					content);
		} else {
			AppUtils.putPreference(
					"i_getAreaList_Station", content);
		}
		AdRepository.setAreas(ResponseParser.parseAreas(content));
	}

	/**
	 * Handle i_getVideoList result.
	 */
	public static void handleVideoList(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		AdRepository.setVideos(ResponseParser.parseVideoList(content));
	}

	/**
	 * Handle i_getOilStationList result.
	 */
	public static void handleOilStationList(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		DataStore.setStationItems(ResponseParser.parseStationList(content));
	}

	/**
	 * Handle i_getqueryDrvVioInfoSign result.
	 */
	public static void handleTravelViolations(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		DataStore.setTravelViolations(ResponseParser.parseTravelViolations(content));
	}

	/**
	 * Handle i_getAd result.
	 */
	public static void handleAds(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		AdRepository.setVideoAds(ResponseParser.parseVideoAds(content));
	}

	/**
	 * Handle i_getFirstAd result.
	 */
	public static void handleFirstAds(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		// Uses the same parser as handleAds but stores through setVideoAdsExtra.
		AdRepository.setVideoAdsExtra(ResponseParser.parseVideoAds(content));
	}

	/**
	 * Handle i_getFriendShare result.
	 */
	public static void handleFriendShare(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		DataStore.setShare(ResponseParser.parseShare(content));
	}

	/**
	 * Handle i_getVideoAllList result.
	 */
	public static void handleVideoAllList(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		// The raw body is cached before parsing, so it is stored even if parseVideoDetails then
		// throws.
		AppUtils.putPreference("i_getVideoAllList",
				content);
		AdRepository.setVideoDetails(ResponseParser.parseVideoDetails(content));
	}

	/**
	 * Handle i_getBikeList result.
	 */
	public static void handleBikeList(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		try {
			// The parser gets both the body and the thread message, and execute is passed the body
			// again; any exception is printed and the reply is dropped.
			BikeParser parser = new BikeParser(content,
					msg.getThreadMessage());
			parser.execute(content);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handle i_getStationList result.
	 */
	public static void handleStationList(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		try {
			StationParser parser = new StationParser(content,
					msg.getThreadMessage());
			parser.execute(content);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handle i_getWeather result.
	 */
	public static void handleWeather(HttpReturnMessage msg) {
		try {
			String content = msg.getResultContent();
			AdRepository.setWeathers(ResponseParser.parseWeather(content));
			// Caching comes after parsing, so a body that fails to parse is never stored; the
			// exception is swallowed.
			AppUtils.putPreference("i_getWeather", content);
		} catch (Exception e) {
		}
	}

	/**
	 * Handle i_getSSPList result.
	 */
	public static void handleSspList(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		PhotoDataHolder.setPhotos(ResponseParser.parsePhotos(content));
	}

	/**
	 * Handle i_isUserRegister result.
	 */
	public static void handleUserRegister(HttpReturnMessage msg) {
		String responseContent = msg.getResultContent();
		User user = ResponseParser.parseUser(responseContent);
		// A blank IMSI marks the account unregistered without calling setUser, so any user already
		// held stays in place.
		if (!AppUtils.isBlank(user.getIMSI())) {
			AccountDataHolder.setUser(user);
			AccountDataHolder.setRegistered(true);
		} else {
			AccountDataHolder.setRegistered(false);
		}
	}

	/**
	 * Handle i_sendSMS result.
	 */
	public static void handleSmsSent(HttpReturnMessage msg) {
		AccountDataHolder.setSmsResult(ResponseParser.decodeRow(msg.getResultContent()));
	}

	/**
	 * Handle i_setUserRegister result.
	 */
	public static void handleUserSet(HttpReturnMessage msg) {
		AccountDataHolder.setRegistered(ResponseParser.hasNoColumns(msg.getResultContent()));
	}

	/**
	 * Handle i_sendCarSreachSMS and i_sendDrvsCodehSMS result.
	 */
	public static void handleCarSearch(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		// "Row" is tested first, so a reply holding a row is parsed even if it also contains 频繁; a
		// reply with only 频繁 sets the flag but keeps the previous car.
		if (content.indexOf("Row") > -1) {
			Car car = ResponseParser.parseCar(content);
			CarSession.setCurrentCar(car);
			CarSession.setTooFrequent(false);
		} else if (content.indexOf("频繁") > -1) {
			CarSession.setTooFrequent(true);
		} else {
			CarSession.setTooFrequent(false);
			CarSession.setCurrentCar(null);
		}
	}

	/**
	 * Handle i_getqueryVehInfoSign result.
	 */
	public static void handleVehicleInfo(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		CarSession.setCarInfo(ResponseParser.parseCarInfo(content));
	}

	/**
	 * Handle i_getWFInfoForDealSign result.
	 */
	public static void handleWfInfo(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		CarSession.setCarViolations(ResponseParser
				.parseCarViolations(content));
	}

	/**
	 * Handle i_getDealWindows result.
	 */
	public static void handleDealWindowList(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		DataStore.setAddresses(ResponseParser.parseAddresses(content));
	}

	/**
	 * Handle i_getDealPoints result.
	 */
	public static void handleDealPoints(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		DataStore.setAddressZDs(ResponseParser.parseAddressZDs(content));
	}

	/**
	 * Handle i_getqueryDrvInfoSign and i_getqueryDrvInfoSignByCa result.
	 */
	public static void handleTravelInfo(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		Travel travel;
		// A reply without "Row" clears the stored travel to null rather than leaving the old one.
		if (content.indexOf("Row") > -1) {
			travel = ResponseParser.parseTravel(content);
			DataStore.setTravel(travel);
		} else {
			DataStore.setTravel(null);
		}
	}

	/**
	 * Handle i_getDealWFInfoSign result.
	 */
	public static void handleJdsInfo(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		// The match ignores case; booleanData reports the outcome to the caller, and on false the
		// stored WfInfo is left unchanged.
		if (AppUtils.containsIgnoreCase(content, "jdsbh")) {
			msg.getThreadMessage().setBooleanData(true);
			DataStore.setWfInfo(ResponseParser.parseWFInfo(content));
		} else {
			msg.getThreadMessage().setBooleanData(false);
		}
	}

	/**
	 * Handle i_setSubmitFlow result.
	 */
	public static void handleSubmitFlow(HttpReturnMessage msg) {
		// intData 1 calls resetWifi, 2 calls resetGprs, and any other value does nothing.
		if(msg.getThreadMessage().getIntData() == 1){
			TrafficMonitor.resetWifi();
		} else if(msg.getThreadMessage().getIntData() == 2){
			TrafficMonitor.resetGprs();
		}
	}

	/**
	 * Ignore log.
	 * @param msg
	 */
	public static void ignoreLog(HttpReturnMessage msg) {
	}

	/**
	 * Handle i_UpdateURL result.
	 */
	public static void handleVersionInfo(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		// The four settings are parsed one by one from the same body.
		AppConfig.setVersionCode(
				ResponseParser.parseVersionCode(content));
		AppConfig
				.setDownloadUrl(ResponseParser.parseDownloadUrl(content));
		AppConfig.setUpdateGrade(
				ResponseParser.parseUpdateGrade(content));
		AppConfig.setAppIntro(ResponseParser.parseAppIntro(content));
	}

	public static void handleTravelSummary(HttpReturnMessage msg) {
		String content = msg.getResultContent();
		// Writes to the same DataStore share as handleFriendShare, so whichever of the two runs
		// last wins.
		DataStore.setShare(ResponseParser.parseShare(content));
	}
}
