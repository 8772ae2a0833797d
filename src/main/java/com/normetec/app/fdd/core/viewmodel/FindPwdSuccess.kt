/*
 * Stores the BaseData from a successful findPwd call in the view model's resetPwdSucLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseData

internal class FindPwdSuccess(private val callback: FindPwdCallback) :
    Function1<BaseData, Unit> {

    override fun invoke(it: BaseData) {
        callback.getVm().resetPwdSucLD.value = it
    }

}
