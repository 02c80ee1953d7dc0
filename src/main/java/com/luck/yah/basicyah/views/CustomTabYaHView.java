/*
 * Each addTab call builds one equal-width cell around a TextView and records the Tab and that
 * TextView at the same index in two parallel lists. Clicks come back through onClick, which reads
 * the index from the cell's tag and hands it to setCurrentItem. setCurrentItem repaints every tab
 * and then notifies the listener. The unread badge is built once in the constructor and starts
 * hidden. It joins the layout only in the cell at index MESSAGE_TAB, and callers show it and fill
 * it through getMesCountView.
 */
package com.luck.yah.basicyah.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个 Tab 等宽，选中时换成选中图标和选中颜色；消息 Tab 上带未读角标。
 */
public class CustomTabYaHView extends LinearLayout implements View.OnClickListener {

    // the tabs are added as home, discover, message, mine; the unread badge sits on the message tab
    public static final int MESSAGE_TAB = 2;

    /**
     * Holds colours and drawable resource ids for one tab. addTab paints from them immediately, so
     * set them before adding the tab.
     */
    public static class Tab {
        public int color;
        public int checkedColor;
        public int normalIcon;
        public int pressedIcon;

        public void setColor(int color) {
            this.color = color;
        }

        public void setCheckedColor(int checkedColor) {
            this.checkedColor = checkedColor;
        }

        public void setNormalIcon(int normalIcon) {
            this.normalIcon = normalIcon;
        }

        public void setPressedIcon(int pressedIcon) {
            this.pressedIcon = pressedIcon;
        }
    }

    public interface OnTabCheckListener {
        void onTabSelected(View tab, int position);
    }

    /**
     * Index i in mTabs and in mTabViews refers to the tab added i-th. The same index is stored as
     * that cell's click tag.
     */
    public List<Tab> mTabs = new ArrayList<>();
    // one per tab: the icon on top, coloured like the tab's text
    public List<TextView> mTabViews = new ArrayList<>();
    /**
     * If fewer than three tabs are added, the badge is never attached to the layout and can never
     * appear.
     */
    public TextView mMesCountView;
    public OnTabCheckListener mOnTabCheckListener;

    public CustomTabYaHView(Context context) {
        this(context, null);
    }

    public CustomTabYaHView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mMesCountView = new TextView(context);
        mMesCountView.setTextColor(Color.WHITE);
        mMesCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mMesCountView.setGravity(Gravity.CENTER);
        // A minimum width of 16 dp, with the 16 dp height and 8 dp corner radius set here, makes a
        // one-digit count a circle. Longer counts stretch it into a pill.
        mMesCountView.setMinWidth(DisplayMetricsYaHUtil.dip2px(context, 16));
        int padding = DisplayMetricsYaHUtil.dip2px(context, 4);
        mMesCountView.setPadding(padding, 0, padding, 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#FF355D"));
        badge.setCornerRadius(DisplayMetricsYaHUtil.dip2px(context, 8));
        mMesCountView.setBackground(badge);
        mMesCountView.setVisibility(GONE);
    }

    public void addTab(Tab tab) {
        // This is the index of the tab being added: the first call gets 0, so the badge is
        // attached during the third call.
        int position = mTabs.size();
        FrameLayout item = new FrameLayout(getContext());
        TextView tabView = new TextView(getContext());
        tabView.setGravity(Gravity.CENTER);
        item.addView(tabView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (position == MESSAGE_TAB) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    DisplayMetricsYaHUtil.dip2px(getContext(), 16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // With horizontal centring, leftMargin moves the badge 20 dp right of the cell's
            // centre, toward the icon's upper right.
            params.leftMargin = DisplayMetricsYaHUtil.dip2px(getContext(), 20);
            params.topMargin = DisplayMetricsYaHUtil.dip2px(getContext(), 4);
            item.addView(mMesCountView, params);
        }
        item.setTag(position);
        item.setOnClickListener(this);
        // A width of 0 with weight 1 gives each cell an equal share of the bar's width.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        mTabViews.add(tabView);
        // Every new tab starts unchecked, so the selection has to be set after adding, through
        // setCurrentItem.
        setChecked(position, false);
    }

    public void setChecked(int position, boolean checked) {
        Tab tab = mTabs.get(position);
        TextView tabView = mTabViews.get(position);
        // Only repaints this one tab. It neither unchecks the others nor notifies the listener.
        tabView.setTextColor(checked ? tab.checkedColor : tab.color);
        tabView.setCompoundDrawablesWithIntrinsicBounds(0, checked ? tab.pressedIcon : tab.normalIcon, 0, 0);
    }

    /**
     * The listener fires even when the position is already current, and it receives the inner
     * TextView rather than the cell. A position outside the tabs leaves all of them unchecked, and
     * if a listener is set, mTabViews.get throws IndexOutOfBoundsException.
     */
    public void setCurrentItem(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            setChecked(i, i == position);
        }
        if (mOnTabCheckListener != null) {
            mOnTabCheckListener.onTabSelected(mTabViews.get(position), position);
        }
    }

    public void setOnTabCheckListener(OnTabCheckListener listener) {
        mOnTabCheckListener = listener;
    }

    public TextView getMesCountView() {
        return mMesCountView;
    }

    @Override
    public void onClick(View v) {
        setCurrentItem((Integer) v.getTag());
    }
}
