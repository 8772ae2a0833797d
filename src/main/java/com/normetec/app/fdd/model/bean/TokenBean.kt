/*
 * Holds one mutable token string; being a data class, it supports equality checks and copy.
 */
package com.normetec.app.fdd.model.bean

data class TokenBean(
    var yz_token: String,
    )
