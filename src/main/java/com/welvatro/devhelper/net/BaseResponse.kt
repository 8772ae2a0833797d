package com.welvatro.devhelper.net

/**
 * code 200 is success; msg is what a failure shows.
 */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)
