/*
 * Exercises two HTTP paths. SelfRemoteDataSource requests, called directly or through LoginVM, go
 * to the base URL in AppConfig, which the second test points first at a closed port and then at a
 * local JDK HttpServer. DevHelper's HttpManager and HttpObserver are driven against that same
 * server, whose handler answers four kinds of path and records the platform header of each
 * request. Results are awaited with waitUntil, and the server is stopped after every test.
 */
package com.normetec.app.fdd.lib

import com.google.gson.stream.MalformedJsonException
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.core.http.ApiService
import com.normetec.app.fdd.core.http.SelfRemoteDataSource
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.model.bean.HttpWrapBean
import com.normetec.app.fdd.model.bean.LoginBean
import com.normetec.app.fdd.model.bean.LoginRequestBean
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.normetec.reactivehttp.exception.BaseHttpException
import com.sun.net.httpserver.HttpServer
import com.welvatro.devhelper.DevHelper
import com.welvatro.devhelper.net.BaseResponse
import com.welvatro.devhelper.net.HttpManager
import com.welvatro.devhelper.net.HttpObserver
import com.welvatro.devhelper.net.dispatchDefault
import io.reactivex.Observable
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.GET
import retrofit2.http.Path

class RequestLayerTest : AppTest() {
    /**
     * A single GET whose whole relative path is the argument, so each observe call chooses which
     * canned reply the local server sends.
     */
    interface DevApi {
        @GET("{p}")
        fun get(@Path("p") p: String): Observable<BaseResponse<String>>
    }

    private val vm = LoginVM()
    /**
     * The handler adds one entry per request, and the entry is null when the header is absent.
     */
    private val platforms = mutableListOf<String?>()
    /**
     * Binding loopback port 0 lets the system pick a free port, which is read back below through
     * address.port.
     */
    private val tiny = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            platforms += ex.requestHeaders.getFirst("platform")
            // Any path other than the three named gets an HTML body that is not JSON, and the
            // parse-failure check depends on that.
            val (status, body) = when (ex.requestURI.path) {
                "/ok" -> 200 to """{"code":200,"msg":"ok","data":"d"}"""
                "/refused" -> 200 to """{"code":500,"msg":"余额不足","data":null}"""
                "/broken" -> 500 to "oops"
                else -> 200 to "<html>not json</html>"
            }
            // The length is the UTF-8 byte count rather than the character count, because the
            // refusal message is Chinese and takes several bytes per character.
            ex.sendResponseHeaders(status, body.toByteArray().size.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }
    private val tinyUrl = "http://127.0.0.1:${tiny.address.port}/"
    /**
     * The ServerSocket only finds a free port and is closed at once, so nothing listens there and
     * connections to it fail.
     */
    private val closedUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"

    /**
     * stop(0) closes the server without waiting for open exchanges.
     */
    @After
    fun stopTiny() = tiny.stop(0)

    /**
     * Runs one call through enqueue and returns whichever arrives, the success value or the
     * failure; a success carrying null would leave out unset, and the wait would not end.
     */
    private fun <T> outcome(api: suspend ApiService.() -> HttpWrapBean<T>): Any? {
        var out: Any? = null
        SelfRemoteDataSource(vm).enqueue(api) { onSuccess { out = it }; onFailed { out = it } }
        waitUntil("reply") { out != null }
        return out
    }

    /** LoginVM's requests: a right password reaches loginLD, a wrong one the server's message (also toasted). */
    @Test
    fun loginVmSuccessAndRefusal() {
        vm.login(LoginRequestBean("13800000001", "123456"))
        waitUntil("login") { vm.loginLD.value != null }
        assertTrue(vm.loginLD.value!!.token.isNotEmpty())
        vm.login(LoginRequestBean("13800000001", "wrong"))
        waitUntil("refusal") { vm.mFailStringLD.value != null }
        assertEquals("账号或密码错误", vm.mFailStringLD.value)
        assertEquals("账号或密码错误", lastToast())
    }

    /** enqueue unwraps data or fails with result and msg; enqueueOrigin hands the whole reply; transport and parse faults keep their cause. */
    @Test
    fun requestLayerBranches() {
        assertTrue(outcome { login(LoginRequestBean("13800000001", "123456")) } is LoginBean)
        val refused = outcome { login(LoginRequestBean("13800000001", "x")) } as BaseHttpException
        // A server refusal carries the reply's result field as errorCode (0 here, matching the
        // whole reply below) and has no underlying exception.
        assertEquals(0, refused.errorCode)
        assertEquals("账号或密码错误", refused.errorMessage)
        assertNull(refused.realException)

        var whole: HttpWrapBean<*>? = null
        // enqueueOrigin hands over the full wrapper even when the server refused, so its result
        // can be read.
        SelfRemoteDataSource(vm).enqueueOrigin({ login(LoginRequestBean("13800000001", "x")) }) { onSuccess { whole = it } }
        waitUntil("origin") { whole != null }
        assertEquals(0, whole!!.result)

        // Later requests follow the changed base URL, so the order of these blocks matters: the
        // closed port first, then the local server.
        AppConfig.baseUrl.put(closedUrl)
        val down = outcome { getVersion() } as BaseHttpException
        // Connection failures and parse failures both report -1 and keep the original exception as
        // realException.
        assertEquals(-1, down.errorCode)
        assertTrue(down.realException is ConnectException)

        AppConfig.baseUrl.put(tinyUrl)
        val unreadable = outcome { getVersion() } as BaseHttpException
        assertEquals(-1, unreadable.errorCode)
        assertTrue(unreadable.realException.toString(), unreadable.realException is MalformedJsonException)
    }

    /** DevHelper: buildHttpHeader's headers reach HttpManager's requests; HttpObserver's success, failure and error paths. */
    @Test
    fun devHelperHttpPath() {
        // These headers must be set before HttpManager builds its service, because the platform
        // check below reads them from the server's record.
        DevHelper.buildHttpHeader(hashMapOf("platform" to "android"))
        fun observe(base: String, path: String): List<String> {
            val seen = mutableListOf<String>()
            HttpManager.getApiService(base, DevApi::class.java).get(path).dispatchDefault()
                .subscribe(object : HttpObserver<BaseResponse<String>>() {
                    override fun onSuccess(data: BaseResponse<String>) {
                        seen += "success " + data.data
                    }

                    override fun onFinish() {
                        seen += "finish"
                    }
                })
            // The wait is on onFinish because every path reaches it, while onSuccess runs only on
            // success.
            waitUntil(path) { "finish" in seen }
            return seen
        }
        assertEquals(listOf("success d", "finish"), observe(tinyUrl, "ok"))
        assertEquals("android", platforms.last())
        // An HTTP 200 reply whose body code is 500 still counts as a failure, and its msg is
        // toasted.
        assertEquals(listOf("finish"), observe(tinyUrl, "refused"))
        assertEquals("余额不足", lastToast())
        assertEquals(listOf("finish"), observe(tinyUrl, "broken"))
        // An HTTP 500 reply toasts the status reason phrase rather than the body.
        assertEquals("Internal Server Error", lastToast())
        observe(closedUrl, "ok")
        assertEquals("Network Error!!", lastToast())
    }
}
