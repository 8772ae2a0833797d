package com.normetec.reactivehttp.datasource

import com.normetec.app.fdd.core.http.HttpConfig
import com.normetec.app.fdd.model.bean.HttpWrapBean
import com.normetec.reactivehttp.callback.RequestCallback
import com.normetec.reactivehttp.exception.BaseHttpException
import com.normetec.reactivehttp.viewmodel.IUIActionEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * Runs Api calls in the scope of iActionEvent and hands their outcome to a RequestCallback. The
 * service is built per call, so a changed base URL applies to the next request.
 */
abstract class RemoteExtendDataSource<Api>(private val iActionEvent: IUIActionEvent, private val apiClass: Class<Api>) {

    abstract fun getBaseUrl(): String

    abstract fun createRetrofit(baseUrl: String): Retrofit

    abstract fun showToast(msg: String)

    /**
     * Hands on data of a reply whose result is CODE_SERVER_SUCCESS; any other result fails with
     * the server's msg and result.
     */
    fun <Data> enqueue(
        apiFun: suspend Api.() -> HttpWrapBean<Data>,
        showLoading: Boolean = false,
        callbackFun: (RequestCallback<Data>.() -> Unit)? = null
    ): Job = enqueueOrigin({
        apiFun().run {
            if (result == HttpConfig.CODE_SERVER_SUCCESS) data else throw BaseHttpException(result, msg, null)
        }
    }, showLoading, callbackFun)

    fun <Data> enqueueOrigin(
        apiFun: suspend Api.() -> Data,
        showLoading: Boolean = false,
        callbackFun: (RequestCallback<Data>.() -> Unit)? = null
    ): Job {
        val callback = callbackFun?.let { RequestCallback<Data>().apply(it) }
        return iActionEvent.lifecycleSupportedScope.launch {
            if (showLoading) iActionEvent.showLoading(coroutineContext[Job])
            runCatching { createRetrofit(getBaseUrl()).create(apiClass).apiFun() }
                .onSuccess { callback?.success?.invoke(it) }
                .onFailure {
                    val e = it as? BaseHttpException ?: BaseHttpException(-1, it.message ?: it.toString(), it)
                    e.errorMessage?.let(::showToast)
                    callback?.failed?.invoke(e)
                }
            if (showLoading) iActionEvent.dismissLoading()
        }
    }
}
