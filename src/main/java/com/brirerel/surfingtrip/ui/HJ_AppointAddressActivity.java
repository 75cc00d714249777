/*
 * Shows a searchable list of designated addresses, either windows or handling points, chosen by
 * the ADDRESS_TYPE extra. initViews picks the mode, binds the matching adapter and starts one
 * background fetch. The finished callback copies the fetched data from DataStore into the shown
 * list. The search methods then filter that list from the kept master copy. Each mode keeps its
 * own master list, shown list and adapter, and only the pair for the chosen mode is ever created.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.brirerel.surfingtrip.data.DataStore;
import com.brirerel.surfingtrip.doman.Address;
import com.brirerel.surfingtrip.doman.AddressZD;
import com.brirerel.surfingtrip.net.OperateCode;
import com.brirerel.surfingtrip.net.ThreadMessage;
import com.brirerel.surfingtrip.ui.adapter.AddressAdapter;
import com.brirerel.surfingtrip.ui.adapter.AddressZdAdapter;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class HJ_AppointAddressActivity extends BaseActivity {
	public static final String ADDRESS_TYPE = "ADDRESS_TYPE";
	/**
	 * Mode selector read from the intent extra in initViews; it decides which adapter and which
	 * search method apply.
	 */
	String addressType = "";
	EditText edtAddress;
	private ListView lvAddress;
	private AddressAdapter adapter;
	/**
	 * Master copy of fetched windows; searches filter from it, so it must stay unmodified while
	 * listaddredd is cleared and refilled.
	 */
	private List<Address> templist;
	/**
	 * Backing list of the window adapter; it is cleared and refilled in place so the adapter bound
	 * in initViews stays valid.
	 */
	private List<Address> listaddredd = new ArrayList<Address>();

	/**
	 * Master copy of fetched handling points, used like templist but for the second mode.
	 */
	private List<AddressZD> templistZD;
	private List<AddressZD> listaddredzd = new ArrayList<AddressZD>();
	private AddressZdAdapter adapterZD;

	@Override
	protected void initViews() {
		setContentView(R.layout.hj_appointaddress_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_clcx);
		mBottombar.setVisibility(View.GONE);
		addressType = getIntent().getStringExtra(ADDRESS_TYPE);
		edtAddress = (EditText) findViewById(R.id.edtAddress);
		lvAddress = (ListView) findViewById(R.id.lvAddress);
		// Only the exact value "交警" selects the window list; any other value selects handling
		// points. Sidewalk (执法局) sessions get a different title in both modes.
		if (addressType.equals("交警")) {
			if (CarSession.isSidewalkViolation()) {
				mTopBar.setTitle("执法局指定窗口");
			} else {
				mTopBar.setTitle("交警指定窗口");
			}

			adapter = new AddressAdapter(listaddredd);
			lvAddress.setAdapter(adapter);
			getDealWindows();
		} else {
			if (CarSession.isSidewalkViolation()) {
				mTopBar.setTitle("执法局指定违法处理点");
			} else {
				mTopBar.setTitle("交警部门指定违法处理点");
			}

			adapterZD = new AddressZdAdapter(listaddredzd);
			lvAddress.setAdapter(adapterZD);
			getDealDispose();

		}

	}

	@Override
	protected void initEvents() {
		edtAddress.setOnEditorActionListener(new AppointAddressEditorListener(this));
	}

	private void getDealDispose() {
		showProgressDialog(R.string.ProgressDialog_string);
		// The first argument names getDealPointsFinished, the public callback below, which reads
		// its result from DataStore rather than from msg.
		sendToBackgroud(ThreadMessage.createThreadMessage("getDealPointsFinished", OperateCode.i_getDealPoints));
	}

	public void getDealPointsFinished(ThreadMessage msg) {
		hideProgressDialog();
		templistZD = DataStore.getAddressZDs();
		// On no data the search box is disabled, so no search is typed while the master list is
		// empty or null.
		if (templistZD == null || templistZD.size() == 0) {
			AppUtils.showToast("抱歉,数据获取失败!", false);
			edtAddress.setEnabled(false);
		} else {
			listaddredzd.clear();
			listaddredzd.addAll(templistZD);
			adapterZD.notifyDataSetChanged();
		}
	}

	private void getDealWindows() {
		showProgressDialog(R.string.ProgressDialog_string);
		sendToBackgroud(ThreadMessage.createThreadMessage("getDealWindowsFinished", OperateCode.i_getDealWindows));
	}

	public void getDealWindowsFinished(ThreadMessage msg) {
		hideProgressDialog();
		templist = DataStore.getAddresses();
		if (templist == null || templist.size() == 0) {
			AppUtils.showToast("抱歉,数据获取失败!", false);
			edtAddress.setEnabled(false);
		} else {
			listaddredd.clear();
			listaddredd.addAll(templist);
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Filters windows by substring: keyword "AB" keeps an entry whose getWZList_DW is "XABY" and
	 * drops "AXB". A blank keyword restores the full master list.
	 */
	final void searchAddress(String keyword) {
		listaddredd.clear();
		if (AppUtils.isBlank(keyword)) {
			listaddredd.addAll(templist);
		} else {
			for (int i = 0; i < templist.size(); i++) {
				if (templist.get(i).getWZList_DW().indexOf(keyword) > -1)
					listaddredd.add(templist.get(i));
			}
		}

		adapter.notifyDataSetChanged();
		// An empty result still refreshes the adapter first, so the list shows empty while the
		// toast appears.
		if (listaddredd.size() == 0)
			AppUtils.showToast("抱歉,找不到数据!", false);

	}

	/**
	 * Same filtering as searchAddress, but over handling points, matching on getWZList_DList_DW.
	 */
	final void searchDisposeAddress(String keyword) {
		listaddredzd.clear();
		if (AppUtils.isBlank(keyword)) {
			listaddredzd.addAll(templistZD);
		} else {
			for (int i = 0; i < templistZD.size(); i++) {
				if (templistZD.get(i).getWZList_DList_DW().indexOf(keyword) > -1)
					listaddredzd.add(templistZD.get(i));
			}
		}

		adapterZD.notifyDataSetChanged();
		if (listaddredzd.size() == 0)
			AppUtils.showToast("抱歉,找不到数据!", false);

	}

}
