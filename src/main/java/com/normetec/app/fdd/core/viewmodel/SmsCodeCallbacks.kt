/*
 * Gives a RequestCallback success and failure handlers that write the SMS-code message or error
 * text into the given LoginVM.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseDataBean
import com.normetec.reactivehttp.callback.RequestCallback

class SmsCodeCallbacks(private val vm: LoginVM) : (RequestCallback<BaseDataBean>) -> Unit {
	override fun invoke(cb: RequestCallback<BaseDataBean>) {
		cb.onSuccess(SmsCodeSuccess(this))
		cb.onFailed(SmsCodeFailure(this))
	}

	/**
	 * Lets the handlers reach the private vm.
	 */
	fun getVm(): LoginVM = vm
}
