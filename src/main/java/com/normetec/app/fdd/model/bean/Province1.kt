/*
 * Immutable province value keyed by id, whose child list of City1 may be null.
 */
package com.normetec.app.fdd.model.bean

data class Province1(
        val child: List<City1>?,
        val name: String,
        val id: String
)
