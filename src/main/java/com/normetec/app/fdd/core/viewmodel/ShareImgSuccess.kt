/*
 * On success, stores the received share list in the view model's share holder.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.ShareQRList

class ShareImgSuccess (val request: ShareImgRequest):(ShareQRList)->Unit{
    override fun invoke(it: ShareQRList) {
       request.vm.mShareQRListLD.value = it
    }
}
