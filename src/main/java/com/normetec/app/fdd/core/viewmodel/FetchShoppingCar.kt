/*
 * Suspends on ApiService.getShoppingCar with the token bean and returns its result unchanged.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.TokenBean

suspend fun ApiService.fetchShoppingCar(bean: TokenBean) = getShoppingCar(bean)
