/*
 * Base RxJava observer for HTTP calls. A BaseResponse with code 200 goes to onSuccess; any other
 * code shows its message as a toast. Errors are toasted, reported and logged. onFinish runs after
 * either onError or onComplete, and subclasses implement onSuccess.
 */
package com.welvatro.devhelper.net

import android.util.Log

import com.welvatro.devhelper.extension.showToast
import com.welvatro.devhelper.utils.BuglyHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

abstract class HttpObserver<T : Any> : Observer<T> {

    val TAG = "HttpRequest"

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Values that are not BaseResponse are dropped silently and reach neither onSuccess nor
     * onFail.
     */
    override fun onNext(t: T) {
        if (t is BaseResponse<*>) {
            if (200 == t.code) {
                onSuccess(t)
            } else {
                onFail(t)
            }
        }
    }

    abstract fun onSuccess(data: T)

    fun onFail(data: T) {
        if (data is BaseResponse<*>) {
            data.msg!!.showToast()
        }
    }

    override fun onError(e: Throwable) {
        if (e is HttpException) {
            // Takes the HTTP status message from the failed response.
            val msg = e.message()
            msg.showToast()
            Log.i(TAG, "error:$msg")
        } else {
            "Network Error!!".showToast()
            Log.i(TAG, "error")
        }
        BuglyHelper.pushThrowable(e)
        e.printStackTrace()
        onFinish()
    }

    override fun onComplete() {
        Log.i(TAG, "complete")
        onFinish()
    }

    /**
     * 不分成功失败都会执行这个方法
     */
    open fun onFinish() {
    }
}
