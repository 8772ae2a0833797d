/*
 * Suspending ApiService extension that hands the ids string and TokenBean straight to
 * checkShoppingCar and returns its ShoppingCheck result.
 */
package com.normetec.app.fdd.core.viewmodel

import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.model.bean.ShoppingCheck
import com.normetec.app.fdd.model.bean.TokenBean

internal suspend fun ApiService.checkShoppingCarRequest(ids: String, bean: TokenBean): ShoppingCheck {
     return checkShoppingCar(ids, bean)
}
