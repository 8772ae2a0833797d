/*
 * Stores a received UserMesBean in mUserMesBeanLD, and each call replaces the earlier value.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.UserMesBean

internal class GetUserMesSuccess(private val vm: LoginVM) : (UserMesBean) -> Unit {
    override fun invoke(it: UserMesBean) {
        vm.mUserMesBeanLD.value = it
    }
}
