/*
 * Binds one RecyclerView list to a single data-binding layout chosen at construction.
 * onBindViewHolder switches on that layout id to pick a convert method, which casts the list
 * element to the bean type that layout expects and fills its views. A tap on a row is handled in
 * one of several ways: through the listener set by setItemOnClick, by a post on EventBus or
 * LiveEventBus, or by opening a page or dialog directly. Two layouts keep one highlighted row
 * across the adapter by holding the last selected row's binding or view in fields and restyling it
 * when another row is tapped. The list passed in must match the layout.
 */
package com.gy.ad.pro.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.databinding.ItemYahAnchorCallRecommendBinding;
import com.gy.ad.pro.databinding.ItemYahChannelPayBinding;
import com.gy.ad.pro.databinding.ItemYahCountryPayBinding;
import com.gy.ad.pro.databinding.ItemYahDiamondUserBinding;
import com.gy.ad.pro.databinding.ItemYahEndCallBottomBinding;
import com.gy.ad.pro.databinding.ItemYahGiftAnchorBinding;
import com.gy.ad.pro.databinding.ItemYahImgBinding;
import com.gy.ad.pro.databinding.ItemYahPayQuickBinding;
import com.gy.ad.pro.databinding.ItemYahVideoBinding;
import com.gy.ad.pro.databinding.ItemYahVipOpenBinding;
import com.gy.ad.pro.databinding.ItemYahVipOpenSubBinding;
import com.gy.ad.pro.event.ReportYaHEvent;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.AnchorInfoYaHUtils;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.PayInfoYaHUtil;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.gy.ad.pro.utils.ShowPayQuickYaHUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.BaseYaHBean;
import com.luck.yah.entity.vm.BasicYaHBean;
import com.luck.yah.entity.vm.MyPhotoYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.PayChannelYaHBean;
import com.luck.yah.entity.vm.RecommendAnchorsYaHBean;
import com.luck.yah.entity.vm.VideoListYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.luck.yah.message.VideoCallStatusYaHMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SingleYaHAdapter extends RecyclerView.Adapter<SingleYaHAdapter.ViewHolder> {
    public Context mContext;
    /**
     * Read by getItemCount and by every convert method. Elements are cast to the type implied by
     * layoutId, so a list of the wrong type fails with ClassCastException when a row is bound.
     */
    public List<? extends BaseYaHBean> mData;
    /**
     * Used both to inflate every row and to choose the bind path, so all rows in one adapter share
     * one layout and viewType plays no part.
     */
    public int layoutId;
    public IOnClickYaHListener iOnClickYaHListener;
    /**
     * Root view of the quick top-up row that is currently highlighted. The click handler in
     * convertQuickTopUpDiamond compares it by identity.
     */
    public View oldView;
    /**
     * Binding of the highlighted row in convertCallEndDiamond. It is restyled as unselected when
     * another row is picked.
     */
    public ItemYahEndCallBottomBinding oldBinding;
    /**
     * Paired with oldView. Its check mark is hidden when the selection moves.
     */
    public ItemYahPayQuickBinding oldQuickBinding;

    /**
     * The country, channel, diamond and vip rows report taps through this listener without testing
     * it, so it must be set before those rows are tapped.
     */
    public void setItemOnClick(IOnClickYaHListener iOnClickYaHListener) {
        this.iOnClickYaHListener = iOnClickYaHListener;
    }

    @NonNull
    @Override
    public SingleYaHAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates layoutId whatever viewType is. attachToParent is false because RecyclerView
        // attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new SingleYaHAdapter.ViewHolder(binding);
    }

    public SingleYaHAdapter(Context context, List<? extends BaseYaHBean> list, int layoutId) {
        this.mContext = context;
        this.mData = list;
        this.layoutId = layoutId;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleYaHAdapter.ViewHolder holder, int position) {
        // Dispatches on the adapter-wide layout id, and a layout id that is not listed leaves rows
        // unbound. Two layouts share convertImgVideo, which tells photo beans from video beans by
        // their runtime type.
        switch (layoutId) {
            case R.layout.dj:
                convertPayChannel(holder, position);
                break;
            case R.layout.e_:
                convertVipSub(holder, position);
                break;
            case R.layout.dy:
                convertQuickTopUpDiamond(holder, position);
                break;
            case R.layout.dn:
                convertDiamondUser(holder, position);
                break;
            case R.layout.e9:
                convertVipUser(holder, position);
                break;
            case R.layout.dl:
                covertCountryPayYaH(holder, position);
                break;
            case R.layout.du:
            case R.layout.e5:
                convertImgVideo(holder, position);
                break;
            case R.layout.df:
                convertCallEndAnchorYaH(holder, position);
                break;
            case R.layout.dp:
                convertCallEndDiamond(holder, position);
                break;
            case R.layout.dq:
                convertGiftYaH(holder, position);
                break;
        }
    }

    /**
     * Renders a product row with single selection. Position 1 starts selected and becomes
     * oldBinding. Tapping another row restyles the old one as unselected, highlights this one and
     * posts the product on EventBus. Tapping the row that is already selected does nothing.
     */
    public final void convertCallEndDiamond(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahEndCallBottomBinding endCallBottomBinding = (ItemYahEndCallBottomBinding) holder.binding;
        YaHProductInfo diamondsDTO = (YaHProductInfo) mData.get(position);
        endCallBottomBinding.setItem(diamondsDTO);
        // getIconUrl holds a drawable resource id as a decimal string here, so it is parsed to an
        // int. A value that is not numeric throws NumberFormatException.
        endCallBottomBinding.ivDiamondCall.setImageResource(Integer.parseInt(diamondsDTO.getIconUrl()));
        // Position 1 is the default choice, so in a list of three products the middle one starts
        // highlighted.
        if (position == 1) {
            endCallBottomBinding.clParent.setBackgroundResource(R.mipmap.eg);
            endCallBottomBinding.clBuy.setBackgroundResource(R.drawable.ec);
            endCallBottomBinding.ivSelectCallend.setVisibility(View.VISIBLE);
            oldBinding = endCallBottomBinding;
        }
        endCallBottomBinding.clParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap when the tapped root is the one already selected, so repeated taps
                // do not post the same product again.
                if (oldBinding == null || v != oldBinding.clParent) {
                    if (oldBinding != null && oldBinding.clParent != null) {
                        oldBinding.clParent.setBackgroundResource(R.mipmap.ef);
                        oldBinding.clBuy.setBackgroundResource(R.drawable.f7);
                        oldBinding.ivSelectCallend.setVisibility(View.GONE);
                    }
                    endCallBottomBinding.clParent.setBackgroundResource(R.mipmap.eg);
                    endCallBottomBinding.clBuy.setBackgroundResource(R.drawable.ec);
                    endCallBottomBinding.ivSelectCallend.setVisibility(View.VISIBLE);
                    // holder.binding is the same object as endCallBottomBinding. It is kept so the
                    // next selection can undo these styles.
                    oldBinding = (ItemYahEndCallBottomBinding) holder.binding;
                    //处理点击事件，请求购买数据
                    EventBus.getDefault().post(diamondsDTO);
                }
            }
        });
        endCallBottomBinding.tvCurrencyEnd.setText(PayInfoYaHUtil.getShowCurrency(diamondsDTO.getLocalPrice(), diamondsDTO.getCurrency()));
        endCallBottomBinding.tvMoneyEnd.setText(PayInfoYaHUtil.getShowPrice(diamondsDTO.getLocalPrice(), diamondsDTO.getCurrentPrice()));
    }

    /**
     * Fills a recommended-anchor row with avatar, country, online state and per-minute charge.
     * Tapping the row opens the profile. Tapping the call icon either requests call permissions,
     * or sends a hang-up video status with duration "00:00" and a text message to that uid and
     * then shows a toast.
     */
    public final void convertCallEndAnchorYaH(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahAnchorCallRecommendBinding binding = (ItemYahAnchorCallRecommendBinding) holder.binding;
        RecommendAnchorsYaHBean.AnchorsDTO dto = (RecommendAnchorsYaHBean.AnchorsDTO) mData.get(position);
        binding.setRecommend(dto);
        binding.callMinYah.setDiamondYah(dto.getChargePerMin());
        Glide.with(mContext).load(dto.getAvatar())
                .placeholder(R.mipmap.ed)
                .error(R.mipmap.ed)
                .into(binding.ivItemIcon);
        //国家
        AnchorInfoYaHUtils.showCountryYaH(binding.ivCountry, binding.tvCountry, binding.llCountry, dto.getCountryCode(), dto.getRegion());
        // Online values 0 and 1 both count as callable and get the animated WebP icon. Any other
        // value gets a static image.
        if (dto.getOnline() == 0 || dto.getOnline() == 1) {
            LoadWebPYaH.loadWebPImage(mContext, binding.ivCallRecommend, R.mipmap.fc);
        } else {
            binding.ivCallRecommend.setImageResource(R.mipmap.dz);
        }
        GlideYaHUtils.loadAnchorStateYaH(binding.ivAnchorState, dto.getOnline());
        //跳转到主播个人资料界面
        binding.clParentRe.setOnClickListener(v -> {
            PageStartInstanceYaH.showAnchorwoman(mContext, String.valueOf(dto.getUid()), dto.getNickName(), dto.getAge(), 0, dto.getOnline(), dto.getAvatar(), dto.getChargePerMin());
        });
        //拨打电话
        binding.ivCallRecommend.setOnClickListener(v -> {
            // Uses the same 0-or-1 test as the icon, so what the tap does matches what the icon
            // shows.
            if (dto.getOnline() == 0 || dto.getOnline() == 1) {
                PageStartInstanceYaH.getInstance().getCallPermissions(mContext, new AnchorwomanYaHBean(String.valueOf(dto.getUid()), dto.getNickName(), dto.getAge(), dto.getAvatar(), dto.getChargePerMin()));
            } else {
                RongYunClientYaHUtils.getInstance(mContext).sendVideoMsgDelete(String.valueOf(dto.getUid()), VideoCallStatusYaHMessage.Status.MY_HANG_UP.getStatus(), "00:00");
                RongYunClientYaHUtils.getInstance(mContext).sendTextMsg(String.valueOf(dto.getUid()), mContext.getString(R.string.j7), 0, 1, true, null);
                ToastUtils.show(R.string.iq);
            }
        });
    }

    /**
     * A gift whose giftId is null or empty hides llGift and is not bound. Otherwise the image
     * resource is looked up from the id.
     */
    public final void convertGiftYaH(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahGiftAnchorBinding binding = (ItemYahGiftAnchorBinding) holder.binding;
        AnchorwomanYaHBean.GiftWalls gift = (AnchorwomanYaHBean.GiftWalls) mData.get(position);
        if (!TextUtils.isEmpty(gift.getGiftId())) {
            binding.llGift.setVisibility(View.VISIBLE);
            binding.setGift(gift);
            binding.ivGiftAnchor.setImageResource(CommonYaHUtil.getImgResId(gift.getGiftId()));
        } else {
            binding.llGift.setVisibility(View.GONE);
        }
    }

    //选择国家
    public final void covertCountryPayYaH(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahCountryPayBinding binding = (ItemYahCountryPayBinding) holder.binding;
        BasicYaHBean.CountryInfoDTO.CountriesDTO dto = (BasicYaHBean.CountryInfoDTO.CountriesDTO) mData.get(position);
        // Casts mContext to Activity, so this layout needs an Activity context.
        GlideYaHUtils.loadImageYaHRes((Activity) mContext, binding.ivCountry, dto.getIconUrl(), 0);
        binding.tvCountry.setText(dto.getShowName());
        if (dto.isSelectCountry()) {
            binding.llCountry.setBackgroundResource(R.drawable.fx);
            binding.tvCountry.setTextColor(Color.parseColor("#8863FF"));
        } else {
            binding.llCountry.setBackgroundResource(R.drawable.fh);
            binding.tvCountry.setTextColor(Color.WHITE);
        }
        binding.llCountry.setOnClickListener(v -> {
            // getLayoutPosition is read at tap time, so it gives the row's current position rather
            // than the one it was bound at. The first argument is null.
            iOnClickYaHListener.IOnClickListener(null, new OnClickYaHBean(holder.getLayoutPosition()));
        });
    }

    /**
     * Shows a payment channel with its bonus and a price that depends on the channel. A tap sends
     * the position, tagged "channelPay", to the listener.
     */
    @SuppressLint("StringFormatMatches")
    public final void convertPayChannel(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahChannelPayBinding binding = (ItemYahChannelPayBinding) holder.binding;
        PayChannelYaHBean.ChannelsDTO dto = (PayChannelYaHBean.ChannelsDTO) mData.get(position);
        binding.setPay(dto);
        // For example, a bonus of 20 is shown as "+20 " with a trailing space.
        binding.tvGivePay.setText("+" + dto.getBonus() + " ");
        binding.clParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous class, this::onClick refers to this listener's own onClick.
                iOnClickYaHListener.IOnClickListener(this::onClick, new OnClickYaHBean(position, "channelPay"));
            }
        });
        // For the google channel a cached local price replaces the currency and amount pair; see
        // getCurrencyYaH and getCurrentPriceYaH.
        binding.tvCurrency.setText(getCurrencyYaH(dto.getChannelId(), dto.getProductId(), dto.getCurrency()));
        binding.tvPrice.setText(getCurrentPriceYaH(dto.getChannelId(), dto.getProductId(), dto.getCurrentPrice()));
        GlideYaHUtils.loadImageYaH((Activity) mContext, binding.ivIconPay, dto.getIconUrl());
    }

    /**
     * Sizes each tile to 30% of screen width with a 6:7 width-to-height ratio; for example, a 1080
     * px screen gives a 324 x 378 tile. Photo items open an image viewer when tapped. Video items
     * show a VIP badge and, when tapped, either post to VIDEO_PLAY_CLICK_YAH or open a
     * subscription prompt.
     */
    public final void convertImgVideo(SingleYaHAdapter.ViewHolder holder, int position) {
        if (mData.get(position) instanceof MyPhotoYaHBean.MediaDTO) {
            ItemYahImgBinding binding = (ItemYahImgBinding) holder.binding;
            MyPhotoYaHBean.MediaDTO mediaDTO = (MyPhotoYaHBean.MediaDTO) mData.get(position);
            ViewGroup.LayoutParams layoutParams = binding.clImg.getLayoutParams();
            layoutParams.width = DisplayMetricsYaHUtil.getScreenWidth(mContext) * 30 / 100;
            layoutParams.height = layoutParams.width * 7 / 6;
            Glide.with(mContext).load(mediaDTO.getResUrl())
                    .placeholder(R.mipmap.ed)
                    .error(R.mipmap.ed)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(15)))
                    .into(binding.ivItemIcon);
            binding.setImg(mediaDTO);
            binding.ivItemIcon.setOnClickListener(v -> {
                // Rebuilds the full URL list at tap time by casting every element to MediaDTO, so
                // a photo list must hold only media items.
                ArrayList<String> imgUrl = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    MyPhotoYaHBean.MediaDTO dto = (MyPhotoYaHBean.MediaDTO) mData.get(i);
                    imgUrl.add(dto.getResUrl());
                }
                PageStartInstanceYaH.getInstance().startImageYaH(mContext, mediaDTO.getId(), position, imgUrl);
            });
        } else if (mData.get(position) instanceof VideoListYaHBean.VideosDTO) {
            // In region "all" or "in" every video shows the VIP badge. In other regions, positions
            // 0 and 1 show no badge.
            boolean isAllow = TextUtils.equals("all", BaseUserYaHUtil.getUserRegion()) || TextUtils.equals("in", BaseUserYaHUtil.getUserRegion());
            ItemYahVideoBinding binding = (ItemYahVideoBinding) holder.binding;
            VideoListYaHBean.VideosDTO dto = (VideoListYaHBean.VideosDTO) mData.get(position);
            ViewGroup.LayoutParams layoutParams = binding.clImg.getLayoutParams();
            layoutParams.width = DisplayMetricsYaHUtil.getScreenWidth(mContext) * 30 / 100;
            layoutParams.height = layoutParams.width * 7 / 6;
            Glide.with(mContext).load(dto.getCoverUrl())
                    .placeholder(R.mipmap.ed)
                    .error(R.mipmap.ed)
                    .into(binding.ivItemIcon);
            if (isAllow) {
                binding.vipVideo.setVisibility(View.VISIBLE);
            } else {
                binding.vipVideo.setVisibility(position <= 1 ? View.GONE : View.VISIBLE);
            }
            binding.ivItemIcon.setOnClickListener(v -> {
                BaseYaHActivity baseActivity = (BaseYaHActivity) mContext;
                // Positions above 2 need VIP. For example, position 3 for a non-member opens
                // quickSub(2), while positions 0 to 2 always play. mContext must be a
                // BaseYaHActivity.
                if (position > 2 && !baseActivity.getUserInfo().isVipMember()) {
                    HintDialogYaHUtils.getInstance(baseActivity).quickSub(2);
                } else {
                    LiveEventBus.get("VIDEO_PLAY_CLICK_YAH").post(dto);
                }
            });
        }
    }

    /**
     * For the google channel, the product's local price string from BaseUserYaHUtil is returned as
     * it is when it is not empty. Any other channel, or an empty local price, falls through to the
     * integer currentPrice formatted by ReportYaHEvent.normalizePrice.
     */
    public String getCurrentPriceYaH(String channel, String productId, int currentPrice) {
        if (TextUtils.equals("google", channel)) {
            String localPrice = BaseUserYaHUtil.getLocalPrice(productId);
            if (!TextUtils.isEmpty(localPrice)) {
                return localPrice;
            }
        }
        return ReportYaHEvent.normalizePrice((long) currentPrice);
    }

    //货币图标
    public String getCurrencyYaH(String channel, String productId, String currency) {
        if (TextUtils.equals("google", channel)) {
            String localPrice = BaseUserYaHUtil.getLocalPrice(productId);
            if (!TextUtils.isEmpty(localPrice)) {
                return "";
            }
            currency = "USD";
        }
        return CommonYaHUtil.getCurrencySymbol(currency);
    }

    /**
     * An empty iconUrl makes the cell INVISIBLE, which keeps its grid space, and skips binding.
     * Otherwise iconUrl is parsed as a drawable resource id. The click is attached either way and
     * reports the position with tag "diamond".
     */
    public final void convertDiamondUser(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahDiamondUserBinding binding = (ItemYahDiamondUserBinding) holder.binding;
        YaHProductInfo diamondsDTO = (YaHProductInfo) mData.get(position);
        if (TextUtils.isEmpty(diamondsDTO.getIconUrl())) {
            binding.clParentDia.setVisibility(View.INVISIBLE);
        } else {
            binding.ivDiamondUser.setImageResource(Integer.parseInt(diamondsDTO.getIconUrl()));
            binding.clParentDia.setVisibility(View.VISIBLE);
            binding.setDiamond(diamondsDTO);
        }
        binding.clParentDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnClickYaHListener.IOnClickListener(this::onClick, new OnClickYaHBean(position, "diamond"));
            }
        });
        binding.tvCurrency.setText(PayInfoYaHUtil.getShowCurrency(diamondsDTO.getLocalPrice(), diamondsDTO.getCurrency()));
        binding.tvMoneyVip.setText(PayInfoYaHUtil.getShowPrice(diamondsDTO.getLocalPrice(), diamondsDTO.getCurrentPrice()));
    }

    /**
     * A vipDays of 0 makes the cell INVISIBLE but keeps its space. A tap sends the position, tag
     * "vip", product id and current price to the listener.
     */
    public final void convertVipUser(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahVipOpenBinding binding = (ItemYahVipOpenBinding) holder.binding;
        YaHProductInfo vipMembersDTO = (YaHProductInfo) mData.get(position);
        if (vipMembersDTO.getVipDays() == 0) {
            binding.clParentVip.setVisibility(View.INVISIBLE);
        } else {
            binding.clParentVip.setVisibility(View.VISIBLE);
            binding.setVip(vipMembersDTO);
        }
        binding.clParentVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnClickYaHListener.IOnClickListener(this::onClick, new OnClickYaHBean(position, "vip", vipMembersDTO.getProductId(), vipMembersDTO.getCurrentPrice()));
            }
        });
        binding.tvCurrency.setText(PayInfoYaHUtil.getShowCurrency(vipMembersDTO.getLocalPrice(), vipMembersDTO.getCurrency()));
        binding.tvMoneyVip.setText(PayInfoYaHUtil.getShowPrice(vipMembersDTO.getLocalPrice(), vipMembersDTO.getCurrentPrice()));
    }

    /**
     * Uses the same single-selection scheme as convertCallEndDiamond, tracked through oldView and
     * oldQuickBinding. Position 1 starts selected. Tapping another row resets the old background,
     * moves the check mark, and posts a PayChannelCallYaHBean of type 0 with the product.
     */
    public final void convertQuickTopUpDiamond(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahPayQuickBinding binding = (ItemYahPayQuickBinding) holder.binding;
        YaHProductInfo diamondsDTO = (YaHProductInfo) mData.get(position);
        binding.setDiamond(diamondsDTO);
        if (position == 1) {
            binding.clParentPayQuick.setBackgroundResource(R.drawable.fk);
            binding.ivSelectQuick.setVisibility(View.VISIBLE);
            oldView = binding.clParentPayQuick;
            oldQuickBinding = binding;
        } else {
            // Rows that are not selected keep the check mark's space through INVISIBLE.
            binding.ivSelectQuick.setVisibility(View.INVISIBLE);
        }
        binding.clParentPayQuick.setOnClickListener(v -> {
            if (v != oldView) {
                // oldView stays null until position 1 is bound or a row is tapped, so the first
                // selection has nothing to reset.
                if (oldView != null) {
                    oldView.setBackgroundResource(R.mipmap.eh);
                    oldQuickBinding.ivSelectQuick.setVisibility(View.INVISIBLE);
                }
                binding.clParentPayQuick.setBackgroundResource(R.drawable.fk);
                binding.ivSelectQuick.setVisibility(View.VISIBLE);
                oldView = v;
                oldQuickBinding = binding;
                EventBus.getDefault().post(new PayChannelCallYaHBean(0, diamondsDTO));
            }
        });
        binding.ivDiamondQuick.setImageResource(Integer.parseInt(diamondsDTO.getIconUrl()));
        binding.tvCurrency.setText(PayInfoYaHUtil.getShowCurrency(diamondsDTO.getLocalPrice(), diamondsDTO.getCurrency()));
        binding.tvPrice.setText(PayInfoYaHUtil.getShowPrice(diamondsDTO.getLocalPrice(), diamondsDTO.getCurrentPrice()));
    }

    /**
     * Like convertVipUser, but a tap opens the pay list directly with a PayChannelCallYaHBean of
     * type 1 instead of using the listener. mContext must be an Activity.
     */
    public final void convertVipSub(SingleYaHAdapter.ViewHolder holder, int position) {
        ItemYahVipOpenSubBinding binding = (ItemYahVipOpenSubBinding) holder.binding;
        YaHProductInfo vipMembersDTO = (YaHProductInfo) mData.get(position);
        if (vipMembersDTO.getVipDays() == 0) {
            binding.clParentVip.setVisibility(View.INVISIBLE);
        } else {
            binding.clParentVip.setVisibility(View.VISIBLE);
            binding.setVip(vipMembersDTO);
        }
        binding.clParentVip.setOnClickListener(v -> {
            ShowPayQuickYaHUtils.getInstance().showPayList((Activity) mContext, new PayChannelCallYaHBean(1, vipMembersDTO), 0);
        });
        binding.tvCurrency.setText(PayInfoYaHUtil.getShowCurrency(vipMembersDTO.getLocalPrice(), vipMembersDTO.getCurrency()));
        binding.tvMoneyVip.setText(PayInfoYaHUtil.getShowPrice(vipMembersDTO.getLocalPrice(), vipMembersDTO.getCurrentPrice()));
    }

    //如果data引用没有初始化的话，会报错
    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Holds the generic binding, which each convert method casts to the binding class generated
     * for layoutId.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
