/*
 * Hands the callback a success handler and a failure handler for the base URL, each holding this
 * request so it can reach vm.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.callback.RequestCallback

class BaseUrlRequest(val vm: LoginVM) : (RequestCallback<String>) -> Unit {
    override fun invoke(p1: RequestCallback<String>) {
        p1.onSuccess(BaseUrlSuccess(this))
        p1.onFailed(BaseUrlFailure(this))
    }
}
