/*
 * On category failure, clears the view model's loading flag, then writes the underlying
 * exception's toString, not its errorMessage, as failure text.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

class CategoryFailure (val request: CategoryRequest):(BaseHttpException)->Unit{
    override fun invoke(it: BaseHttpException) {
        request.vm.isLoading.set(false)
        request.vm.mFailStringLD.value = it.realException.toString()
    }
}
