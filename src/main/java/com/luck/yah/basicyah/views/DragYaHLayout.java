/*
 * Frame layout the user can drag inside its parent, which slides to the nearer side edge when
 * released. Touch handling uses raw screen coordinates. A down event records the start point and
 * snapshots the parent's size and window top. Move events shift the view by the finger's delta,
 * clamped to the parent bounds, and an up event animates x to 0 or to the right edge. isDrag and
 * isAttach switch these behaviors and are read from XML attributes when present.
 */
package com.luck.yah.basicyah.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.widget.FrameLayout;

import com.luck.yah.basicyah.R;

/**
 * 可拖动吸附
 */
public class DragYaHLayout extends FrameLayout {

    /**
     * Parent size snapshot taken on each ACTION_DOWN; it stays 0 until a down event arrives while
     * the parent is a ViewGroup.
     */
    public int mRootMeasuredWidth, mRootMeasuredHeight;

    /**
     * Raw coordinates of the last handled touch point; they are the base for the next move delta
     * and for choosing the side on release.
     */
    public float mLastRawX, mLastRawY;

    public int mRootTopY;

    public boolean isAttach = true;

    public boolean isDrag = true;

    /**
     * A code-only construction skips initAttrs, so both flags keep their default of true.
     */
    public DragYaHLayout(Context context) {
        super(context);
    }

    public DragYaHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragFrameLayout);
            isAttach = typedArray.getBoolean(R.styleable.DragFrameLayout_isAttach, true);
            isDrag = typedArray.getBoolean(R.styleable.DragFrameLayout_isDrag, true);
            typedArray.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isDrag) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getAction()) {
                //按下事件
                case MotionEvent.ACTION_DOWN:
                    downActionYaH(rawX, rawY);
                    break;
                //移动事件
                case MotionEvent.ACTION_MOVE:
                    moveActionYaH(rawX, rawY);
                    break;
                //弹起事件
                case MotionEvent.ACTION_UP:
                    upActionYaH();
                    break;
            }
        }

        // While dragging is on, every event is consumed and the superclass's own touch handling is
        // not reached; with it off, default handling applies.
        return isDrag || super.onTouchEvent(event);
    }

    //按下处理
    public final void downActionYaH(float rawX, float rawY) {
        mLastRawX = rawX;
        mLastRawY = rawY;
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            int[] local = new int[2];
            parent.getLocationInWindow(local);
            mRootMeasuredWidth = parent.getMeasuredWidth();
            mRootMeasuredHeight = parent.getMeasuredHeight();
            // Only the parent's vertical window offset is kept; moveActionYaH compares raw x
            // directly against 0 to the parent width.
            mRootTopY = local[1];
        }
    }

    //弹起后判断移动到哪里
    public final void upActionYaH() {
        if (!isAttach) {
            return;
        }
        // The side comes from the last raw touch x, not the view's position. For a parent 1080
        // wide, a release at x 540 snaps left and one at 541 snaps right.
        int middleLine = mRootMeasuredWidth / 2;
        if (mLastRawX <= middleLine) {
            animate().setInterpolator(new AnticipateInterpolator()).setDuration(500).x(0).start();
        } else {
            // The right target is the parent width minus the view's width, so the view ends flush
            // with the right edge.
            animate().setInterpolator(new AnticipateInterpolator()).setDuration(500).x((float) mRootMeasuredWidth - getWidth()).start();
        }
    }

    //移动处理
    public final void moveActionYaH(float rawX, float rawY) {
        // Points outside the parent's screen area are dropped without updating the last point, so
        // the next in-bounds move measures its delta from the last in-bounds point.
        if (rawX < 0 || rawX > mRootMeasuredWidth || rawY < mRootTopY || rawY > mRootTopY + mRootMeasuredHeight) {
            return;
        }
        float moveDistanceX = rawX - mLastRawX;
        float moveDistanceY = rawY - mLastRawY;

        float x = getX();
        float y = getY();

        // The delta is added to the current position. For example, a view at x 100 with the finger
        // moving from 300 to 320 gives afterX 120.
        float afterX = x + moveDistanceX;
        float afterY = y + moveDistanceY;

        float maxX = (float) mRootMeasuredWidth - getWidth();
        float maxY = (float) mRootMeasuredHeight - getHeight();

        //宽度越界判断
        if (afterX < 0) {
            afterX = 0;
        } else {
            afterX = Math.min(afterX, maxX);
        }

        //高度越界判断
        if (afterY < 0) {
            afterY = 0;
        } else {
            afterY = Math.min(afterY, maxY);
        }

        setY(afterY);
        setX(afterX);

        //记录最后坐标
        mLastRawX = rawX;
        mLastRawY = rawY;

    }

}
