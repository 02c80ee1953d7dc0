/*
 * Full-screen image viewer with two sources: a URL list from "urlList" opened at "index", or, when
 * that extra is absent, a single drawable from "imgResId". Both paths go through setBannerYaH,
 * which fills a banner that does not autoplay and keeps the tvCount label at position/total. A
 * report button appears only when a "uid" extra is present. The back button and the back key both
 * close with the shared-element transition named "openImg".
 */
package com.gy.ad.pro.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.animation.AnimationUtils;
import androidx.recyclerview2.R;
import com.gy.ad.pro.databinding.ActivityYahPhotoBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.views.ImageHolderYaHCreator;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.to.aboomy.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class PhotoYaHActivity extends BaseYaHActivity {
    public ActivityYahPhotoBinding binding;
    public int index;
    public ArrayList<String> photoList;

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparencyStatusBar();
        binding = (ActivityYahPhotoBinding) mViewBinding;
        // The empty list is replaced at once by the intent extra, which is null when "urlList" was
        // not sent; null selects the single-image branch.
        photoList = new ArrayList<>();
        photoList = getIntent().getStringArrayListExtra("urlList");
        // Index defaults to 0; for example, index 2 with five URLs opens on the third image and
        // shows "3/5".
        index = getIntent().getIntExtra("index", 0);
        if (photoList != null) {
            setPhotoData();
        } else {
            setChatImg();
        }
        setReportView();
        binding.bannerPhoto.setTransitionName("openImg");
        binding.ivBackPhoto.setOnClickListener(v -> {
            finishAfterTransition();
        });

        int randomYaH = AppYaHUtils.getRemainderRandomYaH(5);
        if (randomYaH > 6) {
            AnimationUtils.lerp(0, 10, 0);
        }
    }

    public final void setReportView() {
        String imUid = getIntent().getStringExtra("uid");
        // A missing or empty uid hides the report icon and leaves it without a listener.
        if (TextUtils.isEmpty(imUid)) {
            binding.ivReportYah.setVisibility(View.GONE);
            return;
        }
        binding.ivReportYah.setOnClickListener(v -> QMUIYaHUtils.showReportAnchorBottomSheet(this, false, imUid, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.al;
    }

    public final void setChatImg() {
        List<Integer> list = new ArrayList<>();
        // The drawable id defaults to 0 when the extra is missing.
        list.add(getIntent().getIntExtra("imgResId", 0));
        setBannerYaH(binding.bannerPhoto, null, list);
        // A single local image always shows a fixed "1/1".
        binding.tvCount.setText("1/1");
    }

    public final void setPhotoData() {
        setBannerYaH(binding.bannerPhoto, photoList, null);
        binding.tvCount.setText((index + 1) + "/" + photoList.size());
    }

    public final void setBannerYaH(Banner banner, List<String> list, List<Integer> localList) {
        banner.setHolderCreator(new ImageHolderYaHCreator(3));
        banner.setAutoPlay(false);
        // Whichever list is non-null is shown, starting at index.
        banner.setPages(list == null ? localList : list, index);
        //设置边距
        banner.setPageMargin(0, 0);
        //设置切换动画
        banner.setPageTransformer(true, null);
        banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The zero-based position becomes a one-based counter; position 0 of four URLs
                // shows "1/4".
                binding.tvCount.setText((position + 1) + "/" + photoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAfterTransition();
    }
}
