/*
 * Shows one Photos item in a styled, title-less dialog: the picture is decoded through BitmapCache
 * from its URL, plus its location and comment. As in the other detail dialogs, setContentView
 * comes before the view lookups. If the Photos item is null, only the style and layout are
 * applied.
 */
package com.brirerel.surfingtrip.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirerel.surfingtrip.asynimageview.BitmapCache;
import com.brirerel.surfingtrip.doman.Photos;
import com.pubinfo.wenzt.R;

public class PhotoDetailDialog extends Dialog {
	PhotoDetailDialog currentDialog = this;

	private TopBar pTopBar;

	private ImageView ivPhotoDetail;
	private TextView tvLocation;
	private TextView tvContent;
	

	private Photos currentPhotos;

	public PhotoDetailDialog(Context context, Photos currentPhotos) {
		// 将样式应用于整个Dialog
		super(context, R.style.mystyle);

		/** 去掉dialog的标题 */
		currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		/** 设置布局文件 */
		currentDialog.setContentView(R.layout.hj_photodetail_view);
		/** 设置窗口动画 */
		currentDialog.getWindow().setWindowAnimations(R.style.mystyle);

		this.currentPhotos = currentPhotos;

		if (this.currentPhotos != null) {
			pTopBar = (TopBar) findViewById(R.id.pTopBar);
			pTopBar.setTitle("随手拍详情");

			pTopBar.getLeftButton().setBackgroundResource(
					R.drawable.main_win8btn_ico_sspp);

			pTopBar.getRightButton().setOnClickListener(
					new PhotoDetailCloseListener(PhotoDetailDialog.this));
			pTopBar.getRightLayout().setOnClickListener(
					new PhotoDetailDismissListener(PhotoDetailDialog.this));
			
			ivPhotoDetail = (ImageView) findViewById(R.id.ivPhotoDetail);
			// The bitmap is decoded from the item's picture URL with the flag false.
			ivPhotoDetail.setImageBitmap(BitmapCache.decodeBitmap(this.currentPhotos.getPicUrl(), false));
			
			tvLocation= (TextView)findViewById(R.id.tvLocation);
			String location = this.currentPhotos.getLocation();
			// A location that is exactly the text "(null)" is shown as placeholder text; the
			// location itself must be non-null, since equals is called on it.
			if(location.equals("(null)"))
				tvLocation.setText("暂无地址");
			else
				tvLocation.setText(location);
			
			tvContent= (TextView)findViewById(R.id.tvContent);
			// The comment is set as given, with no blank check.
			tvContent.setText(this.currentPhotos.getComment());
			
		}
	}
}
