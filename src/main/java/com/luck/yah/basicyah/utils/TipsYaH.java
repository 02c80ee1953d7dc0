/*
 * Shows centred custom toasts. init stores an application Context in the static context field,
 * which show, showLoginFailToast, createTextToastView, setView and dp2px all read, so init must
 * run first. show gets its view from createTextToastView, which paints a rounded ShapeDrawable
 * through setShapeDrawable and lets setView add padding and a TextView. showToastView instead
 * inflates a layout with BasicCommonYaH's application context and shows a fixed string resource.
 */
package com.luck.yah.basicyah.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.yah.basicyah.BasicCommonYaH;
import com.luck.yah.basicyah.R;

/**
 *
 * toast tips
 */
public class TipsYaH {

    /**
     * Set by init and null until then.
     */
    public static Context context;

    /**
     * 提前初始化 Tips
     * 推荐写在 Application 中
     * @param context      context
     */
    public static void init (Application context){
        TipsYaH.context = context;
    }

    public static void show(String msg) {
        // Short duration is the default length.
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 修改背景颜色
     * @param sd < ShapeDrawable > 圆角图形
     */
    public static void setShapeDrawable(ShapeDrawable sd){
        // An alpha of 225 out of 255 leaves the background slightly translucent.
        sd.getPaint().setColor(Color.argb(225,240,240,240));
        sd.getPaint().setStyle(Paint.Style.FILL);//充满
        sd.getPaint().setAntiAlias(true);// 设置画笔的锯齿效果
        sd.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public static void showToastView(){
        // Uses BasicCommonYaH's context, so this toast does not depend on init having run.
        Toast toast = new Toast(BasicCommonYaH.getAppContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view1 = LayoutInflater.from(BasicCommonYaH.getAppContext()).inflate(R.layout.layout_yah_login_fail_toast_yah,null);
        TextView tv = (TextView) view1.findViewById(R.id.tv_toast);
        tv.setText(BasicCommonYaH.getAppContext().getString(R.string.yah_s_user_login_error));
        tv.setTextColor(Color.parseColor("#FF355D"));
        toast.setView(view1);
        toast.show();
    }


    /**
     * 登录失败提示
     * @param msg  提示内容
     */
    public static void showLoginFailToast(String msg){
        // Same layout as showToastView, but with the caller's text and the context stored by init.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_yah_login_fail_toast_yah,null);
        TextView tv = (TextView) view1.findViewById(R.id.tv_toast);
        tv.setText(msg);
        tv.setTextColor(Color.parseColor("#FF6161"));
        toast.setView(view1);
        toast.show();
    }

    /**
     * 添加布局样式
     * @param shapeDrawable < ShapeDrawable > 圆角绘制
     * @param frameLayout   < FrameLayout > 布局
     * @param msg           < String > 文字内容
     */
    public static void setView(ShapeDrawable shapeDrawable, FrameLayout frameLayout, String msg){
        //Toast 布局
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16 dp horizontal and 12 dp vertical padding, converted by dp2px; at density 2 that is 32
        // px and 24 px.
        frameLayout.setPadding(dp2px(16), dp2px(12), dp2px(16), dp2px(12));
        frameLayout.setBackground(shapeDrawable);

        //TextView 文字
        TextView textView=new TextView(context);
        final FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textParams);

        textView.setTextSize(15);
        textView.setText(msg);
        // 设置行间距
        textView.setLineSpacing(dp2px(4), 1f);
        textView.setTextColor(Color.BLACK);

        // addView adds a child, so passing the same FrameLayout again stacks another TextView in
        // it.
        frameLayout.addView(textView);
    }


    public static View createTextToastView(String text) {

        // 圆角半径 dp
        final float roundRadius=6;
        // 设置圆角的半径 转 px
        float corners = dp2px(roundRadius);
        // RoundRectShape takes eight values, an x and y radius for each of the four corners, so
        // here every corner shares one radius. The null inner arrays give a solid shape rather
        // than a ring.
        float[] outerR = new float[] {corners, corners, corners, corners, corners, corners, corners, corners};
        RoundRectShape rr = new RoundRectShape(outerR, null, null);

        ShapeDrawable sd = new ShapeDrawable(rr);

        setShapeDrawable(sd);

        FrameLayout frameLayout = new FrameLayout(context);
        setView(sd,frameLayout,text);

        return frameLayout;
    }

    public static void show(final String msg, final int length) {
        Toast toast = new Toast(context);
        // length goes straight to Toast, so Toast.LENGTH_SHORT or Toast.LENGTH_LONG are the
        // expected values.
        toast.setDuration(length);
        toast.setGravity(Gravity.CENTER, 0, 0);

        View view = createTextToastView(msg);
        toast.setView(view);
        toast.show();
    }


    /**
     * dp 转 px
     */
    public static int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 =
        // 5.0, so 5 px rather than the truncated 4.
        return (int) (dpValue * scale + 0.5f);
    }
}
