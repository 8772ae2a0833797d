/*
 * On success, stores the received goods bean in the view model's goods holder.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.CategoryGoodsBean

class GoodListSuccess (val request: GoodListRequest):(CategoryGoodsBean)->Unit{
    override fun invoke(it: CategoryGoodsBean) {
       request.vm.mCategoryGoodsBeanLD.value = it
    }
}
