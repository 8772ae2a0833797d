/*
 * Immutable payload of contact and address fields for an add-address request; only id and mchId
 * may be null.
 */
package com.normetec.app.fdd.model.bean

data class AddAddressRequestBean(
    val contactUser: String,
    val contactPhone: String,
    val province: String,
    val city: String,
    val area: String,
    val detailAddr: String,
    val defaultFlag:Int,
    val id: Int?,
    val mchId: String?
)
