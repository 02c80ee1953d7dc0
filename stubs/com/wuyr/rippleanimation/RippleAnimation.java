/**
 * Stand-in for RippleAnimation: takes a picture of the window as it is now and lays it over the window; the picture
 * is then erased by a circle growing from the centre of the start view, revealing the new content underneath.
 */
package com.wuyr.rippleanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;

@SuppressLint("ViewConstructor")
public class RippleAnimation extends View {

    private final ViewGroup rootView;
    private final Bitmap background;
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float centerX;
    private final float centerY;
    private final float maxRadius;
    private float radius;
    private long duration = 1000;
    private OnAnimationEndListener onAnimationEndListener;

    private RippleAnimation(Context context, ViewGroup rootView, float centerX, float centerY) {
        super(context);
        this.rootView = rootView;
        this.centerX = centerX;
        this.centerY = centerY;
        int width = rootView.getWidth();
        int height = rootView.getHeight();
        background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(background));
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maxRadius = (float) Math.hypot(Math.max(centerX, width - centerX), Math.max(centerY, height - centerY));
    }

    public static RippleAnimation create(View onStartView) {
        ViewGroup root = (ViewGroup) onStartView.getRootView();
        int[] start = new int[2];
        int[] rootLocation = new int[2];
        onStartView.getLocationInWindow(start);
        root.getLocationInWindow(rootLocation);
        float x = start[0] - rootLocation[0] + onStartView.getWidth() / 2f;
        float y = start[1] - rootLocation[1] + onStartView.getHeight() / 2f;
        return new RippleAnimation(onStartView.getContext(), root, x, y);
    }

    public RippleAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public RippleAnimation setOnAnimationEndListener(OnAnimationEndListener listener) {
        onAnimationEndListener = listener;
        return this;
    }

    public void start() {
        rootView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0, maxRadius).setDuration(duration);
        animator.addUpdateListener(animation -> {
            radius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(RippleAnimation.this);
                background.recycle();
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawCircle(centerX, centerY, radius, eraser);
        canvas.restoreToCount(layer);
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }
}
