/*
 * Shows a paged grid of photos fetched in the background and lets the user take a new photo with
 * the camera. getSSPList posts a request that names getSSPListFinished as its completion method.
 * Its start index is 0 for a refresh, or is derived from the current list when loading more.
 * getSSPListFinished reads PhotoDataHolder and either replaces or extends listPhotos. The grid
 * adapter is created only on the first window focus, because cell sizes need the measured grid, so
 * results arriving earlier fill the list without notifying anything. A successful camera capture
 * hands the saved file path to the next screen.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.PhotoDataHolder;
import com.brirerel.surfingtrip.doman.Photos;
import com.brirerel.surfingtrip.log.DebugLog;
import com.brirerel.surfingtrip.net.NetHelper;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.ui.adapter.PhotosAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.MyTabBarItem;
import com.brirerel.surfingtrip.view.PullToRefreshView;
import com.pubinfo.wenzt.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 随手拍拍
 * 
 */
@SuppressLint({"HandlerLeak", "DefaultLocale"})
public class HJ_PhotographActivity extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener {

	private MyTabBarItem mtbSPJJ;
	private MyTabBarItem mtbWYPZ;

	/**
	 * 显示照片，支持上拉、下拉
	 */
	PullToRefreshView mPullToRefreshView;
	private GridView gvImages;
	private List<Photos> listPhotos = new ArrayList<Photos>();
	private PhotosAdapter adapter;
	/**
	 * 是否获取更多
	 */
	boolean isMore = false;
	/**
	 * 第一次启动，要给GridView设置adapter
	 */
	private boolean isFirstStart = true;
	// Absolute path of the last photo requested from the camera. imageMethod sets it, it is also
	// stored under PIC_FILE_PATH in preferences, and onActivityResult passes it on.
	private String fileName = "";

	@Override
	protected void initViews() {
		DebugLog.debug("消息", "---------onCreate");
		setContentView(R.layout.hj_photograph_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_sspp);
		mTopBar.setTitle("随手拍拍");
		mBottombar.setVisibility(View.GONE);

		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.ptrvImages);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);

		mtbSPJJ = (MyTabBarItem) findViewById(R.id.mtbSPJJ);
		mtbSPJJ.applySelectedState(true);
		mtbWYPZ = (MyTabBarItem) findViewById(R.id.mtbWYPZ);

		gvImages = (GridView) findViewById(R.id.gvImages);
	}

	final void getSSPList() {
		showProgressDialog(R.string.ProgressDialog_string);

		ThreadMessage message = ThreadMessage.createThreadMessage(
				"getSSPListFinished", OperateCode.i_getSSPList);
		if (isMore) {
			// Loading more asks for the next index derived from the photos already held, so pages
			// follow one another.
			message.setIntData(PhotoDataHolder.nextIndex(listPhotos));
		} else {
			message.setIntData(0);
		}
		sendToBackgroud(message);
	}

	public void getSSPListFinished(ThreadMessage message) {
		hideProgressDialog();
		List<Photos> tempPhotos = PhotoDataHolder.getPhotos();
		// An empty or null result shows a toast: the current photos stay, the header and footer reset.
		if (tempPhotos == null || tempPhotos.size() == 0) {
			AppUtils.showToast("抱歉,找不到数据!", false);
			mPullToRefreshView.resetHeader();
			mPullToRefreshView.resetFooter();
		} else {
			if (!isMore) {
				// 刷新
				listPhotos.clear();
				mPullToRefreshView.resetHeader();
			} else {
				// 获取更多
				mPullToRefreshView.resetFooter();
			}
			// In refresh mode the list was cleared just above, so a refresh ends with only the new
			// page.
			listPhotos.addAll(tempPhotos);
			// adapter stays null until the first window focus; the list still fills, and the
			// adapter picks it up when it is built.
			if (adapter != null)
				adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 打开相机拍照
	 * 
	 */
	final void imageMethod() {
		// 如果有SD卡
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// The capture is written into NetHelper.appDir, which is created first if needed.
			if (!NetHelper.appDir.exists()) {
				// 如果文件夹不存在，则创建
				NetHelper.appDir.mkdirs();
			}

			// A fresh UUID name per capture keeps each photo from overwriting an earlier one.
			String IMAGE_FILE_NAME = AppUtils.generateUuid() + ".jpg";
			// 照相机
			Intent cameraIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);

			File tempFile = new File(NetHelper.appDir + "/" + IMAGE_FILE_NAME);
			// 生成的照片路径(原图路径)
			fileName = tempFile.getAbsolutePath();
			AppUtils.putPreference("PIC_FILE_PATH", fileName);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(tempFile));
			// Request code 1 is the one onActivityResult checks.
			startActivityForResult(cameraIntent, 1);
		} else {
			AppUtils.showToast("找不到SD卡", false);
		}
	}

	@Override
	protected void initEvents() {

		mtbWYPZ.setOnClickListener(new PhotographImageClickListener(this));

	}

	@Override
	protected void onResume() {
		// Runs on every resume, including the return from the camera, as a refresh.
		super.onResume();
		// Resetting isMore makes this a full reload from index 0.
		isMore = false;
		getSSPList();
	}

	/**
	 * 当界面的布局开始显示时会触发这个事件
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (isFirstStart) {
			isFirstStart = false;
			// 获取最终用于显示的图片高和宽
			int imageHeight = (gvImages.getHeight() - AppUtils.dpToPx(10)) / 3;
			int imageWidth = (gvImages.getWidth() - AppUtils.dpToPx(10)) / 3;

			adapter = new PhotosAdapter(listPhotos, imageHeight, imageWidth);
			gvImages.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// 上拉获取更多
		mPullToRefreshView.postDelayed(new PhotographMoreRunnable(this), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// 下拉刷新数据
		mPullToRefreshView.postDelayed(new PhotographRefreshRunnable(this), 1000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful capture with request code 1 moves on; a cancelled camera leaves this
		// screen as it is.
		if (resultCode == RESULT_OK && requestCode == 1) {
			// 拍照完成，进入下一界面
			startCOActivity(HJ_IWantCameraActivity.class, HJ_IWantCameraActivity.FILE_NAME, fileName);
		}
	}

}
