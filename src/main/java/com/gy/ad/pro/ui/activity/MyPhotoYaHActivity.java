/*
 * Shows the album of the user whose id arrives in the "id" intent extra. onCreate reads that id,
 * wires the back button and starts the album request. The success callback parses the reply and
 * passes it to setPhotoData, which builds a three-column grid and binds the bean to the layout.
 * Each time the screen resumes, the local blacklist table is checked for this id paired with the
 * current user, and a blacklist dialog opens when a matching row exists.
 */
package com.gy.ad.pro.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.SingleYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.databinding.ActivityYahMyPhotoBinding;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.BlackListYaHDialog;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.MyPhotoYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 我的照片
 */
public class MyPhotoYaHActivity extends BaseYaHActivity {
    public ActivityYahMyPhotoBinding binding;
    public String id;

    @Override
    public int getLayoutId() {
        return R.layout.ak;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate, so id is already read from the intent here; Long.parseLong
        // throws if the extra is missing or not a plain number.
        LocalBlackListYaHEntity localBlackListEntity = RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalBlackListDao().queryLocalBlack(Long.parseLong(id), BaseUserYaHUtil.getUserIdPro());
        if (localBlackListEntity != null) {
            BlackListYaHDialog.getInstance().addBlackListDialog(this, id, 0, localBlackListEntity.getSource());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityYahMyPhotoBinding) mViewBinding;
        // The id read here is used by the request, the blacklist lookup and setPhotoData.
        id = getIntent().getStringExtra("id");
        initDataYaH();

        binding.ivBackPhoto.setOnClickListener(v -> {
            finish();
        });
    }

    public final void initDataYaH() {
        showLoading();
        // The request runs asynchronously with pageId and pageSize both sent as "0". Inside the
        // callbacks the int id parameter hides the id field, but setPhotoData still reads the
        // field.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/detail/album")).addParams("viewedId", id).addParams("pageId", "0").addParams("pageSize", "0").build().execute(new YaHDecryptCallBack() {
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                e.printStackTrace();
                // On failure only the loading dialog is closed, so the grid stays empty.
                dismissDialog();
            }

            @Override
            public void onSuccessYaH(String result, int id) {
                dismissDialog();
                // The loading dialog is dismissed before parsing, so a reply that parses to null
                // still leaves the screen usable.
                MyPhotoYaHBean myPhotoBean = parseData(result, MyPhotoYaHBean.class, false);
                setPhotoData(myPhotoBean);
            }
        });
    }

    public final void setPhotoData(MyPhotoYaHBean myPhotoBean) {
        // A null bean or null media list returns before any view is touched, leaving the grid
        // without an adapter.
        if (myPhotoBean == null || myPhotoBean.getMedia() == null) {
            return;
        }
        // Every media item is stamped with the viewed user's id so each grid cell carries it.
        for (int i = 0; i < myPhotoBean.getMedia().size(); i++) {
            myPhotoBean.getMedia().get(i).setId(id);
        }
        SingleYaHAdapter singleAdapter = new SingleYaHAdapter(MyPhotoYaHActivity.this, myPhotoBean.getMedia(), R.layout.du);
        binding.rlPhotoMy.setAdapter(singleAdapter);
        binding.rlPhotoMy.setLayoutManager(new GridLayoutManager(MyPhotoYaHActivity.this, 3));
        binding.setP(myPhotoBean);
    }
}
