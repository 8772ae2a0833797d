/*
 * Passes GetUserMesSuccess and GetUserMesFailure, both bound to the same LoginVM, to a
 * user-message RequestCallback's onSuccess and onFailed.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.UserMesBean
import com.normetec.reactivehttp.callback.RequestCallback

internal class GetUserMesCallback(private val vm: LoginVM) : (RequestCallback<UserMesBean>) -> Unit {
    override fun invoke(callback: RequestCallback<UserMesBean>) {
        callback.onSuccess(GetUserMesSuccess(vm))
        callback.onFailed(GetUserMesFailure(vm))
    }
}
