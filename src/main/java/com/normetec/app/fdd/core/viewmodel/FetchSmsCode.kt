/*
 * Suspends on ApiService.getSmsCode with the given GetSms bean and returns its result unchanged.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.GetSms

suspend fun ApiService.fetchSmsCode(bean: GetSms) = getSmsCode(bean)
