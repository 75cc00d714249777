/*
 * Hosts two whole activities, HJ_RoadVideoActivity and HJ_CarSearchActivity, as swipeable pages. A
 * LocalActivityManager starts each one, and its window's decor view becomes a ViewPager page. The
 * manager is handed this activity's create, resume, pause and destroy calls by the lifecycle
 * overrides, so the embedded activities follow the host. The SCROLL_INDEX extra picks the page
 * shown first.
 */
package com.brirerel.surfingtrip.ui;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class HJ_ViewPageActivity extends Activity {

	Context context = null;
	LocalActivityManager manager = null;
	ViewPager pager = null;
	
	public static final String SCROLL_INDEX = "SCROLL_INDEX";
	private int scrollIndex = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hj_viewpage_activity);
		
		// 0 is the road video page and 1 the car search page; ViewPager clamps any other value to
		// that range.
		scrollIndex = this.getIntent().getIntExtra(SCROLL_INDEX, 0);
		
		context = this;
		// The manager is created in single mode, and dispatchCreate hands it the saved state.
		manager = new LocalActivityManager(this, true);
		manager.dispatchCreate(savedInstanceState);
		
		initPagerViewer(scrollIndex);
	}

	private void initPagerViewer(int initIndex) {
		pager = (ViewPager) findViewById(R.id.viewpage);
		ArrayList<View> list = new ArrayList<View>();
		// "A" and "B" are the ids the manager keys the embedded activities by. Both activities are
		// started here, before either page is shown.
		list.add(getView("A", new Intent(context, HJ_RoadVideoActivity.class)));
		list.add(getView("B", new Intent(context, HJ_CarSearchActivity.class)));
		pager.setAdapter(new MyPagerAdapter(list));
		pager.setCurrentItem(initIndex);
		pager.setOnPageChangeListener(new HJViewPageChangeListener(this));
	}

	// runs the activity inside the local manager and returns its window's view
	private View getView(String id, Intent intent) {
		return manager.startActivity(id, intent).getDecorView();
	}

	public class MyPagerAdapter extends PagerAdapter {

		List<View> pages = new ArrayList<View>();

		public MyPagerAdapter(ArrayList<View> list) {
			pages = list;
		}

		/**
		 * Only detaches the prebuilt view; it stays in pages, so the same instance can be added
		 * again later.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView(pages.get(position));
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		/**
		 * The page view itself is returned as the key, which is why isViewFromObject compares by
		 * identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Restore ignores its input and saveState returns null, so the adapter keeps no state of
		 * its own.
		 */
		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		manager.dispatchResume();
		if (pager != null) {
			switch (pager.getCurrentItem()) {
			case 0:
				break;
			case 1:
				break;
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// isFinishing tells the manager whether this pause ends the host.
		manager.dispatchPause(isFinishing());
		if (pager != null) {
			switch (pager.getCurrentItem()) {
			case 0:
				break;
			case 1:
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		manager.dispatchDestroy(isFinishing());
		if (pager != null) {
			switch (pager.getCurrentItem()) {
			case 0:
				break;
			case 1:
				break;
			}
		}
	}
	
}
