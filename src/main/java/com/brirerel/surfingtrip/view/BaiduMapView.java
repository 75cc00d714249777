/*
 * Custom layout hosting a Baidu map: the constructor starts the BMapManager and inflates the map
 * layout. setMode then centres the map and stores the display mode. startLocation adds a periodic
 * location overlay that recentres on the first fix, and showPoints draws MapPoints as tappable
 * markers sharing one popup, whose fields and background request depend on the mode. The host must
 * call setMode before startLocation, showPoints or the lifecycle methods, because all of them use
 * the mapView assigned there, and must forward onResume, onPause and onDestroy.
 */
package com.brirerel.surfingtrip.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.doman.MapPoint;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapView extends LinearLayout{

	public static final String API_KEY = "YOUR_BAIDU_MAP_KEY";
	
	/**
	 * Mode values: BUS uses the bike popup and its fields, CAR shows the detail field; any other
	 * value takes the default branches.
	 */
	private final static int BUS=1;
	
	private final static int CAR=2;
	
	LinearLayout container;
	
	private TransitOverlay transitOverlay;

	private BMapManager mapManager=null;
	
	MapView mapView;
	
	MapController mapController=null;
	
	private MKMapViewListener mapListener=null;
	
	private LocationClient locationClient;
	
	private LocationData locationData=null;
	
	private LocationUpdateListener locationListener=new LocationUpdateListener();
	
	private LocationOverlay locationOverlay=null;
	
	private View popView;
	
	/**
	 * True while paused or destroyed, so location callbacks leave the overlay alone.
	 */
	private boolean paused=false;
	
	/**
	 * Only the first valid fix recentres the map; later fixes just move the overlay.
	 */
	private boolean firstFix=true;
	
	int mode=0;
	
	public BaiduMapView(Context context, AttributeSet attrs) {		
		super(context,attrs);
		// Created with the current activity rather than the constructor's context.
		mapManager = new BMapManager(BaseActivity.currentActivity);
		mapManager.init(API_KEY, null);
        mapManager.start();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.baidumap_view, this);
	}

	public void setMode(int mode) {
		this.initMap();
		// initMap runs before the new mode is stored, so centring never depends on it.
		this.mode=mode;
	}
	
	public void setContainer(LinearLayout container) {
		this.container = container;
	}

	private void initMap() {		
		// 地图
		mapView = (MapView) this.findViewById(R.id.bdmapView);
		mapController = mapView.getController();
		mapController.enableClick(false);
		// 缩放级别
		mapController.setZoom(15);
		// 中心点
		GeoPoint point=null;
		Intent intent = BaseActivity.currentActivity.getIntent();
		if(intent.hasExtra("x")&&intent.hasExtra("y")){
			Bundle extras = intent.getExtras();
			// Extras hold integer microdegrees: y is latitude and x is longitude, matching
			// GeoPoint's (lat, lon) order.
			point = new GeoPoint(extras.getInt("y"), extras.getInt("x"));
		}else{
			// Fallback centre in degrees, scaled by 1e6 to microdegrees; 28.000888 becomes
			// 28000888.
			point = new GeoPoint((int) (28.000888*1e6), (int) (120.705826*1e6));
		}
		mapController.setCenter(point);
		mapListener=new MapViewListener(this);         
		mapView.regMapViewListener(mapManager, mapListener);
	}
	
	
	/**
	 * 地图定位
	 * */
	public void startLocation() {
		// Each call makes a new client and adds another overlay to the map.
		locationClient = new LocationClient(BaseActivity.currentActivity);
		
		locationData = new LocationData();
		
		locationClient.registerLocationListener(this.locationListener);

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		// bd09ll fixes are already in Baidu coordinates, so unlike the points in showPoints they
		// are plotted without conversion.
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(5000);// 定位周期
		locationClient.setLocOption(option);		
		locationClient.start();
		
		locationOverlay=new LocationOverlay(mapView);
		// The overlay holds empty data until the first fix arrives.
		locationOverlay.setData(locationData);		
		
		mapView.getOverlays().add(locationOverlay);
		locationOverlay.enableCompass();  

		mapView.refresh();
	}

	/**
	 * 本地数据绘制点
	 *
	 */
	public void showPoints(List<MapPoint> list,int resid) {
		// The same drawable is used as the marker for every point in the list.
		Drawable mark= getResources().getDrawable(resid);
		int layout;
		// Each call inflates a new popup, replacing popView; the overlay built below keeps its own
		// reference.
		switch (this.mode) {
		case BUS:
			layout=R.layout.map_bike_pop_view;
			popView=BaseActivity.currentActivity.getLayoutInflater().inflate(layout,null);
			break;
		default:
			layout=R.layout.map_pop_view;
			popView=BaseActivity.currentActivity.getLayoutInflater().inflate(layout,null);
			break;
		}
		// 用给定的Drawable对象绘制ItemizedOverlay（覆盖物），Drawable 应该按照中心点-底部中心 的方式定义边界
		mark.setBounds(0,0,(int)(getResources().getDimension(R.dimen.postion_view_width)) // width
				, (int)(getResources().getDimension(R.dimen.postion_view_height)));

		// Initial popup size only; onTap lays it out again as wrap_content at the tapped point.
		int width= (int)getResources().getDimension(R.dimen.map_pop_view_width);

		int heigh= (int)getResources().getDimension(R.dimen.map_pop_view_height);

		/**
		 *地图添加图层 LayoutParams 布局参数 x，y，对齐方式是图中MapView下方的中间对齐
		 */
		MapView.LayoutParams geoLayoutPop = new MapView.LayoutParams(
				width,//宽度
				heigh,//高度
				null,
				81);
		mapView.addView(popView, geoLayoutPop);
		// Hidden until a marker is tapped.
		popView.setVisibility(View.GONE);
		MapPointOverlay itemOverlay = new MapPointOverlay(mark,list,mapView,popView);
		mapView.getOverlays().add(itemOverlay);
		
		mapView.refresh();
	}

	/**
	 * 地图点分布图层
	 */
	class MapPointOverlay extends ItemizedOverlay<OverlayItem>{

		/**
		 * Same order as points: items.get(i) is the marker for points.get(i), which onTap relies
		 * on.
		 */
		public List<OverlayItem> items =new ArrayList<OverlayItem>(); //overlayItem集合

		private TextView titleView=null;
		private TextView capacityView=null;
		private TextView availBikeView=null;
		private TextView contentView=null;
		private TextView detailView=null;
		private List<MapPoint> points;
		String type;
		private View popupView;
		private MapView mapView;
		public MapPointOverlay(Drawable marker,List<MapPoint> points,MapView mapView,View view) {
			super(marker,mapView);
			this.points=points;
			this.popupView=view;
			this.mapView=mapView;
			
			titleView=(TextView)popupView.findViewById(R.id.tvTitle);
			// Only the fields of the mode's layout are looked up; the rest stay null, so onTap
			// must run with the same mode.
			switch (mode) {
			case BUS:
				capacityView=(TextView)popupView.findViewById(R.id.tvCapacity);
				availBikeView=(TextView)popupView.findViewById(R.id.tvAvailBike);
				break;
			default:
				detailView=(TextView)popupView.findViewById(R.id.tvDetail);
				contentView=(TextView)popupView.findViewById(R.id.tvContent);
				break;
			}
			for(MapPoint point:points){
				OverlayItem item=null;
				double lat=point.getLat();
				double lon=point.getLng();
				// Degrees to microdegrees, e.g. latitude 27.5 becomes 27500000.
				GeoPoint geoPoint=new GeoPoint((int) (lat*1e6),(int) (lon*1e6));
				switch (mode) {
				case BUS:
					// BUS and CAR points are converted from GCJ-02 to Baidu coordinates; mode 3
					// and any other mode plot them unconverted.
					geoPoint=CoordinateConvert.fromGcjToBaidu(geoPoint);
					item = new OverlayItem(geoPoint, "", "");
					break;
				case CAR:
					geoPoint=CoordinateConvert.fromGcjToBaidu(geoPoint);
					item = new OverlayItem(geoPoint, "", "");					
					break;
				case 3://途径点，终点点
					item = new OverlayItem(geoPoint, "", "");
					break;
				default:
					item = new OverlayItem(geoPoint, "", "");
					break;
				}
				items.add(item);
				// Both the local list and the overlay's own item list get the marker.
				addItem(item);
			}
		}

		@Override
		protected OverlayItem createItem(int i) {
			return items.get(i);
		}

		@Override
		public int size() {
			return items.size();
		}
		
		@Override
		public boolean onTap(int index) {
			// 更新气泡位置,并显示
			GeoPoint geoPoint = items.get(index).getPoint();
			// Anchors the popup at the tapped point with a y offset of -20 and the alignment used
			// in showPoints.
			MapView.LayoutParams geoLayoutPop = new MapView.LayoutParams(
					MapView.LayoutParams.WRAP_CONTENT, 
					MapView.LayoutParams.WRAP_CONTENT,
					geoPoint, 0,-20,
					81);
			mapView.updateViewLayout(popupView, geoLayoutPop);
			popupView.setOnClickListener(new RealtimePlayClickListener(this, BaiduMapView.this));
			ThreadMessage msg=null;
			MapPoint point = points.get(index);
			if(mode==CAR){
				this.type=point.getType();
			}
			switch (mode) {
			case BUS:				
				this.titleView.setText("地址:"+point.getTitle());
				this.capacityView.setText(point.getContent());
				this.availBikeView.setText(point.getType());
				
				// Sends the station title and id through the current activity's background
				// channel; CAR sends nothing, other modes send the oil record.
				msg=ThreadMessage.createThreadMessage("sendBikeRecord", OperateCode.i_sendBikeRecord);
				msg.setStringData1(point.getTitle());
				msg.setStringData2(point.getId());
				break;
			case CAR:
				this.detailView.setVisibility(View.VISIBLE);
				this.titleView.setText(point.getTitle());
				this.contentView.setText(point.getContent());
				break;
			default:
				this.detailView.setVisibility(View.GONE);
				this.titleView.setText(point.getTitle());
				this.contentView.setText(point.getContent());
				msg=ThreadMessage.createThreadMessage("sendOilRecord", OperateCode.i_sendOilRecord);
				msg.setStringData1(point.getTitle());
				break;
			}
			if(msg!=null){
				BaseActivity.currentActivity.sendToBackgroud(msg);			
			}
			popupView.setVisibility(View.VISIBLE);
			return true;
		}

		@Override
		public boolean onTap(GeoPoint geoPoint, MapView mapView) {
			// A tap on the map hides the popup and removes any transit route before default
			// handling.
			popupView.setVisibility(View.GONE);

			// 清除路线
			if (transitOverlay != null) {
				mapView.getOverlays().remove(transitOverlay);
				transitOverlay = null;
			}

			return super.onTap(geoPoint, mapView);
		}

	} //overlayItem layer end

	/**
	 * 定位SDK监听函数
	 */
	private class LocationUpdateListener implements BDLocationListener{

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Null fixes and fixes arriving while paused are dropped.
			if(null!=location&&!paused){
				double latitude = location.getLatitude();
				double longitude = location.getLongitude();
				// A latitude of Double.MIN_VALUE counts as no position, and the fix is skipped.
				if(latitude!=Double.MIN_VALUE){
					locationData.latitude=latitude;
					locationData.longitude=longitude;
					locationData.accuracy=location.getRadius();
					locationData.direction=location.getDerect();
					locationOverlay.setData(locationData);
					mapView.refresh();
					if(firstFix){
						GeoPoint geoPoint = new GeoPoint((int)(locationData.latitude*1e6), (int)(locationData.longitude*1e6));
						mapController.setCenter(geoPoint);
						firstFix=false;
					}
				}
			}			
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {
		}		
	}	

	/**
	 *  定位图层
	 */
	private class LocationOverlay extends MyLocationOverlay{

		public LocationOverlay(MapView mapView) {
			super(mapView);
		}

		@Override
		protected boolean dispatchTap() {
			// Taps on the location marker are consumed and do nothing.
			return true;
		}

	}

	public void onResume() {
		paused=false;
		// mapView must exist here, so setMode must already have run.
		mapView.onResume();
		if(mapManager!=null){
			mapManager.start();	
		}
		if(locationClient!=null){
			locationClient.start();
		}
	}

	public void onPause() {
		paused=true;
		mapView.onPause();
		if(mapManager!=null){
			mapManager.stop();
		}
		if(locationClient!=null){
			locationClient.stop();
		}
	}

	/**
	 * 销毁
	 */
	public void onDestroy() {
		if (locationClient != null)
			locationClient.stop();
		// paused makes late callbacks no-ops; nulling mapManager makes later onResume or onPause
		// skip it.
		paused = true;
		mapView.destroy();		
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
	}


}
