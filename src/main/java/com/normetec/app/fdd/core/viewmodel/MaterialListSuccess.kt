/*
 * On success, stores the received material bean in the view model's material holder.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.MaterialBean

class MaterialListSuccess (val request: MaterialListRequest):(MaterialBean)->Unit{
    override fun invoke(it: MaterialBean) {
       request.vm.mMaterialBeanLD.value = it
    }
}
