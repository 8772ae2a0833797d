/*
 * Sets up process-wide services once the application starts. onCreate stores the application as
 * the shared context, then starts DevHelper with Bugly under the configured app ID and initializes
 * XLog.
 */
package com.normetec.app.fdd

import android.app.Application
import android.content.Context
import com.elvishew.xlog.XLog
import com.normetec.app.fdd.constants.Constants
import com.normetec.app.fdd.model.bean.LoginBean
import com.welvatro.devhelper.DevHelper

class MainApplication : Application() {
    companion object {
        /**
         * Assigned in onCreate; because it is lateinit, reading it before then throws.
         */
        lateinit var context: Context
        var userBean: LoginBean? = null

        /**
         * 0 while sharing, 1 while authorizing; WXEntryActivity reads it to handle the reply.
         */
        var wechatType = 0
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        DevHelper.init(this).initBugly(this, Constants.BUGLY_APP_ID)
        XLog.init()
    }
}
