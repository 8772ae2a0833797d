/*
 * Extends the shared error callback with a launch-success hook carrying a nullable message.
 */
package com.alnotor.xw.social.callback

interface LaunchMiniProgramCallback : SocialCallback {

    fun launchSuccess(extMsg: String?)
}
