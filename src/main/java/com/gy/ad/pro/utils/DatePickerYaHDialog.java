/*
 * Shows a date picker dialog preset from a birthday string. Once the user changes the date, it
 * writes the date into the given TextView, closes the dialog and sends the new birthday through
 * NetUpDateYaHUtils. The string is read as day/month/year split on "/", and written back in that
 * order with two-digit day and month. Showing and closing are skipped while the activity is
 * finishing or destroyed.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.UserInfoParamsYaH;

import java.util.Locale;

public class DatePickerYaHDialog {


    public static void showDatePicker(final Activity activity, String birthday, final TextView textView) {
        MyYaHDialog datePickerDialog = new MyYaHDialog(activity, R.layout.ek, R.style.q2);
        datePickerDialog.setCanceledOnTouchOutside(true);
        DatePicker datePicker = datePickerDialog.getDialogView().findViewById(R.id.lg);
        try {
            // DatePicker months are zero-based, so "07/03/1995" becomes init(1995, 2, 7). Fewer
            // than three parts, or non-numeric parts, throw an exception that is ignored, and the
            // picker keeps its default date.
            String[] created = birthday.split("/");
            if (created.length > 0) {
                datePicker.init(Integer.parseInt(created[2]), Integer.parseInt(created[1]) - 1, Integer.parseInt(created[0]), null);
            }
        } catch (Exception ignored) {
        }
        // Selection runs from epoch time zero up to now, so a future birthday can't be picked.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.setMinDate(0);
        // setOnDateChangedListener exists only from API 26, so on older devices changing the date
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            datePicker.setOnDateChangedListener((view, year, monthOfYear, dayOfMonth) -> {
                // Fires on every change, so the first pick closes the dialog and sends the update.
                // Day 7 and month index 2 of 1995 become "07/03/1995".
                textView.setText(String.format(Locale.US, "%02d", dayOfMonth) + "/" + String.format(Locale.US, "%02d", monthOfYear + 1) + "/" + year);

                closeDialog(activity, datePickerDialog);
                UserInfoParamsYaH userInfoParams = new UserInfoParamsYaH();
                userInfoParams.setBirthday(TimeYaHUtils.getLongTime(textView.getText().toString().trim(), TimeYaHUtils.DATE_FORMAT_DATE));
                NetUpDateYaHUtils.getInstance().upDateUserInfo(userInfoParams);
            });
        }
        showDialog(activity, datePickerDialog);
    }

    public static void showDialog(Activity activity, Dialog dialog) {
        if (dialog == null)
            return;
        try {
            if (activity.isFinishing() || activity.isDestroyed()) {
                //do nothing
            } else {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    public static void closeDialog(Activity activity, Dialog dialog) {
        if (dialog == null)
            return;
        boolean finishing = activity.isFinishing();
        boolean destroyed = activity.isDestroyed();
        if (finishing || destroyed) {
            //do nothing
        } else {
            try {
                if (dialog.isShowing()) {
                    // Cancels and then dismisses, only while the dialog is showing; exceptions are
                    // ignored.
                    dialog.cancel();
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
