/*
 * Gives the callback a success handler and a failure handler for the share list, each keeping this
 * request so it can reach vm.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.ShareQRList
import com.normetec.reactivehttp.callback.RequestCallback

class ShareImgRequest(val vm: LoginVM) : (RequestCallback<ShareQRList>) -> Unit {
    override fun invoke(p1: RequestCallback<ShareQRList>) {
        p1.onSuccess(ShareImgSuccess(this))
        p1.onFailed(ShareImgFailure(this))
    }
}
