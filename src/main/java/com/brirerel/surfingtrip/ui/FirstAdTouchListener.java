/*
 * Detects a left swipe past the last ad page. Down records the start x and whether index is the
 * last page, move and up update the end x, and a finished gesture opens the next screen.
 */
package com.brirerel.surfingtrip.ui;

import android.view.MotionEvent;
import android.view.View;

class FirstAdTouchListener implements View.OnTouchListener{
	
	final HJ_FirstAdActivity activity;
	
	FirstAdTouchListener(HJ_FirstAdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The isDown guard keeps a repeated down event from resetting the start point.
			if (!activity.isDown) {
				activity.first_x = event.getX();
				activity.isDown = true;
				if (activity.index == activity.adlist.size()-1) {
					activity.isLast = true;
				}else {
					activity.isLast = false;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			activity.last_x = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			if (activity.isDown) {
				activity.last_x = event.getX();
				activity.isDown = false;
			}
			break;
		default:
			break;
		}
		// 判断如果是最后一个且向左滑动,进入主页
		if (activity.isLast&& !activity.isDown&&(activity.first_x - activity.last_x) > 50) {
			activity.setStartActivity();
		}
		// Returning false leaves the event unconsumed, so the gallery still scrolls normally.
		return false;
	}
}
