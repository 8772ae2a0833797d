/*
 * Forwards appId as the only argument to ApiService.updateOpenId inside a suspending extension.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService

internal suspend fun ApiService.updateOpenIdRequest(appId: String) = updateOpenId(appId)
