/*
 * On goods-list failure, writes the underlying exception's toString to the view model's failure
 * text.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

class GoodListFailure (val request: GoodListRequest):(BaseHttpException)->Unit{
    override fun invoke(it: BaseHttpException) {
        request.vm.mFailStringLD.value = it.realException.toString()
    }
}
