/*
 * After a successful delete, places the returned BaseDataBean into the view model's
 * deleteGoodSucLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseDataBean

internal class DeleteGoodSuccess(private val callback: DeleteGoodCallback) :
    Function1<BaseDataBean, Unit> {

    override fun invoke(it: BaseDataBean) {
        callback.getVm().deleteGoodSucLD.value = it
    }

}
