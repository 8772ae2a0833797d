/*
 * Drives the login screen through the launched activity. A successful password login must store
 * one token in AppConfig, UserModel, MainApplication.userBean and the saved user JSON. A restart
 * with the in-memory token cleared must still open the main screen, and a wrong password leaves
 * nothing stored. The other tests check the update dialog shown at start, the rule that enables
 * the login button, the password eye and the two protocol links. typeLogin launches the activity,
 * so each test calls it or launch first.
 */
package com.normetec.app.fdd.mine

import android.content.Intent
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evdanor.mch.ui.MainFragment
import com.google.gson.Gson
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.R
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.model.bean.LoginBean
import com.normetec.app.fdd.ui.PrivacyTVActivity
import com.normetec.app.fdd.ui.UserAgreementTVActivity
import com.normetec.app.fdd.ui.mine.LoginFragment
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginTest : AppTest() {
    private fun <T : View> v(id: Int): T = top()!!.requireView().findViewById(id)

    private fun typeLogin(phone: String, pwd: String) {
        launch()
        waitUntil("login screen") { top() is LoginFragment }
        v<EditText>(R.id.ed_login_account).setText(phone)
        v<EditText>(R.id.ed_login_pwd).setText(pwd)
    }

    /** The member logs in with phone and password; a restart then opens the main screen. */
    @Test
    fun passwordLoginOpensMainAndIsKept() {
        typeLogin("13800000001", "123456")
        v<View>(R.id.click_login_btn).performClick()
        waitUntil("main screen") { top() is MainFragment }
        // The saved token is the reference that every other copy is compared with.
        val token = AppConfig.token.get()!!
        assertEquals(token, UserModel.TOKEN)
        assertEquals(token, MainApplication.userBean!!.token)
        assertEquals(token, Gson().fromJson(AppConfig.userBean.get(), LoginBean::class.java).token)
        // More than eight text views is taken as a sign that the home goods have arrived before
        // the screenshot.
        waitUntil("home goods") { texts().size > 8 }
        println("Picture: " + screenshot("target/main-after-login.png").absolutePath)
        // Destroys the activity and clears the in-memory token, so the token seen after the next
        // launch must come from the saved user.
        controller.pause().stop().destroy()
        UserModel.TOKEN = null
        launch()
        waitUntil("main screen after restart") { top() is MainFragment }
        assertEquals(token, UserModel.TOKEN)
    }

    /** A wrong password shows the server's message and stays on the login screen. */
    @Test
    fun wrongPasswordShowsServerMessage() {
        typeLogin("13800000001", "654321")
        v<View>(R.id.click_login_btn).performClick()
        waitUntil("refusal") { lastToast() == "账号或密码错误" }
        assertTrue(top() is LoginFragment)
        // A refused login leaves no token saved.
        assertEquals(null, AppConfig.token.get())
    }

    /** The start asks for the newest version and offers the server's newer one over the login screen. */
    @Test
    fun startOffersNewerVersion() {
        launch()
        waitUntil("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(top() is LoginFragment)
        // The first text in the dialog is the version name the server offers.
        assertEquals("V102", texts(ShadowDialog.getLatestDialog().window!!.decorView)[0])
    }

    /** The button enables only at 11 digits and a password; the eye shows and hides; the links open their texts. */
    @Test
    fun buttonEyeAndLinks() {
        // Ten digits keep the button disabled until the eleventh digit is appended.
        typeLogin("1380000000", "123456")
        val btn = v<View>(R.id.click_login_btn)
        assertFalse(btn.isClickable)
        v<EditText>(R.id.ed_login_account).append("1")
        assertTrue(btn.isClickable)
        // Each getDrawable call returns a new object, so the same resource is recognised by an
        // equal constantState.
        assertEquals(activity.getDrawable(R.drawable.btn_round_5dp_theme)!!.constantState, btn.background.constantState)
        // Clearing the password disables the button again and brings back the plain background.
        v<EditText>(R.id.ed_login_pwd).setText("")
        assertFalse(btn.isClickable)
        assertEquals(activity.getDrawable(R.drawable.btn_round_5dp)!!.constantState, btn.background.constantState)

        val pwd = v<EditText>(R.id.ed_login_pwd)
        v<View>(R.id.show_pwd_btn).performClick()
        assertTrue(pwd.transformationMethod is HideReturnsTransformationMethod)
        v<View>(R.id.show_pwd_btn).performClick()
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)

        val protocol = v<TextView>(R.id.protocol)
        // Sorting the spans by their start makes index 0 the first link in the text and index 1
        // the second.
        val spans = (protocol.text as Spanned).let { s -> s.getSpans(0, s.length, ClickableSpan::class.java).sortedBy { s.getSpanStart(it) } }
        for ((span, cls, text) in listOf(Triple(spans[0], UserAgreementTVActivity::class.java, R.string.user_agreement_text),
                Triple(spans[1], PrivacyTVActivity::class.java, R.string.privacy_text))) {
            span.onClick(protocol)
            // nextStartedActivity returns the intent that the span just started, so each link's
            // intent is read only once.
            val intent: Intent = shadowOf(activity).nextStartedActivity
            assertEquals(cls.name, intent.component!!.className)
            // Builds the target activity from that intent and checks that its views show the
            // expected text resource.
            val shown = Robolectric.buildActivity(cls, intent).setup().get()
            assertTrue(texts(shown.window.decorView).contains(shown.getString(text)))
        }
    }
}
