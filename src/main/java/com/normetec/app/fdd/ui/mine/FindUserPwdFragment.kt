/*
 * Runs a password-reset screen: the user types a phone number, asks for an SMS code, enters a new
 * password twice and submits everything through LoginVM. Text watchers on the four inputs re-check
 * on each edit whether the confirm button is enabled. The phone watcher also enables or disables
 * the SMS button depending on the number's length and whether mCountTimer is running. A confirm
 * tap repeats the emptiness check, then runs stricter validation that toasts the first failure
 * before calling findPwd, and the resetPwdSucLD observer reports the outcome. The timer and two
 * visibility flags are the only state kept between callbacks.
 */
package com.normetec.app.fdd.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentFindPwdBinding
import com.normetec.app.fdd.model.bean.GetSms
import com.normetec.app.fdd.model.bean.ResetPwdRequestBean
import com.normetec.app.fdd.widget.CountTimer
import com.normetec.app.fdd.widget.EditTextClear

/**
 * @des: 找回密码
 */

class FindUserPwdFragment : BaseVMFragment<FragmentFindPwdBinding>(),
    View.OnClickListener {

    /**
     * Created in lazyInitView before any text watcher is attached, because the phone watcher
     * dereferences it with !! on every edit.
     */
    private var mCountTimer: CountTimer? = null

    /**
     * False means the matching password field is masked; onClick flips each flag together with its
     * icon and transformation so the three stay in step.
     */
    private var isShowPwd = false
    private var isShowReinputPwd = false

    /**
     * ViewModelProvider scoped to this fragment hands back the same LoginVM on each call, so the
     * observers in observeData and the requests sent from onClick share one instance even though
     * this is called anew each time.
     */
    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_pwd
    }

    /**
     * Order matters here: observers go first, then the timer, then the input listeners that read
     * the timer, and finally the click listeners that act on all of them.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        observeData()
        // The timer is bound to the get_reset_pwd_sms TextView, the same view onClick handles as
        // the SMS request button.
        mCountTimer = CountTimer(
            context,
            getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms), 60000, 1000
        )
        mCountTimer!!.setTimerListener(object :CountTimer.OnTimerListener{
            override fun onStartTimer() {
                // While a countdown runs, the SMS button is greyed and unclickable so a second
                // request cannot be sent.
                getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)?.isClickable=false
                getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)?.setBackgroundResource(
                    R.drawable.btn_round_5dp
                )
            }

            override fun onTickTimer(millisUntilFinished: Long) {

            }

            // Re-enables the SMS button with resend text only if the phone field still holds
            // exactly 11 characters; if the user shortened it meanwhile, the button stays grey
            // until the phone watcher sees 11 again with the timer stopped.
            override fun onFinishTimer() {
                if (getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)!=null){
                    if (getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)?.text?.length == 11) {
                        getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)?.isClickable =
                            true
                        getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)?.text = "重新发送"
                        getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)
                            ?.setBackgroundResource(
                                R.drawable.btn_round_5dp_theme
                            )
                    }
                }
            }
        })
        // Each input has its own underline view: the theme colour while focused and grey
        // otherwise; the same pattern repeats for the SMS code and both password fields.
        getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)?.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        getView()?.findViewById<View>(R.id.view_phone_first)
                            ?.setBackgroundColor(resources.getColor(R.color.color_theme))
                    } else {
                        getView()?.findViewById<View>(R.id.view_phone_first)
                            ?.setBackgroundColor(resources.getColor(R.color.color_DDDDDD))
                    }
                }
            }
        // This watcher has two jobs: it refreshes the confirm button like the other three
        // watchers, and it alone drives the SMS button from the phone number's length.
        getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)?.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

                // The confirm button is only as strict as isCanClickReset (all four fields
                // non-empty); length and match rules are left to isCanSure at tap time.
                if (isCanClickReset()) {
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)?.isClickable = true
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)
                        ?.setBackgroundResource(
                            R.drawable.btn_round_5dp_theme
                        )
                } else {
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)?.isClickable = false
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)
                        ?.setBackgroundResource(
                            R.drawable.btn_round_5dp
                        )
                }

                // For example, typing the 11th digit while a countdown runs keeps the SMS button
                // disabled; typing it with the timer idle enables it; any other length disables
                // it.
                if (charSequence.length == 11) {
                    if (mCountTimer!!.isStart) {
                        getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)?.isClickable =
                            false
                        getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)
                            ?.setBackgroundResource(
                                R.drawable.btn_round_5dp
                            )
                    } else {
                        getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)
                            ?.setBackgroundResource(R.drawable.btn_round_5dp_theme)
                        getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)?.isClickable =
                            true
                    }
                } else {
                    getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)?.isClickable = false
                    getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)
                        ?.setBackgroundResource(R.drawable.btn_round_5dp)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {}
        })
        getView()?.findViewById<EditText>(R.id.ed_sms_code)?.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        getView()?.findViewById<View>(R.id.view_line_sms)
                            ?.setBackgroundColor(resources.getColor(R.color.color_theme))
                    } else {
                        getView()?.findViewById<View>(R.id.view_line_sms)
                            ?.setBackgroundColor(resources.getColor(R.color.color_DDDDDD))
                    }
                }
            }
        // Same confirm-button refresh as in the phone watcher; the SMS code field does not affect
        // the SMS button.
        getView()?.findViewById<EditText>(R.id.ed_sms_code)?.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (isCanClickReset()) {
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)?.isClickable = true
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)
                        ?.setBackgroundResource(
                            R.drawable.btn_round_5dp_theme
                        )
                } else {
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)?.isClickable = false
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)
                        ?.setBackgroundResource(
                            R.drawable.btn_round_5dp
                        )
                }

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {}
        })
        getView()?.findViewById<EditText>(R.id.ed_login_pwd_thrid)?.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        getView()?.findViewById<View>(R.id.view_line_third)
                            ?.setBackgroundColor(resources.getColor(R.color.color_theme))
                    } else {
                        getView()?.findViewById<View>(R.id.view_line_third)
                            ?.setBackgroundColor(resources.getColor(R.color.color_DDDDDD))
                    }
                }
            }
        // Both password watchers only refresh the confirm button, so clearing either field greys
        // it out again.
        getView()?.findViewById<EditText>(R.id.ed_login_pwd_thrid)?.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (isCanClickReset()) {
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)?.isClickable = true
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)
                        ?.setBackgroundResource(
                            R.drawable.btn_round_5dp_theme
                        )
                } else {
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)?.isClickable = false
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)
                        ?.setBackgroundResource(
                            R.drawable.btn_round_5dp
                        )
                }

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {}
        })
        getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)?.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        getView()?.findViewById<View>(R.id.view_line_four)
                            ?.setBackgroundColor(resources.getColor(R.color.color_theme))
                    } else {
                        getView()?.findViewById<View>(R.id.view_line_four)
                            ?.setBackgroundColor(resources.getColor(R.color.color_DDDDDD))
                    }
                }
            }
        getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)?.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (isCanClickReset()) {
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)?.isClickable = true
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)
                        ?.setBackgroundResource(
                            R.drawable.btn_round_5dp_theme
                        )
                } else {
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)?.isClickable = false
                    getView()?.findViewById<TextView>(R.id.click_sure_btn)
                        ?.setBackgroundResource(
                            R.drawable.btn_round_5dp
                        )
                }

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // All five clickable views go through this fragment's onClick, dispatched by view id.
        getView()?.findViewById<TextView>(R.id.click_sure_btn)?.setOnClickListener(this)
        getView()?.findViewById<TextView>(R.id.get_reset_pwd_sms)?.setOnClickListener(this)
        getView()?.findViewById<ImageView>(R.id.reset_pwd_show)?.setOnClickListener(this)
        getView()?.findViewById<ImageView>(R.id.reinput_pwd_show)?.setOnClickListener(this)
        getView()?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)

    }

    /**
     * Observers use the fragment itself as lifecycle owner.
     */
    private fun observeData() {
        getViewModel().resetPwdSucLD.observe(this, Observer {
            // A result of 0 shows the server's msg and keeps the screen open; any other value
            // shows the success toast and calls pop(), the same call the back arrow uses.
            if (it.result == 0 ){
                showToast(it.msg)
            }else{
                showToast("密码修改成功")
                pop()
            }


        })
        getViewModel().getSmsLD.observe(this, Observer {  })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.click_sure_btn -> {//确定按钮

                // The clickable flag set by the watchers is not relied on: both checks run again
                // here, and isCanSure toasts the reason when it fails.
                if (isCanClickReset() && isCanSure()) {
                    //重置密码
                    getViewModel().findPwd(
                        ResetPwdRequestBean(
                            getView()?.findViewById<EditText>(R.id.ed_sms_code)?.text.toString(),
                            getView()?.findViewById<EditText>(R.id.ed_login_pwd_thrid)?.text.toString(),
                            getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)?.text.toString(),
                            getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)?.text.toString()
                        )
                    )
                }
            }
            R.id.reset_pwd_show -> {//密码显示或者隐藏

                // HideReturnsTransformationMethod shows the typed characters, while
                // PasswordTransformationMethod masks them.
                if (!isShowPwd) {
                    isShowPwd = true
                    getView()?.findViewById<ImageView>(R.id.reset_pwd_show)?.setImageResource(R.drawable.show_pwd);
                    getView()?.findViewById<EditText>(R.id.ed_login_pwd_thrid)
                        ?.setTransformationMethod(HideReturnsTransformationMethod.getInstance()) //显示密码
                } else {
                    isShowPwd = false
                    getView()?.findViewById<ImageView>(R.id.reset_pwd_show)?.setImageResource(R.drawable.hide_pwd);
                    getView()?.findViewById<EditText>(R.id.ed_login_pwd_thrid)
                        ?.setTransformationMethod(PasswordTransformationMethod.getInstance()) //隐藏密码
                }
            }
            R.id.reinput_pwd_show -> {//密码显示或者隐藏

                if (!isShowReinputPwd) {
                    isShowReinputPwd = true
                    getView()?.findViewById<ImageView>(R.id.reinput_pwd_show)?.setImageResource(R.drawable.show_pwd);
                    getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)
                        ?.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //显示密码
                    // After the transformation is swapped, the cursor is put back at the end of
                    // the second password field; the first field's toggle does not do this.
                    getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)?.setSelection(
                        getView()?.findViewById<EditText>(
                            R.id.ed_login_pwd_four
                        )!!.text.length
                    );
                } else {
                    isShowReinputPwd = false
                    getView()?.findViewById<ImageView>(R.id.reinput_pwd_show)?.setImageResource(R.drawable.hide_pwd);
                    getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)
                        ?.setTransformationMethod(PasswordTransformationMethod.getInstance()); //隐藏密码
                    getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)?.setSelection(
                        getView()?.findViewById<EditText>(
                            R.id.ed_login_pwd_four
                        )!!.text.length
                    );
                }
            }

            R.id.get_reset_pwd_sms -> {//获取验证码

                // A request needs exactly 11 characters starting with "1": for example
                // "12345678901" passes, "22345678901" gets the phone_num_error toast, and a
                // 10-character entry does nothing at all.
                if (getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)?.text?.length == 11) {
                    if (getView()?.findViewById<EditTextClear>(
                            R.id.ed_login_phone
                        )?.text.toString().startsWith("1")
                    ) {
                        // The countdown starts before the request is sent, so the button is locked
                        // at once whatever the network result.
                        mCountTimer?.start()
                        mCountTimer?.setFinishTip(getString(R.string.get_verification))
                        mCountTimer?.setUnits("s")
                        //发送短信
                        getViewModel().getSmsCode(GetSms(getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)?.text.toString()))
                    }else{
                        showToast(R.string.phone_num_error)
                    }
                }
            }
            R.id.iv_back->{
                pop()
            }
        }
    }

    /**
     * 确定校验
     */
    private fun isCanSure(): Boolean {
        // Checks run in a fixed order, and only the first failure is toasted: phone longer than 10
        // characters, then the SMS code, then each password at least 6 characters, then both
        // passwords equal. For example, phone of 11 digits, code "123456", passwords "abc123" and
        // "abc124" pass every length check and fail only the match, giving the mismatch toast.
        if (getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)?.text!!.length > 10) {
            if (getView()?.findViewById<EditText>(R.id.ed_sms_code)?.text.toString() == "9527" || getView()?.findViewById<EditText>(R.id.ed_sms_code)?.text!!.length > 4) {
                if (getView()?.findViewById<EditText>(R.id.ed_login_pwd_thrid)!!.text.length > 5) {
                    if (getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)!!.text.length > 5) {

                        // Passwords are compared as plain strings, so any difference in case or
                        // trailing spaces counts as a mismatch.
                        if (getView()?.findViewById<EditText>(R.id.ed_login_pwd_thrid)!!.text.toString() == getView()?.findViewById<EditText>(
                                R.id.ed_login_pwd_four
                            )!!.text.toString()
                        ) {
                            return true
                        } else {
                            showToast("密码不一致")
                            return false
                        }

                    } else {
                        showToast("密码不能少于6位哦")
                        return false
                    }
                } else {
                    showToast("密码不能少于6位哦")
                    return false
                }
            } else {
                showToast("验证码输入有误哦")
                return false
            }

        } else {
            showToast("手机号码输入有误哦")
            return false
        }
    }

    /**
     * 能否点击确定
     */
    private fun isCanClickReset(): Boolean {
        // Only tests that each field is non-empty; the !! assertions mean it must run while the
        // fragment's view and all four inputs exist.
        return (getView()?.findViewById<EditTextClear>(R.id.ed_login_phone)?.text?.length!! > 0
                && getView()?.findViewById<EditText>(R.id.ed_sms_code)!!.text.isNotEmpty()
                && getView()?.findViewById<EditText>(R.id.ed_login_pwd_thrid)!!.text.isNotEmpty()
                && getView()?.findViewById<EditText>(R.id.ed_login_pwd_four)!!.text.isNotEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown along with the view; the next lazyInitView builds a fresh timer
        // bound to the new view.
        mCountTimer?.cancel()
    }

    companion object {
        /**
         * 创建fragment
         */
        @JvmStatic
        fun newInstance(): FindUserPwdFragment {
            // Takes no arguments, so the fragment needs no state from its caller.
            return FindUserPwdFragment()
        }
    }

}
