/*
 * Registers success and failure handlers on a RequestCallback for the shopping-car check; each
 * handler is given this callback and reads the LoginVM through getVm.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.ShoppingCheck
import com.normetec.reactivehttp.callback.RequestCallback

internal class CheckShoppingCarCallback(private val vm: LoginVM) :
    Function1<RequestCallback<ShoppingCheck>, Unit> {

    override fun invoke(p1: RequestCallback<ShoppingCheck>) {
        p1.onSuccess(CheckShoppingCarSuccess(this))
        p1.onFailed(CheckShoppingCarFailure(this))
    }

    internal fun getVm(): LoginVM {
        return vm
    }
}
