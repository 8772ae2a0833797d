package com.normetec.app.fdd.utils

import android.widget.Toast
import com.normetec.app.fdd.MainApplication

@Suppress("unused")
object ToastUtil {
    /**
     * A global switch: while false, every show call is silently ignored.
     */
    var isShow = true

    /**
     * short toast
     *
     * @param message message
     */
    fun showShort(msg: CharSequence) {
        if (isShow) {
            // Uses MainApplication.context, so no Activity is needed, but it must run on a thread
            // with a Looper.
            Toast.makeText(MainApplication.context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * short toast
     *
     * @param message message resource id
     */
    fun showShort(message: Int) {
        if (isShow) {
            Toast.makeText(MainApplication.context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * long toast
     *
     * @param message message
     */
    fun showLong(msg: CharSequence) {
        if (isShow) {
            Toast.makeText(MainApplication.context, msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * long toast
     *
     * @param message message resource id
     */
    fun showLong(message: Int) {
        if (isShow) {
            Toast.makeText(MainApplication.context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * custom duration toast
     *
     * @param message  message resource id
     * @param duration Toast.LENGTH_LONG or Toast.LENGTH_SHORT
     */
    fun show(message: Int, duration: Int) {
        if (isShow) {
            Toast.makeText(MainApplication.context, message, duration).show()
        }
    }

}
