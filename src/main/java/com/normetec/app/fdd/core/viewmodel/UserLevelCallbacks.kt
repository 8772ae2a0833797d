/*
 * Gives a RequestCallback success and failure handlers that write the UserLevels result or error
 * text into the given LoginVM.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.UserLevels
import com.normetec.reactivehttp.callback.RequestCallback

class UserLevelCallbacks(private val vm: LoginVM) : (RequestCallback<UserLevels>) -> Unit {
	override fun invoke(cb: RequestCallback<UserLevels>) {
		cb.onSuccess(UserLevelSuccess(this))
		cb.onFailed(UserLevelFailure(this))
	}

	/**
	 * Lets the handlers reach the private vm.
	 */
	fun getVm(): LoginVM = vm
}
