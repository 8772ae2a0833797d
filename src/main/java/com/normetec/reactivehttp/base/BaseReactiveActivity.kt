/*
 * Carries out the IUIActionEvent actions on an activity: one ProgressDialog for loading, short
 * toasts, and finish. Its lifecycleScope, with the activity itself as lifecycle owner, lets
 * observeActionEvent replay a view model's events here.
 */
package com.normetec.reactivehttp.base

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.normetec.reactivehttp.viewmodel.IUIActionEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class BaseReactiveActivity : AppCompatActivity(), IUIActionEventObserver {
    private var loadingDialog: ProgressDialog? = null

    override val lifecycleSupportedScope: CoroutineScope
        get() = lifecycleScope

    override val lContext: Context?
        get() = this

    override val lLifecycleOwner: LifecycleOwner
        get() = this

    override fun showLoading(job: Job?) {
        // Dismisses any earlier dialog first, so repeated calls never stack dialogs.
        dismissLoading()
        loadingDialog = ProgressDialog.show(this, null, null)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun finishView() {
        finish()
    }
}
