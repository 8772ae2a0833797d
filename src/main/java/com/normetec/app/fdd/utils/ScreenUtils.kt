/*
 * Converts dp to pixels and reads the screen width in pixels, using the system resources when no
 * context is given.
 */
package com.normetec.app.fdd.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtils {

    /**
     * Rounds to the nearest pixel: 2dp at density 2.75 gives 6px.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        // A null context falls back to Resources.getSystem(), which uses the system display
        // density.
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
