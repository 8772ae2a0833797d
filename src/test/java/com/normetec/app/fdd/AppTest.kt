package com.normetec.app.fdd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.normetec.app.fdd.model.bean.LoginRequestBean
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import me.yokeyword.fragmentation.ISupportFragment
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer

/** Starts the shop server stand-in on 127.0.0.1 and points the app at it through its own settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    companion object {
        @Volatile var uncaught: Throwable? = null
    }

    lateinit var server: ShopServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        // A crash on another thread fails the running test with its trace; Bugly's handler would end the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> uncaught = uncaught ?: AssertionError("uncaught on ${t.name}: $e", e) }
        server = ShopServer.start(0)
        AppConfig.baseUrl.put("http://127.0.0.1:${server.port()}/")
        AppConfig.isDebug.put(0)
    }

    /** Closes the screen as a user leaving would, so that no reply of this test lands in the next one. */
    @After
    fun stopServer() {
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
        awaitCalls()
        server.stop()
        uncaught?.let { uncaught = null; throw it }
    }

    /**
     * Waits until no thread runs an OkHttp call, so that none still logs while the next test starts the app.
     * A dispatcher thread counts as busy until it is back waiting for work, which covers a call handed to it but not yet begun.
     */
    private fun awaitCalls(ms: Long = 15000) {
        val end = System.currentTimeMillis() + ms
        fun busy() = Thread.getAllStackTraces().filter { (thread, trace) ->
            trace.any { it.className.startsWith("okhttp3.internal.connection.RealCall") } ||
                thread.name == "OkHttp Dispatcher" && trace.none { it.methodName == "getTask" }
        }.keys
        while (true) {
            val running = busy().ifEmpty { return }
            if (System.currentTimeMillis() > end) throw AssertionError("app calls still running $ms ms after the screen closed: $running")
            Thread.sleep(20)
        }
    }

    /** Restarts the server on [port] (0: any) from a copy of the seed changed by [edit]. */
    fun reseed(port: Int = 0, edit: (JsonObject) -> Unit) {
        val seed = Gson().fromJson(File("stubs/server/seed.json").readText(), JsonObject::class.java).also(edit)
        val file = File("target/test-seed.json").apply { writeText(seed.toString()) }
        server.stop()
        System.setProperty("shopserver.seed", file.path)
        try { server = ShopServer.start(port) } finally { System.clearProperty("shopserver.seed") }
        AppConfig.baseUrl.put("http://127.0.0.1:${server.port()}/")
    }

    /** Saves the member's login as the app does after a password login, so the next start opens MainFragment. */
    fun savedUser(phone: String = "13800000001", password: String = "123456") {
        val body = Gson().toJson(LoginRequestBean(phone, password)).toRequestBody("application/json".toMediaType())
        val reply = OkHttpClient().newCall(Request.Builder().post(body)
            .url("http://127.0.0.1:${server.port()}/addons/yun_shop/api.php?i=1&type=9&route=member.login.index").build())
            .execute().body!!.string()
        val user = Gson().toJsonTree(Gson().fromJson(reply, JsonObject::class.java)["data"])
        AppConfig.token.put(user.asJsonObject["token"].asString)
        AppConfig.userBean.put(user.toString())
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main loop while the server's replies arrive, until [cond] holds. */
    fun waitUntil(what: String = "condition", ms: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The fragment on top of the activity's stack. */
    fun top(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it is ISupportFragment && it.isAdded && !it.isHidden }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun texts(v: View = activity.window.decorView): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView && v.isShown && v.text.isNotBlank()) listOf(v.text.toString()) else emptyList()

    fun screenshot(file: String): File {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File(file).also { f -> f.parentFile?.mkdirs(); f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
