/*
 * Exercises the web screens and the WeChat integration: web activities are built with a url_key
 * extra, and the shadow WebView records their loads. The page's JavaScript bridge, registered as
 * "android", is called directly in place of page script. Tests then check where control goes next:
 * which activity starts, which bottom bar tab MainFragment shows, and which dialogs, toasts,
 * clipboard text or MediaStore inserts appear. WeChat's presence is faked by installing a package
 * with the SDK's own signature, and its replies are fed to WXEntryActivity and WXPayEntryActivity
 * through onResp.
 */
package com.normetec.app.fdd.web

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.alnotor.xw.social.callback.LoginCallback
import com.alnotor.xw.social.callback.ShareCallback
import com.evdanor.mch.ui.MainFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.R
import com.normetec.app.fdd.bean.NotifyH5
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.model.bean.AcctokenBean
import com.normetec.app.fdd.social.WXHelper
import com.normetec.app.fdd.social.entities.ShareEntity
import com.normetec.app.fdd.social.entities.ThirdInfoEntity
import com.normetec.app.fdd.social.entities.WXShareEntity
import com.normetec.app.fdd.ui.CameraZxingActivity
import com.normetec.app.fdd.ui.PrivacyTVActivity
import com.normetec.app.fdd.ui.UserAgreementTVActivity
import com.normetec.app.fdd.ui.mine.LoginFragment
import com.normetec.app.fdd.ui.mine.UserCenterFragment
import com.normetec.app.fdd.ui.web.web.JsAgentWebActivity
import com.normetec.app.fdd.utils.WxlUtil
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.normetec.app.fdd.widget.BottomBar
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import com.normetec.app.fdd.wxapi.WXEntryActivity
import com.normetec.app.fdd.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.random.Random

class WebTest : AppTest() {
    private val base get() = "http://127.0.0.1:${server.port()}/"
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * For example, shop("cart?i=1") gives base + "addons/yun_shop/?menu#/cart?i=1"; routes sit
     * after the hash.
     */
    private fun shop(hash: String) = base + "addons/yun_shop/?menu#/" + hash

    /**
     * Returns the first WebView child of web_container and throws if none was added.
     */
    private fun webView(a: Activity) = a.findViewById<ViewGroup>(R.id.web_container)
        .let { c -> (0 until c.childCount).map(c::getChildAt).first { it is WebView } } as WebView

    /**
     * Built through the whole lifecycle to resumed, with the page URL in url_key as the app's own
     * intents carry it.
     */
    private fun <T : Activity> open(c: Class<T>, url: String) = Robolectric.buildActivity(c, Intent().putExtra("url_key", url)).setup().get()

    /** The web view finishes loading [url], telling the page client as it does. */
    private fun page(a: Activity, url: String) {
        // Has to come before loadUrl: it makes the shadow run the client's page callbacks on that
        // load, which is where the activities react to routes.
        shadowOf(webView(a)).performSuccessfulPageLoadClientCallbacks()
        webView(a).loadUrl(url)
        idle()
    }

    /**
     * The object the activity registered under the name android; callers cast it to that
     * activity's AndroidInterface.
     */
    private fun bridge(a: Activity) = shadowOf(webView(a)).getJavascriptInterface("android")

    /** Calls the page's bridge as the web view does, on a thread of its own. */
    private fun fromPage(call: () -> Unit) {
        var error: Throwable? = null
        // Joining makes the call synchronous, and any throwable is carried back and rethrown on
        // the test thread so a failure on the worker is not lost.
        Thread { try { call() } catch (t: Throwable) { error = t } }.apply { start(); join() }
        error?.let { throw it }
        // Then runs whatever the bridge posted to the main looper.
        idle()
    }

    private fun scanBtn(a: Activity) = a.findViewById<View>(R.id.scan_btn).visibility

    private fun main(): MainFragment {
        savedUser()
        launch()
        waitUntil("main screen") { top() is MainFragment }
        return top() as MainFragment
    }

    private fun tab(m: MainFragment) = m.requireView().findViewById<BottomBar>(R.id.bottomBar)

    /** A phone with WeChat: the SDK checks WeChat's signature, which it carries itself. */
    private fun installWeChat() {
        // Reads the SDK's private static signature by reflection, so the installed package passes
        // the SDK's signature check.
        val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(sig)) })
    }

    private fun qr(text: String): Bitmap {
        // A 300 × 300 module matrix is drawn pixel by pixel, with set bits in black, so a camera
        // frame can decode it.
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        return Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 300) for (y in 0 until 300) setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    /**
     * A main-frame GET with a gesture, as a user tapping a link would produce.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }

    /**
     * EventBus subscriber that records every NotifyH5 code in order, so duplicate deliveries show
     * up.
     */
    class Codes {
        val list = mutableListOf<String?>()
        @Subscribe
        fun on(e: NotifyH5) { list.add(e.code) }
    }

    /** An order page from the user centre opens, then the page's cart link returns to the cart tab. */
    @Test
    fun webPageOpensAndReturnsToTab() {
        val m = main()
        // Child 3 of the bottom bar is the user centre tab.
        tab(m).getChildAt(3).performClick()
        idle()
        m.childFragmentManager.fragments.first { it is UserCenterFragment }.requireView().findViewById<View>(R.id.chekc_order_layout).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val web = Robolectric.buildActivity(NewJSWebActivity::class.java, intent).setup().get()
        val url = intent.getStringExtra("url_key")!!
        assertEquals(url, shadowOf(webView(web)).lastLoadedUrl)
        // The page is really served by the local server, checked here outside the web view.
        assertTrue(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string().contains("商城"))
        page(web, url)
        assertFalse(web.isFinishing)
        // Loading the cart route finishes the web page and switches the main screen to tab 2.
        page(web, shop("cart?i=1"))
        assertTrue(web.isFinishing)
        assertEquals(2, tab(m).currentItem)
    }

    /** The page asks for WeChat's auth, WeChat answers with a code, the openid gets bound. */
    @Test
    fun weChatAuthBindsOpenId() {
        launch()
        waitUntil("login screen") { top() is LoginFragment }
        // Logs in through the form so a fresh token exists for the binding.
        top()!!.requireView().apply {
            findViewById<EditText>(R.id.ed_login_account).setText("13800000001")
            findViewById<EditText>(R.id.ed_login_pwd).setText("123456")
            findViewById<View>(R.id.click_login_btn).performClick()
        }
        waitUntil("main screen") { top() is MainFragment }
        val web = open(NewJSWebActivity::class.java, shop("member/bindWx?i=1"))
        // WeChat is installed before the bridge's auth call; the started intent carries a SendAuth
        // request, which is read back with fromBundle to check its scope.
        installWeChat()
        (bridge(web) as NewJSWebActivity.AndroidInterface).checkWxAuth()
        assertEquals("snsapi_userinfo", SendAuth.Req().apply { fromBundle(shadowOf(app).nextStartedActivity.extras) }.scope)

        val codes = Codes().also { EventBus.getDefault().register(it) }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // The same reply delivered twice yields only one NotifyH5 code.
        repeat(2) { entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "CODE1" }) }
        idle()
        EventBus.getDefault().unregister(codes)
        assertEquals(listOf("CODE1"), codes.list)
        assertTrue(entry.isFinishing)
        // WeChat's token server is out of reach here; its reply is handed over as it would arrive.
        waitUntil("token request") { web.viewModel.mFailStringLD.value != null }
        // Posting a token bean with openid-1 lets the flow go on to the bind call; the wait polls
        // member detail until that openid shows up.
        web.viewModel.mAccessTokenLD.value = AcctokenBean("at", 7200, "openid-1", "rt", "snsapi_userinfo", "u1")
        val detail = base + "addons/yun_shop/api.php?route=member.member.member-detail&yz_token=" + AppConfig.token.get()
        waitUntil("openid bound") {
            OkHttpClient().newCall(Request.Builder().url(detail).build()).execute().body!!.string().contains("\"openid\":\"openid-1\"")
        }
    }

    /** A register code scanned on the login screen opens the register page, which closes 1.5 s after its login call. */
    @Test
    fun scannedRegisterCodeOpensRegisterPage() {
        launch()
        waitUntil("login screen") { top() is LoginFragment }
        // Permissions are granted up front so the scan button goes straight to the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        top()!!.requireView().findViewById<View>(R.id.scan_btn).performClick()
        val scan = shadowOf(activity).nextStartedActivityForResult
        val cam = Robolectric.buildActivity(CameraZxingActivity::class.java, scan.intent).setup().get()
        // A blank frame decodes nothing, so the camera keeps running.
        cam.onFrame(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888))
        assertFalse(cam.isFinishing)
        val register = shop("register?mid=5")
        cam.onFrame(qr(register))
        val result = shadowOf(cam).resultIntent
        // result_type 1 marks a URL result.
        assertEquals(1, result.getIntExtra("result_type", 0))
        shadowOf(activity).receiveResult(scan.intent, shadowOf(cam).resultCode, result)
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        // The register URL gets &type=7& appended.
        assertTrue(intent.getStringExtra("url_key")!!.startsWith("$register&type=7&"))
        val web = Robolectric.buildActivity(JsAgentWebActivity::class.java, intent).setup().get()
        assertEquals(intent.getStringExtra("url_key"), shadowOf(webView(web)).lastLoadedUrl)
        (bridge(web) as JsAgentWebActivity.AndroidInterface).toLogin()
        idle()
        // The page does not close at once; the wait allows 5000 ms for the delayed close.
        assertFalse(web.isFinishing)
        waitUntil("register page closed", 5000) { web.isFinishing }
        // a code on another host opens nothing
        top()!!.requireView().findViewById<View>(R.id.scan_btn).performClick()
        val again = shadowOf(activity).nextStartedActivityForResult
        // A URL on another host is ignored: the next queued start is still the scan request's own
        // intent.
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, Intent().putExtra("result_type", 1)
            .putExtra("result_string", "http://shop.example/addons/yun_shop/?menu#/register?mid=5"))
        idle()
        assertEquals(again.intent, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun finishedPagesSwitchTabsOrLogOut() {
        val m = main()
        // Each route is paired with the tab it selects once its page has loaded; the scan button
        // stays hidden on these routes.
        for ((route, pos) in listOf("member" to 3, "cart" to 2, "extension" to 1, "home" to 0)) {
            val web = open(NewJSWebActivity::class.java, shop("$route?i=1"))
            page(web, shop("$route?i=1"))
            assertTrue(route, web.isFinishing)
            assertEquals(route, pos, tab(m).currentItem)
            assertEquals(View.GONE, scanBtn(web))
        }
        // The login route instead finishes, shows the scan button, logs out, and returns to
        // LoginFragment with the token cleared.
        val web = open(NewJSWebActivity::class.java, shop("login?i=1"))
        page(web, shop("login?i=1"))
        assertTrue(web.isFinishing)
        assertEquals(View.VISIBLE, scanBtn(web))
        waitUntil("login screen") { top() is LoginFragment }
        assertNull(UserModel.TOKEN)
    }

    @Test
    fun agreementShownUntilAgreedAndScanLoadsOnlyBaseHost() {
        // The agreement is not yet accepted, so its dialog appears on page load.
        AppConfig.isAgreeProtocol.put(false)
        val web = open(JsAgentWebActivity::class.java, shop("login?i=1"))
        page(web, shop("login?i=1"))
        assertEquals(View.VISIBLE, scanBtn(web))
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.content_tv)
        // Character offsets where the privacy link and the user agreement link sit in the dialog
        // text; each span starts its own activity.
        for ((at, shown) in listOf(51 to PrivacyTVActivity::class.java, 58 to UserAgreementTVActivity::class.java)) {
            (text.text as Spanned).getSpans(at, at + 6, ClickableSpan::class.java)[0].onClick(text)
            assertEquals(shown.name, shadowOf(web).nextStartedActivity.component!!.className)
        }
        dialog.findViewById<View>(R.id.cancel).performClick()
        assertFalse(dialog.isShowing)
        // Cancel only hides the dialog until the next page load, which shows it again and hides
        // the scan button on a non-login route.
        page(web, shop("goods/1"))
        assertEquals(View.GONE, scanBtn(web))
        assertTrue(dialog.isShowing)
        // After confirming, neither the next page nor a newly opened activity shows the dialog.
        dialog.findViewById<View>(R.id.confirm).performClick()
        page(web, shop("goods/2"))
        assertFalse(dialog.isShowing)
        page(open(JsAgentWebActivity::class.java, shop("goods/3")), shop("goods/3"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        (bridge(web) as JsAgentWebActivity.AndroidInterface).scan()
        val scan = shadowOf(web).nextStartedActivityForResult
        // The foreign host comes first, then the base host; only the base host is loaded, with
        // type, platform and shop_id appended.
        for (host in listOf("http://shop.example/", base)) {
            shadowOf(web).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result_type", 1)
                .putExtra("result_string", host + "addons/yun_shop/?menu#/register?mid=5"))
        }
        idle()
        assertEquals(shop("register?mid=5") + "&type=7&platform=Android_app&shop_id", shadowOf(webView(web)).lastLoadedUrl)
    }

    @Test
    fun shareDialogCopiesLinkAndBoardSavesImage() {
        val url = shop("goods/1?i=1")
        val web = open(NewJSWebActivity::class.java, url)
        page(web, url)
        val js = bridge(web) as NewJSWebActivity.AndroidInterface
        fromPage { js.toShare("""{"title":"好物","thumb_url":"${base}images/g1.png"}""") }
        // With WeChat not installed, share1 shows a failure toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share1).performClick()
        assertTrue(lastToast()!!.startsWith("失败"))
        fromPage { js.toShare("""{"title":"好物","images":["${base}images/g1.png"]}""") }
        val dialog = ShadowDialog.getLatestDialog()
        // share3 copies the page's own URL and closes the dialog.
        dialog.findViewById<View>(R.id.share3).performClick()
        assertEquals(url, (web.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
        assertEquals("复制成功了", lastToast())
        assertFalse(dialog.isShowing)

        // Called on the test thread; the board appears later, hence the wait.
        js.toSaveShareImg("""{"image_url":"${base}images/g1.png"}""")
        waitUntil("share board") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val board = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("微信", "微信朋友圈", "保存图片"), board.items.map { it.toString() })
        // Item 2 saves the picture through MediaStore.
        board.clickOnItem(2)
        assertEquals("保存成功", lastToast())
        assertTrue(shadowOf(web.contentResolver).insertStatements.any { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) })

        // the other web page: its share dialog, and a picture still past 32 KB at the lowest quality
        val other = open(JsAgentWebActivity::class.java, url)
        page(other, url)
        val js2 = bridge(other) as JsAgentWebActivity.AndroidInterface
        fromPage { js2.toShare("""{"title":"好物","thumb_url":"${base}images/g1.png"}""") }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.share3).isShown)
        // Seeded random pixels resist JPEG compression, so even quality 0 stays above 32 KB.
        val noise = Random(1).let { r -> Bitmap.createBitmap(IntArray(2500 * 2500) { r.nextInt() }, 2500, 2500, Bitmap.Config.ARGB_8888) }
        assertTrue(ByteArrayOutputStream().also { noise.compress(Bitmap.CompressFormat.JPEG, 0, it) }.size() > 32 * 1024)
        val file = File("target/noise.jpg").apply { outputStream().use { noise.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
        // Cleared so the wait below sees only a board shown for this picture.
        ShadowAlertDialog.reset()
        fromPage { js2.toSaveShareImg("""{"image_url":"${Uri.fromFile(file.absoluteFile)}"}""") }
        waitUntil("share board") { ShadowAlertDialog.getLatestAlertDialog() != null }
    }

    @Test
    fun bridgeNavigatesAndBackWalksHistory() {
        val url = shop("goods/1?i=1")
        val web = open(NewJSWebActivity::class.java, url)
        val view = webView(web)
        val js = bridge(web) as NewJSWebActivity.AndroidInterface
        js.toLogin()
        idle()
        // toLogin loads the login route with type=5.
        assertTrue(shadowOf(view).lastLoadedUrl.contains("/addons/yun_shop/?menu#/login?i=1&type=5"))
        js.logout()
        idle()
        assertTrue(shadowOf(view).wasClearCacheCalled())
        val client = shadowOf(view).webViewClient
        // A weixin scheme link is left to the system, while a shop link is taken over and loaded
        // by the web view itself.
        assertFalse(client.shouldOverrideUrlLoading(view, link("weixin://wap/pay?prepayid=1")))
        assertTrue(client.shouldOverrideUrlLoading(view, link(shop("goods/2"))))
        assertEquals(shop("goods/2"), shadowOf(view).lastLoadedUrl)
        js.scan()
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("result_type", 1).putExtra("result_string", shop("register?mid=5")))
        assertEquals(shop("register?mid=5") + "&type=7&platform=Android_app&shop_id", shadowOf(view).lastLoadedUrl)
        // With two history entries, the first back press steps back; the second finishes the
        // activity.
        shadowOf(view).pushEntryToHistory(url)
        shadowOf(view).pushEntryToHistory(shop("goods/2"))
        web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertFalse(web.isFinishing)
        web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(web.isFinishing)
        // The other web activity's goback closes it outright.
        val other = open(JsAgentWebActivity::class.java, url)
        (bridge(other) as JsAgentWebActivity.AndroidInterface).goback()
        assertTrue(other.isFinishing)
    }

    @Test
    fun weChatRepliesShowTheirResults() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // Auth replies: cancel and denial each show their own toast.
        for ((code, toast) in listOf(-2 to "发送取消", -4 to "发送被拒绝")) {
            entry.onResp(SendAuth.Resp().apply { errCode = code })
            assertEquals(toast, lastToast())
        }
        // Pay replies show a toast per code, with the error code appended for the failure, and
        // each pay activity finishes.
        for ((code, toast) in listOf(0 to "支付成功", -2 to "用户取消", -1 to "支付错误-1")) {
            val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            pay.onResp(PayResp().apply { errCode = code })
            assertEquals(toast, lastToast())
            assertTrue(pay.isFinishing)
        }
    }

    @Test
    fun socialHelperSharesThroughWeChatSdk() {
        val errors = mutableListOf<String?>()
        val callback = object : ShareCallback {
            override fun shareSuccess(message: String?) {}
            override fun socialError(msg: String?, code: Int?) { errors.add(msg) }
        }
        val helper = WxlUtil.instance.socialHelper()
        fun entity(type: Int, shareType: Int = ShareEntity.TYPE_WX) = WXShareEntity.Builder().setContentType(type).setShareType(shareType)
            .setContent(shop("goods/1")).setTitle("好物").setBitmap(Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)).builder()
        // Before WeChat is installed, sharing fails with the not-installed message.
        helper.share(entity(WXShareEntity.SHARE_TEXT), callback)
        assertEquals(listOf(app.getString(R.string.social_wx_uninstall)), errors)
        installWeChat()
        for (type in listOf(WXShareEntity.SHARE_TEXT, WXShareEntity.SHARE_IMAGE, WXShareEntity.SHARE_WEB)) {
            helper.share(entity(type), callback)
            // The media type extra written by the SDK equals the requested content type.
            assertEquals(type, shadowOf(app).nextStartedActivity.getIntExtra("_wxapi_sendmessagetowx_req_media_type", 0))
        }
        // Sharing to moments is refused with the low-version message.
        helper.share(entity(WXShareEntity.SHARE_WEB, ShareEntity.TYPE_PYQ), callback)
        assertEquals(app.getString(R.string.social_wx_version_low_error), errors.last())
        // a login without a secret of its own uses the one given at init
        WXHelper().apply { init(app, "YOUR_WECHAT_APP_ID", "secret") }.login(object : LoginCallback {
            override fun loginSuccess(info: ThirdInfoEntity?) {}
            override fun socialError(msg: String?, code: Int?) { errors.add(msg) }
        })
        assertEquals("snsapi_userinfo", SendAuth.Req().apply { fromBundle(shadowOf(app).nextStartedActivity.extras) }.scope)
    }
}
