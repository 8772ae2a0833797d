/*
 * On share-image failure, writes the exception's error message into the view model's failure text.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.reactivehttp.exception.BaseHttpException

class ShareImgFailure (val request: ShareImgRequest):(BaseHttpException)->Unit{
    override fun invoke(it: BaseHttpException) {
        request.vm.mFailStringLD.value = it.errorMessage
    }
}
