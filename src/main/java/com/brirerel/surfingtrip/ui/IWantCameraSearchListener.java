/*
 * Handles map search callbacks for the camera screen and uses only the address lookup result. A
 * nonzero error code shows a toast with the number. Otherwise, an address of type 1 has the
 * province and city names removed and is shown in tvLocation. Every other callback is empty.
 */
package com.brirerel.surfingtrip.ui;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.brirerel.surfingtrip.util.AppUtils;

class IWantCameraSearchListener implements MKSearchListener{
	
	final HJ_IWantCameraActivity activity;
	
	IWantCameraSearchListener(HJ_IWantCameraActivity activity){
		this.activity = activity;
	}

	@Override
	public void onGetPoiDetailSearchResult(int arg0, int arg1) {
	}

	@Override
	public void onGetAddrResult(MKAddrInfo res, int error) {
		if (error != 0) {
			AppUtils.showToast(String.format("错误号：%d", error),false);
			return;
		}
		//地址编码:通过经度和纬度拿到位置信息
		if (res.type == 1) {
			// replaceAll takes a regex, but these literals contain no special characters, so every
			// occurrence is removed as plain text. For example, "浙江省温州市X路1号" becomes "X路1号".
			String location = res.strAddr.replaceAll("浙江省", "");
			location = location.replaceAll("温州市", "");
			// The submit listener later reads this text and sends it only if it has at least 7
			// characters.
			activity.tvLocation.setText(location);
		}
	}

	@Override
	public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {
	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {
	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult arg0, int arg1) {
	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult arg0, int arg1) {
	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {
	}

}
