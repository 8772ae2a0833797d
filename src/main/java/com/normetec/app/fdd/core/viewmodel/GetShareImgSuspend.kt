/*
 * Suspending ApiService extension that forwards the token bean unchanged to getShareImg.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.TokenBean

suspend fun ApiService.fetchShareImg(bean: TokenBean) = getShareImg(bean)
