/*
 * Shows a vehicle's violation records split into three tabs: handleable, handled and not
 * handleable. initViews selects the handleable tab and calls getWFInfoForDealSign, which clears
 * the three lists and sends a background request. getWFInfoForDealSignFinished then reads the
 * result from CarSession, fills the lists and calls initListView to bind one of them to the shared
 * ListView. The tab views, the three lists and lvViolation are state shared by these methods. When
 * a later screen returns RESULT_OK for request code 1, a handler message is posted after 300 ms.
 */
package com.brirerel.surfingtrip.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.CarViolation;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.ui.adapter.CarViolationAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.MyTabBarItem;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章详细结果页
 */
@SuppressLint("HandlerLeak") public class HJ_ViolationDetailActivity extends BaseActivity {

	/**
	 * Placeholder shown instead of lvViolation when the selected list is empty; initListView
	 * always sets the two to opposite visibilities.
	 */
	private TextView tvWJL;
	private ListView lvViolation;
	private MyTabBarItem mtbKCL,mtbYCL,mtbBKCL;//可处理、已处理、不可处理
	
	/**
	 * All three lists are rebuilt from CarSession.getCarViolations() after each fetch. In pedestrian
	 * mode one record can land in more than one list.
	 */
	List<CarViolation> listYCLviolation=new ArrayList<CarViolation>();//已处理违章信息
	List<CarViolation> listKCLviolation=new ArrayList<CarViolation>();//可处理违章信息
	List<CarViolation> listBKCLviolation=new ArrayList<CarViolation>();//不可处理违章信息

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_violation_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		
		if (CarSession.isSidewalkViolation()) {
			mTopBar.setTitle("人行道违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzxx);
		}else {
			mTopBar.setTitle("交警违章处理");
			mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_jjwzxx);
		}
	
		lvViolation = (ListView)findViewById(R.id.lvViolation);
		tvWJL = (TextView)findViewById(R.id.tvWJL);
		mtbKCL = (MyTabBarItem)findViewById(R.id.mtbKCL);
		mtbKCL.applySelectedState(true);
		mtbBKCL = (MyTabBarItem)findViewById(R.id.mtbBKCL);
		mtbBKCL.applySelectedState(false);
		mtbYCL = (MyTabBarItem)findViewById(R.id.mtbYCL);
		mtbYCL.applySelectedState(false);
		// The first fetch passes "0" as the processing state, and the handleable tab is marked
		// selected before any data arrives.
		getWFInfoForDealSign("0");
	}
	

	/**
	 * Clears all three lists before the request so records from an earlier fetch cannot be shown,
	 * then sends plate type, plate number and the given state; the first argument of
	 * createThreadMessage matches the name of getWFInfoForDealSignFinished below.
	 */
	final void getWFInfoForDealSign(String type){
		showProgressDialog(R.string.Progress_Violation_string);
		listYCLviolation.clear();
		listKCLviolation.clear();
		listBKCLviolation.clear();
		ThreadMessage msg = ThreadMessage.createThreadMessage("getWFInfoForDealSignFinished", OperateCode.i_getWFInfoForDealSign);
		msg.setStringData1(CarSession.getCarVehicleCode());//号牌种类
		msg.setStringData2(CarSession.getCarPlate());//号牌号码
		msg.setStringData3(type);//处理状态
		sendToBackgroud(msg);
	}
	
	/**
     * 接口：获取信息并按钮初始化
     * @param message
     */
	public void getWFInfoForDealSignFinished(ThreadMessage message) {
		hideProgressDialog();
		List<CarViolation> listViolation=CarSession.getCarViolations();
		// A null or empty result is treated as a failed fetch: only a toast is shown, and the
		// lists stay as getWFInfoForDealSign cleared them.
		if(listViolation != null &&  listViolation.size() != 0){
			if (CarSession.isSidewalkViolation()) {
				listYCLviolation.clear();
				listKCLviolation.clear();
				listBKCLviolation.clear();
				
				// Sidewalk mode sorts each record on its own, so a record whose dealed, deal and
				// undeal serials are all non-blank is added to all three lists.
				for (int i = 0; i < listViolation.size(); i++) {
					if (!AppUtils.isBlank(listViolation.get(i).getDealed_DealedList_XH())) {
						listYCLviolation.add(listViolation.get(i));
					}
					if (!AppUtils.isBlank(listViolation.get(i).getDeal_DealList_XH())) {
						listKCLviolation.add(listViolation.get(i));
					}
					if (!AppUtils.isBlank(listViolation.get(i).getUnDeal_unDealList_XH())) {
						listBKCLviolation.add(listViolation.get(i));
					}
				}
				//重新赋值数量
				mtbKCL.setTitle("可处理("+listViolation.get(0).getDealNumber()+")");//可处理
				// As on the line above, each tab count comes from the first record's own count
				// fields, not from the sizes of the lists just built.
				mtbYCL.setTitle("已处理("+listViolation.get(0).getDealedNumber()+")");//已处理
				mtbBKCL.setTitle("不可处理("+listViolation.get(0).getUnDealNumber()+")");//不可处理

				// After a fetch, sidewalk mode always opens on the handled list (case 1).
				initListView(1);
			}else {
				// Traffic-police mode picks one category from the first record alone: its dealed
				// serial is checked first, then its deal serial, then its undeal serial, and only
				// that list and tab title are updated. Example: if record 0 has only a deal
				// serial, listKCLviolation receives every record with a non-blank deal serial and
				// case 3 is shown.
				if (!AppUtils.isBlank(listViolation.get(0).getDealed_DealedList_XH())) {//已处理
					listYCLviolation.clear();
					for (int i = 0; i < listViolation.size(); i++) {
						if (!AppUtils.isBlank(listViolation.get(i).getDealed_DealedList_XH())) {
							listYCLviolation.add(listViolation.get(i));
						}
					}
					//重新赋值数量
					mtbYCL.setTitle("已处理("+listViolation.get(0).getDealedNumber()+")");//已处理	
					initListView(1);	
				}
				else if (!AppUtils.isBlank(listViolation.get(0).getDeal_DealList_XH())) {//可处理
					listKCLviolation.clear();
					for (int i = 0; i < listViolation.size(); i++) {
						if (!AppUtils.isBlank(listViolation.get(i).getDeal_DealList_XH())) {
							listKCLviolation.add(listViolation.get(i));
						}
					}
					//重新赋值数量
					mtbKCL.setTitle("可处理("+listViolation.get(0).getDealNumber()+")");//可处理	
					initListView(3);		
				}
				else if (!AppUtils.isBlank(listViolation.get(0).getUnDeal_unDealList_XH())) {//不可处理
					listBKCLviolation.clear();
					for (int i = 0; i < listViolation.size(); i++) {
						if (!AppUtils.isBlank(listViolation.get(i).getUnDeal_unDealList_XH())) {
							listBKCLviolation.add(listViolation.get(i));
						}
					}
					//重新赋值数量
					mtbBKCL.setTitle("不可处理("+listViolation.get(0).getUnDealNumber()+")");//不可处理	
					initListView(4);		
				}
				else {
					// None of the first record's serials is set, so the handleable tab opens; its
					// list was cleared by getWFInfoForDealSign and not refilled, so tvWJL is
					// shown.
					initListView(3);
				}
			}
		}else {
			AppUtils.showToast("数据获取失败!", false);
		}
	}

	/**
	 * Maps nType to a list and adapter mode: 1 gives the handled list with mode 5, 3 the
	 * handleable list with mode 3, and 4 the non-handleable list with mode 4. All tabs are
	 * deselected first, so exactly one ends up selected; any other nType leaves every tab
	 * deselected and the adapter unchanged. A new adapter is built on each call, and the slide-in
	 * animation runs in every case.
	 */
	final void initListView(int nType){
		
		mtbYCL.applySelectedState(false);//已处理
		mtbBKCL.applySelectedState(false);//不可处理
		mtbKCL.applySelectedState(false);//可处理
		
		switch (nType) {
		case 1://已处理
			CarViolationAdapter adapter = new CarViolationAdapter(listYCLviolation,5);//已处理
			lvViolation.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			mtbYCL.applySelectedState(true);
			if (listYCLviolation.size() == 0) {
				tvWJL.setVisibility(View.VISIBLE);
				lvViolation.setVisibility(View.GONE);
			}else {
				lvViolation.setVisibility(View.VISIBLE);
				tvWJL.setVisibility(View.GONE);
			}
			break;
		case 3://可处理
			
			CarViolationAdapter adapter2 = new CarViolationAdapter(listKCLviolation,3);//可处理
			lvViolation.setAdapter(adapter2);
			adapter2.notifyDataSetChanged();
			mtbKCL.applySelectedState(true);
			if (listKCLviolation.size() == 0) {
				tvWJL.setVisibility(View.VISIBLE);
				lvViolation.setVisibility(View.GONE);
			}else {
				tvWJL.setVisibility(View.GONE);
				lvViolation.setVisibility(View.VISIBLE);
			}
			break;
		case 4://不可处理
			
			CarViolationAdapter adapter3 = new CarViolationAdapter(listBKCLviolation,4);//不可处理
			lvViolation.setAdapter(adapter3);
			adapter3.notifyDataSetChanged();
			mtbBKCL.applySelectedState(true);
			if (listBKCLviolation.size() == 0) {
				tvWJL.setVisibility(View.VISIBLE);
				lvViolation.setVisibility(View.GONE);
			}else {
				tvWJL.setVisibility(View.GONE);
				lvViolation.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
		AppUtils.slideVerticalIn(lvViolation,0);
		
	}/**
     * 确认副证状态
     * @param message
     */
	public void getqueryDrvInfoSignByCaFinished(ThreadMessage message) {
		hideProgressDialog();
		// This callback follows the driving-licence check: a non-null travel record opens the
		// first disposal screen with request code 1, which onActivityResult below listens for.
		if (AppUtils.isNotNull(DataStore.getTravel())) {
			startActivityForResult(new Intent(this,HJ_ViolationDisposeOneActivity.class),1);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}else {
			AppUtils.showToast("车主本人没有驾驶证，不能通过移动终端处理违章记录，请到窗口处理。", false);
		}
	}
	
	@Override
	protected void initEvents() {
		//可处理
		mtbKCL.setOnClickListener(new ViolationDetailFirstTabClickListener(this));
		//不可处理
		mtbBKCL.setOnClickListener(new ViolationDetailSecondTabClickListener(this));
		//已处理
		mtbYCL.setOnClickListener(new ViolationDetailThirdTabClickListener(this));
	}
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Only a RESULT_OK from the screen started with request code 1 triggers the delayed
		// message; a cancelled return or any other request code is ignored.
		if (resultCode == RESULT_OK && reqCode == 1) {
			new ViolationDetailLoadHandler(this).sendEmptyMessageDelayed(1, 300);
		}
	}

}
