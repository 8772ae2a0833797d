package com.normetec.app.fdd.utils.qmui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View

object QMUIStatusBarHelper {

    /**
     * The system's status bar height in px, 0 when the system names none.
     */
    fun getStatusbarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Dark status bar icons for light pages; false below API 23, which has no such mode.
     */
    fun setStatusBarLightMode(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        return true
    }
}
