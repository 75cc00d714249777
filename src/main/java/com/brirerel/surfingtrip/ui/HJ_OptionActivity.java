/*
 * Shows a three-by-three grid of background items and marks the one whose index is stored in the
 * "BackGroundOption" preference. The adapter is built on the first window-focus change, when the
 * grid has its measured size, and only then is initBackGround called. initBackGround must run
 * after the adapter exists, because it calls adapter.notifyDataSetChanged, and it also attaches
 * the item click listener. The clear button's listener is set separately in initEvents.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.ui.adapter.OptionAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class HJ_OptionActivity extends BaseActivity {
	/**
	 * Sets how many flags initBackGround puts into listSecens, and so how many items the grid
	 * shows.
	 */
	static final int number = 9;//背景项数量
	private GridView gvBackground;
	private Button btnClear;
	OptionAdapter adapter;
	List<Integer> listSecens = new ArrayList<Integer>();
	private boolean isFirstStart = true;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.hj_option_activity);		
		mTopBar.setVisibility(View.VISIBLE);	
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_option);
		mTopBar.setTitle("设置背景项");
		mBottombar.setVisibility(View.GONE);
		btnClear = (Button) findViewById(R.id.btnClear);
		gvBackground = (GridView) findViewById(R.id.gvBackground);
	}
	
	private void initBackGround(){
		// -1 matches no index in 0..8, so with no stored preference every item gets 0 and none is
		// marked.
		int background = -1;//默认值为-1
		String backgroundOption = AppUtils.getPreference("BackGroundOption");
		if(!AppUtils.isBlank(backgroundOption)){
			background = Integer.valueOf(backgroundOption);
		}
		listSecens.clear();
		// Holds one flag per item: 1 for the stored index and 0 for the rest. For example, a
		// stored value of "4" gives 0,0,0,0,1,0,0,0,0.
		for(int i = 0; i < number; i++){
			if(i == background){
				listSecens.add(1);
			}else{
				listSecens.add(0);
			}
		}
		adapter.notifyDataSetChanged();	
		gvBackground.setOnItemClickListener(new OptionItemClickListener(this));
	}
	
	@Override
	protected void initEvents() {
		btnClear.setOnClickListener(new OptionClearClickListener(this));
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		if (isFirstStart) {
			isFirstStart = false;
			// Both the height and the width are split by three, to fit three rows and three
			// columns after 10 dp is taken off.
			int itemHeight = (gvBackground.getHeight() - AppUtils.dpToPx(10.0F)) / 3;
			int itemWidth = (gvBackground.getWidth() - AppUtils.dpToPx(10.0F)) / 3;
			adapter = new OptionAdapter(listSecens,itemHeight,itemWidth);
			gvBackground.setAdapter(adapter);
			initBackGround();
		}
	}
}
