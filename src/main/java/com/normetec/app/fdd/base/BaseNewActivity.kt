/*
 * Base activity for data binding. onCreate inflates layoutId with DataBindingUtil and sets
 * viewModel under bindingVariable, then calls init, initView and initData in that order. As an
 * IUIActionEventObserver, it supplies lifecycleScope, itself as context and lifecycle owner, a
 * single tracked progress dialog for loading, toasts and finishing. It also offers permission,
 * keyboard and network helpers, and serves as the BaseFragment.Callback for its fragments.
 */
package com.normetec.app.fdd.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.normetec.app.fdd.utils.CommonUtils
import com.normetec.app.fdd.utils.NetworkUtils
import com.normetec.app.fdd.utils.ToastUtil
import com.normetec.reactivehttp.viewmodel.IUIActionEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseNewActivity<T : ViewDataBinding, V : BaseViewModel> : SupportActivity(),
    IUIActionEventObserver, BaseFragment.Callback {

    /**
     * Null until performDataBinding runs in onCreate; only this class can assign it.
     */
    var mViewDataBinding: T? = null
        private set

    /**
     * Read during onCreate before init(), so implementations must be usable at that point.
     */
    abstract val viewModel: V

    /**
     * At most one dialog is tracked; each show call replaces the previous one.
     */
    private var mProgressDialog: ProgressDialog? = null

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun init()

    /**
     * 绑定ViewModel与xml
     * @return BR id
     */
    abstract val bindingVariable: Int
    /**
     * 获取当前页面xml的id
     * @return layoutId
     */
    abstract val layoutId: Int

    fun isNetworkConnected(): Boolean {
        return NetworkUtils.isNetworkConnected(applicationContext)
    }

    override val lifecycleSupportedScope: CoroutineScope
        get() = lifecycleScope

    override val lContext: Context
        get() = this
    override val lLifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Dismisses any current dialog first so the new one is the only one tracked.
     */
    override fun showLoading(job: Job?) {
        dismissLoading()
        mProgressDialog = CommonUtils.showLoadingDialog(this)
    }

    /**
     * A one-argument call resolves to the showToast override below, because Kotlin prefers the
     * candidate that needs no default values.
     */
    open fun showToast(msg: String, showTimeIsShort: Boolean = false) {
        if (showTimeIsShort) {
            ToastUtil.showShort(msg = msg)
        } else {
            ToastUtil.showLong(msg = msg)
        }
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    /**
     * Handles a missing dialog and always resets the field, so a later show starts clean.
     */
    override fun dismissLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing()) {
                mProgressDialog!!.dismiss()
            }

        }
        mProgressDialog = null
    }

    /**
     * Blank messages are ignored; the duration is always short.
     */
    override fun showToast(msg: String) {
        if (msg.isNotBlank()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun finishView() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any loading dialog left open when the activity is destroyed.
        dismissLoading()
    }

    protected fun <T : Activity> startActivity(clazz: Class<T>) {
        lContext?.apply {
            startActivity(Intent(this, clazz))
        }
    }

    /**
     * Binding comes first so init, initView and initData can use mViewDataBinding and the bound
     * view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 为新的ViewDataBinding创建一个新的实例将初始化工作委托给数据绑定库。
        performDataBinding()

        init()
        initView()
        initData(savedInstanceState)
    }

    /**
     * 通过 Android 6.0 或更高版本中的运行时权限来请求权限。
     *
     * @param permissions 调用应用程序所需的权限。
     * @param requestCode 权限请求码。
     */
    fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
        // Below API 23 nothing is requested, since permissions are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        }
    }

    /**
     * 检查所需的 Android 版本权限
     *
     * @param permission 调用应用程序所需的权限。
     * @return 返回是否已授予所需的权限。
     */
    fun hasPermission(permission: String): Boolean {
        // Returns true below API 23; otherwise it checks the runtime grant.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    fun hideKeyboard() {
        // Only acts when a view has focus, using that view's window token.
        with(getCurrentFocus()) {
            if (this != null) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    windowToken,
                    0
                )
            }
        }
    }

    /**
     * Unlike dismissLoading, this cancels the dialog but leaves mProgressDialog set.
     */
    fun hideLoading() {
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing()) mProgressDialog!!.cancel()
        }
    }

    fun showLoading() {
        hideLoading()
        mProgressDialog = CommonUtils.showLoadingDialog(this)
    }

    /**
     * 执行实际的绑定工作
     */
    private fun performDataBinding() {
        // Inflates the layout, sets it as the content view and returns its binding.
        mViewDataBinding = DataBindingUtil.setContentView(this, layoutId)
        mViewDataBinding!!.setVariable(bindingVariable, viewModel)
        // 立即执行待定绑定。
        mViewDataBinding!!.executePendingBindings()
    }
}
