/*
 * Stores a successful login's LoginBean in loginLD, which replaces any earlier login result.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.LoginBean

internal class LoginSuccess(private val vm: LoginVM) : (LoginBean) -> Unit {
    override fun invoke(it: LoginBean) {
        vm.loginLD.value = it

    }
}
