/*
 * Drives the login screen: two text fields, a password-visibility toggle, a clickable agreement
 * line, a link to password recovery and a QR scan entry. Text watchers on both fields call
 * isClickLogin, which switches the login button between enabled and disabled styles as the user
 * types. Tapping login sends the fields to LoginVM. observeData, registered in initData, reacts to
 * the LoginBean the view model emits by saving the token and user and replacing this screen with
 * the main one. The scan button checks permissions first, and onActivityResult opens a web page
 * only for a registration link returned under request code 596.
 */
package com.normetec.app.fdd.ui.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.evdanor.mch.ui.MainFragment
import com.google.gson.Gson
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.R
import com.normetec.app.fdd.base.BaseFragment
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentLoginBinding
import com.normetec.app.fdd.model.bean.LoginBean
import com.normetec.app.fdd.model.bean.LoginRequestBean
import com.normetec.app.fdd.ui.CameraZxingActivity
import com.normetec.app.fdd.ui.PrivacyTVActivity
import com.normetec.app.fdd.ui.UserAgreementTVActivity
import com.normetec.app.fdd.ui.web.web.AgentWebActivity
import com.normetec.app.fdd.ui.web.web.JsAgentWebActivity
import com.normetec.app.fdd.utils.ToastUtil
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.normetec.app.fdd.widget.EditTextClear
import com.welvatro.devhelper.extension.showToast
import com.welvatro.devhelper.utils.ALog

import kotlinx.android.synthetic.main.fragment_login.*

import me.yokeyword.fragmentation.ISupportFragment

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements View.OnClickListener itself, so all four buttons registered in initData route through
 * one onClick that switches on the view id.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding, LoginVM>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * Tracks whether the password is shown in plain text; it starts false to match the masked
     * field and is flipped only by the show_pwd_btn branch of onClick.
     */
    private var isShowPwd: Boolean = false

    override fun getViewModel(): LoginVM {
        // ViewModelProvider scoped to this fragment returns the same LoginVM on every call, so
        // observeData and the login click share one instance even though this method runs each
        // time.
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Reads the flag from the hosting activity's intent; when it is true, the password field
        // starts empty.
        val changePwd = activity?.intent?.getBooleanExtra("changePwd", false)
        if (changePwd!!) {
            ed_login_pwd.setText("")
        }
        // The underline view under each field takes the theme color while that field has focus and
        // grey otherwise; the password field's listener below does the same with view_line_second.
        ed_login_account.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    view_line_first.setBackgroundColor(
                        resources.getColor(
                            R.color.color_theme
                        )
                    )
                } else {
                    view_line_first.setBackgroundColor(
                        resources.getColor(
                            R.color.color_DDDDDD
                        )
                    )
                }
            }
        // Rechecks the button state on every change in either field; beforeTextChanged and
        // afterTextChanged are left empty.
        ed_login_account.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isClickLogin()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        ed_login_pwd.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    view_line_second.setBackgroundColor(
                        resources.getColor(
                            R.color.color_theme
                        )
                    )
                } else {
                    view_line_second.setBackgroundColor(
                        resources.getColor(
                            R.color.color_DDDDDD
                        )
                    )
                }
            }
        ed_login_pwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isClickLogin()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        val protocolContent = SpannableStringBuilder()
        // Character offsets in this sentence drive the spans below: index 9 is the first opening
        // bracket and index 16 the second, in a text 22 characters long.
        protocolContent.append("登陆即代表您已同意《用户协议》及《隐私协议》")
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(w: View) {
                startActivity(Intent(activity, UserAgreementTVActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false//去掉下划线
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(w: View) {
                startActivity(Intent(activity, PrivacyTVActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false //去掉下划线
            }
        }
        // Offsets 9 to 15 cover the six characters of the user agreement title, and 16 to 22 cover
        // the privacy title; any edit to the sentence above must move these offsets too.
        protocolContent.setSpan(userAgreementSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocolContent.setSpan(privacySpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Color spans reuse the same ranges so the clickable titles show in the theme color, while
        // each span's updateDrawState removes the underline.
        protocolContent.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_theme)),
            9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        protocolContent.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_theme)),
            16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod lets the TextView pass taps to the ClickableSpans; without it the
        // titles would not respond.
        protocol.movementMethod = LinkMovementMethod.getInstance()
        protocol.text = protocolContent

        // The observer is attached before the click listeners, so the first login request already
        // has a receiver.
        observeData()

        go_find_pwd.setOnClickListener(this)
        click_login_btn.setOnClickListener(this)
        show_pwd_btn.setOnClickListener(this)
        scan_btn.setOnClickListener(this)


    }

    fun observeData() {
        // Runs for each LoginBean the view model posts, tied to this fragment's lifecycle.
        getViewModel().loginLD.observe(this, Observer<LoginBean> {
            hideKeyboard()
            // The token is saved first, and UserModel.TOKEN is then read back from storage, so it
            // holds whatever AppConfig returns rather than the bean's field directly.
            AppConfig.token?.put(it.token)
            UserModel.TOKEN = AppConfig.token?.get()
            // The whole bean is stored as Gson JSON and also kept in memory on MainApplication
            // before navigation.
            val toJson: String = Gson().toJson(it)
            ALog.e("dddddd set user")
            AppConfig.userBean!!.put(toJson)
            ALog.e("dddddd user saved")
            MainApplication.userBean = it
            // startWithPop removes this fragment from the stack while showing MainFragment, so
            // going back does not return to login.
            startWithPop(MainFragment.newInstance())
        })
    }

    /**
     * Returns true when the runtime check reports PERMISSION_DENIED for the given permission; it
     * needs an attached context.
     */
    private fun lacksPermission(mPermission: String): Boolean {
        return ContextCompat.checkSelfPermission(context!!, mPermission) ==
                PackageManager.PERMISSION_DENIED
    }

    /**
     * Scanning is allowed only when read storage, camera and write storage permissions are all
     * granted.
     */
    private fun checkScanEnable(): Boolean {
        return !lacksPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && !lacksPermission(
            Manifest.permission.CAMERA
        ) && !lacksPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.show_pwd_btn -> {
                // Plain text uses HideReturnsTransformationMethod and masking uses
                // PasswordTransformationMethod, with the icon following the state; setSelection
                // puts the cursor back at the end of the text after each switch.
                if (!isShowPwd) {
                    isShowPwd = true
                    show_pwd_btn.setImageResource(
                        R.drawable.show_pwd
                    )
                    ed_login_pwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    ed_login_pwd.setSelection(ed_login_pwd.text.length)
                } else {
                    isShowPwd = false
                    show_pwd_btn.setImageResource(
                        R.drawable.hide_pwd
                    )
                    ed_login_pwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    ed_login_pwd.setSelection(ed_login_pwd.text.length)
                }
            }
            R.id.go_find_pwd -> {
                start(FindUserPwdFragment.newInstance())
            }
            R.id.click_login_btn -> {
                // This branch checks only that the account is non-empty; the length rules that set
                // the button's look live in isClickLogin. String.format and toString turn both
                // fields into plain strings for the request.
                if (ed_login_account.text?.length!! > 0) {
                    getViewModel().login(
                        LoginRequestBean(
                            String.format("%s", ed_login_account.text),
                            ed_login_pwd.text.toString()
                        )
                    )
                }
            }
            R.id.scan_btn -> {
                // 596 is the request code that onActivityResult matches. If any permission is
                // missing, a toast points the user to settings and EasyPermissions requests all
                // three with request code 1.
                if (checkScanEnable()) {
                    startActivityForResult(
                        Intent(context, CameraZxingActivity::class.java),
                        596
                    )
                } else {
                    "相机与文件访问权限被禁用,请前往设置开启权限".showToast()
                    EasyPermissions.requestPermissions(
                        this,
                        "请授予APP权限",
                        1,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }
    }

    private fun isCanLogin(): Boolean {
        var isSuccess = false
        val phone = ed_login_account?.text
        if (phone?.length!! > 10) {
            val pwd = ed_login_pwd.text
            if (pwd?.length!! > 5) {
                isSuccess = true
            } else {
                ToastUtil.showLong("密码错误")
            }
        } else {
            ToastUtil.showLong("手机号格式不正确")
        }
        return isSuccess
    }

    /**
     * Enables the button and gives it the theme background only when the account has more than 10
     * characters and the password has at least one. For example, an 11-character account with a
     * 1-character password enables it, and a 10-character account does not.
     */
    private fun isClickLogin() {
        if (ed_login_account.text?.length!! > 10) {
            if (ed_login_pwd.length() > 0) {
                click_login_btn?.isClickable = true
                click_login_btn?.setBackgroundResource(
                    R.drawable
                        .btn_round_5dp_theme
                )
            } else {
                click_login_btn?.isClickable = false
                click_login_btn?.setBackgroundResource(R.drawable.btn_round_5dp)
            }
        } else {
            click_login_btn?.isClickable = false
            click_login_btn?.setBackgroundResource(R.drawable.btn_round_5dp)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other request codes, or results without data or extras, are ignored.
        if (requestCode == 596 && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                // Only result_type 1 is read as a URL string, and the URL must contain the
                // registration path and pass JsAgentWebActivity.isBaseUrlHost before anything
                // opens.
                if (bundle.getInt("result_type") == 1) {
                    val url = bundle.getString("result_string")
                    if (url!!.contains("addons/yun_shop/?menu#/register") && JsAgentWebActivity.isBaseUrlHost(url)) {
                        Log.i(
                            AgentWebActivity.TAG,
                            "onActivityResult: $url"
                        )
                        val intent = Intent(context, JsAgentWebActivity::class.java)
                        // The page receives the scanned URL with type=7, the platform and time
                        // parameters from UI and a bare shop_id key appended, passed under
                        // url_key.
                        intent.putExtra(
                            "url_key",
                            url + "&type=7&" + UI.getH5ParamsPlatform() + "&shop_id&" + UI.getH5ParamsMillis()
                        )
                        startActivity(intent)
                    }
                }
            }
        }
    }

}
