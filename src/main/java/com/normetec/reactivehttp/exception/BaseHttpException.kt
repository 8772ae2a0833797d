package com.normetec.reactivehttp.exception

/**
 * errorCode is the server's result, or -1 with realException set when the request itself failed.
 */
class BaseHttpException(val errorCode: Int, val errorMessage: String?, val realException: Throwable?) :
    Exception(errorMessage, realException)
