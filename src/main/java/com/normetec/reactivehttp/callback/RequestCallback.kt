package com.normetec.reactivehttp.callback

import com.normetec.reactivehttp.exception.BaseHttpException

/**
 * Collects the handlers a request hands its outcome to; either may be left unset.
 */
class RequestCallback<Data> {
    internal var success: ((Data) -> Unit)? = null
    internal var failed: ((BaseHttpException) -> Unit)? = null

    fun onSuccess(block: (Data) -> Unit) {
        success = block
    }

    fun onFailed(block: (BaseHttpException) -> Unit) {
        failed = block
    }
}
