/*
 * Shows Video items as rows from hj_video_list_row, each with an icon, a trimmed title and an
 * arrow, and highlights one selected row. Icons are looked up by name from a prefix given at
 * construction, in a normal and a press variant; the selected row gets the press icon, an opaque
 * blue background, white text and the pressed arrow.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirerel.surfingtrip.doman.Video;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class SelectableVideoListAdapter extends BaseListAdapter<Video> {

    private String iconPrefix;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public SelectableVideoListAdapter(List<Video> items, String iconPrefix) {
        super(items);
        // Drops the first character of the prefix; for example, "a7" becomes "7", giving the icon
        // names ico_7_normal and ico_7_press. An empty or null prefix throws here.
        this.iconPrefix = iconPrefix.substring(1);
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

        String normalIcon = "ico_" + iconPrefix + "_normal";
        String pressIcon = "ico_" + iconPrefix + "_press";

        holder.icon.setImageResource(AppUtils.getDrawableId(normalIcon));

        String videoList_VList_Name = item.getName();
        // Keeps the text after the first ")"; for example, "(3)Harbor" becomes "Harbor". A name
        // with no ")" stays whole, because indexOf returns -1 and the cut starts at 0.
        videoList_VList_Name = videoList_VList_Name.substring(videoList_VList_Name
                .indexOf(")") + 1);

        holder.title.setText(videoList_VList_Name);

        if (this.selectedPosition == position) {
            rowView.setBackgroundColor(Color.argb(255, 1, 161, 255));
            holder.arrow.setImageResource(R.drawable.i_youbiao_press);
            holder.icon.setImageResource(AppUtils.getDrawableId(pressIcon));
            holder.title.setTextColor(Color.WHITE);
        } else {
            rowView.setBackgroundResource(R.drawable.default_click_select);
            holder.arrow.setImageResource(R.drawable.i_youbiao_select);
            holder.icon.setImageResource(AppUtils.getDrawableId(normalIcon));
            holder.title.setTextColor(rowView.getResources().getColor(R.color.list_title_gray));
        }
        return rowView;
    }

    /**
     * Only stores the index; rows show the new highlight when they are next bound, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    private class ViewHolder {
        ImageView icon;
        TextView title;
        ImageView arrow;
    }
}
