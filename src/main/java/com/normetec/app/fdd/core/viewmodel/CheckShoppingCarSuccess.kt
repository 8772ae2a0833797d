/*
 * Stores the ShoppingCheck from a successful shopping-car check in the view model's
 * mCheckShoppingLD field.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.ShoppingCheck

internal class CheckShoppingCarSuccess(private val callback: CheckShoppingCarCallback) : Function1<ShoppingCheck, Unit> {

    override fun invoke(it: ShoppingCheck) {
        callback.getVm().mCheckShoppingLD.value = it
    }

}
