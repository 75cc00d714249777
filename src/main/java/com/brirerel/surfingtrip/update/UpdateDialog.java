/*
 * A dialog built with the caller's theme and layout, set in the constructor so callers can bind
 * the views at once.
 */
package com.brirerel.surfingtrip.update;

import android.app.Dialog;
import android.content.Context;

/**
 * 版本更新对话框: a themed dialog showing the given layout, so findViewById reaches its views.
 */
public class UpdateDialog extends Dialog {

	public UpdateDialog(Context context, int layout, int theme) {
		super(context, theme);
		setContentView(layout);
	}
}
