/*
 * Reports a failed open-id update by writing the string form of realException into mFailStringLD,
 * as the version-check failure does.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

internal class UpdateOpenIdFailure(private val vm: LoginVM) : (BaseHttpException) -> Unit {
    override fun invoke(it: BaseHttpException) {
        vm.mFailStringLD.value = it.realException.toString()
    }
}
