/*
 * Suspends on ApiService.getUserLevel with the given UserLevel and returns its result unchanged.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.UserLevel

suspend fun ApiService.fetchUserLevel(level: UserLevel) = getUserLevel(level)
