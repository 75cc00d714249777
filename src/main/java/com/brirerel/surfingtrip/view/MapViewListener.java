/*
 * Relays BaiduMapView map callbacks. In modes 2 and 3, finishing a move requests a snapshot with
 * getCurrentMap, and the snapshot arriving later through onGetCurrentMap becomes the container's
 * background, so the two callbacks work as a request and its answer. A tapped point of interest
 * shows its text as a toast and pans the map to it.
 */
package com.brirerel.surfingtrip.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;
import com.brirerel.surfingtrip.util.AppUtils;

/**
 * Map callbacks for BaiduMapView. In modes 2 and 3 the map is copied into its container as a
 * bitmap.
 */
class MapViewListener implements MKMapViewListener {
    final BaiduMapView mapView;

    MapViewListener(BaiduMapView baidumapview) {
        mapView = baidumapview;
    }
    
    @Override
    public void onMapAnimationFinish() {
    }

    @Override
    public void onMapMoveFinish() {
        if(mapView.mode == 2 || mapView.mode == 3){
            mapView.mapView.getCurrentMap();
        }
    }

    @Override
    public void onClickMapPoi(MapPoi mappoi) {
        if(mappoi != null){
            AppUtils.showToast(mappoi.strText, false);
            mapView.mapController.animateTo(mappoi.geoPt);
        }
    }

    @Override
    public void onGetCurrentMap(Bitmap bitmap) {
        if(mapView.mode == 2 || mapView.mode == 3){
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            mapView.container.setBackgroundDrawable(bd);
        }
    }
}
