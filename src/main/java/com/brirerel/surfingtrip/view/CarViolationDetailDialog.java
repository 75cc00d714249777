/*
 * Shows one traffic-violation record in a styled, title-less dialog by copying fields of a
 * CarViolation into ten text views. The constructor does all the work: it applies the style,
 * inflates the layout, and only then looks up views, so setContentView must come before any
 * findViewById. The type argument picks which getter group is read: 1 and 5 use the
 * Dealed_DealedList fields, 3 the Deal_DealList fields, 4 the UnDeal_unDealList fields, and 2
 * tries both of the last two. The right button and right layout of the top bar each get a listener
 * that holds this dialog.
 */
package com.brirerel.surfingtrip.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.CarViolation;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

public class CarViolationDetailDialog extends Dialog {
	/**
	 * Alias of this that the constructor calls through; field initializers run right after
	 * super(), so it is set before the first call that uses it.
	 */
	CarViolationDetailDialog currentDialog = this;

	private TopBar pTopBar;
	private TextView tvHPHM;
	private TextView tvCJJGMC;
	private TextView tvWFDZ;
	private TextView tvWFXW;
	private TextView tvWFSJ;
	private TextView tvFKJE;
	private TextView tvWFJFS;
	private TextView tvCLBJ;
	private TextView tvJDSBH;
	private TextView tvJKBJ;

	private CarViolation currentCarViolation;
	
	/**
	 * A type outside 1 to 5 fills no text views, so they keep whatever the layout gives them.
	 */
	public CarViolationDetailDialog(Context context,CarViolation currentCarViolation,int type) {
		// 将样式应用于整个Dialog
		super(context, R.style.mystyle);

		/** 去掉dialog的标题 */
		currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		/** 设置布局文件 */
		currentDialog.setContentView(R.layout.hj_carviolation_detail_view);
		/** 设置窗口动画 */
		currentDialog.getWindow().setWindowAnimations(R.style.mystyle);

		this.currentCarViolation = currentCarViolation;

		// With a null violation only the style, layout and animation are applied; the top bar is
		// left untitled and has no listeners.
		if (this.currentCarViolation != null) {
			pTopBar = (TopBar) findViewById(R.id.pTopBar);
			pTopBar.setTitle("违章详情");

			pTopBar.getLeftButton().setBackgroundResource(
					R.drawable.main_win8btn_ico_clcx);

			// Two separate click targets are wired, the button and the layout around it, each with
			// its own listener class built on this dialog.
			pTopBar.getRightButton().setOnClickListener(
					new CarViolationDetailCloseListener(CarViolationDetailDialog.this));
			pTopBar.getRightLayout().setOnClickListener(
					new CarViolationDetailDismissListener(CarViolationDetailDialog.this));
			
			tvHPHM= (TextView)findViewById(R.id.tvHPHM);
			tvCJJGMC= (TextView)findViewById(R.id.tvCJJGMC);
			tvWFDZ= (TextView)findViewById(R.id.tvWFDZ);
			tvWFXW= (TextView)findViewById(R.id.tvWFXW);
			tvWFSJ= (TextView)findViewById(R.id.tvWFSJ);
			tvFKJE= (TextView)findViewById(R.id.tvFKJE);
			tvWFJFS= (TextView)findViewById(R.id.tvWFJFS);
			tvCLBJ= (TextView)findViewById(R.id.tvCLBJ);
			tvJDSBH= (TextView)findViewById(R.id.tvJDSBH);
			tvJKBJ= (TextView)findViewById(R.id.tvJKBJ);
			
			// Types 1 and 5 run the same code: every field from the Dealed_DealedList group.
			if(type==1){
				tvHPHM.setText(currentCarViolation.getDealed_DealedList_HPHM());
				tvCJJGMC.setText(currentCarViolation.getDealed_DealedList_CJJGMC());
				tvWFDZ.setText(currentCarViolation.getDealed_DealedList_WFDZ());
				tvWFXW.setText(currentCarViolation.getDealed_DealedList_WFXW());
				tvWFSJ.setText(currentCarViolation.getDealed_DealedList_WFSJ());
				tvFKJE.setText(currentCarViolation.getDealed_DealedList_FKJE());
				tvWFJFS.setText(currentCarViolation.getDealed_DealedList_WFJFS());
				tvCLBJ.setText(currentCarViolation.getDealed_DealedList_CLBJ());
				tvJDSBH.setText(currentCarViolation.getDealed_DealedList_JDSBH());
				// JKBJ is set only when it is not blank, so a blank value keeps the layout's own
				// text instead of clearing it.
				if(!AppUtils.isBlank(currentCarViolation.getDealed_DealedList_JKBJ()))
					tvJKBJ.setText(currentCarViolation.getDealed_DealedList_JKBJ());
	    	}else if(type==2){
	    		// Type 2 checks the Deal_DealList group first and the UnDeal_unDealList group
	    		// second; if both XH values are non-blank, the second block overwrites every
	    		// field, so the unDeal record is what shows.
	    		if(!AppUtils.isBlank(currentCarViolation.getDeal_DealList_XH())){
	    			tvHPHM.setText(currentCarViolation.getDeal_DealList_HPHM());
	    				tvCJJGMC.setText(currentCarViolation.getDeal_DealList_CJJGMC());
	    				tvWFDZ.setText(currentCarViolation.getDeal_DealList_WFDZ());
	    				tvWFXW.setText(currentCarViolation.getDeal_DealList_WFXW());	
	    				tvWFSJ.setText(currentCarViolation.getDeal_DealList_WFSJ());
	    				tvFKJE.setText(currentCarViolation.getDeal_DealList_FKJE());
	    				tvWFJFS.setText(currentCarViolation.getDeal_DealList_WFJFS());
	    				tvCLBJ.setText(currentCarViolation.getDeal_DealList_CLBJ());
	    				tvJDSBH.setText(currentCarViolation.getDeal_DealList_JDSBH());
	    				// Deal_DealList records get a fixed payment-status text here instead of a
	    				// JKBJ value from the record.
	    				tvJKBJ.setText("未缴款");
	    		}
	    		if(!AppUtils.isBlank(currentCarViolation.getUnDeal_unDealList_XH())){
	    			tvHPHM.setText(currentCarViolation.getUnDeal_unDealList_HPHM());
	    				tvCJJGMC.setText(currentCarViolation.getUnDeal_unDealList_CJJGMC());
	    				tvWFDZ.setText(currentCarViolation.getUnDeal_unDealList_WFDZ());
	    				tvWFXW.setText(currentCarViolation.getUnDeal_unDealList_WFXW());	
	    				tvWFSJ.setText(currentCarViolation.getUnDeal_unDealList_WFSJ());
	    				tvFKJE.setText(currentCarViolation.getUnDeal_unDealList_FKJE());
	    				tvWFJFS.setText(currentCarViolation.getUnDeal_unDealList_WFJFS());
	    				tvCLBJ.setText(currentCarViolation.getUnDeal_unDealList_CLBJ());
	    				tvJDSBH.setText(currentCarViolation.getUnDeal_unDealList_JDSBH());
	    				tvJKBJ.setText("未缴款");
	    		}
	    	}else if(type==3){
	    		// Type 3 reads only the Deal_DealList group, and only when its XH is not blank;
	    		// otherwise the fields stay as the layout sets them.
	    		if(!AppUtils.isBlank(currentCarViolation.getDeal_DealList_XH())){
	    			tvHPHM.setText(currentCarViolation.getDeal_DealList_HPHM());
	    				tvCJJGMC.setText(currentCarViolation.getDeal_DealList_CJJGMC());
	    				tvWFDZ.setText(currentCarViolation.getDeal_DealList_WFDZ());
	    				tvWFXW.setText(currentCarViolation.getDeal_DealList_WFXW());
	    				tvWFSJ.setText(currentCarViolation.getDeal_DealList_WFSJ());
	    				tvFKJE.setText(currentCarViolation.getDeal_DealList_FKJE());
	    				tvWFJFS.setText(currentCarViolation.getDeal_DealList_WFJFS());
	    				tvCLBJ.setText(currentCarViolation.getDeal_DealList_CLBJ());
	    				tvJDSBH.setText(currentCarViolation.getDeal_DealList_JDSBH());
	    				tvJKBJ.setText("未缴款");
	    		}
	    	}else if(type==4){
	    		// Type 4 reads only the UnDeal_unDealList group, again gated on a non-blank XH.
	    		if(!AppUtils.isBlank(currentCarViolation.getUnDeal_unDealList_XH())){
	    			tvHPHM.setText(currentCarViolation.getUnDeal_unDealList_HPHM());
	    				tvCJJGMC.setText(currentCarViolation.getUnDeal_unDealList_CJJGMC());
	    				tvWFDZ.setText(currentCarViolation.getUnDeal_unDealList_WFDZ());
	    				tvWFXW.setText(currentCarViolation.getUnDeal_unDealList_WFXW());	
	    				tvWFSJ.setText(currentCarViolation.getUnDeal_unDealList_WFSJ());
	    				tvFKJE.setText(currentCarViolation.getUnDeal_unDealList_FKJE());
	    				tvWFJFS.setText(currentCarViolation.getUnDeal_unDealList_WFJFS());
	    				tvCLBJ.setText(currentCarViolation.getUnDeal_unDealList_CLBJ());
	    				tvJDSBH.setText(currentCarViolation.getUnDeal_unDealList_JDSBH());
	    				tvJKBJ.setText("未缴款");
	    		}
	    	}else if(type==5){
	    		tvHPHM.setText(currentCarViolation.getDealed_DealedList_HPHM());
				tvCJJGMC.setText(currentCarViolation.getDealed_DealedList_CJJGMC());
				tvWFDZ.setText(currentCarViolation.getDealed_DealedList_WFDZ());
				tvWFXW.setText(currentCarViolation.getDealed_DealedList_WFXW());
				tvWFSJ.setText(currentCarViolation.getDealed_DealedList_WFSJ());
				tvFKJE.setText(currentCarViolation.getDealed_DealedList_FKJE());
				tvWFJFS.setText(currentCarViolation.getDealed_DealedList_WFJFS());
				tvCLBJ.setText(currentCarViolation.getDealed_DealedList_CLBJ());
				tvJDSBH.setText(currentCarViolation.getDealed_DealedList_JDSBH());
				if(!AppUtils.isBlank(currentCarViolation.getDealed_DealedList_JKBJ()))
					tvJKBJ.setText(currentCarViolation.getDealed_DealedList_JKBJ());
	    	}
		}
	}
}
