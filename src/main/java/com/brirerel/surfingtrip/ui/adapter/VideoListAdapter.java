/*
 * Shows Video items as rows from hj_video_list_row, each with the arrow hidden, a status icon and
 * the full name, and attaches a VideoClickListener to each row. Views are looked up once per
 * inflated row and kept in a holder in the row's tag.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.Video;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class VideoListAdapter extends BaseListAdapter<Video> {

    public VideoListAdapter(List<Video> items) {
        super(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {
            rowView = AppUtils.inflateLayout(R.layout.hj_video_list_row);

            holder = new ViewHolder();
            holder.icon = (ImageView) rowView.findViewById(R.id.ivIco);
            holder.arrow = (ImageView) rowView.findViewById(R.id.ivJianTou);
            holder.title = (TextView) rowView.findViewById(R.id.tvTitle);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        Video item = getItemAt(position);
        // The arrow is hidden on every bind; this adapter never makes it visible, although the
        // selectable variant uses the same layout and shows it.
        holder.arrow.setVisibility(View.GONE);
        String videoList_VList_Status = item.getVideoList_VList_Status();
        // Status "0" gets the i_video_ico_select icon, and any other value, such as "1", gets the
        // gray icon.
        if (videoList_VList_Status.equals("0")) {
            holder.icon.setImageResource(R.drawable.i_video_ico_select);

        } else {
            holder.icon.setImageResource(R.drawable.i_video_ico_gray);
        }

        String videoList_VList_Name = item.getVideoList_VList_Name();

        holder.title.setText(videoList_VList_Name);
        rowView.setOnClickListener(new VideoClickListener(this, position));
        return rowView;
    }

    private class ViewHolder {
        ImageView icon;
        ImageView arrow;
        TextView title;
    }
}
