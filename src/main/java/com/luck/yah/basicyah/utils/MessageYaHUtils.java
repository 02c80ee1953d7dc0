package com.luck.yah.basicyah.utils;

import android.content.Context;

import com.luck.yah.basicyah.BasicCommonYaH;
import com.luck.yah.basicyah.R;
import com.luck.yah.message.GiftYaHMessage;
import com.luck.yah.message.QuestionAnswerYaHMessage;
import com.luck.yah.message.RobotCallVideoYaHMessage;
import com.luck.yah.message.SystemVoiceYaHMessage;
import com.luck.yah.message.VideoCallStatusYaHMessage;
import com.luck.yah.message.VideoCallStatusYaHMessage.Status;

import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Texts of chat rows: call-status rows, message times and the notification line of a message.
 */
public class MessageYaHUtils {

    /**
     * Text of a call-status row. isLocal is true for a row this user wrote (outgoing call) and
     * false for one received or inserted as coming from the other side; a status that the
     * caller wrote about its own call reads as missed on the callee's side.
     */
    public static String getCallMsgYaH(Context context, int callStatus, String duration, boolean isLocal) {
        // CIT_PICK_UP is tested first, so a picked-up call always shows its duration, whatever
        // isLocal is.
        boolean notPickUp = callStatus == Status.CIT_NOT_PICK_UP.getStatus();
        boolean myHangUp = callStatus == Status.MY_HANG_UP.getStatus();
        if (callStatus == Status.CIT_PICK_UP.getStatus()) {
            return context.getString(R.string.yah_s_call_duration, duration);
        } else if (callStatus == Status.REMOTE_CANCEL.getStatus() || (!isLocal && (notPickUp || myHangUp))) {
            return context.getString(R.string.yah_s_call_missed);
        } else if (notPickUp) {
            return context.getString(R.string.yah_s_call_no_answer);
        } else if (myHangUp) {
            return context.getString(R.string.yah_s_call_cancelled);
        }
        // OTHER_HANG_UP, REMOTE_HANG_UP
        return context.getString(R.string.yah_s_call_declined);
    }

    /**
     * "HH:mm" for today, "MM-dd HH:mm" within this year, "yyyy-MM-dd HH:mm" before.
     */
    public static String getMsgTimeString(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        // The year is compared first, so the same day of year in another year still gets the full
        // date.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Notification line of a message: the text itself, or the bracketed kind as in the
     * conversation list.
     */
    public static String getMessageCountYaH(MessageContent content) {
        Context context = BasicCommonYaH.getAppContext();
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof VoiceMessage || content instanceof SystemVoiceYaHMessage) {
            return "[" + context.getString(R.string.m_) + "]";
        } else if (content instanceof ImageMessage) {
            return "[" + context.getString(R.string.m8) + "]";
        } else if (content instanceof GiftYaHMessage) {
            return "[" + context.getString(R.string.i0) + "]";
        } else if (content instanceof RobotCallVideoYaHMessage || content instanceof VideoCallStatusYaHMessage) {
            return "[" + context.getString(R.string.m9) + "]";
        } else if (content instanceof QuestionAnswerYaHMessage) {
            return "[Q&A]";
        }
        // Any other message type, and null, gives an empty line.
        return "";
    }
}
