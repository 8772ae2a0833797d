package com.welvatro.devhelper.utils

import com.orhanobut.logger.Logger

/**
 * Logs through Logger, which DevHelper.init sets up.
 */
object ALog {
    fun d(msg: String) = Logger.d(msg)

    fun i(msg: String) = Logger.i(msg)

    fun e(msg: String) = Logger.e(msg)
}
