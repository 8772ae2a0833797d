/*
 * Lets a lifecycle owner carry out a BaseReactiveViewModel's action events: it observes
 * actionEvent while lLifecycleOwner is active and calls the matching IUIActionEvent method.
 */
package com.normetec.reactivehttp.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.normetec.reactivehttp.base.BaseReactiveViewModel

interface IUIActionEventObserver : IUIActionEvent {
    val lContext: Context?

    val lLifecycleOwner: LifecycleOwner

    /**
     * Replays the view model's action events on this observer.
     */
    fun observeActionEvent(viewModel: BaseReactiveViewModel) {
        viewModel.actionEvent.observe(lLifecycleOwner) {
            // Any other BaseActionEvent subclass is ignored.
            when (it) {
                is ShowLoadingEvent -> showLoading(it.job)
                is DismissLoadingEvent -> dismissLoading()
                is ShowToastEvent -> showToast(it.message)
                is FinishViewEvent -> finishView()
            }
        }
    }
}
