/*
 * A Gallery that turns every fling into a single D-pad key press, so a swipe moves one item at a
 * time.
 */
package com.brirerel.surfingtrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class GuideGallery extends Gallery {

	public GuideGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GuideGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GuideGallery(Context context) {
		super(context);
	}

	// 重写当拖到左右roll动时执行的函数
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A swipe to the right sends the LEFT key, which shows the previous item; the key event
		// passed is null.
		this.onKeyDown(isFlingRight(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT
				: KeyEvent.KEYCODE_DPAD_RIGHT, null);
		return false;
	}

	// 判断靠左还是靠右
	private boolean isFlingRight(MotionEvent e1, MotionEvent e2) {
		// e1 is the down event and e2 the final one; equal X counts as not right, so it sends
		// RIGHT.
		return e2.getX() > e1.getX();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

}
