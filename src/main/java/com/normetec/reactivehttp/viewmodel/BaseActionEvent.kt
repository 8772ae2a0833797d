/*
 * Events a view model posts for its screen; the two objects carry no data, and the toast event
 * carries its message.
 */
package com.normetec.reactivehttp.viewmodel

open class BaseActionEvent

object DismissLoadingEvent : BaseActionEvent()

class ShowToastEvent(val message: String) : BaseActionEvent()

object FinishViewEvent : BaseActionEvent()
