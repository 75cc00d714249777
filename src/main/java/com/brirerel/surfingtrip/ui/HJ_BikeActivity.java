/*
 * Shows public bicycle points on a map. initViews fetches the point list in the background and
 * starts location tracking. getBikeListFinished places the points from DataStore with the bike
 * marker. The lifecycle overrides pass resume, pause and destroy on to the map view.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.BaiduMapView;
import com.pubinfo.wenzt.R;

import java.util.List;

public class HJ_BikeActivity extends BaseActivity{
	
	private BaiduMapView llMapView;
	private TextView tvContent;
	@Override
	protected void initViews() {
		setContentView(R.layout.hj_bike_activity);
		mBottombar.setVisibility(View.GONE);
		mTopBar.setVisibility(View.VISIBLE);
		tvContent=(TextView) findViewById(R.id.tvContent);
		llMapView=(BaiduMapView) findViewById(R.id.llMapView);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_ggzxc);
		mTopBar.setTitle("公共自行车");
		tvContent.setText("寻找您要的自行车点");
		getBikeList();
		// The map mode is set before location starts; the fetch above runs in the background, so
		// markers may arrive after location begins.
		llMapView.setMode(1);
		llMapView.startLocation();
	}
	private void getBikeList() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg=ThreadMessage.createThreadMessage("getBikeListFinished", OperateCode.i_getBikeList);
		msg.setThread(true);
		sendToBackgroud(msg);
	}
	public void getBikeListFinished(ThreadMessage msg){
		hideProgressDialog();
		List<MapPoint> listMapPoint=DataStore.getMapPoints();;
		if(listMapPoint==null||listMapPoint.size()==0){
			// No points leaves the map showing only the located position.
			AppUtils.showToast("抱歉,找不着标记", false);
		}else{
			//显示地点
			llMapView.showPoints(listMapPoint, R.drawable.k_baidumap_bike);
		}
	}
	@Override
	protected void initEvents() {

	}

	@Override
	protected void onResume() {
		// The map view needs the activity lifecycle forwarded to it; each override calls super
		// first and then the map.
		super.onResume();
		llMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		llMapView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		llMapView.onDestroy();
	}
}
