package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseDataBean

/**
 * Stateless, so one instance serves every update, and the response is ignored.
 */
internal object UpdateOpenIdSuccess : (BaseDataBean) -> Unit {
    override fun invoke(it: BaseDataBean) {
        // Nothing to do on success
    }
}
