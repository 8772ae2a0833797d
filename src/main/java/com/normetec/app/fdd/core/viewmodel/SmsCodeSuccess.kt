/*
 * Keeps only the response's msg text and stores it in LoginVM's getSmsLD.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.BaseDataBean

class SmsCodeSuccess(private val owner: SmsCodeCallbacks) : (BaseDataBean) -> Unit {
	override fun invoke(it: BaseDataBean) {
		owner.getVm().getSmsLD.value = it.msg
	}
}
