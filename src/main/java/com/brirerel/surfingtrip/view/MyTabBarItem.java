/*
 * A tab-bar item that inflates its own layout into itself, takes its title from an XML attribute,
 * and switches background and icon through applySelectedState.
 */
package com.brirerel.surfingtrip.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.res.AppResources;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

public class MyTabBarItem extends LinearLayout {

	private RelativeLayout tabBarLayout;
	private TextView titleView;
	private ImageView iconView;
	
	public MyTabBarItem(Context context,AttributeSet attrs) {
		super(context,attrs);
		
		// The title comes from the styleable array's tabbarTitle. The array is recycled right after
		// that read, so read any further attributes before the recycle.
		TypedArray t = context.obtainStyledAttributes(attrs,AppResources.StyleableResources.MyTabBarItem);
		String title=t.getString(AppResources.StyleableResources.MyTabBarItem_tabbarTitle);
    	t.recycle();
		LayoutInflater.from(context).inflate(R.layout.mytabbar_item, this);
		tabBarLayout = (RelativeLayout)this.findViewById(R.id.rlTabBar);
		titleView = (TextView)this.findViewById(R.id.tvTitle);
		iconView = (ImageView)this.findViewById(R.id.ivIco);
		// The icon starts hidden to match the unselected state; only applySelectedState(true)
		// shows it.
		iconView.setVisibility(View.GONE);
		// A blank or absent attribute leaves the title text from the inflated layout.
		if(!AppUtils.isBlank(title))
			titleView.setText(title);
	}

	/**
	 * true picks the green background and shows the icon; false picks the other background and
	 * hides it again.
	 */
	public void applySelectedState(boolean isCheck){
		if(isCheck){
			tabBarLayout.setBackgroundResource(R.drawable.b_xiadil_green_bg);
			iconView.setVisibility(View.VISIBLE);
		}else{
			tabBarLayout.setBackgroundResource(R.drawable.b_xiadil_bule_bg);
			iconView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Unlike the constructor, this sets the text with no blank check.
	 */
	public void setTitle(String title){
		titleView.setText(title);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
