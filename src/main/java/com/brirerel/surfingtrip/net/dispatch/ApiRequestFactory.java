/*
 * Builds the parameter sets for the app's HTTP calls. Each create...Request method wraps the
 * incoming ThreadMessage in an HttpRequest. It adds an HJ_SID service name, an HJ_FID function
 * name and HJ_MB_ fields, taken from the message's string and int slots, from fixed values, or
 * from static state in AccountDataHolder, CarSession, DataStore and AppUtils, then calls
 * setUrl(getUrl()) and returns the request. Many builders also send a channel value from
 * readChannel, which reads small files on external storage and, when the second file cannot be
 * read, writes it. The two upload methods instead pass a map and a file to NetHelper, reset
 * TrafficMonitor before the call and update it afterwards, and return "true" or an empty string.
 */
package com.brirerel.surfingtrip.net.dispatch;

import android.os.Build;

import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.util.TrafficMonitor;
import com.brirerel.surfingtrip.net.HttpRequest;
import com.brirerel.surfingtrip.net.NetHelper;
import com.brirerel.surfingtrip.net.ThreadMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class ApiRequestFactory {
	/**
	 * Channel value returned by readChannel when storage is not mounted and neither file can be
	 * read; in that case it is also the content first written to channel.t.
	 */
	private static String defaultChannel = "100001";

	/**
	 * 读取渠道号：先读旧目录下的 channel 文件，再读 channel.t，读取失败时把当前渠道号写入 channel.t
	 */
	private static String  readChannel() {

		// result starts at the default, and each successful read overwrites it, so channel.t wins
		// over the file in the first directory. Example: the first file holds "A" and channel.t is
		// missing, so "A" is written to channel.t and returned, and the next call reads "A" back
		// from channel.t.
		String result = defaultChannel;

		// When external storage is not mounted, no file is read or written and the default channel
		// is returned unchanged.
		if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
			String path = android.os.Environment.getExternalStorageDirectory() + "/YiXingWenZhou/";
			File file = new File(path);
			// The first directory is only read from, never created; if it or its channel file is
			// absent, the exception is swallowed and result keeps its previous value.
			if (file.exists()) {
				String fn = path + "channel";
				try {
					FileInputStream inStream = new FileInputStream(fn);
					// The buffer is sized from available() and filled by one read, and the bytes
					// are decoded as UTF-8 and used exactly as stored, including any trailing
					// newline or spaces in the file.
					byte[] buffer = new byte[inStream.available()];
					inStream.read(buffer);
					result = EncodingUtils.getString(buffer, "UTF-8");
					inStream.close();
				} catch (Exception e) {
				}
			}

			String path2 = android.os.Environment.getExternalStorageDirectory() + "/com.brirerel.surfingtrip/";
			File file2 = new File(path2);
			// The directory is created here if missing; if mkdir fails, opening channel.t below
			// throws and control goes to the catch, which then tries to write the file.
			if (!file2.exists()) {
				file2.mkdir();
			}
			String fn2 = path2 + "channel.t";
			try {
				FileInputStream inStream = new FileInputStream(fn2);
				byte[] buffer = new byte[inStream.available()];
				inStream.read(buffer);
				result = EncodingUtils.getString(buffer, "UTF-8");
				inStream.close();
			} catch (Exception e) {
				// On any read failure, usually a missing file, the current result is written out
				// so later calls read the same value back. The result is either the default or the
				// first directory's value. getBytes uses the platform charset while reading
				// decodes UTF-8; they agree for ASCII digits such as the default.
				try {
					FileOutputStream out = new FileOutputStream(fn2);
					out.write(result.getBytes());
					out.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				// The original read failure is printed after the write attempt, whether or not the
				// write succeeded, and the method still returns result.
				e.printStackTrace();
			}
		}
		// Every builder that sends a channel calls this method afresh, so each such request
		// repeats this file access while it is being built.
		return result;
	}
	/**
	 * 用户登录
	 */
	public static HttpRequest createLoginRequest(ThreadMessage msg) {
		// The caller must fill the message's four string slots in order with user name, password,
		// device id and phone number; each is sent as given, without a blank check.
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "System");
		request.addParam("HJ_FID", "UserVerify");
		request.addParam("HJ_MB_uname", msg.getStringData1());
		request.addParam("HJ_MB_pwd", msg.getStringData2());
		request.addParam("HJ_MB_deviceid", msg.getStringData3());
		request.addParam("HJ_MB_telnumber", msg.getStringData4());
		// Every builder ends with this same setUrl(getUrl()) call after all addParam calls; new
		// parameters should be added above it, keeping that order.
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 基本信息接口
	 */
	public static HttpRequest createBaseRequest(ThreadMessage msg) {
		// No HJ_SID, HJ_FID or other parameters are added, so this request carries only what
		// HttpRequest sets up from the message.
		HttpRequest request = new HttpRequest(msg);
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 获取行政区列表
	 */
	public static HttpRequest createAreaListRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "getAreaList");
		// The city id is fixed here instead of read from the message; only the area type comes
		// from string slot 1, and the client type is fixed at "1".
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_AreaType", msg.getStringData1());
		request.addParam("HJ_MB_ClientType", "1");

		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 视频列表
	 */
	public static HttpRequest createVideoListRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Video");
		request.addParam("HJ_FID", "getVideoList");
		// City, area and zone come from string slots 1 to 3, unlike createAllVideoListRequest,
		// which fixes the city and sends no area or zone.
		request.addParam("HJ_MB_CityId", msg.getStringData1());
		request.addParam("HJ_MB_AreaId", msg.getStringData2());
		request.addParam("HJ_MB_ZoneId", msg.getStringData3());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 所有视频列表
	 */
	public static HttpRequest createAllVideoListRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Video");
		request.addParam("HJ_FID", "getVideoAllList");
		request.addParam("HJ_MB_CityId", "C0577");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 获取单车停靠点信息
	 */
	public static HttpRequest createBikeParkRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Video");
		request.addParam("HJ_FID", "getBikeParkInfo");
		// The bike park id is sent empty, with the fixed city id and the current channel.
		request.addParam("HJ_MB_bid", "");
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_Channel", readChannel());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 获取所有油站列表
	 */
	public static HttpRequest createAllOilStationRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Oil");
		request.addParam("HJ_FID", "getOilStationAllList");
		request.addParam("HJ_MB_CityId", "C0577");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 获取温州市天气信息
	 */
	public static HttpRequest createWeatherRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "getCityWeather");
		request.addParam("HJ_MB_CityId", "C0577");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 车载电子标签列表 输入参数 HJ_MB_itemcount //单页显示条数 HJ_MB_offset //当前页面
	 */
	public static HttpRequest createSspListPageSizeRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "getSSPListPageSize");
		// The page size is fixed at 9 and the offset is the message's int slot as text. For
		// example, intData 2 sends HJ_MB_offset "2".
		request.addParam("HJ_MB_itemcount", "9");
		request.addParam("HJ_MB_offset", String.valueOf(msg.getIntData()));
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 获取用户类型信息 输入参数 HJ_MB_Mobile 手机号码 HJ_MB_IMSI 终端 IMSI HJ_MB_CityId 城市 ID HJ_MB_Channel 渠道号 HJ_MB_Friend 二维码（可为空）
	 */
	public static HttpRequest createUserTypeRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "getUserType");
		// The mobile number is sent empty; the IMSI comes from string slot 1 rather than from
		// AppUtils.getSubscriberId.
		request.addParam("HJ_MB_Mobile", "");
		request.addParam("HJ_MB_IMSI", msg.getStringData1());
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_Channel", readChannel());
		// HJ_MB_Friend is added only when an inviter account is not blank and is otherwise left
		// out entirely. By contrast, createRegisterRequest always sends it, empty if need be.
		if (!AppUtils.isBlank(AccountDataHolder.getInviterAccount())) {
			request.addParam("HJ_MB_Friend", AccountDataHolder.getInviterAccount());
		}
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 发送验证码 输入参数 HJ_MB_mobile 手机号码 HJ_MB_type 验证码类型 HJ_MB_sign 签名字符串
	 */
	public static HttpRequest createSendSmsRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "sendSMSTYPE");
		// Mobile number and code type come from string slots 1 and 2, and the sign is sent empty.
		request.addParam("HJ_MB_mobile", msg.getStringData1());
		request.addParam("HJ_MB_type", msg.getStringData2());
		request.addParam("HJ_MB_sign", "");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 用户注册 输入参数 HJ_MB_Mobile 手机号码 HJ_MB_Pwd 密码 HJ_MB_CityId 城市 ID HJ_MB_IMSI 终端 IMSI HJ_MB_IMEI 终端 IMEI HJ_MB_Model 手机型号/品牌
	 * HJ_MB_Channel 渠道号 HJ_MB_Friend 二维码（可为空）
	 */
	public static HttpRequest createRegisterRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "Registe");
		request.addParam("HJ_MB_Mobile", msg.getStringData1());
		// The password parameter is sent empty; only the mobile number is taken from the message.
		request.addParam("HJ_MB_Pwd", "");
		request.addParam("HJ_MB_CityId", "C0577");
		// Each device value (IMSI, IMEI, model, and inviter below) is replaced by an empty string
		// when blank, so all of these parameters are always present.
		String str = AppUtils.getSubscriberId();
		str = AppUtils.isBlank(str) ? "" : str;
		request.addParam("HJ_MB_IMSI", str);
		str = AppUtils.getDeviceId();
		str = AppUtils.isBlank(str) ? "" : str;
		request.addParam("HJ_MB_IMEI", str);
		str = Build.MODEL;
		str = AppUtils.isBlank(str) ? "" : str;
		request.addParam("HJ_MB_Model", str);
		request.addParam("HJ_MB_Channel", readChannel());
		str = AccountDataHolder.getInviterAccount();
		str = AppUtils.isBlank(str) ? "" : str;
		request.addParam("HJ_MB_Friend", str);
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 根据号牌号码、号牌种类查询车辆识别代号 输入参数 HJ_MB_hpzl 号牌种类 HJ_MB_hphm 号牌号码 HJ_MB_sign 签名字符串
	 */
	public static HttpRequest createCarsCodeRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		request.addParam("HJ_FID", "getCarsCode");
		// Plate type is taken from string slot 1 and plate number from slot 2, the same slot
		// layout used by the vehicle, violation and driver-by-car builders.
		request.addParam("HJ_MB_hpzl", msg.getStringData1());
		request.addParam("HJ_MB_hphm", msg.getStringData2());
		request.addParam("HJ_MB_sign", "");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 车辆信息查询 输入参数 HJ_MB_hpzl 号牌种类 HJ_MB_hphm 号牌号码 HJ_MB_cjh 车架号 HJ_MB_mobile 车主手机号码 HJ_MB_imsi 手机的 imsi 值
	 * HJ_MB_isdeal 0 车辆查询 1处理详单查询 HJ_MB_queryType 3全部（车辆信息、违章详单） HJ_MB_sign 签名字符串
	 */
	public static HttpRequest createVehicleInfoRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		// isSidewalkViolation picks the _city variant of the function name. The same switch
		// appears in the violation-for-deal, deal-window, deal-point and deal-violation builders,
		// so all of them follow one session flag.
		if(CarSession.isSidewalkViolation()){
			request.addParam("HJ_FID", "getqueryVehInfoSign_city");
		}else{
			request.addParam("HJ_FID", "getqueryVehInfoSign");
		}
		request.addParam("HJ_MB_hpzl", msg.getStringData1());
		request.addParam("HJ_MB_hphm", msg.getStringData2());
		// The IMSI is read from the device here and is not blank-checked, unlike
		// createRegisterRequest.
		request.addParam("HJ_MB_imsi", AppUtils.getSubscriberId());
		request.addParam("HJ_MB_cjh", "");
		// isdeal "0" and queryType "3" are fixed; the mobile parameter is sent as "0", and the
		// frame number and sign are sent empty.
		request.addParam("HJ_MB_isdeal", "0");
		request.addParam("HJ_MB_mobile", "0");
		request.addParam("HJ_MB_queryType", "3");
		request.addParam("HJ_MB_sign", "");
		request.addParam("HJ_MB_channel", readChannel());
		// getCode is called directly on getCurrentCar(), so the car must be set in CarSession
		// before this request is built.
		request.addParam("HJ_MB_code" , CarSession.getCurrentCar().getCode());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 查询待处理的违法信息
	 */
	public static HttpRequest createViolationForDealRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		if(CarSession.isSidewalkViolation()){
			request.addParam("HJ_FID", "getWFInfoForDealSign_city");
		}else{
			request.addParam("HJ_FID", "getWFInfoForDealSign");
		}
		// Plate type and number come from string slots 1 and 2 and clbj from slot 3. wwclbj is
		// fixed at "0" and sfjf at "1", and the car code requires a current car in CarSession.
		request.addParam("HJ_MB_hpzl", msg.getStringData1());
		request.addParam("HJ_MB_hphm", msg.getStringData2());
		request.addParam("HJ_MB_jdsbh", "");
		request.addParam("HJ_MB_wwclbj", "0");
		request.addParam("HJ_MB_clbj", msg.getStringData3());
		request.addParam("HJ_MB_code" , CarSession.getCurrentCar().getCode());
		request.addParam("HJ_MB_sign", "");
		request.addParam("HJ_MB_sfjf", "1");
		request.addParam("HJ_MB_clientType", "android");
		request.addParam("HJ_MB_channel", readChannel());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 处理窗口查询
	 */
	public static HttpRequest createDealWindowsRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		// Only the function name changes with the sidewalk flag; no message data is added.
		if(CarSession.isSidewalkViolation()){
			request.addParam("HJ_FID", "getDealWindows_city");
		}else{
			request.addParam("HJ_FID", "getDealWindows");
		}
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 处理地点查询
	 */
	public static HttpRequest createDealPointsRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		// As with deal windows, the request carries just the service and the function name
		// selected by the sidewalk flag.
		if(CarSession.isSidewalkViolation()){
			request.addParam("HJ_FID", "getDealPoints_city");
		}else{
			request.addParam("HJ_FID", "getDealPoints");
		}
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 根据驾驶证号码查询驾驶证档案号码 输入参数 HJ_MB_jszh 驾驶证号码 HJ_MB_sign 签名字符串
	 */
	public static HttpRequest createDriverCodeRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		request.addParam("HJ_FID", "getDrvsCode");
		// The licence number comes from string slot 1 and the sign is sent empty.
		request.addParam("HJ_MB_jszh", msg.getStringData1());
		request.addParam("HJ_MB_sign", "");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 驾驶人信息查询 输入参数 HJ_MB_dabh 档案编号 HJ_MB_sfzmhm 身份证明号码 HJ_MB_isdeal 0 车辆查询 1处理详单查询 HJ_MB_imsi 手机的 imsi 值
	 * HJ_MB_mobile 车主手机号码 HJ_MB_sign 签名字符串
	 */
	public static HttpRequest createDriverInfoRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		request.addParam("HJ_FID", "getqueryDrvInfoSign");
		// Both the archive number and the identity number take string slot 1, so the caller
		// supplies one value for both; the car code needs a current car in CarSession.
		request.addParam("HJ_MB_dabh", msg.getStringData1());
		request.addParam("HJ_MB_sfzmhm", msg.getStringData1());
		request.addParam("HJ_MB_isdeal", "0");
		request.addParam("HJ_MB_imsi", AppUtils.getSubscriberId());
		request.addParam("HJ_MB_mobile", "");
		request.addParam("HJ_MB_sign", "");
		request.addParam("HJ_MB_code" , CarSession.getCurrentCar().getCode());
		request.addParam("HJ_MB_channel", readChannel());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 获取周围油站列表
	 */
	public static HttpRequest createOilStationListRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Oil");
		request.addParam("HJ_FID", "getOilStationList");
		// Like the video list, city, area and zone come from string slots 1 to 3 of the message.
		request.addParam("HJ_MB_CityId", msg.getStringData1());
		request.addParam("HJ_MB_AreaId", msg.getStringData2());
		request.addParam("HJ_MB_ZoneId", msg.getStringData3());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 获取图片信息（类型3）
	 */
	public static HttpRequest createImageInfoType3Request(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "getImageInfo");
		request.addParam("HJ_MB_CityId", "C0577");
		// Differs from the type 4 builder below only in the image type value; both fix the city
		// and client type.
		request.addParam("HJ_MB_ImageType", "3");
		request.addParam("HJ_MB_ClientType", "1");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 获取图片信息（类型4）
	 */
	public static HttpRequest createImageInfoType4Request(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "getImageInfo");
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_ImageType", "4");
		request.addParam("HJ_MB_ClientType", "1");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 驾驶人违法信息查询 输入参数 HJ_MB_jszh 驾驶证号码 HJ_MB_dabh 档案编号 HJ_MB_jdsbh 决定书编号 HJ_MB_wfbh 违法编号 HJ_MB_jkbj 交款标记 HJ_MB_sign 签名字符串
	 */
	public static HttpRequest createDriverViolationRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		request.addParam("HJ_FID", "getqueryDrvVioInfoSign");
		// Only the licence number comes from the message; the archive, decision, violation and
		// payment-flag fields and the sign are sent empty.
		request.addParam("HJ_MB_jszh", msg.getStringData1());
		request.addParam("HJ_MB_dabh", "");
		request.addParam("HJ_MB_jdsbh", "");
		request.addParam("HJ_MB_wfbh", "");
		request.addParam("HJ_MB_jkbj", "");
		request.addParam("HJ_MB_sign", "");
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 交管－车辆驾驶员信息查询 输入参数 HJ_MB_hphm 号牌号码 HJ_MB_hpzl 号牌种类
	 */

	public static HttpRequest createDriverInfoByCarRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		request.addParam("HJ_FID", "getqueryDrvInfoSignByCar");
		// The plate number comes from slot 2 and the plate type from slot 1, added in the reverse
		// order but with the same slot meaning as createVehicleInfoRequest.
		request.addParam("HJ_MB_hphm", msg.getStringData2());
		request.addParam("HJ_MB_hpzl", msg.getStringData1());
		request.addParam("HJ_MB_code" , CarSession.getCurrentCar().getCode());
		request.addParam("HJ_MB_channel", readChannel());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 上传日志
	 */
	public static HttpRequest createLogRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "writeLog");
		// The log text is sent as given from string slot 1.
		request.addParam("HJ_MB_log", msg.getStringData1());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 提交流量信息
	 */
	public static HttpRequest createSubmitDataRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "submitData2");
		String mofs = "";
		String mojs = "";
		//wifi
		if (msg.getIntData() == 1) {
			mofs = String.valueOf(TrafficMonitor.getWifiFs());
			mojs = String.valueOf(TrafficMonitor.getWifiJs());
		} else {
			mofs = String.valueOf(TrafficMonitor.getGprsFs());
			mojs = String.valueOf(TrafficMonitor.getGprsJs());
		}

		String mobile = "";
		// When no user is held, or the user's mobile is blank, the user number is sent as an empty
		// string.
		if (AccountDataHolder.getUser() != null) {

			mobile = AccountDataHolder.getUser().getMobile();
			if (AppUtils.isBlank(mobile)) {
				mobile = "";
			}
		}
		request.addParam("HJ_MB_UserNo", mobile);
		request.addParam("HJ_MB_MOData", mofs);
		request.addParam("HJ_MB_MTData", mojs);
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_ClientType", "1");
		request.addParam("HJ_MB_IMSI", AppUtils.getSubscriberId());
		if (msg.getIntData() == 1) {
			request.addParam("HJ_MB_DataType", "wifi");
		} else {
			request.addParam("HJ_MB_DataType", "mobile");
		}
		request.addParam("HJ_MB_channel", readChannel());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 处理一笔违章
	 * HJ_MB_cllx 处理类型 0按款处理 1按分处理
	 */
	public static HttpRequest createDealViolationRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Police");
		if(CarSession.isSidewalkViolation()){
			request.addParam("HJ_FID", "DealWFInfoSign_city");
		}else{
			request.addParam("HJ_FID", "DealWFInfoSign");
		}
		// getCurrentViolation and DataStore.getTravel are dereferenced directly, so a violation
		// must be selected and travel data loaded before this builder runs.
		request.addParam("HJ_MB_wfxh", CarSession.getCurrentViolation().getDeal_DealList_XH());//违法序号
		request.addParam("HJ_MB_jszh", DataStore.getTravel().getSFZMHM());//驾证号码
		request.addParam("HJ_MB_dsr", DataStore.getTravel().getXM());//姓名
		request.addParam("HJ_MB_hphm", CarSession.getCarPlate());//车牌号码
		request.addParam("HJ_MB_hpzl", CarSession.getCarVehicleCode());//车牌类型
		request.addParam("HJ_MB_clsj",AppUtils.getCurrentDateTime());//处理时间
		CarSession.getCurrentViolation().getDeal_DealList_WFJFS();
		// A points value of "0" or "" selects handling by fine (cllx "0"). Any other value, for
		// example "3", selects handling by points ("1"). A null value also yields "1", because
		// equals on the literal is false for null.
		if("0".equals(CarSession.getCurrentViolation().getDeal_DealList_WFJFS()) || "".equals(CarSession.getCurrentViolation().getDeal_DealList_WFJFS())){
			request.addParam("HJ_MB_cllx","0");//处理类型
		}else{
			request.addParam("HJ_MB_cllx","1");
		}
		request.addParam("HJ_MB_code" , CarSession.getCurrentCar().getCode());//检验码
		request.addParam("HJ_MB_imsi", AppUtils.getSubscriberId());//终端IMSI
		// The user mobile is always sent: the car info's SJHM when car info exists and the number
		// is not blank, otherwise an empty string.
		if(AppUtils.isNotNull(CarSession.getCarInfo())){ 
			String mobile = CarSession.getCarInfo().getSJHM();
			if(!AppUtils.isBlank(mobile)){
				request.addParam("HJ_MB_usermobile", mobile);
			}else{
				request.addParam("HJ_MB_usermobile", "");
			}
		}else{
			request.addParam("HJ_MB_usermobile", "");
		}
		request.addParam("HJ_MB_sign", "");
		request.addParam("HJ_MB_channel", readChannel());//下载渠道号
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 上传文件（带位置信息）
	 */
	public static String uploadFileWithLocation(String fileName, String lng, String lat, String location, String scene) {
		boolean success = false;

		// Counters are reset before the upload, and updateTraffic runs only if postMultipart
		// returns without throwing.
		TrafficMonitor.resetAll();
		Map<String, String> massage = new HashMap<String, String>();

		String username = "";
		// With no user held, the mobile field is sent as an empty string; a held user's mobile is
		// used as returned, without a blank check.
		if (AppUtils.isNotNull(AccountDataHolder.getUser())) {
			username = AccountDataHolder.getUser().getMobile();
		}

		File file = new File(fileName);
		// Only the file's name goes into the map; the file itself is passed separately to
		// postMultipart.
		massage.put("fileName", file.getName());

		massage.put("mobile", username);
		massage.put("lat", lat);
		massage.put("lng", lng);
		massage.put("location", location);
		massage.put("comment", scene);
		massage.put("title", "\ufffd\u00b0\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		massage.put("cfrom", "Android ");

		try {
			String recode = NetHelper.postMultipart(massage, file);
			TrafficMonitor.updateTraffic();
			// Success means postMultipart returned a blank code. A non-blank code or any exception
			// makes the method return "" instead of "true".
			if (AppUtils.isBlank(recode)) {
				success = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return success ? "true" : "";
	}

	/**
	 * Uploads a file for the SSP flow through NetHelper.upload. It puts all request fields into
	 * the map itself, including service, function, device id, app version, OS release and model,
	 * and reports "true" only when the returned code is blank.
	 */
	public static String uploadSspFile(String fileName, String lng, String lat, String mobile, String mobile2, String index, String tid) {
		boolean success = false;

		TrafficMonitor.resetAll();

		// The name sent as HJ_MB_fileName is derived by AppUtils.getFileName, while the File below
		// is opened from the full path given.
		String title = AppUtils.getFileName(fileName);
		Map<String, String> messages = new HashMap<String, String>();

		messages.put("HJ_SID", "Police");
		messages.put("HJ_SIID", "YOUR_HJ_SIID");
		messages.put("HJ_Key_MId", AppUtils.getAndroidId());
		messages.put("HJ_Key_Ver", String.valueOf(AppUtils.getVersionCode()));
		messages.put("HJ_Key_Type", "Android");
		messages.put("HJ_Key_OS", android.os.Build.VERSION.RELEASE);
		messages.put("HJ_Key_MBrand", Build.MODEL);
		messages.put("HJ_FID", "uploadssp");

		// As in uploadFileWithLocation, the account's mobile is sent, or "" when no user is held;
		// the two extra mobiles come from the caller.
		String username = "";
		if (AppUtils.isNotNull(AccountDataHolder.getUser())) {
			username = AccountDataHolder.getUser().getMobile();
		}

		messages.put("HJ_MB_mobile", username);
		messages.put("HJ_MB_lat", lat);
		messages.put("HJ_MB_lng", lng);
		messages.put("HJ_MB_mobile1", mobile);
		messages.put("HJ_MB_mobile2", mobile2);

		messages.put("HJ_MB_fileName", title);
		messages.put("HJ_MB_cfrom", "\ufffd\u00b0\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		messages.put("HJ_MB_index", index);
		messages.put("HJ_MB_tid", tid);
		messages.put("HJ_MB_fileContent$File", "");

		File file = new File(fileName);

		try {
			String recode = NetHelper.upload(messages, file, false);
			// Traffic is updated only after upload returns normally; an exception skips the update
			// and the method returns "".
			TrafficMonitor.updateTraffic();
			if (AppUtils.isBlank(recode)) {
				success = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return success ? "true" : "";
	}

	/**
	 * 油站记录
	 */
	public static HttpRequest createOilRecordRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Oil");
		request.addParam("HJ_FID", "OilRecord3");
		// The station name comes from string slot 1; the user number falls back to "" when no user
		// is held or the mobile is blank.
		request.addParam("HJ_MB_OilName", msg.getStringData1());
		String mobile = "";
		if (AccountDataHolder.getUser() != null) {

			mobile = AccountDataHolder.getUser().getMobile();
			if (AppUtils.isBlank(mobile)) {
				mobile = "";
			}
		}
		request.addParam("HJ_MB_UserNo", mobile);
		request.addParam("HJ_MB_IMSI", AppUtils.getSubscriberId());
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_Channel", readChannel());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 单车停靠点记录
	 */
	public static HttpRequest createBikeRecordRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Parking");
		request.addParam("HJ_FID", "BikeRecord");
		// Bike name and id come from string slots 1 and 2, followed by the same user, IMSI, city
		// and channel fields as the oil record.
		request.addParam("HJ_MB_BikeName", msg.getStringData1());
		request.addParam("HJ_MB_BikeId", msg.getStringData2());
		String mobile = "";
		if (AccountDataHolder.getUser() != null) {

			mobile = AccountDataHolder.getUser().getMobile();
			if (AppUtils.isBlank(mobile)) {
				mobile = "";
			}
		}
		request.addParam("HJ_MB_UserNo", mobile);
		request.addParam("HJ_MB_IMSI", AppUtils.getSubscriberId());
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_Channel", readChannel());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * 视频浏览量记录
	 */
	public static HttpRequest createVideoRecordRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "Video");
		request.addParam("HJ_FID", "videoRecord");
		String mobile = "";
		if (AccountDataHolder.getUser() != null) {

			mobile = AccountDataHolder.getUser().getMobile();
			if (AppUtils.isBlank(mobile)) {
				mobile = "";
			}
		}
		request.addParam("HJ_MB_UserNo", mobile);
		// The video id comes from string slot 1; the user number follows the same empty-string
		// fallback as the other record builders.
		request.addParam("HJ_MB_Puid", msg.getStringData1());
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_IMSI", AppUtils.getSubscriberId());
		request.addParam("HJ_MB_Channel", readChannel());
		request.setUrl(request.getUrl());
		return request;
	}

	/**
	 * Uses no data from the message: the city is fixed and the Ctype is "1".
	 */
	public static HttpRequest createFriendShareRequest(ThreadMessage msg) {
		HttpRequest request = new HttpRequest(msg);
		request.addParam("HJ_SID", "YXWZ");
		request.addParam("HJ_FID", "getFriendShare2");
		request.addParam("HJ_MB_CityId", "C0577");
		request.addParam("HJ_MB_Ctype", "1");
		request.setUrl(request.getUrl());
		return request;
	}
}
