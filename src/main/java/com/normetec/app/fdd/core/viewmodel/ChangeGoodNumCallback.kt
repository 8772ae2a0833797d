/*
 * Wires a RequestCallback for the goods-number change: invoking it registers a success handler and
 * a failure handler, and both reach the LoginVM through getVm.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseDataBean
import com.normetec.reactivehttp.callback.RequestCallback

internal class ChangeGoodNumCallback(private val vm: LoginVM) :
    Function1<RequestCallback<BaseDataBean>, Unit> {

    override fun invoke(p1: RequestCallback<BaseDataBean>) {
        p1.onSuccess(ChangeGoodNumSuccess(this))
        p1.onFailed(ChangeGoodNumFailure(this))
    }

    internal fun getVm(): LoginVM {
        return vm
    }
}
