/*
 * Shows a violation statement whose text is picked by the STATEMENT_TYPE intent extra. The title,
 * the left button icon and the wording change when CarSession marks the case as a sidewalk
 * violation.
 */
package com.brirerel.surfingtrip.ui;

import android.view.View;
import android.widget.TextView;

import com.brirerel.surfingtrip.base.BaseActivity;
import com.brirerel.surfingtrip.data.CarSession;
import com.pubinfo.wenzt.R;

/**
 * 违章申明界面
 */
public class HJ_ViolationStatementActivity extends BaseActivity {

    /**
     * 申明类型
     */
    private String statementType = "";

    /**
     * 传递参数key
     */
    public static final String STATEMENT_TYPE = "STATEMENT_TYPE";

    private TextView tvStatment;

    @Override
    protected void initViews ( ) {
        setContentView(R.layout.hj_violation_statement_activity);
        mTopBar.setVisibility(View.VISIBLE);
        mBottombar.setVisibility(View.GONE);
        // The sidewalk flag sets the title and icon here, and it is read again below to adjust the
        // statement text.
        if (CarSession.isSidewalkViolation()) {
            mTopBar.setTitle("人行道违章处理");
            mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_wzxx);
        } else {
            mTopBar.setTitle("交警违章处理");
            mTopBar.getLeftButton().setBackgroundResource(R.drawable.main_win8btn_ico_jjwzxx);
        }
        statementType = getIntent().getStringExtra(STATEMENT_TYPE);
        tvStatment = (TextView) findViewById(R.id.tvStatment);
        String statment;
        // Only the exact value "提醒" selects the first string resource; any other value shows the
        // second.
        if (statementType.equals("提醒")) {
            statment = getString(R.string.statment_string_one);
            if (CarSession.isSidewalkViolation()) {
                // replaceAll treats its first argument as a regular expression, but this literal
                // has no special characters, so every occurrence is swapped as plain text.
                statment = statment.replaceAll("温州交警", "鹿城执法局");
            }
        } else {
            statment = getString(R.string.statment_string_two);
            if (CarSession.isSidewalkViolation()) {
                statment = statment.replaceAll("公安机关交通管理部门", "鹿城城市管理与行政执法局");
            }
        }
        tvStatment.setText(statment);
    }

    @Override
    protected void initEvents ( ) {

    }
}
