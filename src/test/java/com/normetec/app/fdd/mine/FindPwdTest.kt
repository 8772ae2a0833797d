/*
 * Drives the find-password screen reached from the login screen. A phone number asks the server
 * for an SMS code, which is read back with server.code, and that code is submitted with a new
 * password typed twice. The first test follows the countdown and then logs in with the new
 * password. The second walks the local checks one field at a time and then has the server refuse a
 * wrong code. openFindPwd must run first, because v looks views up in the top fragment.
 */
package com.normetec.app.fdd.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evdanor.mch.ui.MainFragment
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.R
import com.normetec.app.fdd.ui.mine.FindUserPwdFragment
import com.normetec.app.fdd.ui.mine.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class FindPwdTest : AppTest() {
    private val phone = "13800000001"

    /**
     * Throws if no fragment is on top or if the id is not in its view.
     */
    private fun <T : View> v(id: Int): T = top()!!.requireView().findViewById(id)

    private fun text(id: Int, s: String) = v<EditText>(id).setText(s)

    private fun openFindPwd() {
        launch()
        waitUntil("login screen") { top() is LoginFragment }
        v<View>(R.id.go_find_pwd).performClick()
        waitUntil("find password") { top() is FindUserPwdFragment }
    }

    /** Sends the SMS code and returns the one the stand-in printed. */
    private fun askCode(): String {
        text(R.id.ed_login_phone, phone)
        v<View>(R.id.get_reset_pwd_sms).performClick()
        waitUntil("SMS code") { server.code(phone) != null }
        return server.code(phone)!!
    }

    private fun submitReset(code: String, pwd: String, again: String): String? {
        // Clearing the toasts first makes the returned value this submission's message, or null
        // when no toast is shown.
        ShadowToast.reset()
        text(R.id.ed_sms_code, code)
        text(R.id.ed_login_pwd_thrid, pwd)
        text(R.id.ed_login_pwd_four, again)
        v<View>(R.id.click_sure_btn).performClick()
        return lastToast()
    }

    /** Code by SMS with the 60 s countdown, new password twice, then the new password logs in. */
    @Test
    fun resetPasswordThenLogin() {
        openFindPwd()
        val code = askCode()
        val btn = v<TextView>(R.id.get_reset_pwd_sms)
        // Lets the click's posted work run so the countdown has started before its state is read.
        idle()
        assertFalse(btn.isClickable)
        assertEquals("60s", btn.text.toString())
        // Advances the main looper's clock by 61 s without real waiting, which takes it past the
        // 60 s countdown.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals("重新发送", btn.text.toString())
        assertTrue(btn.isClickable)
        submitReset(code, "newpass1", "newpass1")
        waitUntil("reset") { lastToast() == "密码修改成功" && top() is LoginFragment }
        text(R.id.ed_login_account, phone)
        text(R.id.ed_login_pwd, "newpass1")
        v<View>(R.id.click_login_btn).performClick()
        waitUntil("main screen") { top() is MainFragment }
    }

    /** Each wrong field has its own message; the server refuses a wrong code; a phone not starting with 1 is refused. */
    @Test
    fun wrongFieldsAndRefusal() {
        openFindPwd()
        // The number starts with 2, so the code request is refused locally and no code is issued
        // for it.
        text(R.id.ed_login_phone, "23800000001")
        v<View>(R.id.get_reset_pwd_sms).performClick()
        assertEquals(activity.getString(R.string.phone_num_error), lastToast())
        assertNull(server.code("23800000001"))

        val code = askCode()
        // A four-digit code fails with the code message even though both passwords are valid.
        assertEquals("验证码输入有误哦", submitReset("1234", "newpass1", "newpass1"))
        assertEquals("密码不能少于6位哦", submitReset(code, "abc12", "abc12"))
        // The second entry is checked for length as well, not only for equality with the first.
        assertEquals("密码不能少于6位哦", submitReset(code, "newpass1", "abc12"))
        assertEquals("密码不一致", submitReset(code, "newpass1", "newpass2"))
        // For a four-digit code with unequal passwords, the expected message is the mismatch one.
        assertEquals("密码不一致", submitReset("9527", "newpass1", "newpass2"))
        // Picks a six-digit code that always differs from the issued one, so only the server can
        // reject it.
        val wrong = if (code == "000000") "111111" else "000000"
        submitReset(wrong, "newpass1", "newpass1")
        waitUntil("server refusal") { lastToast() == "验证码错误" }
        assertTrue(top() is FindUserPwdFragment)
    }
}
