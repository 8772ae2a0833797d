/*
 * Extends the shared error callback with a share-success hook taking a nullable message.
 */
package com.alnotor.xw.social.callback

interface ShareCallback : SocialCallback {

    fun shareSuccess(message: String?)
}
