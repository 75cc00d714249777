/*
 * Lists the saved entries in VideoPathDatabase as a two-column grid, or shows a no-data text when
 * the query fails or returns no rows. initViews sets up the screen and calls initCollect, which
 * copies every row into listCollect and then closes the cursor and the database, so the grid never
 * reads the database itself. The adapter is created on the first window-focus change rather than
 * in initViews, because item sizes come from the grid's measured width and height, which are only
 * known once the window is laid out.
 */
package com.brirerel.surfingtrip.ui;

import android.database.Cursor;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.base.BaseApp;
import com.brirerel.surfingtrip.database.VideoPathDatabase;
import com.brirerel.surfingtrip.doman.Collect;
import com.brirerel.surfingtrip.ui.adapter.CollectAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class HJ_MyCollectActivity extends BaseActivity {
	
	private GridView gvCollect;
	private TextView tvNoData;
	private List<Collect> listCollect = new ArrayList<Collect>();
	private boolean isFirstStart = true;
	private CollectAdapter adapter;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.hj_mycollect_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_xl);
		mTopBar.setTitle("我的线路");
		mBottombar.setVisibility(View.GONE);	
		gvCollect = (GridView) findViewById(R.id.gvCollect);
		tvNoData = (TextView) findViewById(R.id.tvNoData);
		initCollect();
	}
	
	/**
	 * Reads all rows once; listCollect is only ever appended to here, so each call would add the
	 * rows again.
	 */
	private void initCollect(){
		VideoPathDatabase mDb = new VideoPathDatabase(BaseApp.AppContext);
		Cursor cursor = mDb.queryAll();
		// A null cursor shows the no-data text, closes the database and returns, leaving
		// listCollect empty; the adapter is still built later with that empty list.
		if (cursor == null) {
			AppUtils.showToast("数据库异常!", false);
			tvNoData.setVisibility(View.VISIBLE);
			gvCollect.setVisibility(View.GONE);
			mDb.close();
			return;
		}
		int cursorCount = cursor.getCount();
		if(cursorCount > 0){
			tvNoData.setVisibility(View.GONE);
			gvCollect.setVisibility(View.VISIBLE);
			cursor.moveToFirst();
			Collect data;
			// Loops by the row count instead of on moveToNext's result; the isLast check keeps the
			// cursor on the final row once it has been read.
			for(int i = 0; i < cursorCount; i++){
				data = new Collect();
				data.set_id(AppUtils.getCursorString(cursor, "_id"));
				data.setH_Name(AppUtils.getCursorString(cursor, "H_Name"));
				data.setH_PuId(AppUtils.getCursorString(cursor, "H_PuId"));
				data.setH_IMSI(AppUtils.getCursorString(cursor, "H_IMSI"));
				data.setH_ImagePath(AppUtils.getCursorString(cursor, "H_ImagePath"));
				data.setDatetime(AppUtils.getCursorString(cursor, "Datetime"));
				listCollect.add(data);
				if(!cursor.isLast()){
					cursor.moveToNext();
				}
			}
		}else{
			tvNoData.setVisibility(View.VISIBLE);
			gvCollect.setVisibility(View.GONE);
		}
		cursor.close();
		mDb.close();
	}
	
	@Override
	protected void initEvents() {
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		// Focus changes many times during the screen's life, so the flag makes sure the adapter is
		// built and set only once.
		if (isFirstStart) {
			isFirstStart = false;
			// Three rows fill the grid height and two columns fill its width. For example, if
			// dpToPx(10) gives 20 px and the grid is 620 px high, each item is (620 - 20) / 3 =
			// 200 px tall.
			int itemHeight = (gvCollect.getHeight() - AppUtils.dpToPx(10.0F)) / 3;
			int itemWidth = (gvCollect.getWidth() - AppUtils.dpToPx(10.0F)) / 2;
			adapter = new CollectAdapter(listCollect,itemHeight,itemWidth);
			gvCollect.setAdapter(adapter);
			adapter.notifyDataSetChanged();	
		}
	}

}
