// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map). It draws no tiles: it holds its
// overlays, a MapController with the centre and zoom, and child views (popups) placed at their
// GeoPoint by a Mercator projection around the centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

	private final MapController controller = new MapController();

	private final List<Overlay> overlays = new ArrayList<Overlay>();

	private MKMapViewListener listener;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	public void regMapViewListener(BMapManager manager, MKMapViewListener listener) {
		this.listener = listener;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void refresh() {
		requestLayout();
		invalidate();
	}

	/**
	 * Empty here, while the real MapView's onResume and onPause, called from the activity's own,
	 * resume and pause its map rendering.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void destroy() {
		overlays.clear();
	}

	/** Draws the view into a bitmap and hands it to the listener's onGetCurrentMap, later on the main thread. */
	public void getCurrentMap() {
		final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onGetCurrentMap(bitmap);
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		double worldSize = 256 * Math.pow(2, controller.zoom);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int px = (r - l) / 2, py = (b - t) / 2, align = Gravity.CENTER, dx = 0, dy = 0;
			if (child.getLayoutParams() instanceof LayoutParams) {
				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				if (lp.point != null && controller.center != null) {
					px += (int) Math.round((lp.point.getLongitudeE6() - controller.center.getLongitudeE6()) / 1e6 * worldSize / 360);
					py -= (int) Math.round((mercator(lp.point) - mercator(controller.center)) * worldSize / (2 * Math.PI));
				}
				align = lp.align;
				dx = lp.x;
				dy = lp.y;
			}
			Rect frame = new Rect();
			Gravity.apply(align, child.getMeasuredWidth(), child.getMeasuredHeight(), new Rect(px, py, px, py), frame);
			frame.offset(dx, dy);
			child.layout(frame.left, frame.top, frame.right, frame.bottom);
		}
	}

	private static double mercator(GeoPoint point) {
		double lat = Math.toRadians(point.getLatitudeE6() / 1e6);
		return Math.log(Math.tan(Math.PI / 4 + lat / 2));
	}

	/** Places a child view at a map point, aligned by Gravity flags (81 = bottom, centred) and moved by x, y pixels. */
	public static class LayoutParams extends ViewGroup.LayoutParams {

		GeoPoint point;

		int x;

		int y;

		int align;

		public LayoutParams(int width, int height, GeoPoint point, int align) {
			this(width, height, point, 0, 0, align);
		}

		public LayoutParams(int width, int height, GeoPoint point, int x, int y, int align) {
			super(width, height);
			this.point = point;
			this.x = x;
			this.y = y;
			this.align = align;
		}
	}
}
