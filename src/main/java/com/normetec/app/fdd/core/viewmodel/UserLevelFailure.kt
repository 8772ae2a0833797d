/*
 * Copies a failed user-level request's errorMessage into LoginVM's mFailStringLD, reached through
 * the owning UserLevelCallbacks.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

class UserLevelFailure(private val owner: UserLevelCallbacks) : (BaseHttpException) -> Unit {
	override fun invoke(it: BaseHttpException) {
		owner.getVm().mFailStringLD.value = it.errorMessage
	}
}
