// Stand-in for the Baidu map SDK's ItemizedOverlay (com.baidu.mapapi.map): a layer of markers drawn
// with one Drawable. It keeps its items; the tap callbacks are for subclasses to override.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<T extends OverlayItem> extends Overlay {

	private final List<T> items = new ArrayList<T>();

	/** The stand-in draws nothing, so neither the marker nor the map is kept. */
	public ItemizedOverlay(Drawable marker, MapView mapView) {
	}

	public void addItem(T item) {
		items.add(item);
	}

	protected T createItem(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	/** A tap on the item at index; not handled here. */
	protected boolean onTap(int index) {
		return false;
	}

	/** A tap on the map at point that hit no item; not handled here. */
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
