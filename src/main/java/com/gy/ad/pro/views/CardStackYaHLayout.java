/*
 * Shows a stack of cards: items filtered through the blacklist utility fill mCardList, and
 * dataIndex walks that list as CardChildYaHView children are created. Each new card is inserted at
 * child index 0, so it sits beneath the existing ones, drawn slightly narrower and shifted up.
 * When a child calls onLoad, up to two more cards are bound and every child is laid out again.
 * Once the list is used up and no children remain, the ILoadCardData callback fires. setCardDatas
 * must run first, since it resets the counters and stores that callback.
 */
package com.gy.ad.pro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;

import com.gy.ad.pro.utils.FiltrationBlackListDataYaHUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.entity.vm.RecommendYaHBean;

import java.util.ArrayList;
import java.util.List;

public class CardStackYaHLayout extends FrameLayout implements CardChildYaHView.OnLoadMoreListener{
    /**
     * Vertical step in pixels between stacked cards, 12dp converted in initViewYaH.
     */
    public int scaleY;
    /**
     * One match-parent LayoutParams object shared by every card added here.
     */
    public ViewGroup.LayoutParams params = null;
    public List<RecommendYaHBean.UserShowsDTO> mCardList = new ArrayList<>();//列表数据
    /**
     * Holds the card created most recently; each bind step overwrites it.
     */
    public CardChildYaHView tc;
    public int showTopViewIndex = 0;//显示顶部的view
    public int bindCardCount = 0;//绑定的page总数
    /**
     * Incremented only by setCardDatas and firstBindDataYaH, not by onLoad.
     */
    public int currentPageSize = 0;//显示的view数量
    public ILoadCardData iLoadCardData;
    /**
     * Index in mCardList of the next item to bind, which also counts the items bound since the
     * last reset.
     */
    public int dataIndex=0;//数据集合坐标
    public List<RecommendYaHBean.UserShowsDTO> mFiltrationList = new ArrayList<>();//列表数据下面的一部分是过滤掉黑名单的client
    public CardStackYaHLayout(Context context) {
        this(context,null);
    }

    public CardStackYaHLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CardStackYaHLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewYaH();
    }
    public void initViewYaH() {
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scaleY = DisplayMetricsYaHUtil.dip2px(getContext(),12.0F);
    }

    /**
     * 获取当前展示的view的data
     * @return current Data
     */
    public RecommendYaHBean.UserShowsDTO getCurrentCardViewData(){
        // Both bounds must hold before indexing; if either fails, or mCardList is null, an empty
        // bean is returned instead of null.
        if (mCardList!=null&&mCardList.size()>(dataIndex-(3-showTopViewIndex))&&mCardList.size()>(dataIndex-(currentPageSize-showTopViewIndex))){
            // Example: dataIndex 3 with showTopViewIndex 0 gives 3-3=0, which is not negative, so
            // the else branch runs; dataIndex 2 gives -1 and returns the first item.
            if ((dataIndex-(3-showTopViewIndex))<0){
                return mCardList.get(0);
            }else {
                if (dataIndex%2==1){
                    // Odd dataIndex: with dataIndex 3, currentPageSize 3 and showTopViewIndex 0
                    // this reads index 0.
                    return mCardList.get(dataIndex-(currentPageSize-showTopViewIndex));
                }else {
                    // Even dataIndex subtracts the live child count instead, with dataIndex 0
                    // special-cased to item 0.
                    return dataIndex==0? mCardList.get(0):mCardList.get(dataIndex-getChildCount());
                }
            }
        }else {
            return new RecommendYaHBean.UserShowsDTO();
        }
    }
    /**
     * 初始化设置数据
     * @param dataList 数据
     */
    public void setCardDatas(List<RecommendYaHBean.UserShowsDTO> dataList,ILoadCardData iLoadCardData) {
        // An empty filtered list posts a no_card event and leaves the current cards, counters and
        // callback unchanged.
        if (mCardList==null||FiltrationBlackListDataYaHUtil.getInstance().getFiltrationDiscoverCardYaH(dataList).size()==0){
            LiveEventBus.get("no_card").post("");
            return;
        }
        //重置参数
        initializeParam();
        //重置集合数据
        mCardList.clear();
        mCardList.addAll(FiltrationBlackListDataYaHUtil.getInstance().getFiltrationDiscoverCardYaH(dataList));
        this.iLoadCardData = iLoadCardData;
            // Equal sizes mean the filter removed nothing, so up to three cards are bound through
            // addCard, minus the children already present.
            if (mCardList.size()==dataList.size()){
                firstBindDataYaH(getChildCount());//绑定数据到view里
            }else {
                // dataIndex was just reset to 0, so this loop adds at most two cards and stops
                // early at the end of the list.
                int childCount = dataIndex;
                while (dataIndex < (childCount + 3 - 1)) {
                    if (mCardList.size()==dataIndex){
                        return;
                    }
                    tc = new CardChildYaHView(getContext());
                    tc.bindCardAnchorDataYaH(mCardList.get(dataIndex));
                    tc.setOnLoadMoreListener(this);
                    // Added directly at index 0 without addCard's offset; the loop below positions
                    // every child afterwards.
                    addView(tc, 0, params);
                    currentPageSize = currentPageSize + 1;
                    dataIndex = dataIndex + 1;
                }

                int index = getChildCount() - 1;
                int topIndex = index;
                while (index >= 0) {
                    CardChildYaHView child = (CardChildYaHView) getChildAt(index);
                    if (child == null) {
                        index--;
                        continue;
                    }
                    // pos counts down from the last child index: pos 0 keeps scale 1 and y 0,
                    // while pos 2 gives scale 0.96 and y of minus two scaleY.
                    int pos = topIndex - index;
                    float scale = 1 - pos / 50f;
                    int y = -(pos * scaleY);
                    child.animate().x(0).y(y).scaleX(scale).rotation(0).setInterpolator(new AnticipateOvershootInterpolator()).setDuration(300);
                    index--;
                }
            }
    }
    /**
     * 绑定数据到view里
     * @param itemCount view的总数
     */
    public final void firstBindDataYaH(int itemCount) {
        int childCount = dataIndex;
        // Example: dataIndex 0 with itemCount 1 stops the loop at 2, adding two cards; an
        // itemCount of 3 or more adds none.
        while (dataIndex < (childCount + 3 - itemCount)) {
            if (mCardList.size()==dataIndex){
                return;
            }
            tc = new CardChildYaHView(getContext());
            tc.bindCardAnchorDataYaH(mCardList.get(dataIndex));
            tc.setOnLoadMoreListener(this);
            addCard(tc);
            currentPageSize = currentPageSize + 1;
            dataIndex = dataIndex + 1;
        }
    }
    /**
     * 重置过滤后的数据
     */
    public void reSetFiltrationDatas(){
        mFiltrationList.clear();
        // Start offset is showTopViewIndex plus bindCardCount minus currentPageSize, and subList
        // throws if it falls outside 0..size. The items are copied into a separate list because
        // setCardDatas clears mCardList before reading its argument.
        mFiltrationList.addAll(mCardList.subList(showTopViewIndex+(bindCardCount-currentPageSize),mCardList.size()));
        // Existing children are dropped so rebinding starts from an empty stack; setCardDatas
        // resets the counters itself.
        removeAllViews();
        setCardDatas(mFiltrationList,iLoadCardData);
    }
    /**
     * 去除视图上方编辑框空出来的高度
     * @param height 高度
     */
    public void setBottomEditTextHeight(int height){
        //获取底部的元素
        CardChildYaHView viewGroup = (CardChildYaHView) getChildAt(getChildCount() - 1);
        // The last child index holds the earliest card added through addCard, which sits at scale
        // 1 and y 0; getChildAt gives null when there are no children.
        if (viewGroup!=null){
            viewGroup.setBottomHeight(height);
        }
    }
    /**
     * 重置参数
     */
    public final void initializeParam(){
        dataIndex = 0;
        bindCardCount = 0;
        showTopViewIndex = 0;
        currentPageSize = 0;
    }
    /**
     * Invoked by a child card through OnLoadMoreListener; binds up to two more items, then lays
     * out all children again.
     */
    @Override
    public void onLoad() {
        showTopViewIndex = 0;//重新初始化底部显示页数
        int childCount = dataIndex;
        while (dataIndex < (childCount + 2)) {
            // Reaching the end of the list stops binding, and the callback runs only if this
            // layout has no children at that moment.
            if(dataIndex == mCardList.size()){
                //全部显示完成之后处理
                int itemCount = getChildCount();
                //在显示完所有数据的时候更新布局后在加载3个view后布局调用该方法，此时itemCount不等给0，在所有视图退出的时候执行下方代码
                if (itemCount==0){
                    iLoadCardData.iILoadCardData();
                }
                break;
            }
            tc = new CardChildYaHView(getContext());
            tc.bindCardAnchorDataYaH(mCardList.get(dataIndex));
            tc.setOnLoadMoreListener(this);
            addCard(tc);
            dataIndex = dataIndex + 1;
        }
        int index = getChildCount() - 1;
        int topIndex = index;
        while (index >= 0) {
            CardChildYaHView child = (CardChildYaHView) getChildAt(index);
            if (child == null) {
                index--;
                continue;
            }
            // Same geometry as in setCardDatas, but setViewScaleX is also applied so each card's
            // own width follows its scale.
            int pos = topIndex - index;
            float scale = 1 - pos / 50f;
            //设置底部view（需要编辑的view）的宽度
            child.setViewScaleX(scale);
            int y = -(pos * scaleY);
            child.animate().x(0).y(y).scaleX(scale).rotation(0).setInterpolator(new AnticipateOvershootInterpolator()).setDuration(300);
            index--;
        }
    }

    public final void addCard(CardChildYaHView cardChildYaHView) {
        // The child count before insertion gives the depth: the first card gets scale 1 and y 0,
        // the third gets 0.96 and minus two scaleY.
        int childCount = getChildCount();
        addView(cardChildYaHView, 0, params);
        //计算缩放比例
        float scaleX = 1 - childCount / 50f;
        // This local name shadows the field, so the field is read through this.
        int scaleY = -childCount * this.scaleY;
        cardChildYaHView.animate().x(0).y(scaleY).scaleX(scaleX).setInterpolator(new AnticipateOvershootInterpolator()).setDuration(300);
        //设置宽度
        cardChildYaHView.setViewScaleX(scaleX);
    }
    /**
     * Notified from onLoad when every item has been bound and no card remains.
     */
    public interface ILoadCardData{
        void iILoadCardData();
    }
}
