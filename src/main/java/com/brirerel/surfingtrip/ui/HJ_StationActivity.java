/*
 * Shows fuel stations in two tab views, a grid of areas and a Baidu map with station markers, plus
 * a sliding StationLayout panel listing one area's stations. initViews starts location and a
 * background fetch of all station points, which getStationListFinished draws on the map. The area
 * grid needs a measured size, so onWindowFocusChanged creates the adapter once and only then calls
 * getAreaList, which fills the grid from a cached preference or a background request. isDialogShow
 * tracks the panel so gotoBack, run for the back key, closes it before finishing.
 */
package com.brirerel.surfingtrip.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.Area;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.doman.StationItem;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.parse.ResponseParser;
import com.brirerel.surfingtrip.ui.adapter.OilStationAreaAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.BaiduMapView;
import com.brirerel.surfingtrip.view.MyTabBarItem;
import com.brirerel.surfingtrip.view.StationLayout;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站点
 */
public class HJ_StationActivity extends BaseActivity {

	private GridView gvStation;
	private MyTabBarItem mtbQSSP, mtbDTGK;
	private LinearLayout llMapView;
	private StationLayout stationDialog;

	// 百度地图
	private BaiduMapView bmvMapView;
	private OilStationAreaAdapter adapter;
	/**
	 * Shared with the adapter made in onWindowFocusChanged; initGridView appends to this same list
	 * and then notifies the adapter, so the list object must not be replaced.
	 */
	private List<Area> listStation = new ArrayList<Area>();

	/**
	 * Starts at 0, matching no tab, so the first setVisibility(1) from initViews always takes
	 * effect.
	 */
	private int currentState = 0;
	private boolean isDialogShow = false;

	List<MapPoint> targetMapPointList = new ArrayList<MapPoint>();

	private boolean isFirstStart = true;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_station_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_jyzd);
		mTopBar.setTitle("加油站点");

		gvStation = (GridView) findViewById(R.id.gvStation);
		mtbQSSP = (MyTabBarItem) findViewById(R.id.mtbQSSP);
		mtbQSSP.applySelectedState(false);
		mtbDTGK = (MyTabBarItem) findViewById(R.id.mtbDTGK);
		mtbDTGK.applySelectedState(true);

		llMapView = (LinearLayout) findViewById(R.id.llMapView);
		bmvMapView = (BaiduMapView) findViewById(R.id.bmvMapView);
		bmvMapView.setMode(3);
		bmvMapView.setContainer(llMapView);
		bmvMapView.startLocation();// 开启百度定位

		stationDialog = (StationLayout) findViewById(R.id.stationDialog);

		// 获取全局加油站点
		getStationList();
		// Overrides the tab states set just above: the area tab ends selected, the map tab
		// deselected, and the grid visible.
		setVisibility(1);
	}

	/**
	 * 获取区域列表
	 */
	private void getAreaList() {
		// A non-empty cached value is parsed at once, skipping the progress dialog and the network
		// request.
		String value = AppUtils.getPreference("i_getAreaList_Station");
		if (!AppUtils.isEmpty(value)) {
			AdRepository.setAreas(ResponseParser.parseAreas(value));
			initGridView();
		} else {
			showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage msg = ThreadMessage.createThreadMessage(
					"getAreaListFinished", OperateCode.i_getAreaList);
			msg.setStringData1("2");
			sendToBackgroud(msg);
		}
	}

	public void getAreaListFinished(ThreadMessage msg) {
		hideProgressDialog();
		initGridView();
	}

	private void initGridView() {
		listStation.addAll(AdRepository.getAreas());
		// An empty result disables the area tab, and a later non-empty result enables it again.
		if (listStation == null || listStation.size() == 0) {
			AppUtils.showToast("抱歉,找不到区域数据!", false);
			mtbQSSP.setEnabled(false);
		} else {
			if (!mtbQSSP.isEnabled()) {
				mtbQSSP.setEnabled(true);
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 获取所以加油站点列表
	 */
	private void getStationList() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage(
				"getStationListFinished", OperateCode.i_getStationList);
		msg.setThread(true);
		sendToBackgroud(msg);
	}

	public void getStationListFinished(ThreadMessage msg) {
		hideProgressDialog();

		List<MapPoint> objList = DataStore.getMapPoints();
		if (objList == null || objList.size() == 0) {
			AppUtils.showToast("抱歉,找不着标记", false);
		} else {
			bmvMapView.showPoints(objList, R.drawable.k_baidumap_jyy);
		}
	}

	/**
	 * 获取区域下站点
	 */
	public void getOilStationListFinished(ThreadMessage msg) {
		hideProgressDialog();

		List<StationItem> stationList = DataStore.getStationItems();
		if (stationList == null || stationList.size() == 0) {
			AppUtils.showToast("抱歉,找不到加油站列表!", false);
		} else {
			// Setting isDialogShow makes the next back press close the panel instead of the
			// activity; StringData3 is the panel filter and StringData4 the title, which gotoBack
			// resets to 加油站点.
			isDialogShow = true;
			String filter = msg.getStringData3();
			stationDialog.setStationFilter(filter);
			stationDialog.setVisibility(View.VISIBLE);
			AppUtils.slideVerticalIn(stationDialog, 0);
			mTopBar.setTitle(msg.getStringData4());
		}
	}

	final void gotoBack() {
		if (isDialogShow) {
			isDialogShow = false;
			stationDialog.setVisibility(View.GONE);
			AppUtils.slideVerticalOut(stationDialog, 1);
			mTopBar.setTitle("加油站点");
		} else {
			finish();
		}
	}

	final void setVisibility(int index) {
		// Repeating the current index does nothing. Otherwise both tabs are cleared and both views
		// hidden, then index 1 shows the area grid and 2 the map; any other index leaves
		// everything hidden.
		if (currentState != index) {
			currentState = index;
			mtbQSSP.applySelectedState(false);
			mtbDTGK.applySelectedState(false);
			llMapView.setVisibility(View.GONE);
			gvStation.setVisibility(View.GONE);

			switch (index) {
			case 1:// 区域
				mtbQSSP.applySelectedState(true);
				gvStation.setVisibility(View.VISIBLE);
				AppUtils.slideHorizontalIn(llMapView, 1);
				AppUtils.slideHorizontalIn(gvStation, 0);
				break;
			case 2:// 地图
				mtbDTGK.applySelectedState(true);
				llMapView.setVisibility(View.VISIBLE);
				AppUtils.slideHorizontalOut(gvStation, 1);
				AppUtils.slideHorizontalOut(llMapView, 0);
				break;
			default:
				break;
			}

		}
	}

	@Override
	protected void initEvents() {
		mTopBar.getLeftButton().setOnClickListener(new HelpClickListener(this));
		mTopBar.getRightButton().setOnClickListener(
				new StationBackNavClickListener(this));
		mtbQSSP.setOnClickListener(new StationAreaTabClickListener(this));
		mtbDTGK.setOnClickListener(new StationMapTabClickListener(this));
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (isFirstStart) {
			isFirstStart = false;
			// 按网格大小初始化区域列表
			int height = ((gvStation.getHeight() - AppUtils.dpToPx(15.0F)) / 4);
			int width = ((gvStation.getWidth() - AppUtils.dpToPx(10.0F)) / 3);
			adapter = new OilStationAreaAdapter(listStation, height, width);
			gvStation.setAdapter(adapter);
			adapter.notifyDataSetChanged();

			// 获取全局的区域列表
			getAreaList();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The map view receives this activity's resume, pause and destroy calls so its own
		// lifecycle follows the screen.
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is not called for back; gotoBack alone decides between closing the panel
		// and finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			gotoBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
