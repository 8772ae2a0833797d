/*
 * Pairs a phone number with an SMS code for login; neither field may be null.
 */
package com.normetec.app.fdd.model.bean

data class SMSLoginRequestBean(
        val phone: String,
        val smsCode: String
)
