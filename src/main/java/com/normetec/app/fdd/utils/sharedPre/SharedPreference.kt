/*
 * Base class for one typed preference entry bound to a key. Subclasses implement read and write
 * for T. get, put, remove and exists open the preferences through the SPHelper passed in.
 */
package com.normetec.app.fdd.utils.sharedPre

import android.annotation.SuppressLint
import android.content.SharedPreferences

/**
 * 封装read和write操作
 */
abstract class SharedPreference<T> internal constructor(private val mConfig: SPHelper?, var mKey: String?, var mDefaultValue: T) {

    fun getKey(): String? {
        return mKey
    }

    protected abstract fun read(sp: SharedPreferences?): T

    protected abstract fun write(editor: SharedPreferences.Editor?, value: T)

    /**
     * Returns null rather than false when open yields no SharedPreferences.
     */
    fun exists(): Boolean? {
        val sp: SharedPreferences? = mConfig!!.open()
        return sp?.contains(mKey)
    }

    fun get(): T = read(mConfig!!.open())

    @SuppressLint("ApplySharedPref")
    private fun commit(editor: SharedPreferences.Editor): Boolean {
        editor.commit()
        // Always reports true; the Boolean from editor.commit is not passed on.
        return true
    }

    fun put(value: T) {
        val editor: SharedPreferences.Editor? = mConfig!!.open()?.edit()
        // write receives a null editor when open returns null, so subclasses must accept null; the
        // commit step is then skipped.
        write(editor, value)

        if (editor != null) {
            commit(editor)
        }
    }

    fun remove() {
        val editor: SharedPreferences.Editor? = mConfig!!.open()?.edit()
        if (editor != null) {
            editor.remove(mKey)?.let { commit(it) }
        }
    }
}
