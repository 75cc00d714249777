/*
 * Shows a fixed list of help topic titles through HelpAdapter; initViews builds the list and no
 * events are wired.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.ListView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.ui.adapter.HelpAdapter;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class HJ_HelpActivity extends BaseActivity {
	private ListView lvhelp;

	private HelpAdapter adapter;
	private List<String> listHelp = new ArrayList<String>();

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_help_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_xxhd);
		mTopBar.setTitle("使用帮助");
		mBottombar.setVisibility(View.GONE);
		lvhelp = (ListView) findViewById(R.id.lvhelp);
		adapter = new HelpAdapter(listHelp);
		lvhelp.setAdapter(adapter);
		// The titles are added after the adapter is bound, so the notifyDataSetChanged call below
		// is what makes them appear.
		listHelp.add("背景设置");
		listHelp.add("车辆信息查询");
		listHelp.add("公共自行车");
		listHelp.add("好友分享");
		listHelp.add("路况视频");
		listHelp.add("事故快速处理");
		listHelp.add("随手拍拍");
		listHelp.add("违章快速处理");

		adapter.notifyDataSetChanged();
	}

	@Override
	protected void initEvents() {
	}

}
