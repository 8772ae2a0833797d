/*
 * Gives a RequestCallback success and failure handlers that write the UserExBean list or error
 * text into the given LoginVM.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.UserExBean
import com.normetec.reactivehttp.callback.RequestCallback

class UserExCallbacks(private val vm: LoginVM) : (RequestCallback<List<UserExBean>>) -> Unit {
	override fun invoke(cb: RequestCallback<List<UserExBean>>) {
		cb.onSuccess(UserExSuccess(this))
		cb.onFailed(UserExFailure(this))
	}

	/**
	 * Lets the handlers reach the private vm.
	 */
	fun getVm(): LoginVM = vm
}
