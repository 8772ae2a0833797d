/*
 * Immutable province value with name, code and districts; districts may be null, unlike an empty
 * list.
 */
package com.normetec.app.fdd.model.bean

data class Province(
        val districts: List<City>?,
        val name: String,
        val code: String
)
