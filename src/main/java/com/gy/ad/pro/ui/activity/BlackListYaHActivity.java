package com.gy.ad.pro.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.BlackListYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.databinding.ActivityYahBlackListBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.FiltrationBlackListDataYaHUtil;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.BlackListYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

/**
 * Mine -> black list: the users blocked on this device (local black list, name and avatar from
 * the anchor cache, or looked up by uid); the delete icon unblocks on the server and locally.
 */
public class BlackListYaHActivity extends BaseYaHActivity implements IOnClickYaHListener {

    public ActivityYahBlackListBinding binding;
    public BlackListYaHAdapter blackListYaHAdapter;
    // uids whose lookup is on its way, so that redrawing the list after one answer sends no second lookup
    public final Set<Long> lookupsInFlight = new HashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yah_black_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahBlackListBinding) mViewBinding;
        binding.ivBackBlank.setOnClickListener(v -> finish());
        blackListYaHAdapter = new BlackListYaHAdapter(this, null, this);
        binding.rlBlank.setLayoutManager(new LinearLayoutManager(this));
        binding.rlBlank.setAdapter(blackListYaHAdapter);
        binding.attRefreshLayout.setOnRefreshListener(refreshLayout -> {
            setBlackListYaH();
            // finishRefresh is called at once because the list is rebuilt from local data right
            // away; lookups finish later and redraw on their own.
            binding.attRefreshLayout.finishRefresh();
        });
        binding.attRefreshLayout.setHeaderHeight(40);
        binding.rlHead.setColorSchemeColors(getResources().getColor(R.color.t3));
        setBlackListYaH();
    }

    public final void setBlackListYaH() {
        List<BlackListYaHBean.DataDTO.BlacklistsDTO> blacklists = new ArrayList<>();
        for (LocalBlackListYaHEntity black : FiltrationBlackListDataYaHUtil.getLocalBlackYaH()) {
            AnchorYaHEntity anchor = RoomDBYaH.getInstance(this).AnchorDao().queryAnchor(black.getUId());
            // add returns false for a uid already being looked up, so each missing uid has at most
            // one request at a time.
            if (anchor == null && lookupsInFlight.add(black.getUId())) {
                // a user blocked before the app cached them is looked up by uid, cached, and the list drawn again
                NetUpDateYaHUtils.getInstance().searchAnchor(this, (NetUpDateYaHUtils.IAnchorCallBack) found -> {
                    // Removed whatever the answer, so a later redraw can ask again after an empty
                    // result.
                    lookupsInFlight.remove(black.getUId());
                    if (found != null) {
                        RoomDBYaH.getInstance(this).AnchorDao().insert(found);
                        // the differ takes rows of the same uid and timestamp as unchanged: start from no list
                        blackListYaHAdapter.mDiffer.submitList(null);
                        setBlackListYaH();
                    }
                }, String.valueOf(black.getUId()));
            }
            // rows have the shape of the black-list answer, so they are built through its JSON
            Map<String, Object> row = new HashMap<>();
            row.put("blackUid", black.getUId());
            // Without a cached anchor, the name stored with the block is shown, with no avatar.
            row.put("nickName", anchor == null ? black.getUserName() : anchor.getName());
            row.put("avatar", anchor == null ? null : anchor.getPortrait());
            blacklists.add(JsonYaHUtil.parseJsonToBean(JsonYaHUtil.parseBeanToJson(row), BlackListYaHBean.DataDTO.BlacklistsDTO.class));
        }
        blackListYaHAdapter.setDataList(blacklists);
        binding.icNoData.setVisibility(blacklists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void IOnClickListener(View.OnClickListener listener, OnClickYaHBean info) {
        // the server's black list is updated first (type 1 = remove), as blocking does with type 0
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/app/update-black-list"))
                .addParams("targetUid", info.getName())
                .addParams("type", "1")
                .build().execute(new YaHCallBack() {
                    @Override
                    public void onSuccessYaH(String msg, int code) {
                        // The local list changes only after the server answers with success; on
                        // failure the row stays.
                        FiltrationBlackListDataYaHUtil.deleteLocalBlackYaH(Long.parseLong(info.getName()));
                        blackListYaHAdapter.removeItem(info.getPosition());
                        // The empty view follows the local black list, not the adapter.
                        binding.icNoData.setVisibility(FiltrationBlackListDataYaHUtil.getLocalBlackYaH().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                    }
                });
    }

    @Override
    public void IOnLongClickListener(View.OnLongClickListener listener, OnClickYaHBean info) {
    }
}
