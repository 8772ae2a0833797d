/*
 * Handles a failed goods-number change by writing the exception's errorMessage into the view
 * model's mFailStringLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

internal class ChangeGoodNumFailure(private val callback: ChangeGoodNumCallback) :
    Function1<BaseHttpException, Unit> {

    override fun invoke(it: BaseHttpException) {
        //失败回调
        //自定义错误信息
        callback.getVm().mFailStringLD.value = it.errorMessage

    }

}
