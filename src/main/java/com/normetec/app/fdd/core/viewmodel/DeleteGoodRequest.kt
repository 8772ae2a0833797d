/*
 * Suspending ApiService extension that sends the GoodId to deleteGood and returns that call's
 * BaseDataBean as is.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.BaseDataBean
import com.normetec.app.fdd.model.bean.GoodId

internal suspend fun ApiService.deleteGoodRequest(id: GoodId): BaseDataBean {
    return deleteGood(id)
}
