/*
 * Inflates a fixed top-bar layout into itself and looks up its buttons, title and side containers
 * once, in the constructor. Callers style them through the setters, or take them through the
 * getters to attach click listeners, as the dialogs in this package do.
 */
package com.brirerel.surfingtrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pubinfo.wenzt.R;

public class TopBar extends LinearLayout {

    private RelativeLayout topBarLayout;
    private Button leftButton, rightButton;
    private TextView titleText;
    private RelativeLayout leftLayout, rightLayout;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.top_bar_view, this);
        // If the layout lacks one of these ids, the matching field stays null and its getter
        // returns null.
        leftButton = (Button) findViewById(R.id.btnLeft);
        titleText = (TextView) findViewById(R.id.tvTitleName);
        rightButton = (Button) findViewById(R.id.btnRight);
        topBarLayout = (RelativeLayout) findViewById(R.id.rlTopBar);
        leftLayout = (RelativeLayout) findViewById(R.id.RlLeft);
        rightLayout = (RelativeLayout) findViewById(R.id.RlRight);
    }

    /**
     * @param ResourceId 背景资源图片
     */
    public void setBarBackground(int ResourceId) {
        // Only the rlTopBar container gets this background; the buttons keep their own.
        if (topBarLayout != null) {
            topBarLayout.setBackgroundResource(ResourceId);
        }
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public Button getRightButton() {
        return rightButton;
    }

    public void setTitle(String title) {
        // Unlike the other setters, this one requires the title view to exist.
        titleText.setText(title);
    }

    public void setRightButtonBackground(int ResourceId) {
        if (rightButton != null) {
            rightButton.setBackgroundResource(ResourceId);
        }
    }

    public void setRightButtonText(String message) {
        if (rightButton != null) {
            rightButton.setText(message);
        }
    }

    public RelativeLayout getLeftLayout() {
        return leftLayout;
    }

    public RelativeLayout getRightLayout() {
        return rightLayout;
    }
}
