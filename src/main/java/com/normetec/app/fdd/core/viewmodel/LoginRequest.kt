/*
 * Wraps ApiService.login as a suspending extension that sends the given LoginRequestBean straight
 * through.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.LoginRequestBean

internal suspend fun ApiService.loginRequest(bean: LoginRequestBean) = login(bean)
