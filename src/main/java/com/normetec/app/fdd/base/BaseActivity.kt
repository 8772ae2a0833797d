/*
 * Gives activities a helper that opens another activity by class, using lContext as the Intent's
 * context.
 */
package com.normetec.app.fdd.base

import android.app.Activity
import android.content.Intent
import com.normetec.reactivehttp.base.BaseReactiveActivity

open class BaseActivity : BaseReactiveActivity() {
    protected fun <T : Activity> startActivity(clazz: Class<T>) {
        lContext?.apply {
            startActivity(Intent(this, clazz))
        }
    }
}
