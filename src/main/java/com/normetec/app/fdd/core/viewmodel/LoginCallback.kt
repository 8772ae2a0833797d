/*
 * Attaches LoginSuccess and LoginFailure, each bound to the same LoginVM, to a login
 * RequestCallback's success and failure slots.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.LoginBean
import com.normetec.reactivehttp.callback.RequestCallback

internal class LoginCallback(private val vm: LoginVM) : (RequestCallback<LoginBean>) -> Unit {
    override fun invoke(callback: RequestCallback<LoginBean>) {
        callback.onSuccess(LoginSuccess(vm))
        callback.onFailed(LoginFailure(vm))
    }
}
