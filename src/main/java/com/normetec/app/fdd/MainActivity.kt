package com.normetec.app.fdd

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.normetec.app.fdd.base.BaseNewActivity
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.ActivityMainBinding
import com.normetec.app.fdd.ui.SplashFragment
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.normetec.app.fdd.utils.updateDialog

/**
 * Launcher: hosts the fragment stack from SplashFragment and asks the server for the app domain
 * and the newest version.
 */
class MainActivity : BaseNewActivity<ActivityMainBinding, LoginVM>() {

    override val viewModel: LoginVM by lazy { ViewModelProvider(this).get(LoginVM::class.java) }

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.activity_main

    override fun init() {
    }

    override fun initView() {
        // After a restart the fragment manager restores the stack itself.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            loadRootFragment(R.id.fl_container, SplashFragment.newInstance())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The domain is used from the next request on.
        viewModel.mBaseUrlLD.observe(this) {
            if (!it.isNullOrEmpty()) AppConfig.baseUrl.put(it)
        }
        viewModel.mVersionBeanLD.observe(this) {
            if ((it.version_code.toIntOrNull() ?: 0) > BuildConfig.VERSION_CODE) updateDialog(this, it)
        }
        viewModel.getBaseUrl()
        viewModel.getVersion()
    }
}
