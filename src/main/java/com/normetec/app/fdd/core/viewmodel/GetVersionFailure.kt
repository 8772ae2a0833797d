/*
 * Reports a failed version request as the string form of realException, not errorMessage as the
 * login failure does, in mFailStringLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

internal class GetVersionFailure(private val vm: LoginVM) : (BaseHttpException) -> Unit {
    override fun invoke(it: BaseHttpException) {
        vm.mFailStringLD.value = it.realException.toString()
    }
}
