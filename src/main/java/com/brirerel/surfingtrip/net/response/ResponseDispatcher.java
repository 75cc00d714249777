/*
 * Routes a finished server reply to the ResponseHandler method for its operation code, which is
 * read from the reply's thread message. It holds no state, so the chosen handler alone decides
 * what gets stored and where.
 */
package com.brirerel.surfingtrip.net.response;

import com.brirerel.surfingtrip.net.HttpReturnMessage;
import com.brirerel.surfingtrip.net.OperateCode;

public class ResponseDispatcher {
	/**
	 * Dispatch HttpReturnMessage to handlers.
	 * @param message
	 */
	public static void dispatch(HttpReturnMessage message) {
		// A null code makes the switch throw NullPointerException; a code with no case falls
		// through, and no handler runs.
		OperateCode code = message.getThreadMessage().getOperateCode();
		switch (code) {
			case i_getAreaList:
				ResponseHandler.handleAreaList(message);
				break;
			case i_getBikeList:
				ResponseHandler.handleBikeList(message);
				break;
			case i_getStationList:
				ResponseHandler.handleStationList(message);
				break;
			case i_getWeather:
				ResponseHandler.handleWeather(message);
				break;
			case i_getSSPList:
				ResponseHandler.handleSspList(message);
				break;
			case i_getVideoAllList:
				ResponseHandler.handleVideoAllList(message);
				break;
			case i_isUserRegister:
				ResponseHandler.handleUserRegister(message);
				break;
			case i_setUserRegister: 
				ResponseHandler.handleUserSet(message);
				break;
			case i_sendSMS:
				ResponseHandler.handleSmsSent(message);
				break;
			// Login replies are consumed here with no effect.
			case i_UserLogin:
				ResponseHandler.noop(message);
				break;
			// The car-search and driver-code SMS replies share handleCarSearch, so both update the
			// same CarSession car and too-frequent flag.
			case i_sendCarSreachSMS: 
				ResponseHandler.handleCarSearch(message);
				break;
			case i_getqueryVehInfoSign: 
				ResponseHandler.handleVehicleInfo(message);
				break;
			case i_getWFInfoForDealSign:
				ResponseHandler.handleWfInfo(message);
				break;
			case i_getDealWindows:
				ResponseHandler.handleDealWindowList(message);
				break;
			case i_sendDrvsCodehSMS: 
				ResponseHandler.handleCarSearch(message);
				break;
			case i_getqueryDrvInfoSign:
				ResponseHandler.handleTravelInfo(message);
				break;
			case i_getOilStationList:
				ResponseHandler.handleOilStationList(message);
				break;
			case i_getqueryDrvVioInfoSign: 
				ResponseHandler.handleTravelViolations(message);
				break;
			case i_getDealPoints: 
				ResponseHandler.handleDealPoints(message);
				break;
			// Both driver-info queries feed handleTravelInfo, so whichever reply arrives last sets
			// the DataStore travel.
			case i_getqueryDrvInfoSignByCa: 
				ResponseHandler.handleTravelInfo(message);
				break;
			case i_getDealWFInfoSign:
				ResponseHandler.handleJdsInfo(message);
				break;
			case i_setSubmitFlow: 
				ResponseHandler.handleSubmitFlow(message);
				break;
			// Log-write replies are dropped, since ignoreLog does nothing.
			case i_setWriteLog: 
				ResponseHandler.ignoreLog(message);
				break;
			case i_UpdateURL:
				ResponseHandler.handleVersionInfo(message);
				break;
			case i_getVideoList:
				ResponseHandler.handleVideoList(message);
				break;
			case i_getAd:
				ResponseHandler.handleAds(message);
				break;
			case i_getFirstAd:
				ResponseHandler.handleFirstAds(message);
				break;
			case i_getFriendShare:
				ResponseHandler.handleFriendShare(message);
				break;
		}
	}
	
}
