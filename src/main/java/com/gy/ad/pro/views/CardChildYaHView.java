/*
 * A swipeable profile card that sits inside a CardStackYaHLayout and shows one user entry, with
 * call, chat and report actions. bindCardAnchorDataYaH fills the views and registers a one-shot
 * event-bus observer keyed by the user's uid. That observer fetches and plays a short video when a
 * post arrives. Touches drag and tilt only the top child of the stack. On release the card opens
 * the profile (tap), flies off left or right, or springs back. Removing a card posts on the next
 * top card's uid, and onAttachedToWindow posts for the first attached card, so bind must run
 * before attach. The stack's showTopViewIndex and bindCardCount are shared by every card.
 */
package com.gy.ad.pro.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.AnchorInfoYaHUtils;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.GSYYaHVideoUtils;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.basicyah.views.VideoPlayerYaH;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.CardVideoYaHBean;
import com.luck.yah.entity.vm.RecommendYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class CardChildYaHView extends FrameLayout implements View.OnTouchListener {
    public ImageView ivDiscover, ivCall, ivChat, ivLoading, ivState, ivAnchorVideo;
    public ImageView ivLike, ivNope;
    public TextView tv_name, tv_age, tv_self;
    public RecommendYaHBean.UserShowsDTO userShowsDTO;
    public float downX, downY, newX, newY, dX, dY;
    public float dXY;
    /**
     * Running total of absolute movement since the last ACTION_DOWN; a zero total at release is
     * what turns the gesture into a tap.
     */
    private float dragSum;
    public int screenWidth;
    /**
     * Horizontal limits for the card's centre, set in initView to one third and two thirds of the
     * screen width; on a 1080px screen that is 360 and 720.
     */
    public float leftBoundary;
    public float rightBoundary;
    public OnLoadMoreListener listener;
    public FrameLayout bottomV;
    public CardStackYaHLayout cardStackLayout;
    /**
     * Kept in a field so the lambda can unregister itself on its first event.
     */
    public Observer observer;
    public ConstraintLayout clCall, clVideo;
    public ImageView ivMute, ivReport;
    public VideoPlayerYaH videoPlayerYaH;

    public CardChildYaHView(Context context) {
        this(context, null);
    }

    public CardChildYaHView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardChildYaHView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A null entry is ignored, leaving any earlier binding in place.
     */
    public void bindCardAnchorDataYaH(RecommendYaHBean.UserShowsDTO userShowsDTO) {
        if (userShowsDTO == null) return;
        this.userShowsDTO = userShowsDTO;
        setAnchorDataYaH(userShowsDTO);
        //点击拨通
        clCall.setOnClickListener(v -> {
            // The call button works only for users whose online state passes the shared status
            // check; otherwise a toast is shown instead of starting the call flow.
            boolean clickCall = AnchorInfoYaHUtils.judgeAnchorCallStatusYaH(userShowsDTO.getOnline());
            if (clickCall) {
                AnchorwomanYaHBean bean = new AnchorwomanYaHBean(userShowsDTO.getUid(), userShowsDTO.getNickName(), userShowsDTO.getAge(), userShowsDTO.getAvatar(), userShowsDTO.getChargePerMin());
                PageStartInstanceYaH.getInstance().getCallPermissions(getContext(), bean);
            } else ToastUtils.show(R.string.iq);
        });
        //点击私信
        ivChat.setOnClickListener(v -> popBottomSheetDialog(userShowsDTO));
        //点击举报主播
        ivReport.setOnClickListener((v) -> {
            QMUIYaHUtils.showReportAnchorBottomSheet(getContext(), false, userShowsDTO.getUid(), 1);
        });
        // The same status check picks an animated WebP for callable users and a static image for
        // the rest.
        boolean isResLight = AnchorInfoYaHUtils.judgeAnchorCallStatusYaH(userShowsDTO.getOnline());
        if (isResLight)
            LoadWebPYaH.loadWebPImage(getContext(), ivCall, R.mipmap.fb);
        else ivCall.setImageResource(R.mipmap.dy);
        // The observer removes itself before acting, so each card reacts to only one post on its
        // uid. It then loads the video for whatever card the stack reports as current.
        observer = o -> {
            LiveEventBus.get(userShowsDTO.getUid()).removeObserver(observer);
            if (cardStackLayout != null)
                getAnchorVideo(cardStackLayout.getCurrentCardViewData().getUid());
        };
        LiveEventBus.get(userShowsDTO.getUid()).observeForever(observer);
    }

    private void setAnchorDataYaH(RecommendYaHBean.UserShowsDTO userShowsDTO) {
        tv_age.setText(String.valueOf(userShowsDTO.getAge()));
        // An empty intro falls back to a string resource read from the application context.
        tv_self.setText(TextUtils.isEmpty(userShowsDTO.getIntro()) ? YaHApplication.contextYaH.getString(R.string.l_) : userShowsDTO.getIntro());

        ivState.setImageDrawable(AnchorInfoYaHUtils.getAnchorStateImgResYaH(userShowsDTO.getOnline()));
        if (!TextUtils.isEmpty(userShowsDTO.getAvatar()))
            GlideYaHUtils.loadImageYaH((Activity) ivDiscover.getContext(), ivDiscover, userShowsDTO.getAvatar());
        if (!TextUtils.isEmpty(userShowsDTO.getNickName()))
            tv_name.setText(userShowsDTO.getNickName());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The parent is looked up lazily and cached, so the card must be a direct child of
        // CardStackYaHLayout.
        if (cardStackLayout == null)
            cardStackLayout = (CardStackYaHLayout) view.getParent();
        // The top card is the last child; touches on any other card fall through to the default
        // handling and do not move it.
        CardChildYaHView cardChildView = (CardChildYaHView) cardStackLayout.getChildAt(cardStackLayout.getChildCount() - 1);
        if (!cardChildView.equals(view)) return super.onTouchEvent(event);
        // Uses getAction without masking, so pointer events with an index in the high bits go to
        // the default branch.
        int actionMasked = event.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                actionDownYaH(view, event);
                break;
            case MotionEvent.ACTION_MOVE:
                newX = event.getX();
                newY = event.getY();
                dX = newX - downX;
                dY = newY - downY;
                dragSum += Math.abs(dX) + Math.abs(dY);
                // movedX is the card's new left edge and drives both tilt and icon alpha.
                float movedX = view.getX() + dX; // 卡片移动后的位置
                view.setX(view.getX() + dX);
                view.setY(view.getY() + dY);
                float maxRotation = 40.0f; // 最大旋转角度
                // Tilt scales linearly with displacement up to 40 degrees at one screen width; for
                // example, movedX 270 on a 1080px screen gives 10 degrees.
                float rotation = maxRotation * movedX / screenWidth;
                int measuredHeight = view.getHeight() / 2;
                // Touches that start above the middle minus two paddings tilt one way, and lower
                // touches tilt the other, so the card pivots as if held from the top or bottom.
                if (downY < (measuredHeight - (padding * 2)))
                    view.setRotation(rotation);
                else
                    view.setRotation(-rotation);

                // Alpha reaches 1 after moving 30% of the screen past the padding. For example,
                // with 1080px width and 48px padding, movedX 372 gives (372 - 48) / 324 = 1.
                float likeAlpha = ((movedX - padding) / (screenWidth * 0.3f)); // 点赞图标透明度
                if (likeAlpha > 0) {
                    ivLike.setAlpha(likeAlpha * 2);
                    ivLike.setImageResource(R.mipmap.ek);
                    ivNope.setAlpha(0f);
                } else if (likeAlpha < -0.15) {
                    ivNope.setAlpha(-likeAlpha); // 取正值
                    ivNope.setImageResource(R.mipmap.em);
                    ivLike.setAlpha(0f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release counts as a tap only when no move of this gesture displaced the card.
                if (dragSum == 0) {
                    PageStartInstanceYaH.showAnchorwoman(ivDiscover.getContext(), userShowsDTO.getUid(), userShowsDTO.getNickName(), userShowsDTO.getAge(), userShowsDTO.getFollowed(), userShowsDTO.getOnline(), userShowsDTO.getAvatar(), userShowsDTO.getChargePerMin());
                    return true;
                } else {
                    // This stores the last move total of this release.
                    dXY = Math.abs(dX) + Math.abs(dY);
                }
                // Left release discards the card, and right release also follows the user and may
                // insert a greeting. Both push the card two screen widths off-screen.
                if (isBeyondLeftBoundary(view)) {
                     removeCard(view, -(screenWidth * 2));
                } else if (isBeyondRightBoundary(view)) {
                    removeCard(view, screenWidth * 2);
                    rightAttention();
                    // The greeting is inserted only when the call-status check passes, as with the
                    // call button.
                    if (AnchorInfoYaHUtils.judgeAnchorCallStatusYaH(userShowsDTO.getOnline()))
                        sendHelloMsg();
                } else {
                    resetCard(view);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Resets per-gesture state on ACTION_DOWN so drift and dragSum from the previous gesture do
     * not leak into this one.
     */
    public final void actionDownYaH(View view, MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        dX = 0;
        dY = 0;
        dragSum = 0;
        // Stops any running reset or removal animation so the finger takes over from the card's
        // current position.
        view.clearAnimation();
    }

    /**
     * Sixteen dp in pixels, used as the offset for the like alpha and the tilt band.
     */
    public int padding;

    public void initView(Context context) {
        // In the layout editor nothing is inflated, so every view field stays null there.
        if (!isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.el, this);// 主播卡片
            screenWidth = DisplayMetricsYaHUtil.getScreenWidth(context);
            leftBoundary = screenWidth * (1.0f / 3);
            rightBoundary = screenWidth * (2.0f / 3);
            tv_name = findViewById(R.id.a8j);
            tv_age = findViewById(R.id.a67);
            ivDiscover = findViewById(R.id.rp);
            ivLike = findViewById(R.id.si);
            ivReport = findViewById(R.id.sz);
            ivNope = findViewById(R.id.ss);
            clCall = findViewById(R.id.r0);
            ivCall = findViewById(R.id.qy);
            ivChat = findViewById(R.id.r6);
            ivLoading = findViewById(R.id.sk);
            ivAnchorVideo = findViewById(R.id.qs);
            bottomV = findViewById(R.id.a_l);
            LinearLayout llHiCard = findViewById(R.id.uj);
            clVideo = findViewById(R.id.jt);
            tv_self = findViewById(R.id.a9a);
            ivState = findViewById(R.id.r3);
            ConstraintLayout clMute = findViewById(R.id.iz);
            ivMute = findViewById(R.id.sr);
            videoPlayerYaH = findViewById(R.id.aa4);
            padding = DisplayMetricsYaHUtil.dip2px(context, 16);
            // The card listens to its own touches; onTouch relies on this to receive events for
            // the view itself.
            setOnTouchListener(this);
        }
    }

    /**
     * Switches the send icon between two images: one while the text is non-empty and the other
     * when it is empty.
     */
    public final void setSendImgRes(Editable s, ImageView imageView) {
        if (!TextUtils.isEmpty(s)) {
            if (s.length() >= 1) imageView.setImageResource(R.mipmap.aa);
        } else {
            if (s.length() == 0) {
                imageView.setImageResource(R.mipmap.a_);
            }
        }
    }

    public final void sendMsg(RecommendYaHBean.UserShowsDTO userShowsDTO, EditText editText) {
        String txt = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(txt)) {
            // Non-VIP users get the subscription prompt and the message is neither stored nor
            // sent; the text stays in the field.
            if (!BaseUserYaHUtil.getInstance().getUserInfo().isVipMember()) {
                HintDialogYaHUtils.getInstance((Activity) getContext()).quickSub(3);
                return;
            }
            // Records the user in the local Room table before sending, so the conversation has a
            // local entry.
            RoomDBYaH.getInstance(getContext()).AnchorDao().insert(new AnchorYaHEntity(userShowsDTO.getNickName(), userShowsDTO.getUid(), userShowsDTO.getAvatar()));
            RongYunClientYaHUtils.getInstance(editText.getContext()).sendTextMsg(userShowsDTO.getUid(), txt, 0, 1, false, null);
            // Clearing the field also triggers afterTextChanged, which resets the send icon to its
            // empty state.
            editText.setText("");
            sendSuccessToastView();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public BottomSheetDialog sheetDialog;

    /**
     * Builds a new dialog on each call and stores it in sheetDialog, so setBottomHeight and the
     * sheet callback can close the latest one.
     */
    public final void popBottomSheetDialog(RecommendYaHBean.UserShowsDTO userShowsDTO) {
        sheetDialog = new BottomSheetDialog(getContext(), R.style.gv);
        Activity context = (Activity) getContext();
        View sheetView = context.getLayoutInflater().inflate(R.layout.eq, null);
        ImageView ivSend = sheetView.findViewById(R.id.t9);
        EditText etMsg = sheetView.findViewById(R.id.mf);
        ivSend.setOnClickListener(v -> sendMsg(userShowsDTO, etMsg));
        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setSendImgRes(s, ivSend);
            }
        });
        sheetDialog.setContentView(sheetView);
        // Must run after setContentView, because the behaviour is taken from the container that
        // setContentView gives the sheet view.
        setBottomSheetBehavior(sheetView);
        // Shows only while the activity is alive, because showing a dialog on a finishing activity
        // fails.
        if (!context.isFinishing() && !context.isDestroyed()) sheetDialog.show();
        // After 200ms the window is switched to adjust-resize and the keyboard is raised on the
        // message field.
        sheetView.postDelayed(() -> {
            sheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            AppYaHUtils.showKeyboard((EditText) sheetView.findViewById(R.id.mf));
        }, 200);
    }

    private void setBottomSheetBehavior(View sheetView) {
        View parent = (View) sheetView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any drag that starts settling or reaches collapsed closes the dialog, so the
                // sheet has no resting collapsed state.
                if (newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    QMUIYaHUtils.closeDialog(sheetDialog);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * 发送成功弹窗
     */
    public final void sendSuccessToastView() {
        // A toast with a custom centred view confirms the send.
        final Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(LayoutInflater.from(getContext()).inflate(R.layout.f1, null));
        toast.show();
    }

    // 判断是否越过左边界
    public final boolean isBeyondLeftBoundary(View view) {
        // Uses the card's centre, not its edge, against the one-third and two-thirds limits.
        float centerX = view.getX() + view.getWidth() / 2;
        return centerX < leftBoundary;
    }

    // 判断是否越过右边界
    public final boolean isBeyondRightBoundary(View view) {
        float centerX = view.getX() + view.getWidth() / 2;
        return centerX > rightBoundary;
    }

    // 移除卡片
    public final void removeCard(View view, int destX) {

        // Animates to y 0 over 300ms while accelerating, and does all stack updates when the
        // animation ends.
        view.animate()
                .x(destX)
                .y(0)
                .setInterpolator(new AccelerateInterpolator())
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The parent is read at animation end and checked for null, so a card
                        // already removed is skipped.
                        ViewGroup parent = (ViewGroup) view.getParent();
                        if (parent != null) {
                            parent.removeView(view);
                            int childCount = parent.getChildCount();
                            // childCount is taken after removal. With one card or none left, the
                            // listener is asked to load more; otherwise the top index advances.
                            if (childCount <= 1 && listener != null) {
                                listener.onLoad();
                            } else {
                                cardStackLayout.showTopViewIndex++;
                            }
                            // Posting on the new current card's uid fires that card's one-shot
                            // observer, which starts its video.
                            if (childCount != 0 && cardStackLayout != null)
                                LiveEventBus.get(cardStackLayout.getCurrentCardViewData().getUid()).post("");
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                    }
                });
    }

    // 恢复卡片位置
    public final void resetCard(View view) {
        // Returns the card to its stacked offset of half of 12dp per top index; for example, index
        // 2 at density 3 gives 72px and y 36.
        int dividerHeight = DisplayMetricsYaHUtil.dip2px(getContext(), 12) * cardStackLayout.showTopViewIndex;
        view.animate()
                .x(0)
                .y(dividerHeight / 2) //跟分隔线的一半
                .rotation(0)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300);
        // Both swipe icons are hidden at once, not faded with the card.
        ivNope.setAlpha(0f);
        ivLike.setAlpha(0f);
    }

    /**
     * 右滑关注
     */
    public final void rightAttention() {
        // Users whose followed flag is 1 are skipped, so no request is sent.
        if (1 == userShowsDTO.getFollowed())
            return;
        // Fire-and-forget follow request; success is ignored, failure is only logged, and the
        // local followed flag is not updated.
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/user-show/detail/follow"))
                .addParams("followUid", userShowsDTO.getUid())
                .addParams("type", "0").build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {

                    }
                });
    }

    /**
     * 右滑通知主播聊天框列表
     */
    public final void sendHelloMsg() {
        // Truncating random times 3 gives an index of 0, 1 or 2, so the string array needs at
        // least three entries.
        int i = (int) (Math.random() * 3);
        String[] helloArray = getContext().getResources().getStringArray(R.array.d);
        String helloTxt = helloArray[i];
        RoomDBYaH.getInstance(getContext()).AnchorDao().insert(new AnchorYaHEntity(userShowsDTO.getNickName(), userShowsDTO.getUid(), userShowsDTO.getAvatar()));
        // The greeting is written into the local conversation with this user's uid, name and
        // avatar rather than being sent as a text.
        RongYunClientYaHUtils.getInstance(getContext()).insertRemoteMessage(userShowsDTO.getUid(), userShowsDTO.getNickName(), userShowsDTO.getAvatar(), helloTxt);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cardStackLayout == null) cardStackLayout = (CardStackYaHLayout) getParent();
        // Every attached card increments the stack's shared counter. Only the first one, when the
        // discover flag is off, posts on its own uid to start its video.
        int count = ++cardStackLayout.bindCardCount;
        if (BasicConstantYaH.DISCOVER_GUI_YAH) return;
        if (1 == count)
            LiveEventBus.get(userShowsDTO.getUid()).post("");
    }

    /**
     * Scales the buttons and video container vertically, and resets the photo's horizontal scale
     * to 1.
     */
    public void setViewScaleX(float scale) {
        ivCall.setScaleY(scale);
        ivLike.setScaleY(scale);
        ivNope.setScaleY(scale);
        ivChat.setScaleY(scale);
        clVideo.setScaleY(scale);
        ivDiscover.setScaleX(1);
    }

    public interface OnLoadMoreListener {
        void onLoad();
    }

    public final void playCardVideo(String url) {
        GSYYaHVideoUtils yahVideoUtils = GSYYaHVideoUtils.getInstance(getContext());
        yahVideoUtils.setDiscoverVideo(videoPlayerYaH, url);
        // Status 0 swaps the loading image for the player and shows the mute control. Status 1
        // hides mute and fades the video container out over one second.
        yahVideoUtils.setVideoStatueCallBack(videoStatus -> {
            if (videoStatus == 0) {
                ivLoading.setVisibility(View.GONE);
                videoPlayerYaH.setVisibility(View.VISIBLE);
                ivMute.setVisibility(View.VISIBLE);
            } else if (1 == videoStatus) {  //播放完毕
                ivMute.setVisibility(View.GONE);
                clVideo.animate().alpha(0f).setDuration(1000)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Hiding at the end of the fade keeps the invisible container from
                                // covering the card.
                                clVideo.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }

    public final void getAnchorVideo(String viewedId) {
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/detail/video"))
                .addParams("viewedId", viewedId)
                .build()
                .execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        // A response that does not parse leaves the video area untouched.
                        CardVideoYaHBean yahBean = JsonYaHUtil.parseJsonToBean(response, CardVideoYaHBean.class);
                        if (yahBean != null) {
                            clVideo.setVisibility(View.VISIBLE);
                            clVideo.setAlpha(0f);
                            // The container fades in over one second with the loading animation
                            // and avatar shown, and playback starts after 1200ms, once the fade is
                            // done.
                            clVideo.animate().alpha(1f).setDuration(1000);
                            LoadWebPYaH.loadWebPImage(getContext(), ivLoading, R.mipmap.al);
                            GlideYaHUtils.loadImageYaH((Activity) ivAnchorVideo.getContext(), ivAnchorVideo, userShowsDTO.getAvatar());
                            clVideo.postDelayed(() -> {
                                playCardVideo(yahBean.getVideoUrl());
                            }, 1200);
                        }
                    }
                });

    }

    public void setBottomHeight(int bottom) {
        // An unchanged height returns early, avoiding a layout pass on repeated reports.
        if (bottom == bottomV.getLayoutParams().height) return;
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(bottomV.getLayoutParams());
        // Zero is ConstraintLayout's parent id, so the spacer stays pinned to the parent's bottom.
        params.bottomToBottom = 0;
        // Heights above 200 are treated as an open keyboard; anything smaller collapses the spacer
        // and closes the chat sheet.
        if (bottom > 200) {
            int showIndex;
            if (cardStackLayout == null) {
                cardStackLayout = (CardStackYaHLayout) getParent();
                // Without a parent the method returns and the layout is left as it was.
                if (cardStackLayout == null) return;
            }
            showIndex = cardStackLayout.showTopViewIndex;
            // The extra offset grows with stack depth. For example, at index 1 it is 150 + 150 =
            // 300px, added to the keyboard height in px.
            int padding = 150 + 150 * showIndex;
            params.height = bottom + padding;
        } else {
            params.height = 0;
            QMUIYaHUtils.closeDialog(sheetDialog);
        }
        bottomV.setLayoutParams(params);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }
}
