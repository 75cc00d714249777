/*
 * Item click listener for VideoLayout that acts only when a different row is picked: it stores the
 * index, marks it in videoAdapter and redraws, loads that row's detail videos, then slides the
 * detail list. Re-tapping the selected row does nothing.
 */
package com.brirerel.surfingtrip.view;

import android.view.View;
import android.widget.AdapterView;

import com.brirerel.surfingtrip.util.AppUtils;

class VideoItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final VideoLayout layout;

    VideoItemClickListener(VideoLayout videolayout) {
        layout = videolayout;
    }

    public void onItemClick(AdapterView adapterview, View view, int position, long l) {
        if(layout.selectedIndex != position){
            layout.selectedIndex = position;
            layout.videoAdapter.setSelectedPosition(layout.selectedIndex);
            layout.videoAdapter.notifyDataSetChanged();
            
            layout.loadDetailVideos(layout.selectedIndex);
            AppUtils.slideHorizontalOut(layout.detailList,0);
        }
    }
}
