/*
 * On success, stores the returned string in the view model's base-URL holder.
 */
package com.normetec.app.fdd.core.viewmodel

class BaseUrlSuccess (val request: BaseUrlRequest):(String)->Unit{
    override fun invoke(it: String) {
       request.vm.mBaseUrlLD.value = it
    }
}
