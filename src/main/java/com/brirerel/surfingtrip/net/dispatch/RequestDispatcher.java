/*
 * Maps each queued request's OperateCode to a factory method that builds the matching HttpRequest.
 * The factory reads whatever slots of the ThreadMessage the operation needs. The result is always
 * a request object, even for codes with no case.
 */
package com.brirerel.surfingtrip.net.dispatch;

import com.brirerel.surfingtrip.net.HttpRequest;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;

/**
 * Turns a queued ThreadMessage into the HttpRequest for its OperateCode.
 */
public class RequestDispatcher {
	
	/**
	 * Any code not listed below falls through and returns the empty HttpRequest made first, never
	 * null. A null operate code throws NullPointerException at the switch.
	 */
	public static HttpRequest dispatch(ThreadMessage message) {
		
		// Returned as is when the switch has no matching case, so callers always get a request
		// object.
		HttpRequest request = new HttpRequest();
		// The code is read once; the message's other slots are left to the factory method.
		OperateCode code = message.getOperateCode();
		
		switch (code) {
	
		case i_UserLogin:
			request = ApiRequestFactory.createLoginRequest(message);
			break;
			
		// The weather request takes only the message; any city or location it needs must already
		// be in the slots.
		case i_getWeather:
			request = ApiRequestFactory.createWeatherRequest(message);
			break;	
			
		// The two ad codes differ only in the image info type the factory builds, 3 here and 4 for
		// i_getFirstAd.
		case i_getAd:
	        request = ApiRequestFactory.createImageInfoType3Request(message);
			break;		
			
		case i_getFirstAd:
			request = ApiRequestFactory.createImageInfoType4Request(message);
			break;
			
		// Area lists drive the station screens: a picked area becomes an i_getOilStationList
		// message.
		case i_getAreaList:
			request = ApiRequestFactory.createAreaListRequest(message);
			break;
			
		// i_getVideoList and i_getVideoAllList go to different factory methods; the All variant
		// has no paging or area filter of its own here.
		case i_getVideoList:
			request = ApiRequestFactory.createVideoListRequest(message);
			break;
			
		case i_sendVideoRecord:
			request = ApiRequestFactory.createVideoRecordRequest(message);
			break;
		
		case i_getBikeList:
		    request = ApiRequestFactory.createBikeParkRequest(message);	
			break;
			
		case i_sendBikeRecord:
		    request = ApiRequestFactory.createBikeRecordRequest(message);	
			break;
			
		// i_getStationList builds the full station request, and its reply goes through
		// StationParser. i_getOilStationList below builds the per-area list.
		case i_getStationList:
			request = ApiRequestFactory.createAllOilStationRequest(message);
			break;
			
		case i_getVideoAllList:
			request = ApiRequestFactory.createAllVideoListRequest(message);
			break;			

		// The SSP list request is the paged one from the factory.
		case i_getSSPList:
			request = ApiRequestFactory.createSspListPageSizeRequest(message);	
			break;	
			
		case i_isUserRegister:
            request = ApiRequestFactory.createUserTypeRequest(message);
			break;	
			
		case i_setUserRegister:
            request = ApiRequestFactory.createRegisterRequest(message);
			break;
			
		// SMS codes have three paths: i_sendSMS for registration, i_sendCarSreachSMS for a car's
		// plate, and i_sendDrvsCodehSMS for a driver.
		case i_sendSMS:
            request = ApiRequestFactory.createSendSmsRequest(message);
			break;	
			
		case i_sendCarSreachSMS:
			request = ApiRequestFactory.createCarsCodeRequest(message);
			break;
			
		case i_getqueryVehInfoSign:
			request = ApiRequestFactory.createVehicleInfoRequest(message);	
			break;
			
		case i_getWFInfoForDealSign:
			request = ApiRequestFactory.createViolationForDealRequest(message);	
			break;			
			
		case i_getDealWindows:
			request = ApiRequestFactory.createDealWindowsRequest(message);	
			break;
			
		case i_sendDrvsCodehSMS:
			request = ApiRequestFactory.createDriverCodeRequest(message);
			break;
			
		case i_getqueryDrvInfoSign:
            request = ApiRequestFactory.createDriverInfoRequest(message);
			break;
			
		case i_getOilStationList:
			request = ApiRequestFactory.createOilStationListRequest(message);
			break;
			
		case i_sendOilRecord:
			request = ApiRequestFactory.createOilRecordRequest(message);
			break;
			
		case i_getqueryDrvVioInfoSign:
			request = ApiRequestFactory.createDriverViolationRequest(message);
			break;
			
		case i_getDealPoints:
			request = ApiRequestFactory.createDealPointsRequest(message);
			break;			

		// Differs from i_getqueryDrvInfoSign only in the factory used. This one looks the driver
		// up by car.
		case i_getqueryDrvInfoSignByCa:
			request = ApiRequestFactory.createDriverInfoByCarRequest(message);
			break;
			
		case i_getDealWFInfoSign:
			request = ApiRequestFactory.createDealViolationRequest(message);	
			break;
			
		case i_setSubmitFlow:
			request = ApiRequestFactory.createSubmitDataRequest(message);	
			break;
			
		case i_setWriteLog:
			request = ApiRequestFactory.createLogRequest(message);	
			break;

		case i_getFriendShare:
			request = ApiRequestFactory.createFriendShareRequest(message);
			break;	
			
		// The update check uses the plain base request, with no operation-specific fields added.
		case i_UpdateURL:
			request = ApiRequestFactory.createBaseRequest(message);
			break;	
			
		}
		
		// A code with no case returns the empty request from the start unchanged.
		return request;
	}

}
