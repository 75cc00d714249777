/*
 * Shows ad pages in a swipeable gallery, with a row of indicator dots. The dots are built here,
 * one per ad. The selection, click and touch listeners get this activity, and setStartActivity
 * leaves to the main screen or to registration. The ads come from AdRepository.getVideoAdsExtra
 * and are copied into adlist, which backs the adapter.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.AccountDataHolder;
import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.doman.VideoAd;
import com.brirerel.surfingtrip.ui.adapter.VideoAdAdapter;
import com.brirerel.surfingtrip.view.GuideGallery;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class HJ_FirstAdActivity extends BaseActivity {

	private LinearLayout llIco;
	private GuideGallery adGallery;
	List<VideoAd> adlist = new ArrayList<VideoAd>();
	private VideoAdAdapter adapter;

	/**
	 * One dot per ad, in the same order as adlist, so a gallery position indexes its dot.
	 */
	ImageView[] images;

	float first_x;
	float last_x;
	boolean isDown = false;
	boolean isLast = false;
	int index = 0;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_first_ad_activity);
		mTopBar.setVisibility(View.GONE);
		mBottombar.setVisibility(View.GONE);
		llIco = (LinearLayout) findViewById(R.id.llIco);
		adGallery = (GuideGallery) findViewById(R.id.adGallery);
		List<VideoAd> videoAd = AdRepository.getVideoAdsExtra();
		// Clearing first keeps adlist from duplicating ads if initViews runs again on the same
		// instance.
		adlist.clear();
		for (int i = 0; i < videoAd.size(); i++) {
			adlist.add(videoAd.get(i));
		}
		adapter = new VideoAdAdapter(adlist);
		adGallery.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		images = new ImageView[videoAd.size()];
		for (int i = 0; i < videoAd.size(); i++) {
			ImageView imageView = new ImageView(this);
			// Each dot is 20 by 20 with a left margin of 5. Only the first starts pressed, to
			// match the gallery's first page.
			LayoutParams layoutParams = new LayoutParams(20, 20);
			layoutParams.setMargins(5, 0, 0, 0);
			imageView.setLayoutParams(layoutParams);
			images[i] = imageView;
			if (i == 0) {
				images[i].setBackgroundResource(R.drawable.help_ico_press);
			} else {
				images[i].setBackgroundResource(R.drawable.help_ico_normal);
			}
			llIco.addView(images[i]);
		}
	}

	@Override
	protected void initEvents() {
		adGallery.setOnItemSelectedListener(new FirstAdPageSelectedListener(this));
		adGallery.setOnItemClickListener(new FirstAdItemClickListener(this));
		adGallery.setOnTouchListener(new FirstAdTouchListener(this));
	}

	/**
	 * A registered account goes to HJ_MainActivity and anyone else to HJ_RegisterActivity.
	 * finish() then removes the ad screen from the back stack.
	 */
	final void setStartActivity() {
		if (AccountDataHolder.isRegistered()) {
			startCOActivity(HJ_MainActivity.class);
		} else {
			startCOActivity(HJ_RegisterActivity.class);
		}
		finish();
	}

}
