/*
 * Wires version-check results into LoginVM: GetVersionSuccess stores the VersionBean, and
 * GetVersionFailure reports the underlying exception's text through mFailStringLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.VersionBean
import com.normetec.reactivehttp.callback.RequestCallback

internal class GetVersionCallback(private val vm: LoginVM) : (RequestCallback<VersionBean>) -> Unit {
    override fun invoke(callback: RequestCallback<VersionBean>) {
        callback.onSuccess(GetVersionSuccess(vm))
        callback.onFailed(GetVersionFailure(vm))
    }
}
