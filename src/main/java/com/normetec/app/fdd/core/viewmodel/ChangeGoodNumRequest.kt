/*
 * Suspending ApiService extension that passes the GoodsNum bean to changeGoodNum and returns its
 * BaseDataBean unchanged.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.BaseDataBean
import com.normetec.app.fdd.model.bean.GoodsNum

internal suspend fun ApiService.changeGoodNumRequest(bean: GoodsNum): BaseDataBean {
    return changeGoodNum(bean)
}
