/*
 * Helpers for the social code: the app's package name, a blocking URL read, WeChat sex codes
 * mapped to letters, time-suffixed transaction tags and JPEG bitmap encoding.
 */
package com.normetec.app.fdd.social

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.net.URL

object SocialUtil {
    fun getAppStateName(context: Context): String = context.packageName

    /**
     * Blocks the calling thread until the whole body has been read as text.
     */
    fun get(url: URL) = url.readText()

    /**
     * WeChat's sex: 1 male, 2 female, else unknown.
     */
    fun getWXSex(sex: String) = when (sex) {
        "1" -> "M"
        "2" -> "F"
        else -> "N"
    }

    /**
     * Appends the current time in milliseconds to type.
     */
    fun buildTransaction(type: String) = type + System.currentTimeMillis()

    fun compressImage(bitmap: Bitmap) = bmpToByteArray(bitmap, false)

    fun miniBmpToByteArray(bitmap: Bitmap) = bmpToByteArray(bitmap, false)

    fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        // JPEG at quality 90, so any transparency in the bitmap is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        if (needRecycle) bitmap.recycle()
        return out.toByteArray()
    }
}
