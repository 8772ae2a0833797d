/*
 * Gives a RequestCallback success and failure handlers that write the shopping-car result or error
 * text into the given LoginVM.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.ShoppingCarListBean
import com.normetec.reactivehttp.callback.RequestCallback

class ShoppingCarCallbacks(private val vm: LoginVM) : (RequestCallback<ShoppingCarListBean>) -> Unit {
	override fun invoke(cb: RequestCallback<ShoppingCarListBean>) {
		cb.onSuccess(ShoppingCarSuccess(this))
		cb.onFailed(ShoppingCarFailure(this))
	}

	/**
	 * Lets the handlers reach the private vm.
	 */
	fun getVm(): LoginVM = vm
}
