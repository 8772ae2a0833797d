/*
 * Sends a caught throwable to Bugly's crash report.
 */
package com.welvatro.devhelper.utils

import com.tencent.bugly.crashreport.CrashReport

object BuglyHelper {
    fun pushThrowable(e: Throwable) = CrashReport.postCatchedException(e)
}
