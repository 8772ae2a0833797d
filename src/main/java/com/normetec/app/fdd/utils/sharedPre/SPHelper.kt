package com.normetec.app.fdd.utils.sharedPre

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.normetec.app.fdd.MainApplication

/**
 * One preference file; value() gives a key of it with its default.
 */
class SPHelper(private val name: String, private val mode: Int) {

    fun open(): SharedPreferences? = MainApplication.context.getSharedPreferences(name, mode)

    fun <T> value(key: String, default: T): SharedPreference<T> = object : SharedPreference<T>(this, key, default) {
        @Suppress("UNCHECKED_CAST")
        override fun read(sp: SharedPreferences?): T = (sp?.all?.get(mKey) as T?) ?: mDefaultValue

        override fun write(editor: SharedPreferences.Editor?, value: T) {
            // A null value removes the key, so get() gives the default again.
            when (value) {
                null -> editor?.remove(mKey)
                is Boolean -> editor?.putBoolean(mKey, value)
                is Int -> editor?.putInt(mKey, value)
                is Long -> editor?.putLong(mKey, value)
                is Float -> editor?.putFloat(mKey, value)
                else -> editor?.putString(mKey, value.toString())
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    fun clearAll() {
        open()?.edit()?.clear()?.commit()
    }
}
