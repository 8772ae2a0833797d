/*
 * Registers handlers for the open-id update: success goes to the UpdateOpenIdSuccess singleton,
 * which ignores the bean and needs no LoginVM, while failure writes text into mFailStringLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseDataBean
import com.normetec.reactivehttp.callback.RequestCallback

internal class UpdateOpenIdCallback(private val vm: LoginVM) : (RequestCallback<BaseDataBean>) -> Unit {
    override fun invoke(callback: RequestCallback<BaseDataBean>) {
        callback.onSuccess(UpdateOpenIdSuccess)
        callback.onFailed(UpdateOpenIdFailure(vm))
    }
}
