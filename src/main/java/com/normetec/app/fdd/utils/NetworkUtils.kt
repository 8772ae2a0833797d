/*
 * Reports whether the active network is connected or connecting, returning false when the
 * connectivity service or active network is missing.
 */
package com.normetec.app.fdd.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * 用于判断是否链接到网络
     */
    fun isNetworkConnected(context: Context): Boolean {
        var result = false
        context.run {
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.run {
                this.activeNetworkInfo?.run {
                    result = isConnectedOrConnecting
                }
            }
        }
        return result
    }
}
