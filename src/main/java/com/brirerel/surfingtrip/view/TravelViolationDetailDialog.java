/*
 * Shows one TravelViolation as a dialog without a title. Its layout holds a TopBar, whose right
 * button and right container get close and dismiss listeners bound to this dialog, and text views
 * filled from the violation's WZList_ getters.
 */
package com.brirerel.surfingtrip.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.TravelViolation;
import com.pubinfo.wenzt.R;

public class TravelViolationDetailDialog extends Dialog {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * the listeners are created.
     */
    TravelViolationDetailDialog currentDialog = this;
    private TopBar pTopBar;
    private TextView tvHPHM, tvDSR, tvWFDZ, tvWFXW, tvWFSJ, tvJDSBH, tvWFJFS, tvFXJGMC,
            tvJKBJ;
    private TravelViolation currentCarViolation;

    public TravelViolationDetailDialog(Context context,
                                       TravelViolation carViolation) {
        super(context, R.style.mystyle);
        // Android requires window features to be requested before content is set, so this call
        // must stay before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.hj_travelviolation_detail_view);
        getWindow().setWindowAnimations(R.style.mystyle);
        this.currentCarViolation = carViolation;
        // 顶部信息及事件
        if (currentCarViolation != null) {
            pTopBar = (TopBar) findViewById(R.id.pTopBar);
            pTopBar.setTitle("违章详情");
            pTopBar.getLeftButton().setBackgroundResource(
                    R.drawable.main_win8btn_ico_clcx);
            pTopBar.getRightButton().setOnClickListener(
                    new TravelViolationDetailCloseListener(currentDialog));
            pTopBar.getRightLayout().setOnClickListener(
                    new TravelViolationDetailDismissListener((currentDialog)));
            tvHPHM = (TextView) findViewById(R.id.tvHPHM);
            tvDSR = (TextView) findViewById(R.id.tvDSR);
            tvWFDZ = (TextView) findViewById(R.id.tvWFDZ);
            tvWFXW = (TextView) findViewById(R.id.tvWFXW);
            tvWFSJ = (TextView) findViewById(R.id.tvWFSJ);
            tvJDSBH = (TextView) findViewById(R.id.tvJDSBH);
            tvWFJFS = (TextView) findViewById(R.id.tvWFJFS);
            tvFXJGMC = (TextView) findViewById(R.id.tvFXJGMC);
            tvJKBJ = (TextView) findViewById(R.id.tvJKBJ);
            tvHPHM.setText(carViolation.getWZList_HPHM());
            tvDSR.setText(carViolation.getWZList_DSR());
            tvJDSBH.setText(carViolation.getWZList_JDSBH());
            tvFXJGMC.setText(carViolation.getWZList_FXJGMC());
            tvWFXW.setText(carViolation.getWZList_WFXW());
            tvWFDZ.setText(carViolation.getWZList_WFDZ());
            tvWFJFS.setText(carViolation.getWZList_WFJFS());
            tvWFSJ.setText(carViolation.getWZList_WFSJ());
            tvJKBJ.setText(carViolation.getWZList_JKBJ());
        }
    }
}
