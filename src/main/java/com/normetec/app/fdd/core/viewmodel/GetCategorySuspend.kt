/*
 * Suspending ApiService extension that just returns whatever getCategory returns.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService

suspend fun ApiService.fetchCategory() = getCategory()
