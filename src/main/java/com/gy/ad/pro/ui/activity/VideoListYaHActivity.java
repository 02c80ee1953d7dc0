/*
 * Shows the videos of a VideoListYaHBean, passed in the intent under "video", as a three-column
 * grid, and opens a playback dialog when a video is picked. Item picks do not come back through
 * the adapter here. Instead, the activity observes the "VIDEO_PLAY_CLICK_YAH" LiveEventBus
 * channel, tied to its own lifecycle. It passes the video URL, the intent's "id" extra and the
 * play type to QMUIYaHUtils.videoDialog. The back button just finishes the activity.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.SingleYaHAdapter;
import com.gy.ad.pro.databinding.ActivityYahVideoListBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.entity.vm.VideoListYaHBean;

public class VideoListYaHActivity extends BaseYaHActivity implements View.OnClickListener {

    public ActivityYahVideoListBinding binding;
    public VideoListYaHBean videoListBean;
    public SingleYaHAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahVideoListBinding) mViewBinding;
        // Must be read before setVideoViewYaH, which takes its list of videos from this bean.
        videoListBean = (VideoListYaHBean) getIntent().getSerializableExtra("video");
        setVideoViewYaH();
        binding.ivBackVideo.setOnClickListener(this);

        LiveEventBus.get("VIDEO_PLAY_CLICK_YAH")
                .observe(this, videoListByYaHBean -> {
                    // The event payload is cast directly, so anything posted on this channel must
                    // be a VideosDTO.
                    VideoListYaHBean.VideosDTO videosDTO = (VideoListYaHBean.VideosDTO) videoListByYaHBean;
                    new QMUIYaHUtils().videoDialog(this, videosDTO.getVideoUrl(), getIntent().getStringExtra("id"), videosDTO.getVideoViewPlayType());
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.aq;
    }

    public final void setVideoViewYaH() {
        adapter = new SingleYaHAdapter(this, videoListBean.getVideos(), R.layout.e5);
        binding.rlVideoList.setAdapter(adapter);
        binding.rlVideoList.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void onClick(View view) {
        finish();
    }

}
