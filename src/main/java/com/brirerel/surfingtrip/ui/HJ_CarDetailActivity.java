/*
 * Shows one vehicle's details on two tabs: basic info from CarSession, and violations fetched in
 * the background. setVisibility switches tabs and fetches violations the first time their tab
 * opens. getWFInfoForDealSignFinished sorts the reply into handled or unhandled records and hands
 * them to initListView. That method binds a fresh adapter and shows a placeholder when the chosen
 * list is empty.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.doman.CarViolation;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.ui.adapter.CarViolationAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.MyTabBarItem;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class HJ_CarDetailActivity extends BaseActivity {
	private TextView tvCCRQ, tvYXQZ, tvBXZZRQ, tvCLSBDH, tvSJHM, tvSFZMHM, tvZT,tvWJL;
	private LinearLayout llCarInfo, llViolation;
	private ListView lvViolation;
	private MyTabBarItem mtbCLJBXX, mtbCLWZXX;
	private Button btnYCL, btnWCL;
	/**
	 * Starts at 0, which matches no tab, so the setVisibility(1) call in initViews passes the
	 * change check and draws the info tab.
	 */
	private int currentState = 0;

	/**
	 * Handled violations; the list being empty is also what triggers a fetch when the violations
	 * tab opens.
	 */
	List<CarViolation> listYCLviolation = new ArrayList<CarViolation>();
	/**
	 * Unhandled violations, filled only when the reply is not a handled one.
	 */
	List<CarViolation> listWCLviolation = new ArrayList<CarViolation>();

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_cardetail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_clcx);
		mTopBar.setTitle("车辆信息查询");
		mBottombar.setVisibility(View.GONE);
		mtbCLJBXX = (MyTabBarItem) findViewById(R.id.mtbCLJBXX);
		mtbCLWZXX = (MyTabBarItem) findViewById(R.id.mtbCLWZXX);
		tvCCRQ = (TextView) findViewById(R.id.tvCCRQ);
		tvYXQZ = (TextView) findViewById(R.id.tvYXQZ);
		tvBXZZRQ = (TextView) findViewById(R.id.tvBXZZRQ);
		tvCLSBDH = (TextView) findViewById(R.id.tvCLSBDH);
		tvSJHM = (TextView) findViewById(R.id.tvSJHM);
		tvSFZMHM = (TextView) findViewById(R.id.tvSFZMHM);
		tvZT = (TextView) findViewById(R.id.tvZT);
		llCarInfo = (LinearLayout) findViewById(R.id.llCarInfo);
		llViolation = (LinearLayout) findViewById(R.id.llViolation);

		lvViolation = (ListView) findViewById(R.id.lvViolation);
		btnYCL = (Button) findViewById(R.id.btnYCL);
		btnWCL = (Button) findViewById(R.id.btnWCL);
		tvWJL=(TextView) findViewById(R.id.tvWJL);
		tvWJL.setVisibility(View.GONE);
		
		initInfo();
		setVisibility(1);

	}

	private void initInfo() {
		// Each field is set only when its value is non-blank; otherwise the layout's own text
		// stays.
		if (AppUtils.isNotNull(CarSession.getCarInfo())) {
			String CCRQ = CarSession.getCarInfo().getCCRQ();
			if (!AppUtils.isBlank(CCRQ)) {
				tvCCRQ.setText(CCRQ);
			}
			String YXQZ = CarSession.getCarInfo().getYXQZ();
			if (!AppUtils.isBlank(YXQZ)) {
				tvYXQZ.setText(YXQZ);
			}
			String BXZZRQ = CarSession.getCarInfo().getBXZZRQ();
			if (!AppUtils.isBlank(BXZZRQ)) {
				tvBXZZRQ.setText(BXZZRQ);
			}
			String CLSBDH = CarSession.getCarInfo().getCLSBDH();
			if (!AppUtils.isBlank(CLSBDH)) {
				tvCLSBDH.setText(CLSBDH);
			}
			String SJHM = CarSession.getCarInfo().getSJHM();
			if (!AppUtils.isBlank(SJHM)) {
				tvSJHM.setText(SJHM);
			}
			String SFZMHM = CarSession.getCarInfo().getSFZMHM();
			if (!AppUtils.isBlank(SFZMHM)) {
				tvSFZMHM.setText(SFZMHM);
			}
			String ZT = CarSession.getCarInfo().getZT();
			if (!AppUtils.isBlank(ZT)) {
				tvZT.setText(ZT);
			}

		}
	}

	@Override
	protected void initEvents() {
		mtbCLJBXX.setOnClickListener(new CarDetailInfoTabClickListener(this));
		mtbCLWZXX.setOnClickListener(new CarDetailViolationTabClickListener(this));
		btnYCL.setOnClickListener(new CarDetailThirdTabClickListener(this));
		btnWCL.setOnClickListener(new CarDetailSecondTabClickListener(this));

	}

	/**
	 * Does nothing when the requested tab is already current. Otherwise it resets both tabs and
	 * both panels, then selects one: 1 is info and 2 is violations. Any other value leaves
	 * everything hidden.
	 */
	final void setVisibility(int currentState) {
		if (this.currentState != currentState) {
			this.currentState = currentState;
			mtbCLJBXX.applySelectedState(false);
			mtbCLWZXX.applySelectedState(false);
			llCarInfo.setVisibility(View.GONE);
			llViolation.setVisibility(View.GONE);
			;
			switch (currentState) {
			case 1:
				mtbCLJBXX.applySelectedState(true);
				llCarInfo.setVisibility(View.VISIBLE);
				AppUtils.slideHorizontalIn(llViolation, 1);
				AppUtils.slideHorizontalIn(llCarInfo, 0);
				break;
			case 2:
				// Fetches with fill type "3" whenever the handled list is still empty. Once it
				// holds records, coming back to the tab reuses them.
				if (listYCLviolation.size() == 0) {
					getWFInfoForDealSign("3");
				}
				mtbCLWZXX.applySelectedState(true);
				llViolation.setVisibility(View.VISIBLE);
				AppUtils.slideHorizontalOut(llViolation, 0);
				AppUtils.slideHorizontalOut(llCarInfo, 1);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Sends the plate type, plate number and fill type. The result is read from
	 * CarSession.getCarViolations in the callback.
	 */
	final void getWFInfoForDealSign(String fillType) {
		showProgressDialog(R.string.Progress_Violation_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage("getWFInfoForDealSignFinished",
				OperateCode.i_getWFInfoForDealSign);
		msg.setStringData1(CarSession.getCarVehicleCode());
		msg.setStringData2(CarSession.getCarPlate());
		msg.setStringData3(fillType);
		sendToBackgroud(msg);
	}

	/**
	 * The first record decides the kind of reply. A non-blank getDealed_DealedList_XH means
	 * handled records, and only records with that field are kept. Otherwise a record is kept as
	 * unhandled if either of its two other XH fields is non-blank.
	 */
	public void getWFInfoForDealSignFinished(ThreadMessage msg) {
		hideProgressDialog();
		List<CarViolation> listViolation = CarSession.getCarViolations();
		if (listViolation == null || listViolation.size() == 0) {
			AppUtils.showToast("数据获取失败!", false);
		} else {

			if (!AppUtils.isBlank(listViolation.get(0).getDealed_DealedList_XH())) {
				// 过滤出已处理的数据
				listYCLviolation.clear();
				for (int i = 0; i < listViolation.size(); i++) {
					if (!AppUtils.isBlank(listViolation.get(i).getDealed_DealedList_XH())) {
						listYCLviolation.add(listViolation.get(i));
					}
				}
				// The handled count shown comes from the first record's getDealedNumber, not from
				// the filtered list size.
				btnYCL.setText("已处理(" + listViolation.get(0).getDealedNumber() + ")");
				initListView(1);
			} else {
				if (listViolation.size() > 0) {
					// 要识别未处理违章类型,过滤出未处理的数据
					listWCLviolation.clear();
					for (int i = 0; i < listViolation.size(); i++) {
						if (!AppUtils.isBlank(listViolation.get(i).getDeal_DealList_XH())) {
							listWCLviolation.add(listViolation.get(i));
						}
						if (!AppUtils.isBlank(listViolation.get(i).getUnDeal_unDealList_XH())) {
							listWCLviolation.add(listViolation.get(i));
						}
					}
					// The unhandled count is the size of the filtered list.
					btnWCL.setText("未处理(" + String.valueOf(listWCLviolation.size()) + ")");
					initListView(2);
				}
			}
		}
	}

	/**
	 * Builds a new adapter each time: 1 binds the handled list and 2 binds the unhandled list. An
	 * empty list hides the ListView and shows tvWJL instead.
	 */
	final void initListView(int param) {
		switch (param) {
		case 1:
			CarViolationAdapter adapter = new CarViolationAdapter(listYCLviolation, 1);
			lvViolation.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			if (listYCLviolation.size() == 0) {
				tvWJL.setVisibility(View.VISIBLE);
				lvViolation.setVisibility(View.GONE);
			} else {
				tvWJL.setVisibility(View.GONE);
				lvViolation.setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			CarViolationAdapter adapter2 = new CarViolationAdapter(listWCLviolation, 2);
			lvViolation.setAdapter(adapter2);
			adapter2.notifyDataSetChanged();
			if (listWCLviolation.size() == 0) {
				tvWJL.setVisibility(View.VISIBLE);
				lvViolation.setVisibility(View.GONE);
			} else {
				tvWJL.setVisibility(View.GONE);
				lvViolation.setVisibility(View.VISIBLE);
			}
			break;
		default:

			break;
		}
		// The slide-in runs even for a param outside 1 and 2.
		AppUtils.slideVerticalIn(lvViolation, 0);

	}
}
