/*
 * Gives the callback a success handler and a failure handler for the category bean, each keeping
 * this request so it can reach vm.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.HomeCategoryBean
import com.normetec.reactivehttp.callback.RequestCallback

class CategoryRequest(val vm: LoginVM) : (RequestCallback<HomeCategoryBean>) -> Unit {
    override fun invoke(p1: RequestCallback<HomeCategoryBean>) {
        p1.onSuccess(CategorySuccess(this))
        p1.onFailed(CategoryFailure(this))
    }
}
