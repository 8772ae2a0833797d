/*
 * Suspending ApiService extension that delegates to getBaseUrlReq, inferring its return type.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService

internal suspend fun ApiService.getBaseUrlRequest() = this.getBaseUrlReq()
