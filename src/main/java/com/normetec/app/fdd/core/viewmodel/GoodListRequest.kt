/*
 * Gives the callback a success handler and a failure handler for the goods bean, each keeping this
 * request so it can reach vm.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.CategoryGoodsBean
import com.normetec.reactivehttp.callback.RequestCallback

class GoodListRequest(val vm: LoginVM) : (RequestCallback<CategoryGoodsBean>) -> Unit {
    override fun invoke(p1: RequestCallback<CategoryGoodsBean>) {
        p1.onSuccess(GoodListSuccess(this))
        p1.onFailed(GoodListFailure(this))
    }
}
