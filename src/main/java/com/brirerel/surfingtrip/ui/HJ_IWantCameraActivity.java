/*
 * Screen for submitting a photo with a short text and the current location. initViews starts the
 * Baidu map manager and takes the photo path from the intent, or from the PIC_FILE_PATH preference
 * if the intent has none. It then starts ImageCheckThread, which sends a success or failure
 * message to mHandler while a progress dialog shows. It also starts location updates; the first
 * valid fix stores longitude and latitude, turns the location bar green and asks mSearch for the
 * address, with results going to IWantCameraSearchListener. The upload listener is given this
 * activity, and imageisUploadSuccess ends the flow by closing the dialog and showing the outcome.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.log.DebugLog;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

/**
 * 我要拍拍
 */
@SuppressLint({ "DefaultLocale", "HandlerLeak" })
public class HJ_IWantCameraActivity extends BaseActivity {
	//intent 照片路径参数
	public static final String FILE_NAME = "FILE_NAME";
	//线程的消息
	static final int MSG_SUCCESS = 0;
	// Message codes that ImageCheckThread sends to mHandler; a blank path, an image that yields no
	// bitmap and any exception all produce MSG_FAILURE.
	static final int MSG_FAILURE = 1;
	//百度MapAPI的key
	public static final String strKey = "YOUR_BAIDU_MAP_KEY";
	//照片路径
	String fileName = "";
	//图片预览
	ImageView ivPhotoGraph;
	//上传按钮
	private Button btnUpload;
	//摘要
	EditText edtContent;
	TextView tvLocation;

	// Static, so one search object is shared by every instance; each initViews replaces it with
	// one tied to that instance's map manager.
	public static MKSearch mSearch = null;
	public LocationReceiver myListener = new LocationReceiver();
	private LocationClient mLocClient;
	// When true, LocationReceiver ignores incoming fixes; it is set while the screen is paused and
	// after the first valid fix.
	private boolean isLocationClientStop = false;
	String longitude = "";
	String latitude = "";
	private LinearLayout llLocation;
	private BMapManager mBMapManager = null;

	//图片检测结果处理
	private Handler mHandler = new IWantCameraResultHandler(this);

	/**
	 * 初始化视图
	 */
	@Override
	protected void initViews() {
		//初始化百度MapAPI
		mBMapManager = new BMapManager(this);
		mBMapManager.init(strKey, null);
		mBMapManager.start();

		DebugLog.debug("消息", "---------onCreate");

		setContentView(R.layout.hj_iwantcamera_activity);
		//设置top bar
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_sspp);
		mTopBar.setTitle("随手拍拍");
		mBottombar.setVisibility(View.GONE);

		fileName = getIntent().getStringExtra(FILE_NAME);
		ivPhotoGraph = (ImageView) findViewById(R.id.ivPhotoGraph);
		btnUpload = (Button) findViewById(R.id.btnUpload);
		edtContent = (EditText) findViewById(R.id.edtContent);
		// Places the cursor after any text already in the field.
		edtContent.setSelection(edtContent.length());
		llLocation = (LinearLayout) findViewById(R.id.llLocation);
		tvLocation = (TextView) findViewById(R.id.tvLocation);
		
		// The preference covers the case where the intent carries no path; onDestroy clears this
		// preference afterwards.
		if (AppUtils.isBlank(fileName))
			fileName = AppUtils.getPreference("PIC_FILE_PATH");

		new ImageCheckThread(fileName).start();
		showProgressDialog(R.string.image_Compress_String);

		//初始化搜索和定位
		initMKSreach();
		getLocation();
	}

	/**
	 * 获取定位
	 */
	private void getLocation() {
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Requests a fix every 5000 ms until the client is stopped, which LocationReceiver does
		// after the first usable fix.
		option.setScanSpan(5000);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	/**
	 * 初始化搜索的对象
	 */
	private void initMKSreach() {
		mSearch = new MKSearch();
		mSearch.init(mBMapManager, new IWantCameraSearchListener(HJ_IWantCameraActivity.this));
	}

	/**
	 * 初始化事件
	 */
	@Override
	protected void initEvents() {
		btnUpload.setOnClickListener(new IWantCameraSubmitClickListener(this));
	}

	/**
	 * 图片上传后返回消息
	 * @param msg
	 */
	public void imageisUploadSuccess(ThreadMessage msg) {
		hideProgressDialog();
		// The message's boolean carries the upload outcome; only success closes the screen, and a
		// failure leaves it open for another try.
		if (msg.isBooleanData()) {
			AppUtils.showToast("图片上传成功!", false);
			finish();
		} else {
			AppUtils.showToast("抱歉,图片上传失败,请重试!", false);
		}
	}

	/**
	 * 恢复时，加载地图
	 */
	@Override
	protected void onResume() {
		isLocationClientStop = false;
		if (mBMapManager != null)
			mBMapManager.start();
		super.onResume();
	}

	/**
	 * 程序暂停时，关闭地图
	 */
	@Override
	protected void onPause() {
		isLocationClientStop = true;
		if (mBMapManager != null)
			mBMapManager.stop();
		super.onPause();
	}

	/**
	 * 程序摧毁时
	 */
	@Override
	protected void onDestroy() {
		//清除存储的路径
		AppUtils.putPreference("PIC_FILE_PATH", "");
		// Exceptions while stopping location or destroying the map manager are swallowed, so
		// super.onDestroy still runs.
		try {
			//关闭地图定位
			if (mLocClient != null)
				mLocClient.stop();
			isLocationClientStop = true;

			//卸载地图定位
			if (mBMapManager != null) {
				mBMapManager.destroy();
				mBMapManager = null;
			}
		} catch (Exception e) {
		}
		System.gc();
		super.onDestroy();
	}

	/**
	 * 拍照返回后重新检测图片
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request code 1 re-checks the image, using the same fileName
		// as before.
		if (resultCode == RESULT_OK && requestCode == 1) {
			new ImageCheckThread(fileName).start();
			showProgressDialog(R.string.image_Compress_String);
		}
	}

	/**
	 * 图片检测线程处理
	 */
	public class ImageCheckThread extends Thread {
		private String filePath = "";
		public ImageCheckThread(String filePath) {
			this.filePath = filePath;
		}

		public void run() {
			try {
				if (AppUtils.isBlank(filePath)) {
					mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
				} else {
					// The scaled bitmap is only tested for null here; it is not kept or passed on.
					Bitmap bitmap = AppUtils.getScaledBitmap(filePath);
					if (AppUtils.isNotNull(bitmap)) {
						mHandler.obtainMessage(MSG_SUCCESS).sendToTarget();
					} else {
						mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
					}
				}
			} catch (Exception e) {
				mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
			}
		};
	};

	/**
	 * 定位赋值
	 * 经度  longitude
	 * 纬度  latitude
	 */
	private class LocationReceiver implements BDLocationListener {

		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			if (isLocationClientStop)
				return;
			// A latitude equal to Double.MIN_VALUE is treated as no fix, and the listener waits
			// for the next update.
			if (location.getLatitude() != Double.MIN_VALUE) {

				longitude = String.valueOf(location.getLongitude());
				latitude = String.valueOf(location.getLatitude());

				llLocation.setBackgroundColor(Color.argb(255, 54, 184, 0));
				tvLocation.setText("定位成功");

				//根据经纬度来获取地址信息
				GeoPoint mPoint = new GeoPoint((int) (Float.valueOf(latitude) * 1e6), (int) (Float.valueOf(longitude) * 1e6));
				mSearch.reverseGeocode(mPoint);//反Geo搜索          

				//关闭定位
				isLocationClientStop = true;
				mLocClient.stop();
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}
}
