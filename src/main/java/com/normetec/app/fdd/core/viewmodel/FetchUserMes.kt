/*
 * Suspends on ApiService.getUserMes with the token bean and returns its result unchanged.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.TokenBean

suspend fun ApiService.fetchUserMes(bean: TokenBean) = getUserMes(bean)
