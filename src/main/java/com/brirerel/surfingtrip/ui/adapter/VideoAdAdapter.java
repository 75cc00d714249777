/*
 * Shows each VideoAd as an AsynImageView row from hj_ad_row, loading the ad's URL through the
 * view's cached loader with the image fitted to its bounds.
 */
package com.brirerel.surfingtrip.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.brirerel.surfingtrip.asynimageview.AsynImageView;
import com.brirerel.surfingtrip.doman.VideoAd;
import com.brirerel.surfingtrip.util.AppUtils;
import com.pubinfo.wenzt.R;

import java.util.List;

public class VideoAdAdapter extends BaseListAdapter<VideoAd> {

    public VideoAdAdapter(List<VideoAd> items) {
        super(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {
            rowView = AppUtils.inflateLayout(R.layout.hj_ad_row);

            holder = new ViewHolder();
            // The holder is placed in the tag before its field is filled; this works because the
            // tag holds the same object that the following lookup completes.
            rowView.setTag(holder);

            // UI Widget
            holder.adImage = (AsynImageView) rowView.findViewById(R.id.AdImage);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        VideoAd item = getItemAt(position);
        holder.adImage.setFitToBounds(true);
        holder.adImage.loadImageCached(item.getUrl(), false);
        return rowView;
    }

    private class ViewHolder {
        AsynImageView adImage;
    }
}
