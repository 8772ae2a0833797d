/*
 * Gives a city's name and code; districts is nullable, so callers must handle null.
 */
package com.normetec.app.fdd.model.bean

data class City(
    val districts: List<Area>?,
    val name: String,
    val code: String
)
