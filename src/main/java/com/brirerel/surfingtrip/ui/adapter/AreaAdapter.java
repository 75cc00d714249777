/*
 * Shows each Area as a blue win8Button sized to a fixed width and height, with the area's name and
 * count as titles; clicking a button sends a video-list request through AreaClickListener. Rows
 * follow the view-holder pattern, inflating hj_video_row once and keeping the button in the row's
 * tag.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirerel.surfingtrip.doman.Area;
import com.brirerel.surfingtrip.util.AppUtils;
import com.brirerel.surfingtrip.view.win8Button;
import com.pubinfo.wenzt.R;

import java.util.List;

public class AreaAdapter extends BaseListAdapter<Area> {
    private int rowHeight;
    private  int rowWidth;

    /**
     * The constructor takes height before width, while the LayoutParams call in getView takes
     * width first.
     */
    public AreaAdapter(List<Area> items, int rowHeight, int rowWidth) {
        super(items);
        this.rowHeight = rowHeight;
        this.rowWidth = rowWidth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {
            rowView = AppUtils.inflateLayout(R.layout.hj_video_row);

            holder = new ViewHolder();

            // UI widget
            holder.button = (win8Button) rowView.findViewById(R.id.wbtnItem);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        Area item = getItemAt(position);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rowWidth, rowHeight);
        holder.button.setLayoutParams(params);
        holder.button.setTitles(win8Button.ButtonColor.BLUE, item.getName(), item.getCount());
        // A new listener is attached on every bind, so a recycled button always carries the
        // position it now shows.
        holder.button.setOnClickListener(new AreaClickListener(this, position));
        return rowView;
    }

    private class ViewHolder {
        win8Button button;
    }
}
