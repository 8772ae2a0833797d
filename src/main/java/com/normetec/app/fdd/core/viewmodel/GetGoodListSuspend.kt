/*
 * Suspending ApiService extension that forwards the given bean unchanged to getGoodList.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.GetGoodList

suspend fun ApiService.fetchGoodList(bean: GetGoodList) = getGoodList(bean)
