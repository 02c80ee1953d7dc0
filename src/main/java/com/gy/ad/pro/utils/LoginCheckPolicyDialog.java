/*
 * Shows a confirmation dialog for the terms of service and privacy policy and reports the user's
 * choice through a callback. The policy line is a SpannableStringBuilder whose two clickable
 * ranges open web pages, and LinkMovementMethod lets those ranges receive taps. The main text is
 * the same strings joined as plain text.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.ui.activity.WebYaHActivity;
import com.luck.yah.basicyah.views.MyYaHDialog;

public class LoginCheckPolicyDialog {

    /**
     * Each call returns a fresh instance, because the class keeps no state.
     */
    public static LoginCheckPolicyDialog getInstance() {
        return new LoginCheckPolicyDialog();
    }

    public interface ICheckPolicyResult {
        void iCheckPolicyResult(boolean isConfirm);
    }

    public MyYaHDialog showLoginCheckPolicyDialog(Activity activity, ICheckPolicyResult result) {
        MyYaHDialog myDialog = new MyYaHDialog(activity, R.layout.cy, R.style.hx);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.getWindow().setGravity(Gravity.CENTER);
        myDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = myDialog.getDialogView();
        view.findViewById(R.id.k9).setOnClickListener(v -> {
            // The callback runs before the activity check, so the caller hears the choice even
            // when the activity is already finishing and the dialog is left open.
            result.iCheckPolicyResult(true);
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (myDialog.isShowing()) {
                myDialog.cancel();
            }
        });
        view.findViewById(R.id.hf).setOnClickListener(v -> {
            // The callback here reports false, unlike the other button, and the close logic is the
            // same.
            result.iCheckPolicyResult(false);
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (myDialog.isShowing()) {
                myDialog.cancel();
            }
        });

        TextView tvContent = view.findViewById(R.id.a9s);
        
        TextView tvPolicy = view.findViewById(R.id.a6t);
        setTextPolicyYaH(activity, tvPolicy);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        spannableString.append(activity.getString(R.string.m0));

        spannableString.append(activity.getString(R.string.i4));

        spannableString.append(activity.getString(R.string.m1));
        
        // toString() drops any spans, so this view shows plain, non-clickable text.
        tvContent.setText(spannableString.toString());

        // The dialog is returned even when the activity is gone and it was never shown.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            myDialog.show();
        }

        return myDialog;
    }

    public final void setTextPolicyYaH(Activity activity, TextView textView) {

        String textInput = activity.getString(R.string.lk);
        String termsOfService = activity.getString(R.string.m0);
        String privacyPolicy = activity.getString(R.string.m1);

        // 拼接文本
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        spannableString.append(textInput);
        spannableString.append(" ");

        // 添加 Terms of service
        spannableString.append(termsOfService);
        // The span skips the appended space. With a 10-character intro and a 16-character terms
        // string, it covers [11, 27).
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebYaHActivity.webLaunch(termsOfService, "", ConstantYaH.URL_TERM_SERVICE);
            }
        }, textInput.length() + 1, textInput.length() + termsOfService.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // getText keeps any styling stored in the string resource, whereas the dialog body uses
        // getString.
        spannableString.append(activity.getText(R.string.i4));

        // 添加 Privacy Policy
        spannableString.append(privacyPolicy);
        // The range is measured back from the current end, so it covers only the privacy text that
        // was just appended, whatever the separator's length.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebYaHActivity.webLaunch(privacyPolicy, "", ConstantYaH.URL_PRIVACY_POLICY);
            }
        }, spannableString.length() - privacyPolicy.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 使链接可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // 将拼接好的文本设置到 TextView 上
        textView.setText(spannableString);
    }
}
