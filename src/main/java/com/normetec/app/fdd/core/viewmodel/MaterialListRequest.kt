/*
 * Gives the callback a success handler and a failure handler for the material bean, each keeping
 * this request so it can reach vm.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.MaterialBean
import com.normetec.reactivehttp.callback.RequestCallback

class MaterialListRequest(val vm: LoginVM) : (RequestCallback<MaterialBean>) -> Unit {
    override fun invoke(p1: RequestCallback<MaterialBean>) {
        p1.onSuccess(MaterialListSuccess(this))
        p1.onFailed(MaterialListFailure(this))
    }
}
