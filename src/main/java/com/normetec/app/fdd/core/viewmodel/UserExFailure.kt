/*
 * Copies a failed request's errorMessage into LoginVM's mFailStringLD, reached through the owning
 * UserExCallbacks.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

class UserExFailure(private val owner: UserExCallbacks) : (BaseHttpException) -> Unit {
	override fun invoke(it: BaseHttpException) {
		owner.getVm().mFailStringLD.value = it.errorMessage
	}
}
