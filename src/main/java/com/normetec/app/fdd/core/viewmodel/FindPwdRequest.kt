/*
 * Suspending ApiService extension that forwards the ResetPwdRequestBean to findPwd and returns its
 * BaseData result.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.BaseData
import com.normetec.app.fdd.model.bean.ResetPwdRequestBean

internal suspend fun ApiService.findPwdRequest(bean: ResetPwdRequestBean): BaseData {
    return findPwd(bean)
}
