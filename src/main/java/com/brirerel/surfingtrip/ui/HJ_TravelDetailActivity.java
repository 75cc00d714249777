/*
 * Shows a driver's record and its violation list on two tabs, loaded in two stages. The record
 * fields come from DataStore.getTravel(), which must already be filled before this screen opens,
 * and are copied into the layout once in initViews. The violation list is then requested in the
 * background with the ID card value from the intent. The reply arrives in
 * getqueryDrvVioInfoSignFinished, which refills the list the adapter already wraps. setVisibility
 * switches between the info scroll view and the list, and between their tab items.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.TravelViolation;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.ui.adapter.ViolationAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.MyTabBarItem;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class HJ_TravelDetailActivity extends BaseActivity {

	/**
	 * Intent key for the ID card value; it is the same literal as
	 * HJ_TravelVerificationActivity.SFZ_CRAD, which the sending screen uses.
	 */
	public static final String SFZ_CRAD = "SFZ_CARD";
	/**
	 * Replaced in initViews by the intent extra, which is null if the extra is absent.
	 */
	private String sfzCard = "";
	private MyTabBarItem mtbTravelXX, mtbWZJL;

	private ListView lvViolation;
	private ViolationAdapter adapter;
		
	private ScrollView slTravelInfo;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_travel_detail_activity);
		
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzjfcl);
		mTopBar.setTitle("驾驶证信息查询");
		
		mBottombar.setVisibility(View.GONE);
		sfzCard = this.getIntent().getStringExtra(SFZ_CRAD);		
		mtbTravelXX = (MyTabBarItem) findViewById(R.id.mtbTravelXX);
		mtbWZJL = (MyTabBarItem) findViewById(R.id.mtbWZJL);
		
		slTravelInfo = (ScrollView) findViewById(R.id.slTravelInfo);		
		// initInfo reads only DataStore and the info views, so it can run before the list is set
		// up.
		initInfo();
		
		lvViolation = (ListView) findViewById(R.id.lvViolation);
		// The adapter wraps travellist itself, so the callback must change this same list in place
		// rather than assign a new one.
		adapter = new ViolationAdapter(travellist);
		lvViolation.setAdapter(adapter);
		
		// currentState starts at 0, so state 1 always passes the change check and the info tab is
		// shown first.
		setVisibility(1);
		getqueryDrvVioInfoSign();
	}

	/**
	 * 0 means no tab applied yet, 1 the driver info pane and 2 the violation list.
	 */
	private int currentState = 0;

	private List<TravelViolation> travellist = new ArrayList<TravelViolation>();

	private void getqueryDrvVioInfoSign() {
		showProgressDialog(R.string.ProgressDialog_string);
		// The first argument equals the name of the public callback below, which takes a
		// ThreadMessage.
		ThreadMessage message = ThreadMessage.createThreadMessage("getqueryDrvVioInfoSignFinished", OperateCode.i_getqueryDrvVioInfoSign);
		message.setStringData1(sfzCard);
		sendToBackgroud(message);
	}

	public void getqueryDrvVioInfoSignFinished(ThreadMessage message) {
		hideProgressDialog();
		// If the store holds no violations, the list keeps its old contents, which are empty on
		// first load. Clearing before addAll keeps a repeated reply from doubling the rows.
		if (AppUtils.isNotNull(DataStore.getTravelViolations())) {
			travellist.clear();
			travellist.addAll(DataStore.getTravelViolations());
			adapter.notifyDataSetChanged();
		}
	}

	private void initInfo() {
		// Each field is written only when non-blank, so a blank value leaves the layout's own text
		// in place. If there is no record at all, nothing is written.
		if (AppUtils.isNotNull(DataStore.getTravel())) {
			String xm = DataStore.getTravel().getXM();
			if (!AppUtils.isBlank(xm)) {
				TextView tvXM = (TextView) findViewById(R.id.tvXM);
				tvXM.setText(xm);
			}

			String dabh = DataStore.getTravel().getDABH();
			if (!AppUtils.isBlank(dabh)) {
				TextView tvDABH = (TextView) findViewById(R.id.tvDABH);
				tvDABH.setText(dabh);
			}

			String sfzmhm = DataStore.getTravel().getSFZMHM();
			if (!AppUtils.isBlank(sfzmhm)) {
				TextView tvSFZMHM = (TextView) findViewById(R.id.tvSFZMHM);
				tvSFZMHM.setText(sfzmhm);
			}

			String zjcx = DataStore.getTravel().getZJCX();
			if (!AppUtils.isBlank(zjcx)) {
				TextView tvZJCX = (TextView) findViewById(R.id.tvZJCX);
				tvZJCX.setText(zjcx);
			}

			String ljjf = DataStore.getTravel().getLJJF();
			if (!AppUtils.isBlank(ljjf)) {
				TextView tvLJJF = (TextView) findViewById(R.id.tvLJJF);
				tvLJJF.setText(ljjf);
			}

			String xb = DataStore.getTravel().getXB();
			if (!AppUtils.isBlank(xb)) {
				TextView tvXB = (TextView) findViewById(R.id.tvXB);
				tvXB.setText(xb);
			}

			String zt = DataStore.getTravel().getZT();
			if (!AppUtils.isBlank(zt)) {
				TextView tvZT = (TextView) findViewById(R.id.tvZT);
				tvZT.setText(zt);
			}

			String cfrq = DataStore.getTravel().getCFRQ();
			if (!AppUtils.isBlank(cfrq)) {
				TextView tvCFRQ = (TextView) findViewById(R.id.tvCFRQ);
				tvCFRQ.setText(cfrq);
			}

			String cclzrq = DataStore.getTravel().getCCLZRQ();
			if (!AppUtils.isBlank(cclzrq)) {
				TextView tvCCLZRQ = (TextView) findViewById(R.id.tvCCLZRQ);
				tvCCLZRQ.setText(cclzrq);
			}

			String yxqz = DataStore.getTravel().getYXQZ();
			if (!AppUtils.isBlank(yxqz)) {
				TextView tvYXQZ = (TextView) findViewById(R.id.tvYXQZ);
				tvYXQZ.setText(yxqz);
			}

			String qfrq = DataStore.getTravel().getQFRQ();
			if (!AppUtils.isBlank(qfrq)) {
				TextView tvQFRQ = (TextView) findViewById(R.id.tvQFRQ);
				tvQFRQ.setText(qfrq);
			}

			String syrq = DataStore.getTravel().getSYRQ();
			if (!AppUtils.isBlank(syrq)) {
				TextView tvSYRQ = (TextView) findViewById(R.id.tvSYRQ);
				tvSYRQ.setText(syrq);
			}
		}
	}

	final void setVisibility(int state) {
		// Asking for the state already shown returns without touching any view, so tapping the
		// active tab again does nothing.
		if (this.currentState != state) {
			this.currentState = state;

			// Both tabs are deselected and both panes hidden first, so only the case below brings
			// one back. An unknown state is still recorded, but leaves everything hidden and
			// unselected.
			mtbWZJL.applySelectedState(false);
			mtbTravelXX.applySelectedState(false);
			slTravelInfo.setVisibility(View.GONE);
			lvViolation.setVisibility(View.GONE);
			switch (state) {
			case 1: // 驾驶员信息
				mtbTravelXX.applySelectedState(true);
				slTravelInfo.setVisibility(View.VISIBLE);
				AppUtils.slideHorizontalIn(slTravelInfo, 0);
				AppUtils.slideHorizontalIn(lvViolation, 1);
				
				break;
			case 2: // 违章纪录
				mtbWZJL.applySelectedState(true);
				lvViolation.setVisibility(View.VISIBLE);
				// The violation tab uses the slide-out calls where the info tab uses slide-in,
				// with the same index order.
				AppUtils.slideHorizontalOut(lvViolation, 0);
				AppUtils.slideHorizontalOut(slTravelInfo, 1);
				break;

			default:
				break;
			}
		}
	}

	@Override
	protected void initEvents() {
		mtbTravelXX.setOnClickListener(new TravelDetailInfoTabClickListener(this));
		mtbWZJL.setOnClickListener(new TravelDetailViolationTabClickListener(this));
	}

}
