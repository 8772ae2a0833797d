/*
 * Mutable location record; province, city and area must be passed, while detail and coordinates
 * default to null.
 */
package com.normetec.app.fdd.model.bean

data class Address(
    var province: String?,
    var city: String?,
    var area: String?,
    var detail: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
