/*
 * On a failed login, writes the exception's errorMessage into the shared mFailStringLD, so a later
 * failure from any request overwrites it.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

internal class LoginFailure(private val vm: LoginVM) : (BaseHttpException) -> Unit {

    override fun invoke(it: BaseHttpException) {
        //通知页面显示提示
        vm.mFailStringLD.value = it.errorMessage

    }
}
