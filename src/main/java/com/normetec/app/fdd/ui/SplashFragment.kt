/*
 * Splash screen that restores the saved login and then routes to either the login screen or the
 * main screen. When data initialization runs, it reads the JSON stored in AppConfig.userBean,
 * parses it with Gson into a LoginBean, and keeps the result in MainApplication.userBean. If no
 * user is available, it opens LoginFragment. Otherwise it copies the token to UserModel.TOKEN and
 * then opens MainFragment.
 */
package com.normetec.app.fdd.ui

import android.os.Bundle
import com.evdanor.mch.ui.MainFragment
import com.google.gson.Gson
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.R
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.databinding.FragmentSplashBinding
import com.normetec.app.fdd.model.bean.LoginBean
import com.normetec.app.fdd.ui.mine.LoginFragment
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.welvatro.devhelper.utils.ALog
import kotlin.jvm.JvmStatic

class SplashFragment : BaseVMFragment<FragmentSplashBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    /**
     * Routing runs right after the base class finishes its data setup, so the splash screen does
     * no other work first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        next()
    }

    private fun next() {

        // A missing stored value clears any user left in memory, so an earlier login cannot carry
        // over into this session.
        if (AppConfig.userBean == null) {
            MainApplication.userBean = null
        } else {
            MainApplication.userBean =
                Gson().fromJson(AppConfig.userBean?.get(), LoginBean::class.java)
        }

        if (MainApplication.userBean == null) {
            ALog.e("dddddd null")
            startWithPop(LoginFragment.newInstance())
        } else {
            ALog.e("dddddd " + MainApplication.userBean)
            // The token is set before MainFragment starts, so code reached from the main screen
            // can use UserModel.TOKEN.
            UserModel.TOKEN = MainApplication.userBean?.token
            startWithPop(MainFragment.newInstance())
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
