/*
 * Wraps a CountDownTimer that writes the whole seconds left, plus mUnits, to textView on each
 * tick, and tells an optional listener of start, tick and finish. isStart is true from start until
 * cancel or the timer's own finish. Units and the finish tip are read on each tick and at finish,
 * so set them before start.
 */
package com.normetec.app.fdd.widget

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down on textView, e.g. "59s" with units "s", and shows the finish tip at the end.
 */
class CountTimer(context: Context?, private val textView: TextView?, millisInFuture: Long, countDownInterval: Long) {

    var isStart = false
        private set
    private var mListener: OnTimerListener? = null
    private var mFinishTip: String? = null
    private var mUnits = ""

    private val mTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder: 59,900 ms left shows 59, plus units such as s.
            textView?.text = "${millisUntilFinished / 1000}$mUnits"
            mListener?.onTickTimer(millisUntilFinished)
        }

        override fun onFinish() {
            isStart = false
            // With no tip set, the text of the last tick stays.
            mFinishTip?.let { textView?.text = it }
            mListener?.onFinishTimer()
        }
    }

    fun start() {
        isStart = true
        mTimer.start()
        mListener?.onStartTimer()
    }

    fun cancel() {
        // Cancelling neither calls the listener nor shows the tip.
        isStart = false
        mTimer.cancel()
    }

    fun setTimerListener(listener: OnTimerListener) {
        mListener = listener
    }

    fun setFinishTip(tip: String) {
        mFinishTip = tip
    }

    fun setUnits(units: String) {
        mUnits = units
    }

    interface OnTimerListener {
        fun onStartTimer()

        fun onTickTimer(millisUntilFinished: Long)

        fun onFinishTimer()
    }
}
