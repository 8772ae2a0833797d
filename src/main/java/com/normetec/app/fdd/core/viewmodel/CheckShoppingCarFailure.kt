package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

internal class CheckShoppingCarFailure(private val callback: CheckShoppingCarCallback) :
    Function1<BaseHttpException, Unit> {

    /**
     * Unlike the others, this shows the underlying exception's text, or errorMessage when there is
     * none.
     */
    override fun invoke(it: BaseHttpException) {
        //失败回调
        val error: Throwable? = it.realException
        //自定义错误信息
        callback.getVm().mFailStringLD.value = error?.toString() ?: it.errorMessage

    }

}
