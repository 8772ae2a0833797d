/*
 * The UI actions a data source can ask for, plus the scope its requests run in.
 */
package com.normetec.reactivehttp.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface IUIActionEvent {
    val lifecycleSupportedScope: CoroutineScope

    fun showLoading(job: Job?)

    fun dismissLoading()

    fun showToast(msg: String)

    fun finishView()
}
