/*
 * Sets up password-reset handlers on a RequestCallback: success writes BaseData to resetPwdSucLD,
 * failure writes errorMessage to mFailStringLD, both through getVm.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseData
import com.normetec.reactivehttp.callback.RequestCallback

internal class FindPwdCallback(private val vm: LoginVM) :
    Function1<RequestCallback<BaseData>, Unit> {

    override fun invoke(p1: RequestCallback<BaseData>) {
        p1.onSuccess(FindPwdSuccess(this))
        p1.onFailed(FindPwdFailure(this))
    }

    internal fun getVm(): LoginVM {
        return vm
    }
}
