/*
 * Immutable value wrapper carrying a single mobile string, compared by value.
 */
package com.normetec.app.fdd.model.bean

data class GetSms(
    val mobile: String
)
