/*
 * Inflates a layout with two lists: the first shows one entry per run of equal names from
 * AdRepository, and the second shows every video whose name matches the chosen entry.
 * setVideoFilter rebuilds both and selects the first entry; the click listener is given this
 * layout, and loadDetailVideos refills the second list in place.
 */
package com.brirerel.surfingtrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brirerel.surfingtrip.data.AdRepository;
import com.brirerel.surfingtrip.doman.Video;
import com.brirerel.surfingtrip.ui.adapter.SelectableVideoListAdapter;
import com.brirerel.surfingtrip.ui.adapter.VideoListAdapter;
import com.pubinfo.wenzt.R;

import java.util.ArrayList;
import java.util.List;

public class VideoLayout extends LinearLayout {
    private List<Video> videos = new ArrayList<Video>();
    private List<Video> allVideos = new ArrayList<Video>();
    private List<Video> detailVideos = new ArrayList<Video>();
    private ListView lvVideoList;
    ListView detailList;
    SelectableVideoListAdapter videoAdapter;
    private VideoListAdapter detailAdapter;
    private String keyword;
    int selectedIndex = 0;

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.hj_roadvideo_list_activity, this);
    }

    public void setVideoFilter(String keyword) {
        this.keyword = keyword;
        detailVideos.clear();
        videos.clear();
        loadVideos();
    }

    private void loadVideos() {
        allVideos = AdRepository.getVideos();
        if (allVideos != null) {
            videos.clear();
            // keep the first video of each run of equal names
            String videoName = "";
            for (int i = 0; i < allVideos.size(); i++) {
                Video video = allVideos.get(i);
                // Only consecutive equal names are merged. Example: names A, A, B, A give A, B, A.
                if (!video.getName().equals(videoName)) {
                    videos.add(video);
                    videoName = video.getName();
                }
            }

            lvVideoList = (ListView) findViewById(R.id.lvVideo);
            // The filter keyword goes only to the first list's adapter; the detail list is not
            // filtered by it.
            videoAdapter = new SelectableVideoListAdapter(videos, keyword);

            // Assign adapter to ListView
            lvVideoList.setAdapter(videoAdapter);
            videoAdapter.notifyDataSetChanged();

            detailList = (ListView) findViewById(R.id.lvDetailVideo);
            detailAdapter = new VideoListAdapter(detailVideos);
            detailList.setAdapter(detailAdapter);
            // The first entry's videos are shown right away, before any click.
            loadDetailVideos(0);

            lvVideoList
                    .setOnItemClickListener(new VideoItemClickListener(this));
        }
    }

    /**
     * Shows the videos of road selectedIndex; the field of that name follows the road shown.
     */
    void loadDetailVideos(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        detailVideos.clear();
        // selectedIndex must be a valid index into videos. Matching scans all of allVideos, not
        // just one run. Example: names A, A, B, A with A selected give three detail videos.
        String videoName = videos.get(selectedIndex).getName();
        int count = allVideos.size();
        for (int i = 0; i < count; i++) {
            if (videoName.equals(allVideos.get(i).getName())) {
                detailVideos.add(allVideos.get(i));
            }
        }
        // detailVideos is the same list object given to detailAdapter when it was built, so it is
        // refilled in place before the notify.
        detailAdapter.notifyDataSetChanged();
    }
}
