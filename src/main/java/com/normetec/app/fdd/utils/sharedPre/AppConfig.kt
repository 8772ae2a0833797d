/*
 * Keeps app-wide settings and stores arbitrary objects in shared preferences. The companion
 * creates one SPHelper, sPrefs. Each setting field is filled by calling sPrefs.value with a key
 * and a default, and clearAll passes through to that helper. The instance methods form a separate
 * path. save turns an object into Java-serialized bytes, encodes them as Base64 text and commits
 * that text under a key in a named preferences file. get reads the text back and deserializes it.
 */
package com.normetec.app.fdd.utils.sharedPre

import android.app.Activity
import android.content.SharedPreferences
import android.util.Base64
import com.normetec.app.fdd.MainApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class AppConfig {
    companion object {
        /**
         * Every field below goes through this single helper, so its file name and mode apply to
         * all of them.
         */
        val sPrefs = SPHelper("sports", 0)
        var isAgreeProtocol = sPrefs.value("isAgreeProtocol", false)
        var cookies = sPrefs.value<String?>("cookies", null)
        var phone = sPrefs.value<String?>("phone", null)
        /**
         * 基本地址
         */
        var baseUrl = sPrefs.value<String?>("baseUrl", null)
        var token = sPrefs.value<String?>("token", null)
        var type = sPrefs.value<String?>("type", null)
        var userBean = sPrefs.value<String?>("userBean", null)
        var searchOrder= sPrefs.value<String?>("searchOrder", null)
        var searchStores= sPrefs.value<String?>("searchStores", null)
        var selectedStoreid=sPrefs.value<String?>("selectedStoreid",null)
        var selectedStoreName=sPrefs.value<String?>("selectedStoreName",null)

        var isDebug = sPrefs.value<Int>("isDebug",Int.MIN_VALUE)

        var version= sPrefs.value<String?>("version", null)
        var apkPath = sPrefs.value<String?>("apkPath", null)

        //首页广告
        var home_ad_pic_url=sPrefs.value<String?>("home_ad_pic_url", null)
        var home_ad_web_url=sPrefs.value<String?>("home_ad_web_url", null)
        //订单广告
        var order_ad_pic_url=sPrefs.value<String?>("order_ad_pic_url", null)
        var order_ad_web_url=sPrefs.value<String?>("order_ad_web_url", null)
        /**
         * The 0L literal makes value infer Long as its type argument, unlike the Int and String
         * fields above.
         */
        var permission= sPrefs.value("permission", 0L)

        fun clearAll() {
            sPrefs.clearAll()
        }
    }

    private fun object2String(obj: Any): String? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        return try {
            // The object must implement Serializable. Otherwise writeObject throws
            // NotSerializableException, which is an IOException, so the catch returns null.
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(obj)
            // Base64.DEFAULT inserts line breaks into long output. string2Object decodes with the
            // same flag, so the two round-trip.
            val result = String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT))
            objectOutputStream.close()
            result
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun string2Object(objectString: String?): Any? {
        // Decoding runs before the try, so a null argument or malformed Base64 throws to the
        // caller. get avoids the null case by checking first.
        val byteArrayInputStream = ByteArrayInputStream(Base64.decode(objectString!!.toByteArray(), Base64.DEFAULT))
        try {
            val objectInputStream = ObjectInputStream(byteArrayInputStream)
            // Any read failure, including ClassNotFoundException for a stored class that can't be
            // loaded, is caught and ends in a null result.
            val obj = objectInputStream.readObject()
            objectInputStream.close()
            return obj
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun save(fileKey: String?, key: String?, saveObject: Any) {
        val mSharedPreferences: SharedPreferences =
            MainApplication.context.getSharedPreferences(fileKey, Activity.MODE_PRIVATE)
        val editor = mSharedPreferences.edit()
        // If serialization failed, object2String yields null, and null is what gets written for
        // key.
        editor.putString(key, object2String(saveObject))
        // commit writes synchronously, so a following get with the same fileKey and key sees the
        // new value.
        editor.commit()
    }

    /**
     * As an operator this can be called as config[fileKey, key]. The result is untyped, so callers
     * must cast it to the saved type. It is null when the key is absent or deserialization fails.
     */
    operator fun get(fileKey: String?, key: String?): Any? {
        val sharedPreferences: SharedPreferences = MainApplication.context.applicationContext.getSharedPreferences(
            fileKey,
            Activity.MODE_PRIVATE
        )
        val objectString = sharedPreferences.getString(key, null)
        return if (null != objectString) {
            string2Object(objectString)
        } else null
    }
}
