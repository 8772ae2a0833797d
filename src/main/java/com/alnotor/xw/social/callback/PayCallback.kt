/*
 * Payment outcome hooks, namely an error with code and message, cancel, or success, alongside the
 * shared error hook.
 */
package com.alnotor.xw.social.callback

interface PayCallback : SocialCallback {

    fun onPayError(error_code: Int, message: String?)

    fun onPayCancel()

    fun onPaySuccess()
}
