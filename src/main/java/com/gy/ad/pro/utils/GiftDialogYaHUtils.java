/*
 * Shows a bottom-sheet gift picker for a chat or call screen and sends the chosen gift to the
 * server. The gifts stored in Room are laid out eight per page. downGiftsSvgYaH reads all gifts,
 * preselects the first and starts animation-file downloads for eligible gifts. initGifBanner then
 * builds one adapter per page, and taps arrive through clickGiftInfo to change gifInfo. The send
 * button checks the balance for the sourceType and posts a signed request. On code 0 it sends a
 * gift image message, plays the animation and deducts the diamonds. A top-up event on LiveEventBus
 * rebuilds the pages with the new user data.
 */
package com.gy.ad.pro.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.GiftYaHAdapter;
import com.gy.ad.pro.adapter.ViewPageYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.IClickGiftYaH;
import com.gy.ad.pro.commion.IDownSvgCallBack;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.activity.CallBusyYaHActivity;
import com.gy.ad.pro.ui.activity.CallVirtualYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.views.BannerIndicatorYaH;
import com.luck.yah.entity.room.data.GiftsYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.luck.yah.entity.vm.GiftYaHParams;
import com.luck.yah.entity.vm.ResultYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IClickGiftYaH so each page adapter can report the tapped gift back here.
 */
public class GiftDialogYaHUtils implements IClickGiftYaH {
    /**
     * The dialog and viewGift are made once and reused by every later showGiftViewYaH call.
     */
    public BottomSheetDialog dialog;
    public View viewGift;
    public BaseYaHActivity mActivity;
    /**
     * One adapter per page, in page order. A gift's list index divided by 8 gives its adapter, and
     * the download callback relies on this.
     */
    public List<GiftYaHAdapter> adapters = new ArrayList<>();
    public UserYaHEntity userYaHEntity;
    public String targetId;
    /**
     * The selected gift: the first stored gift after downGiftsSvgYaH, or the tapped one after
     * clickGiftInfo. It is null when the gift table is empty, and then the send button only closes
     * the dialog.
     */
    public GiftsYaHEntity gifInfo;


    public GiftDialogYaHUtils(BaseYaHActivity mActivity, UserYaHEntity userYaHEntity, String targetId) {
        this.mActivity = mActivity;
        this.userYaHEntity = userYaHEntity;
        this.targetId = targetId;
    }


    /**
     * 展示礼物布局
     *
     * @param videoId video_id
     */

    public void showGiftViewYaH(String videoId, int sourceType) {
        // The view and listeners are built only on the first call, so the send button keeps the
        // videoId and sourceType of that call. Later calls only expand and show the sheet.
        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity, R.style.k0);
        }
        if (viewGift == null) {
            viewGift = mActivity.getLayoutInflater().inflate(R.layout.eu, null);
            TextView balanceTV = viewGift.findViewById(R.id.a77);
            balanceTV.setText(getShowBalance(sourceType));
            initGifBanner(downGiftsSvgYaH());
            // The dialog is cancelled first, then the selected gift is sent with videoId as its
            // sourceId.
            viewGift.findViewById(R.id.a9b).setOnClickListener((v) -> {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (gifInfo != null) {
                    sendNetGift(gifInfo, videoId, sourceType);
                }
            });
            viewGift.findViewById(R.id.a_0).setOnClickListener((v) -> ShowPayQuickYaHUtils.getInstance().quickPayDiamond(mActivity, 0));
            dialog.setContentView(viewGift);
            //监听从支付页面返回的回调
            LiveEventBus.get("TOP_UP_SUCCESS_YAH").observe(mActivity, o -> {
                // The old adapters must be cleared before initGifBanner adds the new pages, or
                // page indexes would point past the stale ones.
                adapters.clear();
                // The event payload is cast to UserYaHEntity and replaces the user whose total
                // cost sendNetGift checks.
                this.userYaHEntity = (UserYaHEntity) o;
                balanceTV.setText(getShowBalance(sourceType));
                initGifBanner(downGiftsSvgYaH());
            });
        }
        // The parent of viewGift exists once setContentView has run. The sheet is forced fully
        // open on every show.
        BottomSheetBehavior<View> from = BottomSheetBehavior.from((View) viewGift.getParent());
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.show();

    }

    /**
     * 获取礼物列表 可用余额
     *
     * @param sourceType 2 时取用户余额，其他取通话中可用的钻石数
     * @return 可用余额
     */
    public final String getShowBalance(int sourceType) {
        String balanceStr;
        // With sourceType 2 the shown value is the user's stored balance; any other type shows the
        // call-line diamond string.
        if (2 == sourceType) {
            balanceStr = String.valueOf(BaseUserYaHUtil.getInstance().getUserInfo().getBalance());
        } else {
            balanceStr = CallLineCalculateDiamondYaH.getInstance().getGiftListShowDiamondStr();
        }
        return balanceStr;
    }

    /**
     * 下载 svg
     * 当前图片是否需要展示 loading
     * 1.未缓存且未显示loading  2. 是充值用户 3. 当前余额不小于当前礼物的钻石数
     */
    public final List<GiftsYaHEntity> downGiftsSvgYaH() {
        List<GiftsYaHEntity> yaHEntityList = RoomDBYaH.getInstance(mActivity).GiftsDao().getAll();
        for (int i = 0; i < yaHEntityList.size(); i++) {
            GiftsYaHEntity giftsYaHEntity = yaHEntityList.get(i);
            // The first gift becomes the default choice, and each reload, such as after a top-up,
            // resets the choice to it.
            if (i == 0) {
                gifInfo = giftsYaHEntity;
            }
            if (giftsYaHEntity.getIsCache() == 0 && giftsYaHEntity.getIsShowLoading() == 0) {//未缓存既未显示loading
                UserYaHEntity userInfo = BaseUserYaHUtil.getInstance().getUserInfo();
                if ((userInfo.getTotalCost() != 0L) && (giftsYaHEntity.getDiamond() <= userInfo.getBalance())) {//是充值用户 并且当前余额不小于该礼物的钻石数
                    // The loading flag is saved before the download starts. A later call, such as
                    // a top-up rebuild, then skips this gift while its file is still downloading.
                    giftsYaHEntity.setIsShowLoading(1);
                    RoomDBYaH.getInstance(mActivity).GiftsDao().updateGifts(giftsYaHEntity);
                    // The anonymous callback needs an effectively final copy of the loop index.
                    int finalI = i;
                    FileDownLoadYaHUtils downUtils = new FileDownLoadYaHUtils(mActivity, "vapGift", giftsYaHEntity.getName()); //创建下载的类

                    downUtils.downGiftFile(giftsYaHEntity.getResUrl(), giftsYaHEntity.getGiftId(), i, new IDownSvgCallBack() {
                        @Override
                        public void downSvgCallBack(int position, String filePath, int isCache) {
                            // The page is index / 8; for example, gift 13 belongs to adapter 1.
                            // The adapters are made by initGifBanner on the returned list, after
                            // this method returns, so this lookup relies on the callback arriving
                            // after that.
                            GiftYaHAdapter adapter = adapters.get(finalI / 8);
                            GiftsYaHEntity entity = adapter.getData().get(position);
                            entity.setIsCache(isCache);
                            entity.setIsShowLoading(0);
                            adapter.notifyItemChanged(position);
                            // Saves the new cache flag and the cleared loading flag, so the next
                            // downGiftsSvgYaH call does not download this gift again.
                            RoomDBYaH.getInstance(mActivity).GiftsDao().updateGifts(entity);
                        }
                    });
                }
            }
        }
        return yaHEntityList;
    }



    /**
     * 礼物上报到网络层
     *
     * @param gifInfo   礼物详情
     * @param sourceId  上报渠道
     * @param sourceType 礼物消费的渠道  2 时扣减用户余额
     */
    public void sendNetGift(GiftsYaHEntity gifInfo, String sourceId, int sourceType) {
        // Checked against the user balance when sourceType is 2, else the call diamond count.
        long available = 2 == sourceType ? BaseUserYaHUtil.getInstance().getUserInfo().getBalance() : CallLineCalculateDiamondYaH.getInstance().getGiftListShowDiamondLong();
        // Example: with 50 available and a gift costing 100, the top-up window opens and nothing
        // is sent.
        if (available < gifInfo.getDiamond()) {
            //弹出去充值页面的窗口
            ShowPayQuickYaHUtils.getInstance().quickPayDiamond(mActivity, 0);
            return;
        }
        // A user whose total cost is zero gets a hint dialog instead of a send.
        if (userYaHEntity.getTotalCost() == 0L) {
            HintDialogYaHUtils.getInstance(mActivity).textHintDialog(mActivity.getString(R.string.mv));
            return;
        }
        if (available - gifInfo.getDiamond() > -1L) {
            String oppositeUserId = CommonYaHUtil.getUIdString(targetId);
            // The signature is the md5 of the other user's id, the sign mix constant and the gift
            // id, and it is sent with the request.
            String md5Str = oppositeUserId + BasicConstantYaH.getSignMixCk() + gifInfo.getGiftId();
            GiftYaHParams giftYaHParams = new GiftYaHParams(sourceId, gifInfo.getGiftId(), oppositeUserId, AppYaHUtils.md5(md5Str));
            OkHttpUtils.postString()
                    .url(ApiYaH.getFullUrl("/autumn/yah/gift/send"))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(JsonYaHUtil.parseBeanToJson(giftYaHParams))
                    .build()
                    .execute(new YaHCallBack() {
                        @Override
                        public void onFailureYaH(Call call, Exception e, int id) {
                            // A failed request is only logged, and no diamonds are deducted.
                            e.printStackTrace();
                        }

                        @Override
                        public void onSuccessYaH(String response, int id) {
                            ResultYaHBean<Object> objectResultYaHBean = JsonYaHUtil.parseJsonToBean(response, ResultYaHBean.class);
                            // Only code 0 goes on. Diamonds are deducted after the server
                            // confirms: from the user balance when sourceType is 2, otherwise as
                            // call gift consumption.
                            if (objectResultYaHBean.getCode() == 0) {
                                sendGiftImg(gifInfo.getGiftId(), gifInfo.getName(), gifInfo.getIconUrl(), gifInfo.getDiamond()); //数据接口请求成功 在发送一条礼物图片信息
                                showSVGPlay(gifInfo);
                                if (2 == sourceType) {
                                    mActivity.decreaseUserBalance(gifInfo.getDiamond());
                                } else {
                                    CallLineCalculateDiamondYaH.getInstance().upDateGiftConsumption(gifInfo.getDiamond());

                                }
                            }
                        }
                    });
        } else {
            //弹出去充值页面的窗口
            ShowPayQuickYaHUtils.getInstance().quickPayDiamond(mActivity, 0);
        }

    }


    /**
     * 播放 Vap 资源
     */
    public void showSVGPlay(GiftsYaHEntity gifInfo) {
        // Uses the same "vapGift" folder and gift name as the download in downGiftsSvgYaH, so the
        // file fetched there is the one played here.
        FileDownLoadYaHUtils downUtils = new FileDownLoadYaHUtils(mActivity.getApplicationContext(), "vapGift", gifInfo.getName()); //创建下载的类
        //把数据交给全局的vap播放
        VapAnimYaHDialog.getInstance().showGiftView(mActivity, downUtils.getFilePath());
    }

    public final void initGifBanner(List<GiftsYaHEntity> giftList) {

        // Pages are rounded up: 19 gifts give 2 + 1 = 3 pages, while 16 give exactly 2.
        int vpCount = giftList.size() / 8;
        if ((giftList.size() % 8) > 0) {
            vpCount = vpCount + 1;
        }
        ViewPager viewPager = (ViewPager) viewGift.findViewById(R.id.aas);
        List<View> vpList = new ArrayList<>(); //每页一个 RecyclerView
        BannerIndicatorYaH indicatorView = viewGift.findViewById(R.id.pl);
        for (int i = 1; i < vpCount + 1; i++) {
            RecyclerView recyclerView = new RecyclerView(mActivity);

            // Page i covers indexes from (i-1)*8 up to, but not including, min(i*8, size). For 19
            // gifts, page 3 covers indexes 16 to 18.
            int start = (i - 1) * 8;
            int end;
            if ((i * 8) > giftList.size()) {
                end = giftList.size();
            } else {
                end = (i * 8);
            }
            // subList is a view of giftList, so each adapter shares its gift objects with the list
            // built by downGiftsSvgYaH.
            List<GiftsYaHEntity> giftResult = giftList.subList(start, end);

            GiftYaHAdapter adapter = new GiftYaHAdapter(giftResult);
            adapter.setIClickGiftYaH(this);

            adapter.getData();
            adapter.setPage(vpCount);
            adapter.setIndex((i - 1));

            recyclerView.setAdapter(adapter);
            // Four columns, so a full page of 8 gifts shows as two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
            vpList.add(recyclerView);

            adapters.add(adapter);
        }

        // The same adapter list goes to whichever of the three host activities is in use; any
        // other host does not receive it.
        if (mActivity instanceof ChatYaHActivity){
            ((ChatYaHActivity)mActivity).setAdapters(adapters);
        }else if(mActivity instanceof CallBusyYaHActivity){
            ((CallBusyYaHActivity)mActivity).setAdapters(adapters);
        }else if(mActivity instanceof CallVirtualYaHActivity){
            ((CallVirtualYaHActivity)mActivity).setAdapters(adapters);
        }

        ViewPageYaHAdapter viewPageAdapter = new ViewPageYaHAdapter(vpList);
        viewPager.setAdapter(viewPageAdapter);
        // The indicator is bound after the pager has its adapter.
        indicatorView.setUpWidthViewPager(viewPager);

    }

    public final void sendGiftImg(String giftId, String giftName, String iconUrl, int diamond) {
        // Sends the gift image message to the id from CommonYaHUtil.addHeadId(targetId). The
        // returned message is posted on the default EventBus for its subscribers.
        ChatMsgYaHBean chatMsg = RongYunClientYaHUtils.getInstance(mActivity).sendGiftImgMsg(giftId, giftName, CommonYaHUtil.addHeadId(targetId), iconUrl, diamond);
        EventBus.getDefault().post(chatMsg);
    }

    @Override
    public void clickGiftInfo(GiftsYaHEntity gifInfo, int gifPosition) {
        // Only changes the selection; nothing is sent until the send button is pressed.
        this.gifInfo = gifInfo;
    }
}
