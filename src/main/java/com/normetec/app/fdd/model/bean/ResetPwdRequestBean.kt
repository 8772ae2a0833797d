/*
 * Carries a code, a new password, its confirmation and a mobile number for a password reset; every
 * field is required and non-null.
 */
package com.normetec.app.fdd.model.bean

data class ResetPwdRequestBean(
        val code: String,
        val password: String,
        val confirm_password: String,
        val mobile: String
)
