/*
 * Lists the server operations, each tied to a string resource id. getLabel resolves that resource,
 * and HttpRequest appends it to the base URL, so the resource text is the path the request
 * reaches. fromResourceId maps a stored id back to its constant, which is how ThreadMessageCreator
 * restores the operation after a Parcel round trip.
 */
package com.brirerel.surfingtrip.net;

import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

/**
 * 操作方法枚举类
 */
public enum OperateCode {

	i_UserLogin(R.string.i_UserLogin),// 登录接口
	i_basedate_state(R.string.i_basedate_state),
	i_getWeather(R.string.i_getWeather),//景点天气接口
	i_getAd(R.string.i_getAd),//轮播图接口
	i_getFirstAd(R.string.i_getFirstAd),//广告图接口
	i_getAreaList(R.string.i_getAreaList),//区域数据接口
	i_getVideoList(R.string.i_getVideoList),//区域视频内容接口
	i_sendVideoRecord(R.string.i_sendVideoRecord),//发送视频记录接口
	i_getBikeList(R.string.i_getBikeList),//自行车编号接口
	i_sendBikeRecord(R.string.i_sendBikeRecord),//自行车行车信息接口
	i_getStationList(R.string.i_getStationList),//车站编号接口
	i_getVideoAllList(R.string.i_getVideoAllList),//视频所有接口
	i_getSSPList(R.string.i_getSSPList),//停车车位接口
	i_isUserRegister(R.string.i_isUserRegister),//用户是否注册接口
	i_setUserRegister(R.string.i_setUserRegister),//用户注册信息接口
	i_sendSMS(R.string.i_sendSMS),//发送违章短信接口
	i_sendCarSreachSMS(R.string.i_sendCarSreachSMS),//发送车辆查询短信接口
	i_getqueryVehInfoSign(R.string.i_getqueryVehInfoSign),//违章车辆查询接口
	i_getWFInfoForDealSign(R.string.i_getWFInfoForDealSign),
	i_getDealWindows(R.string.i_getDealWindows),//交管局窗口信息接
	i_sendDrvsCodehSMS(R.string.i_sendDrvsCodehSMS),//驾驶员发送短信接口
	i_getqueryDrvInfoSign(R.string.i_getqueryDrvInfoSign),//驾驶员查询接口
	i_getOilStationList(R.string.i_getOilStationList),// 加油站查询接口
	i_sendOilRecord(R.string.i_sendOilRecord),// 加油记录接口
	i_getqueryDrvVioInfoSign(R.string.i_getqueryDrvVioInfoSign),// 驾驶员违章查询接口
	i_getDealPoints(R.string.i_getDealPoints),// 获取交通局处理点接口
	i_getqueryDrvInfoSignByCa(R.string.i_getqueryDrvInfoSignByCa),// 根据ca查询驾驶员
	i_getDealWFInfoSign(R.string.i_getDealWFInfoSign),// 处理点登录接口
	i_setSubmitFlow(R.string.i_setSubmitFlow),// 业务流转接口
	i_setWriteLog(R.string.i_setWriteLog),//写日志接口
	
	i_getFriendShare(R.string.i_getFriendShare),//好友分享
	
	/** --外网接口 **/
	i_UpdateURL(R.string.i_updateURL);
	
	
	

	/**
	 * 功能码id
	 */
	private final int resId;

	OperateCode(int resId) {
		this.resId = resId;
	}

	public int getResourceId() {
		return resId;
	}

	public String getLabel() {
		return AppUtils.getResString(resId);
	}

	/**
	 * A linear scan over all constants; an id with no match returns null, and if two constants
	 * shared an id the first declared would win.
	 */
	public static OperateCode fromResourceId(int resourceId) {
		for (OperateCode obj : OperateCode.values()) {
			if (obj.getResourceId() == resourceId) {
				return obj;
			}
		}
		return null;
	}

}
