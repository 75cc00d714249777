/*
 * Shows traffic camera locations in two ways, as a grid of areas and as points on a map, switched
 * by two tab items through setVisibility. Area and video data come from cached preferences when
 * present, and otherwise from background requests that name their completion methods. Both paths
 * go through AdRepository and then fill the grid or the map. The area grid adapter is built on the
 * first window focus, and only then is the area list loaded, because initGridView notifies that
 * adapter. A loaded video list slides over the screen, the back key closes it before closing the
 * activity, and the map view follows the activity's resume, pause and destroy.
 */
package com.brirerel.surfingtrip.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.doman.Area;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.doman.Video;
import com.brirerel.surfingtrip.doman.VideoDetail;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.parse.ResponseParser;
import com.brirerel.surfingtrip.ui.adapter.AreaAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.BaiduMapView;
import com.brirerel.surfingtrip.view.MyTabBarItem;
import com.brirerel.surfingtrip.view.VideoLayout;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 路况视频
 */
public class HJ_RoadVideoActivity extends BaseActivity {

	private MyTabBarItem mtbQSSP;
	private MyTabBarItem mtbDTGK;

	/**
	 * 区域列表
	 */
	private GridView gvVideo;
	/**
	 * Backing list shared with AreaAdapter; initGridView appends to it on each call without
	 * clearing it.
	 */
	private List<Area> listArea = new ArrayList<Area>();

	/**
	 * 播放视频列表
	 */
	private VideoLayout videoDialog;

	/**
	 * 0初始化，1区域视频列表，2地图概况
	 */
	private int currentState = 0;
	/**
	 * 视频列表是否正在显示
	 */
	private boolean isDialogShow = false;

	/**
	 * getTargetList appends one point per video detail here, then hands the whole list to the map.
	 */
	List<MapPoint> targetMapPointList = new ArrayList<MapPoint>();

	private LinearLayout llMapView;
	private BaiduMapView bmvMapView;
	private AreaAdapter adapter;
	/**
	 * 第一次启动，要给GridView设置adapter
	 */
	private boolean isFirstStart = true;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_roadvideo_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_vido);
		mTopBar.setTitle("路况视频");

		gvVideo = (GridView) findViewById(R.id.gvVideo);

		mtbQSSP = (MyTabBarItem) findViewById(R.id.mtbQSSP);
		mtbQSSP.applySelectedState(false);
		mtbDTGK = (MyTabBarItem) findViewById(R.id.mtbDTGK);
		mtbDTGK.applySelectedState(true);

		llMapView = (LinearLayout) findViewById(R.id.llMapView);
		bmvMapView = (BaiduMapView) findViewById(R.id.bmvMapView);
		bmvMapView.setMode(2);
		bmvMapView.setContainer(llMapView);
		bmvMapView.startLocation();

		// Map points load right away, unlike the area list, which waits for the grid adapter.
		getVideoAllList();

		videoDialog = (VideoLayout) findViewById(R.id.videoDialog);

		// currentState starts at 0, so asking for 1 always passes the equality check and shows the
		// area grid, which deselects the map tab set just above.
		setVisibility(1);
	}

	private void getAreaList() {
		String areas = AppUtils
				.getPreference("i_getAreaList");
		// A cached response stored under the operation's name skips the request and the progress
		// dialog.
		if (!AppUtils.isBlank(areas)) {
			AdRepository.setAreas(ResponseParser.parseAreas(areas));
			initGridView();
		} else {
			showProgressDialog(R.string.ProgressDialog_string);

			ThreadMessage message = ThreadMessage.createThreadMessage(
					"getAreaListFinished", OperateCode.i_getAreaList);
			message.setStringData1("1");
			sendToBackgroud(message);
		}
	}

	public void getAreaListFinished(ThreadMessage message) {
		hideProgressDialog();

		initGridView();
	}

	private void getVideoAllList() {
		String videoDetails = AppUtils
				.getPreference("i_getVideoAllList");
		if (!AppUtils.isBlank(videoDetails)) {
			AdRepository.setVideoDetails(ResponseParser
					.parseVideoDetails(videoDetails));
			getTargetList();
		} else {
			showProgressDialog(R.string.ProgressDialog_string);

			ThreadMessage message = ThreadMessage.createThreadMessage(
					"getVideoAllListFinished", OperateCode.i_getVideoAllList);
			sendToBackgroud(message);
		}
	}

	public void getVideoAllListFinished(ThreadMessage message) {
		hideProgressDialog();
		getTargetList();
	}

	/**
	 * 把所有视频点转换成地图标注点并显示在地图上
	 */
	private void getTargetList() {
		MapPoint mapPoint;
		for (VideoDetail videoDetail : AdRepository.getVideoDetails()) {
			mapPoint = new MapPoint();
			mapPoint.setTitle(videoDetail.getVideoList_VideoId());
			mapPoint.setContent(videoDetail.getVideoList_Name());
			mapPoint.setType(videoDetail.getVideoList_Puid());
			// A coordinate string that is not a number throws here and stops the loop before the
			// map is updated.
			mapPoint.setLat(Float.valueOf(videoDetail.getVideoList_Lan()));
			mapPoint.setLng(Float.valueOf(videoDetail.getVideoList_Lng()));
			targetMapPointList.add(mapPoint);
		}
		bmvMapView.showPoints(targetMapPointList, R.drawable.i_video_ico_normal);
	}

	public void getVideoListFinished(ThreadMessage message) {
		hideProgressDialog();

		List<Video> listVideos = AdRepository.getVideos();
		if (listVideos == null || listVideos.size() == 0) {
			AppUtils.showToast("抱歉,找不到视频列表!", false);
		} else {
			isDialogShow = true;
			// The message carries the list filter in its third string and the title prefix in its
			// fourth.
			videoDialog.setVideoFilter(message.getStringData3());
			videoDialog.setVisibility(View.VISIBLE);
			AppUtils.slideVerticalIn(videoDialog, 0);
			mTopBar.setTitle(message.getStringData4() + "视频");
		}
	}

	private void initGridView() {
		// The area tab is disabled while the list is empty and re-enabled once it has entries.
		listArea.addAll(AdRepository.getAreas());
		if (listArea == null || listArea.size() == 0) {
			AppUtils.showToast("抱歉,找不到区域数据!", false);
			mtbQSSP.setEnabled(false);
		} else {
			if (!mtbQSSP.isEnabled()) {
				mtbQSSP.setEnabled(true);
			}
			// adapter is created in onWindowFocusChanged before getAreaList runs, and this call
			// depends on that order.
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 切换区域视频列表和地图
	 */
	final void setVisibility(int state) {
		// 如果两个状态是一样的就不进行任何操作
		if (currentState != state) {
			currentState = state;
			mtbQSSP.applySelectedState(false);
			mtbDTGK.applySelectedState(false);
			llMapView.setVisibility(View.GONE);
			gvVideo.setVisibility(View.GONE);

			// Both views are hidden and both tabs cleared first, and then only the requested
			// state's tab and view are turned back on. Any state other than 1 or 2 leaves
			// everything hidden.
			switch (currentState) {
			case 1:
				mtbQSSP.applySelectedState(true);
				gvVideo.setVisibility(View.VISIBLE);
				AppUtils.slideHorizontalIn(llMapView, 1);
				AppUtils.slideHorizontalIn(gvVideo, 0);
				break;
			case 2:
				mtbDTGK.applySelectedState(true);
				llMapView.setVisibility(View.VISIBLE);
				AppUtils.slideHorizontalOut(gvVideo, 1);
				AppUtils.slideHorizontalOut(llMapView, 0);
				break;
			}
		}
	}

	/**
	 * 如果视频列表正在显示则隐藏它，否则关闭界面
	 */
	final void gotoBack() {
		if (isDialogShow) {
			isDialogShow = false;
			videoDialog.setVisibility(View.GONE);
			AppUtils.slideVerticalOut(videoDialog, 1);
			mTopBar.setTitle("路况视频");
		} else {
			finish();
		}
	}

	@Override
	protected void initEvents() {
		mTopBar.getRightButton().setOnClickListener(new RoadVideoBackClickListener(this));
		mTopBar.getRightLayout().setOnClickListener(new RoadVideoNavBackClickListener(this));
		mtbQSSP.setOnClickListener(new RoadVideoAreaTabClickListener(this));
		mtbDTGK.setOnClickListener(new RoadVideoMapTabClickListener(this));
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
			int imageHeight = (gvVideo.getHeight() - AppUtils.dpToPx(15)) / 4;
			int imageWidth = (gvVideo.getWidth()- AppUtils.dpToPx(10)) / 3;

			adapter = new AreaAdapter(listArea, imageHeight, imageWidth);
			gvVideo.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			getAreaList();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Lifecycle calls are forwarded to the map view here and in onPause and onDestroy below.
		bmvMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		bmvMapView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bmvMapView.onDestroy();
	}

	/**
	 * 监听返回按钮，控制视频列表是否显示
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes only to gotoBack, and super.onKeyDown is not called for it, so the default
		// back action is not started from here.
		boolean isGoBack = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			gotoBack();
		} else {
			isGoBack = super.onKeyDown(keyCode, event);
		}
		return isGoBack;
	}

}
