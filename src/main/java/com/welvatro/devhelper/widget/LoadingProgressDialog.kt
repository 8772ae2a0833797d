package com.welvatro.devhelper.widget

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * A spinner dialog whose safe calls do nothing when the window cannot be shown or is gone.
 */
class LoadingProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCanceledOnTouchOutside(false)
    }

    fun safeShow() {
        if (!isShowing) runCatching { show() }
    }

    fun safeDismiss() {
        if (isShowing) runCatching { dismiss() }
    }
}
