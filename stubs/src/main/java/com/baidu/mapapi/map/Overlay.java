// Stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map): a layer kept in MapView.getOverlays().
package com.baidu.mapapi.map;

public class Overlay {
}
