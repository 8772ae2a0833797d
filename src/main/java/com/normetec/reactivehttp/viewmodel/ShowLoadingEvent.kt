/*
 * Wraps a coroutine Job in a BaseActionEvent so it can travel as an action event.
 */
package com.normetec.reactivehttp.viewmodel

import kotlinx.coroutines.Job

class ShowLoadingEvent(val job: Job) : BaseActionEvent()
