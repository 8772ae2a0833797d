package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.model.bean.VersionBean

/**
 * Each response overwrites mVersionBeanLD with the newest bean.
 */
internal class GetVersionSuccess(private val vm: LoginVM) : (VersionBean) -> Unit {
    override fun invoke(it: VersionBean) {
        vm.mVersionBeanLD.value = it

    }
}
