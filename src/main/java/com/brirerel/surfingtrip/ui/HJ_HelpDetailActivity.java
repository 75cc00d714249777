/*
 * Shows a paged gallery of help images chosen by the title passed in the intent. initViews reads
 * the title, hands listhp to the adapter and then calls initHelpDetail. initHelpDetail matches the
 * title against fixed strings, copies the matching drawable IDs into listhp and adds one indicator
 * dot per image to llIco, with the first dot highlighted. initEvents attaches
 * HelpDetailPageSelectedListener, which is given this activity, so page changes can reach the
 * images array of dots.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.ui.adapter.HelpDetailAdapter;
import com.brirerel.surfingtrip.view.GuideGallery;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用帮助详情
 */
public class HJ_HelpDetailActivity extends BaseActivity {
	/**
	 * Intent extra key for the page title; its value also selects which image set is shown.
	 */
	public static final String HELP_TITLE = "HELP_TITLE";
	private LinearLayout llIco;
	private GuideGallery helpGallery;
	/**
	 * Backing list handed to the adapter; it is refilled in place rather than replaced, so the
	 * adapter keeps working with the same list object.
	 */
	private List<Integer> listhp = new ArrayList<Integer>();
	private HelpDetailAdapter hpapter;
	private String title;
	//ico图片数组
	ImageView[] images;

	//背景设置
	private int[] bjHelp = new int[] { R.drawable.help_bj_01, R.drawable.help_bj_02 };
	//车辆查询
	private int[] clcxHelp = new int[] { R.drawable.help_car_01, R.drawable.help_car_02 };
	//公共自行车
	private int[] zxcHelp = new int[] { R.drawable.help_bike_01, R.drawable.help_bike_02 };
	//好友分享
	private int[] hyfxHelp = new int[] { R.drawable.help_share_01, R.drawable.help_share_02, R.drawable.help_share_03 };
	//路况视频
	private int[] lkspHelp = new int[] { R.drawable.help_video_01, R.drawable.help_video_02, R.drawable.help_video_03, R.drawable.help_video_04 };
	//事故快速处理
	private int[] sgksclHelp = new int[] { R.drawable.help_sgcl_01, R.drawable.help_sgcl_02, R.drawable.help_sgcl_03, R.drawable.help_sgcl_04, R.drawable.help_sgcl_05, R.drawable.help_sgcl_06, R.drawable.help_sgcl_07, R.drawable.help_sgcl_08 };
	//随手拍拍
	private int[] ssppHelp = new int[] { R.drawable.help_sspp_01, R.drawable.help_sspp_02, R.drawable.help_sspp_03 };
	//违章快速处理
	private int[] wzksclHelp = new int[] { R.drawable.help_wzcl_01, R.drawable.help_wzcl_02, R.drawable.help_wzcl_03, R.drawable.help_wzcl_04, R.drawable.help_wzcl_05, R.drawable.help_wzcl_06, R.drawable.help_wzcl_07 };

	/**
	 * 初始化视图
	 */
	@Override
	protected void initViews() {
		setContentView(R.layout.hj_help_detail_activity);
		//设置top bar
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_xxhd);
		mBottombar.setVisibility(View.GONE);

		//获取页面标题
		title = getIntent().getStringExtra(HELP_TITLE);
		mTopBar.setTitle(title);

		helpGallery = (GuideGallery) findViewById(R.id.helpGallery);
		hpapter = new HelpDetailAdapter(listhp);
		helpGallery.setAdapter(hpapter);
		llIco = (LinearLayout) findViewById(R.id.llIco);
		// The adapter and llIco must already be set here, because initHelpDetail fills the
		// adapter's list and adds dots to llIco.
		initHelpDetail();
	}

	/**
	 * 根据标题加载帮助图片
	 */
	private void initHelpDetail() {
		listhp.clear();

		int[] source = null;

		// Titles must match these strings exactly; for example "好友分享" picks hyfxHelp, which gives
		// three gallery pages and three dots.
		if (title.equals("背景设置")) {
			source = bjHelp;
		} else if (title.equals("车辆信息查询")) {
			source = clcxHelp;
		} else if (title.equals("公共自行车")) {
			source = zxcHelp;
		} else if (title.equals("好友分享")) {
			source = hyfxHelp;
		} else if (title.equals("路况视频")) {
			source = lkspHelp;
		} else if (title.equals("事故快速处理")) {
			source = sgksclHelp;
		} else if (title.equals("随手拍拍")) {
			source = ssppHelp;
		} else if (title.equals("违章快速处理")) {
			source = wzksclHelp;
		}

		for (int i = 0; i < source.length; i++) {
			listhp.add(source[i]);
		}

		// Tells the gallery that the list content changed, so the new pages are drawn.
		hpapter.notifyDataSetChanged();

		//绑定页码指示图标
		images = new ImageView[source.length];
		for (int i = 0; i < source.length; i++) {
			ImageView imageView = new ImageView(HJ_HelpDetailActivity.this);
			// Each dot is 20 by 20 pixels with a 5 pixel left gap; these are raw pixel values, so
			// dot size varies with screen density.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20, 20);
			lp.setMargins(5, 0, 0, 0);
			imageView.setLayoutParams(lp);
			images[i] = imageView;
			if (i == 0) {
				images[i].setBackgroundResource(R.drawable.help_ico_press);
			} else {
				images[i].setBackgroundResource(R.drawable.help_ico_normal);
			}
			llIco.addView(images[i]);
		}
	}/**
	 * 初始化事件
	 */
	@Override
	protected void initEvents() {
		helpGallery.setOnItemSelectedListener(new HelpDetailPageSelectedListener(this));
	}
}
