/*
 * Stores the received shopping-car list bean as is in LoginVM's mShoppingCarListBeanLD, reached
 * through the owning callbacks.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.ShoppingCarListBean

class ShoppingCarSuccess(private val owner: ShoppingCarCallbacks) : (ShoppingCarListBean) -> Unit {
	override fun invoke(it: ShoppingCarListBean) {
		owner.getVm().mShoppingCarListBeanLD.value = it
	}
}
