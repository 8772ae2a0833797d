/*
 * Copies a failed SMS-code request's errorMessage into LoginVM's mFailStringLD, reached through
 * the owning SmsCodeCallbacks.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

class SmsCodeFailure(private val owner: SmsCodeCallbacks) : (BaseHttpException) -> Unit {
	override fun invoke(it: BaseHttpException) {
		owner.getVm().mFailStringLD.value = it.errorMessage
	}
}
