/*
 * On a successful goods-number change, stores the returned BaseDataBean in the view model's
 * changeNumSucLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseDataBean

internal class ChangeGoodNumSuccess(private val callback: ChangeGoodNumCallback) : Function1<BaseDataBean, Unit> {

    override fun invoke(it: BaseDataBean) {
        callback.getVm().changeNumSucLD.value = it
    }

}
