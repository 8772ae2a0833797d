/*
 * Holds one shared instance whose SocialHelper is built once, at first class load, with WXHelper,
 * a fixed app id and the application context. Callers reach it through instance.
 */
package com.normetec.app.fdd.utils

import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.social.SocialHelper
import com.normetec.app.fdd.social.WXHelper

class WxlUtil private constructor () {

    private val socialHelper = SocialHelper.Builder()
            .setSocial(WXHelper())
            .setAppId("YOUR_WECHAT_APP_ID")
            .setContext(MainApplication.context)
            .build()

    companion object {
        val instance = WxlUtil()
    }

    fun socialHelper(): SocialHelper {
        return socialHelper
    }
}
