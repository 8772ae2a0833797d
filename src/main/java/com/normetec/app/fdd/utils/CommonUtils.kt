package com.normetec.app.fdd.utils

import android.app.ProgressDialog
import android.content.Context

object CommonUtils {

    /**
     * Shows a spinner that a tap outside does not close; the caller dismisses it.
     */
    fun showLoadingDialog(context: Context): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }
}
