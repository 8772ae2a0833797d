/*
 * Launches an activity by class from any Context, copying the optional bundle's entries into the
 * intent's extras.
 */
package com.welvatro.devhelper.extension

import android.content.Context
import android.content.Intent
import android.os.Bundle

fun Context.startAct(clazz: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, clazz)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivity(intent)
}
