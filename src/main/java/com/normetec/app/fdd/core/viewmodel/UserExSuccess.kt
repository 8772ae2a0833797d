/*
 * Stores the whole received UserExBean list, empty or not, in LoginVM's mUserMesExBeanLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.UserExBean

class UserExSuccess(private val owner: UserExCallbacks) : (List<UserExBean>) -> Unit {
	override fun invoke(it: List<UserExBean>) {
		owner.getVm().mUserMesExBeanLD.value = it
	}
}
