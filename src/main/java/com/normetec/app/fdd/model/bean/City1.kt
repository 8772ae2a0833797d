/*
 * Like City, but keyed by a String id, with a nullable child list of Area1.
 */
package com.normetec.app.fdd.model.bean

data class City1(
    val child: List<Area1>?,
    val name: String,
    val id: String
)
