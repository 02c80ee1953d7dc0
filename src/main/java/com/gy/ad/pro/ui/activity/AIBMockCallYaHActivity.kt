/*
 * Shows a mock incoming-call screen for the anchor passed in the intent. It plays a sound, cycles
 * dots in a hint text and starts a timer that closes the screen on its tenth tick. Camera and
 * microphone permissions are requested shortly after start. If the permission callback reports a
 * nonzero type, a dialog sends the user to settings, and onResume asks again once they return.
 * Hang up sends a remote hang-up message. Answer either opens the wait view or shows a hint
 * dialog, depending on the diamond check. The overridden finish sends a remote cancel message when
 * neither button was pressed.
 */
package com.gy.ad.pro.ui.activity

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding

import androidx.recyclerview2.R
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils
import com.gy.ad.pro.databinding.ActivityYahAibMockCallYahBinding
import com.gy.ad.pro.ui.BaseYaHActivity
import com.gy.ad.pro.utils.AnchorInfoYaHUtils
import com.gy.ad.pro.utils.GlideYaHUtils
import com.gy.ad.pro.utils.HintDialogYaHUtils
import com.gy.ad.pro.utils.JudeYaHUtils
import com.gy.ad.pro.utils.PermissionsYaHUtils
import com.gy.ad.pro.utils.RongYunClientYaHUtils
import com.gy.ad.pro.utils.TimerTaskHelperYaH
import com.gy.ad.pro.views.AibCallWaitViewYaH
import com.luck.yah.basicyah.BasicConstantYaH
import com.luck.yah.basicyah.utils.AppYaHUtils
import com.luck.yah.basicyah.utils.YaHSoundPlayer
import com.luck.yah.basicyah.views.LoadWebPYaH
import com.luck.yah.entity.utils.TimeYaHUtils
import com.luck.yah.entity.vm.AnchorwomanYaHBean
import com.luck.yah.message.VideoCallStatusYaHMessage
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.Timer
import java.util.TimerTask

class AIBMockCallYaHActivity : BaseYaHActivity<ViewDataBinding>() {

    /**
     * Cast from mViewBinding in onCreate, and every method then dereferences it with !!, so it
     * must be assigned before any of them runs.
     */
    var activityAibMockCallBinding: ActivityYahAibMockCallYahBinding? = null
    /**
     * Read from the "anchorData" extra. All later uses dereference it with !!, so the extra is
     * required for the screen to work.
     */
    var anchorData: AnchorwomanYaHBean? = null

    var aibCallWaitViewH: AibCallWaitViewYaH? = null
    /**
     * Set by both buttons. finish reads it to decide whether to send REMOTE_CANCEL, which leaves
     * that message for the timer and other exits.
     */
    var operationBtn = false
    /**
     * Time of the last accepted click, shared by both buttons. JudeYaHUtils.enabledClickYaH checks
     * it before either button acts.
     */
    var clickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparencyStatusBar()
        activityAibMockCallBinding = mViewBinding as ActivityYahAibMockCallYahBinding
        // initDataYaH must come after the binding cast because it writes into the binding. It must
        // also come before the timer starts, since finish needs anchorData.
        initDataYaH()
        setWaitHintYaH()
        setHangUpTime()
        setEventListener()
        YaHSoundPlayer.getInstance().playSound(this)
        LoadWebPYaH.loadWebPImage(
            this,
            activityAibMockCallBinding!!.ivAnswerCalled,
            R.mipmap.f_
        )
        requestCallPermissions()
    }

    /**
     * Set when the user is sent to the system settings, so the next onResume repeats the
     * permission request exactly once.
     */
    var isStartSetting = false
    fun requestCallPermissions() {
        // Delays the request by 100 ms by posting it on a view of the layout.
        activityAibMockCallBinding!!.ivAnswerCalled.postDelayed({
            PermissionsYaHUtils.requestPermissions(
                this,
                RxPermissions(this),
                { type: Int, activity: Activity ->
                    if (type != 0) {
                        val builder = AlertDialog.Builder(this@AIBMockCallYaHActivity)
                        builder.setCancelable(false)
                        builder.setMessage(getString(R.string.n3))
                        builder.setPositiveButton(getString(R.string.mu)) { dialog, which ->
                            AppYaHUtils.startSetting(this@AIBMockCallYaHActivity)
                            isStartSetting = true
                        }
                        builder.show()
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        }, 100)
    }

    override fun onResume() {
        super.onResume()
        if (isStartSetting) {
            // Cleared before asking again. Only another trip to settings through the dialog sets
            // it back.
            isStartSetting = false
            PermissionsYaHUtils.requestPermissions(
                this,
                RxPermissions(this),
                { type: Int, activity: Activity ->
                    if (type != 0) {
                        val builder = AlertDialog.Builder(this@AIBMockCallYaHActivity)
                        builder.setCancelable(false)
                        builder.setMessage(getString(R.string.n3))
                        builder.setPositiveButton(getString(R.string.mu)) { dialog, which ->
                            AppYaHUtils.startSetting(this@AIBMockCallYaHActivity)
                            isStartSetting = true
                        }
                        builder.show()
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        }
    }

    fun setCallWaitViewYaH() {
        // Stops the auto-close timer so the tenth tick cannot finish the activity while the wait
        // view is shown.
        timeTaskYaH!!.onTimerCancel()
        aibCallWaitViewH = AibCallWaitViewYaH()
        aibCallWaitViewH!!.showWaitViewYaH(this, anchorData)
    }

    override fun getLayoutId(): Int {
        return R.layout.a4
    }

    // Volume keys are left to the system; every other key is swallowed
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode != KeyEvent.KEYCODE_VOLUME_UP &&
                keyCode != KeyEvent.KEYCODE_VOLUME_DOWN
    }

    fun initDataYaH() {
        anchorData = intent?.getSerializableExtra("anchorData") as AnchorwomanYaHBean?
        activityAibMockCallBinding!!.setMock(anchorData)
        activityAibMockCallBinding!!.callMinYah.setDiamondYah(anchorData!!.chargePerMin)
        GlideYaHUtils.loadImageYaH(this, activityAibMockCallBinding!!.bgAnchor, anchorData!!.avatar)
        GlideYaHUtils.loadImageYaH(this, activityAibMockCallBinding!!.ivUserCalled, anchorData!!.avatar)
    }

    fun setEventListener() {
        activityAibMockCallBinding!!.ivHangUpCalled.setOnClickListener {
            if (!JudeYaHUtils.enabledClickYaH(clickTime)) return@setOnClickListener
            clickTime = TimeYaHUtils.getCurrentTimeInLong()
            // Each hang-up raises the shared AIB_WAIT_COUNT, while answering resets it to 0.
            BasicConstantYaH.AIB_WAIT_COUNT += 1
            operationBtn = true
            RongYunClientYaHUtils.getInstance(this).sendRemoteVideoMsg(anchorData!!.uid,
                anchorData!!.nickName,
                if (TextUtils.isEmpty(anchorData!!.avatar)) null else anchorData!!.avatar,
                VideoCallStatusYaHMessage.Status.REMOTE_HANG_UP.status, "")
            finish()
        }

        activityAibMockCallBinding!!.ivAnswerCalled.setOnClickListener {
            if (!JudeYaHUtils.enabledClickYaH(clickTime)) return@setOnClickListener
            clickTime = TimeYaHUtils.getCurrentTimeInLong()
            operationBtn = true
            BasicConstantYaH.AIB_WAIT_COUNT = 0
            // The anchor's per-minute charge decides the branch: true opens the wait view, false
            // calls quickSub(0).
            if (AnchorInfoYaHUtils.judgeAnchorCallDiamondYaH(anchorData!!.chargePerMin)) {
                setCallWaitViewYaH()
            } else {
                HintDialogYaHUtils.getInstance(this).quickSub(0)
            }
        }
    }

    /**
     * Every exit goes through here: hang-up, the timer and any other finish call. Each exit stops
     * the sound and clears the callee response listener.
     */
    override fun finish() {
        super.finish()
        YaHSoundPlayer.getInstance().stopSound()
        AgoraRTMInstanceYaHUtils.getInstance(this).setCalleeRespListener(null)
        // When no button was pressed, for example when the timer reaches 10, the caller is told
        // the call was cancelled.
        if (!operationBtn) {
            RongYunClientYaHUtils.getInstance(this).sendRemoteVideoMsg(anchorData!!.uid,
                anchorData!!.nickName,
                anchorData!!.avatar, VideoCallStatusYaHMessage.Status.REMOTE_CANCEL.status, "")
        }
    }

    var timeTaskYaH: TimerTaskHelperYaH? = null

    /**
     * 等待挂断时间
     */
    fun setHangUpTime() {
        timeTaskYaH = TimerTaskHelperYaH()
        timeTaskYaH!!.setOnTimerListener {
            // The listener receives the timer's tick count, and the screen closes when that count
            // equals 10.
            if (10 == it) {
                finish()
            }
        }
        timeTaskYaH!!.startTiming()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-checked because onDestroy can run without setHangUpTime having assigned the helper.
        if (timeTaskYaH != null) {
            timeTaskYaH!!.onTimerCancel()
        }
        HintDialogYaHUtils.getInstance(this).recycleYaH()
        closeHintWring()
    }

    private var hintTimer: Timer? = null
    var refreshTimes = 0
    fun setWaitHintYaH() {
        // refreshTimes % 4 picks the text: 0 gives ".", 1 gives "..", 2 gives "...", 3 gives an
        // empty string, and 4 starts again at ".".
        val dots = arrayOf(".", "..", "...", "")
        refreshTimes = 0
        val timer = Timer()
        hintTimer = timer
        // First run after 800 ms, then every 800 ms. TimerTask runs on the timer's own thread, so
        // the view update is posted to the UI thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    val which = refreshTimes % dots.size
                    refreshTimes++
                    activityAibMockCallBinding!!.tvHintWait.text = dots[which]
                }
            }
        }, 800, 800)
    }

    /**
     * Called from onDestroy. Cancelling stops further ticks, and clearing the field lets a
     * repeated call do nothing.
     */
    fun closeHintWring() {
        hintTimer?.cancel()
        hintTimer = null
    }
}
