/*
 * Holds one address with its contact person; the region, contact, default-flag and detail fields
 * can change, while the ids, timestamps and delState cannot.
 */
package com.normetec.app.fdd.model.bean

data class AddressBean(
    var area: String,
    var city: String,
    var contactPhone: String,
    var contactUser: String,
    val createTime: String,
    var defaultFlag: Int,
    val delState: Int,
    var detailAddr: String,
    val id: Int,
    val modifyTime: String,
    var province: String,
    val userId: String,
    val mchId: String
)
