/*
 * Handles a failed user-message request by copying the exception's errorMessage into
 * mFailStringLD, which all failure handlers share.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

internal class GetUserMesFailure(private val vm: LoginVM) : (BaseHttpException) -> Unit {

    override fun invoke(it: BaseHttpException) {
        //通知页面显示提示
        vm.mFailStringLD.value = it.errorMessage

    }
}
