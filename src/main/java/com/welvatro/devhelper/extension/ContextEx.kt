package com.welvatro.devhelper.extension

import android.content.Context
import android.content.Intent
import android.os.Bundle

fun Context.startAct(clazz: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, clazz)
    bundle?.let {
        intent.putExtras(it)
    }
    // The bundle is both put into the intent extras and passed as start options.
    startActivity(intent, bundle)
}
