/*
 * Shows collected items as rows from hj_mycollect_row, each sized to a fixed width and height,
 * with an image loaded through ImageCache and the item's name. A tap on a row goes to
 * RealtimePlayerClickListener and a long press to DeleteLongClickListener, each built with the
 * row's position.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.Collect;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.ImageCache;
import com.pubinfo.wenzt.R;

import java.util.List;

public class CollectAdapter extends BaseListAdapter<Collect> {
    private int itemWidth;
    private int itemHeight;

    /**
     * The constructor takes height before width, the reverse of the LayoutParams call in getView.
     */
    public CollectAdapter(List<Collect> items, int itemHeight, int itemWidth) {
        super(items);
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {
            rowView = AppUtils.inflateLayout(R.layout.hj_mycollect_row);

            holder = new ViewHolder();
            holder.itemLayout = (LinearLayout) rowView.findViewById(R.id.llitem);
            holder.loginIcon = (ImageView) rowView.findViewById(R.id.ivLogin);
            holder.addressText = (TextView) rowView.findViewById(R.id.tvAddress);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        Collect item = getItemAt(position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight);
        holder.itemLayout.setLayoutParams(params);
        // When ImageCache returns no bitmap for the item's path, the b_default_not_image drawable
        // is shown instead, so a recycled row never keeps the earlier item's picture.
        Bitmap bitmap = ImageCache.loadBitmap(item.getH_ImagePath());
        if (AppUtils.isNotNull(bitmap)) {
            holder.loginIcon.setImageBitmap(bitmap);
        } else {
            holder.loginIcon.setImageResource(R.drawable.b_default_not_image);
        }
        String name = item.getH_Name();
        holder.addressText.setText(name);

        // Both listeners are rebuilt on each bind so they carry the current position.
        rowView.setOnClickListener(new RealtimePlayerClickListener(this, position));

        rowView.setOnLongClickListener(new DeleteLongClickListener(this, position));

        return rowView;
    }

    private class ViewHolder {
        LinearLayout itemLayout;
        ImageView loginIcon;
        TextView addressText;
    }
}
