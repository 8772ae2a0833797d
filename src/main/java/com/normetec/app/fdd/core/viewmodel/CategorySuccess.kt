/*
 * On success, stores the received category bean in the view model's category holder.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.HomeCategoryBean

class CategorySuccess (val request: CategoryRequest):(HomeCategoryBean)->Unit{
    override fun invoke(it: HomeCategoryBean) {
       request.vm.mHomeCategoryBeanLD.value = it
    }
}
