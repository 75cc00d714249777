/*
 * Quick accident-report screen. The user moves through three photo steps, each holding at most one
 * photo path in violationImg, enters both parties' mobile numbers and uploads every photo taken,
 * together with the location fix. Camera photos are written to a new UUID file under
 * NetHelper.appDir and checked by ImageCompressTask, which reports through mHandler. Album photos
 * are copied into appDir and stored for the current step. A Baidu LocationClient is started in
 * initViews and stopped once a fix is accepted, on pause and on destroy. Upload starts one
 * ParkUploadAsyncTask per filled step, and imageisUploadSuccess counts the results until all of
 * them have reported.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.KeyEvent;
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
import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.net.NetHelper;
import com.brirerel.surfingtrip.net.ParkUploadAsyncTask;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.ImageCache;
import com.brirerel.surfingtrip.view.MyTabBarItem;
import com.pubinfo.wenzt.R;

import java.io.File;

@SuppressLint("HandlerLeak")
public class HJ_ParkAccidentActivity extends BaseActivity {

	/**
	 * Message codes that ImageCompressTask posts to mHandler.
	 */
	static final int MSG_SUCCESS = 0;//压缩图片成功标志
	static final int MSG_FAILURE = 1;//压缩图片失败标志
	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult.
	 */
	private final int PHOTOGRAPH = 1;//拍照
	private final int PHOTOALBUM = 2;//相册选择照片
    /**
     * Starts at 0 so that the first setVisibility(1) passes the repeat guard.
     */
    private int currentIndex = 0;//当前是第几步
    
    private LinearLayout llParkFrame;
	private MyTabBarItem mtbPicOne;
	private MyTabBarItem mtbPicTwo;
	private MyTabBarItem mtbPicThree;
	private TextView tvRequire;
	private ImageView ivStepBackground;
	private ImageView btnPhotoGraph,btnPhotoAlbum;
	private Button btnCheck,btnSrartUpload;
	
	//当事人信息
	LinearLayout llParties;
	private EditText edtPartiesONE,edtPartiesTWO;
	
	//百度地图
	public LocationReceiver myListener = new LocationReceiver();
	private LocationClient mLocClient;
	private String longitude, latitude;
	/**
	 * Set when a fix is accepted, on pause and on destroy; while it is true the listener ignores
	 * any further fixes.
	 */
	private boolean isLocationClientStop = false;
	
	String fileName; //文件路径
	/**
	 * Slots 0 to 2 belong to steps 1 to 3. A blank slot means that step has no photo: it keeps its
	 * default background and is left out of the upload.
	 */
	String[] violationImg = new String[3];//记录违法图片位置
	
	/**
	 * Receives the MSG_SUCCESS or MSG_FAILURE message that ImageCompressTask posts from its own
	 * thread.
	 */
	private Handler mHandler = new ParkAccidentHandler(this);
	

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_parkaccident_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_sgcl);
		mTopBar.setTitle("事故快速处理");
		mBottombar.setVisibility(View.GONE);
		
		llParkFrame = (LinearLayout) findViewById(R.id.llParkFrame);
		mtbPicOne = (MyTabBarItem) findViewById(R.id.mtbPicOne);
		mtbPicTwo = (MyTabBarItem) findViewById(R.id.mtbPicTwo);
		mtbPicThree = (MyTabBarItem) findViewById(R.id.mtbPicThree);
		tvRequire = (TextView) findViewById(R.id.tvRequire);
		ivStepBackground = (ImageView) findViewById(R.id.ivStepBackground);
			
		btnPhotoGraph = (ImageView) findViewById(R.id.btnPhotoGraph);
		btnCheck = (Button) findViewById(R.id.btnCheck);
		btnPhotoAlbum = (ImageView) findViewById(R.id.btnPhotoAlbum);
		
		llParties = (LinearLayout) findViewById(R.id.llParties);
		edtPartiesONE = (EditText)findViewById(R.id.edtPartiesONE);
		edtPartiesONE.setInputType(InputType.TYPE_CLASS_NUMBER);
		edtPartiesTWO = (EditText)findViewById(R.id.edtPartiesTWO);
		edtPartiesTWO.setInputType(InputType.TYPE_CLASS_NUMBER);
		btnSrartUpload = (Button) findViewById(R.id.btnSrartUpload);
		
		if(AppUtils.isDebug()){
			edtPartiesONE.setText("13800000000");
			edtPartiesTWO.setText("13800000000");
		}
		
		setVisibility(1);
		getLocation();
	}
	
    /**
     * 根据Index更新显示界面
     * @param i 取得哪一步(1~3)
     */
	final void setVisibility(int i){
		if(currentIndex !=  i){//防止重复点击
			// All three tabs are cleared before one is selected. An index outside 1 to 3 leaves no
			// tab selected, but it is still stored and saved.
			mtbPicOne.applySelectedState(false);
			mtbPicTwo.applySelectedState(false); 
			mtbPicThree.applySelectedState(false);
			switch (i) {
			case 1:
				mtbPicOne.applySelectedState(true);	
				ivStepBackground.setImageResource(R.drawable.bg_wtcar01);
				tvRequire.setText(R.string.parkGatherOne_require);					
				break;
			case 2:
				mtbPicTwo.applySelectedState(true);
				ivStepBackground.setImageResource(R.drawable.bg_wtcar02);
				tvRequire.setText(R.string.parkGatherTwo_require);	
				break;
			case 3:
				mtbPicThree.applySelectedState(true);
				ivStepBackground.setImageResource(R.drawable.bg_wtcar03);
				tvRequire.setText(R.string.parkGatherThree_require);
				break;
			default:
				break;
			}
			currentIndex = i;	
			// Saves the step under "Park_CurrentIndex" in the app preferences.
			AppUtils.putPreference("Park_CurrentIndex", String.valueOf(currentIndex));
			AppUtils.animateView(llParkFrame,0 );		
			// Replaces the default background set by the switch with the step's photo, if that
			// step has one.
			showViolationImg();
		}		
	}
	
	/**
	 * Shows slot currentIndex - 1 if it holds a path, and otherwise the step's default image; with
	 * currentIndex 0 nothing changes.
	 */
	private void showViolationImg(){
		switch (currentIndex){
		case 1:
			if(!AppUtils.isBlank(violationImg[0])){
				Bitmap bp = ImageCache.loadBitmap(violationImg[0]);
				ivStepBackground.setImageBitmap(bp);
			}else{
				ivStepBackground.setImageResource(R.drawable.bg_wtcar01);
			}
			break;
		case 2:
			if(!AppUtils.isBlank(violationImg[1])){
				Bitmap bp = ImageCache.loadBitmap(violationImg[1]);
				ivStepBackground.setImageBitmap(bp);
			}else{
				ivStepBackground.setImageResource(R.drawable.bg_wtcar02);
			}
			break;
		case 3:
			if(!AppUtils.isBlank(violationImg[2])){
				Bitmap bp = ImageCache.loadBitmap(violationImg[2]);
				ivStepBackground.setImageBitmap(bp);
			}else{
				ivStepBackground.setImageResource(R.drawable.bg_wtcar03);
			}
			break;
		default:
			break;
		}
	}	
	
	/**
	 * Requests a fix every 5000 ms, while the screen is not paused, until onReceiveLocation accepts
	 * one and stops the client.
	 */
	private void getLocation(){
		// 初始化定位
		mLocClient = new LocationClient(this);
		// 注册监听函数
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		// 打开gps
		option.setOpenGps(true);
		// 设置坐标类型
		option.setCoorType("bd09ll");
		// A scan span of 5000 makes the client keep delivering fixes until onReceiveLocation stops
		// it.
		option.setScanSpan(5000);
		mLocClient.setLocOption(option);
		mLocClient.start();
		AppUtils.showToast("定位中...", false);
	}

	/**
	 * 调用照相功能来对现场进行拍照，保存，并显示对应步骤图片的设置
	 */
	final void imageMethod() { //拍照
		String state = Environment.getExternalStorageState();
        // The photo file is written under NetHelper.appDir, so shared storage must be mounted
        // before the camera is started.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
    		if (!NetHelper.appDir.exists()) {
    			NetHelper.appDir.mkdirs();
    		}
    		String fileNameTemp = AppUtils.generateUuid() + ".jpg";
    		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    		File file = new File(NetHelper.appDir + "/" + fileNameTemp);
    		// Remembered so that onActivityResult, and the state saved in onSaveInstanceState,
    		// know which file the camera writes to.
    		fileName = file.getAbsolutePath();
    		Uri uri = Uri.fromFile(file);
    		// EXTRA_OUTPUT makes the camera write the full image to this file instead of returning
    		// only a thumbnail.
    		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    		startActivityForResult(intent, PHOTOGRAPH);
        } else {
        	AppUtils.showToast("找不到SD卡", false);
        }
	}
	
	final void selectPhotos(){//打开相册选择照片
    	Intent intent = new Intent(Intent.ACTION_GET_CONTENT); 
		intent.setType("image/*");
		startActivityForResult(intent, PHOTOALBUM);
	}

	/**
	 * Copies the chosen picture into appDir under a new UUID name. On success the copy is stored
	 * for the current step; on failure a toast is shown and the slot keeps its old value.
	 */
	private void copyPhotos(String srcFile) {
		String fileNameTemp = AppUtils.generateUuid() + ".jpg";
		String destPath = NetHelper.appDir.getAbsoluteFile() + "/" + fileNameTemp;
		boolean iscopy = AppUtils.copyFile(srcFile, destPath);
		if(iscopy){
			setViolationImg(destPath);
		} else {
			AppUtils.showToast("图片拷贝出错!请重试!", false);
		}
	}	
	
	/**
	 * With currentIndex 0 no slot is written, but the display is still refreshed.
	 */
	final void setViolationImg(String path) {
		switch (currentIndex) {
		case 1:
			violationImg[0] = path;
			break;
		case 2:
			violationImg[1] = path;
			break;
		case 3:
			violationImg[2] = path;
			break;
		default:
			break;
		}
		showViolationImg();
	}
	
	/**
	 * While true, back hides the parties panel and restores the title instead of closing the
	 * screen.
	 */
	boolean isDialogShow = false;
	final void gotoBack(){
		if(isDialogShow)
		{
			isDialogShow = false;
			llParties.setVisibility(View.GONE);
			AppUtils.animateView(llParties,1  );
			mTopBar.setTitle("事故快速处理");
		}else{
			finish();
		}
	}
	
    @Override
    protected void initEvents() {
    	mTopBar.getLeftButton().setOnClickListener(new ParkAccidentBackClickListener(this));
    	mTopBar.getRightButton().setOnClickListener(new ParkAccidentBackAltClickListener(this));
    	btnCheck.setOnClickListener(new ParkAccidentSubmitClickListener(this));
    	btnPhotoGraph.setOnClickListener(new ParkAccidentImageClickListener(this));
    	btnPhotoAlbum.setOnClickListener(new ParkAccidentSelectPhotosClickListener(this));
    	
    	mtbPicOne.setOnClickListener(new ParkAccidentStepOneClickListener(this));
    	mtbPicTwo.setOnClickListener(new ParkAccidentStepTwoClickListener(this));
    	mtbPicThree.setOnClickListener(new ParkAccidentStepThreeClickListener(this));
    	btnSrartUpload.setOnClickListener(new ParkAccidentUploadClickListener(this));
    }
    
    private int PicCount = 0;
    private int PicZS = 0;
    final void startUplpad(){
    	// Both numbers are checked before the progress dialog is shown, so a rejected number
    	// returns with no dialog and no upload.
    	String partiesONE = edtPartiesONE.getText().toString().trim();
    	if(AppUtils.isBlank(partiesONE)){
    		AppUtils.showToast("请先输入当事人1的手机号码!", false);
    		return;
    	}else if(!AppUtils.isMobileNumber(partiesONE)){
    		AppUtils.showToast("当事人1的手机号码不正确!", false);
    		return;
    	}
    	String partiesTWO = edtPartiesTWO.getText().toString().trim();
    	if(AppUtils.isBlank(partiesTWO)){
    		AppUtils.showToast("请先输入当事人2的手机号码!", false);
    		return;
    	}else if(!AppUtils.isMobileNumber(partiesTWO)){
    		AppUtils.showToast("当事人2的手机号码不正确", false);
    		return;
    	}
		this.showProgressDialog(R.string.register_string);
		String time = AppUtils.getCurrentTimeWithSeconds();
		// Both counters are reset so that results from an earlier attempt are not counted.
		PicCount = 0;
		PicZS = 0;
    	// Each filled slot gets its own task, tagged with its step number and sharing the same
    	// time string; PicZS counts the tasks. For example, photos on steps 1 and 3 only give
    	// PicZS = 2 and tasks tagged "1" and "3".
    	if (!AppUtils.isBlank(violationImg[0])) {
    		PicZS += 1;
    		new ParkUploadAsyncTask(violationImg[0],longitude, latitude,partiesONE,partiesTWO,"1",time).execute();
    	}
    	if (!AppUtils.isBlank(violationImg[1])) {
    		PicZS += 1;
    		new ParkUploadAsyncTask(violationImg[1],longitude, latitude,partiesONE,partiesTWO,"2",time).execute();
    	}
    	if (!AppUtils.isBlank(violationImg[2])) {
    		PicZS += 1;
    		new ParkUploadAsyncTask(violationImg[2],longitude, latitude,partiesONE,partiesTWO,"3",time).execute();
    	}
    }

    /**
     * Called once per finished upload. Each success adds one to PicCount, and the dialog appears
     * when it reaches PicZS; with three photos, that is on the third success. A failure closes the
     * progress dialog, shows a toast and sets PicCount back to 0.
     */
    public void imageisUploadSuccess(ThreadMessage ms){//上传路况图片后返回的判断
    	if(ms.isBooleanData()){	
    		PicCount += 1;
    		if(PicCount == PicZS){
        		hideProgressDialog();
    			new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("上传成功!")
    			.setMessage(getString(R.string.park_Gather_Upload_Success)).setPositiveButton("确定", new ParkAccidentExitDialogListener(this)).show();
    		}
    	}else{
    		hideProgressDialog();
    		AppUtils.showToast("抱歉,提交失败,请重试!", false);
    		PicCount = 0;
    	}
    }
    
    //百度地图定位
    private class LocationReceiver implements BDLocationListener {
		@Override
		public void onReceivePoi(BDLocation poiLocation) {
		}

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null) {
				// Drops fixes that arrive after a fix was accepted or while the screen is paused.
				if (isLocationClientStop) {
					return;
				}
				// Only the first fix whose latitude is not Double.MIN_VALUE is kept. It is stored
				// as strings, and the client is then stopped.
				if(location.getLatitude() != Double.MIN_VALUE){	//排除无效坐标
					longitude = String.valueOf(location.getLongitude());
					latitude = String.valueOf(location.getLatitude());
					AppUtils.showToast("定位成功!", false);
					isLocationClientStop = true;
					mLocClient.stop();
				}
			}
		}
	}
    
	@Override
	protected void onResume() {
		super.onResume();
		// A client that onPause stopped before a fix was accepted starts again; one stopped after
		// a fix stays stopped.
		if (isLocationClientStop && latitude == null) {
			mLocClient.start();
		}
		// Cleared in every case so that the listener accepts callbacks again after the screen
		// resumes.
		isLocationClientStop = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The flag is set before stop so that any callback arriving during stop is dropped.
		isLocationClientStop = true;
		mLocClient.stop();
	}

	/**
	 * The camera app may outlive this screen: the output path, the photos and the step are kept
	 * for the screen that the system creates again.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("fileName", fileName);
		outState.putStringArray("violationImg", violationImg);
		outState.putInt("currentIndex", currentIndex);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		fileName = savedInstanceState.getString("fileName");
		violationImg = savedInstanceState.getStringArray("violationImg");
		// setVisibility does nothing when the restored step equals the current one, so
		// showViolationImg is called separately to show the restored photo.
		setVisibility(savedInstanceState.getInt("currentIndex"));
		showViolationImg();
	}

	@Override
	protected void onDestroy() {		
		isLocationClientStop = true;
		if (mLocClient != null){
			mLocClient.stop();
		}		
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through gotoBack, which either closes the parties panel or finishes; super is
		// not called for this key.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			gotoBack();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {        
        super.onActivityResult(requestCode, resultCode, data);
        
        // A cancelled capture or pick leaves the step's slot as it was. A camera result is checked
        // on a worker thread while a progress dialog is shown, and the outcome comes back through
        // mHandler.
        if (requestCode == PHOTOGRAPH) {	
        	if (resultCode == Activity.RESULT_OK){
	 			new ImageCompressTask(fileName).start();
        		showProgressDialog(R.string.image_Compress_String);
        	}
        } else if (requestCode == PHOTOALBUM) {	
        	if (resultCode == Activity.RESULT_OK){
        		// The returned Intent is turned into a file path, and that file is copied into
        		// appDir.
        		String path = AppUtils.getFilePathFromIntent(data);
	            copyPhotos(path);
        	}	
        }
    }

	/**
	 * Checks that the camera file decodes: AppUtils.getScaledBitmap loads it, and the bitmap is
	 * not kept. MSG_FAILURE is posted for a blank path, a null bitmap or any exception; otherwise
	 * MSG_SUCCESS is posted.
	 */
	public class ImageCompressTask extends Thread {
		private String filePath;

		public ImageCompressTask(String path) {
			filePath = path;
		}

		@Override
		public void run() {
			try {
				if (AppUtils.isBlank(filePath)) {
					HJ_ParkAccidentActivity.this.mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
					return;
				}
				Bitmap bitmap = AppUtils.getScaledBitmap(filePath);
				if (!AppUtils.isNotNull(bitmap)) {
					HJ_ParkAccidentActivity.this.mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
					return;
				}
			} catch (Exception e) {
				HJ_ParkAccidentActivity.this.mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
				return;
			}
			HJ_ParkAccidentActivity.this.mHandler.obtainMessage(MSG_SUCCESS).sendToTarget();
		}
	}
}
