/*
 * Stores the received UserLevels object as is in LoginVM's mUserLevelsLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.UserLevels

class UserLevelSuccess(private val owner: UserLevelCallbacks) : (UserLevels) -> Unit {
	override fun invoke(it: UserLevels) {
		owner.getVm().mUserLevelsLD.value = it
	}
}
