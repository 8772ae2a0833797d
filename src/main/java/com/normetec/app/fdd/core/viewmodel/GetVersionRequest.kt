/*
 * Exposes ApiService.getVersion as a suspending extension for the version-check request.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService

internal suspend fun ApiService.getVersionRequest() = getVersion()
