/*
 * Turns each UI action into an event on actionEvent, which the screen's observer replays. Work
 * runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.normetec.reactivehttp.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.normetec.reactivehttp.viewmodel.BaseActionEvent
import com.normetec.reactivehttp.viewmodel.DismissLoadingEvent
import com.normetec.reactivehttp.viewmodel.FinishViewEvent
import com.normetec.reactivehttp.viewmodel.IUIActionEvent
import com.normetec.reactivehttp.viewmodel.ShowLoadingEvent
import com.normetec.reactivehttp.viewmodel.ShowToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Passes the data source's UI actions on as events for an IUIActionEventObserver.
 */
open class BaseReactiveViewModel : ViewModel(), IUIActionEvent {
    /**
     * Values are set with setValue, so these calls must run on the main thread.
     */
    val actionEvent = MutableLiveData<BaseActionEvent>()

    override val lifecycleSupportedScope: CoroutineScope
        get() = viewModelScope

    override fun showLoading(job: Job?) {
        // With a null job nothing is posted, so no loading shows.
        job?.let { actionEvent.value = ShowLoadingEvent(it) }
    }

    override fun dismissLoading() {
        actionEvent.value = DismissLoadingEvent
    }

    override fun showToast(msg: String) {
        actionEvent.value = ShowToastEvent(msg)
    }

    override fun finishView() {
        actionEvent.value = FinishViewEvent
    }
}
