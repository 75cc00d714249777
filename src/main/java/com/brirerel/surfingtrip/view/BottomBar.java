/*
 * Bottom navigation bar that inflates five image buttons from a layout and exposes them through
 * getters, so the host can attach click handlers. selectButton resets all five to a transparent
 * background and then highlights the one chosen, so only that one looks selected.
 */
package com.brirerel.surfingtrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.pubinfo.wenzt.R;

public class BottomBar extends RelativeLayout {

	private ImageButton informButton;

	private ImageButton contactsButton;

	private ImageButton adminButton;

	private ImageButton parkButton;

	private ImageButton renovateButton;

	public BottomBar(Context context,AttributeSet attrs){
		super(context,attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with this view as root attaches the layout's children directly, which lets the
		// findViewById calls below find the buttons.
		inflater.inflate(R.layout.bottom_bar_view, this);		
        informButton = (ImageButton) this.findViewById(R.id.ibtnInform);
        contactsButton = (ImageButton) this.findViewById(R.id.ibtnContacts);
        adminButton = (ImageButton) this.findViewById(R.id.ibtnAdmin);
        parkButton = (ImageButton) this.findViewById(R.id.ibtnPark);
        renovateButton = (ImageButton) this.findViewById(R.id.ibtnRenovatea);    
	}

	public ImageButton getInformButton() {
		return informButton;
	}

	public ImageButton getContactsButton() {
		return contactsButton;
	}

	public ImageButton getAdminButton() {
		return adminButton;
	}

	public ImageButton getParkButton() {
		return parkButton;
	}

	public ImageButton getRenovateButton() {
		return renovateButton;
	}
	
	/**
	 * The argument should be one of the five getters' buttons; any other button is still
	 * highlighted after all five are cleared, and null throws after the reset.
	 */
	public void selectButton(ImageButton button){
		this.informButton.setBackgroundResource(R.color.transparent);
		this.contactsButton.setBackgroundResource(R.color.transparent);
		this.adminButton.setBackgroundResource(R.color.transparent);
		this.renovateButton.setBackgroundResource(R.color.transparent);
		this.parkButton.setBackgroundResource(R.color.transparent);
		button.setBackgroundResource(R.drawable.bt_mn_mdi);
	}
}
