/*
 * Base for fragments with data binding and swipe-back. onCreateView inflates getLayoutId() through
 * DataBindingUtil and wraps the root for swipe-back. onViewCreated binds the view model, the
 * fragment itself and the lifecycle owner, pads the toolbar, and then calls initView. Later, the
 * lazy-init callback passes the stored root view to lazyInitView and then calls initData. While
 * the host is a BaseNewActivity, that host is kept in mBaseActivity and serves the network and
 * keyboard helpers until onDetach clears it.
 */
package com.normetec.app.fdd.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.normetec.app.fdd.R
import com.normetec.app.fdd.utils.ToastUtil
import com.normetec.app.fdd.utils.qmui.QMUIStatusBarHelper
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment

abstract class BaseFragment<T: ViewDataBinding,V: BaseViewModel>: SwipeBackFragment() {
    /**
     * Set only when the host is a BaseNewActivity, and null again after onDetach, so helpers that
     * go through it return false or do nothing.
     */
    var mBaseActivity: BaseNewActivity<*,*>? = null
    private var mRootView: View? = null
    /**
     * Assigned in onCreateView, so reading it earlier throws an uninitialized-property exception.
     */
    lateinit var mViewDataBinding: T
    /**
     * When this returns null, onViewCreated sets no view model variable on the binding.
     */
    open fun getViewModel(): V? = null
    /**
     * BR variable id under which the fragment itself is set on the binding; null skips that step.
     */
    open val bindingFragment: Int? = null
    /**
     * Set to false to leave the toolbar's height and padding unchanged.
     */
    open var mHasToolbar: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseNewActivity<*,*>) {
            this.mBaseActivity = context
            // Notifies the host; BaseNewActivity's implementation is empty.
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // 通过数据绑定创建Fragment的视图
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Stored so onLazyInitView can hand the root view to lazyInitView later.
        mRootView = mViewDataBinding.root
        return attachToSwipeBack(mRootView) // 为Fragment添加滑动返回的功能
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 将BR的key与ViewModel绑定，databinding后可以直接在布局文件中声明viewModel
        getViewModel()?.let { mViewDataBinding.setVariable(getBindingViewModel(), it) }
        // 将fragment与xml进行绑定
        bindingFragment?.let { mViewDataBinding.setVariable(it, this) }
        // 让绑定拥有Fragment的生命周期感应
        mViewDataBinding.lifecycleOwner = this
        // Only a Toolbar with id toolBar is adjusted. For example, a 56px toolbar with a 24px
        // status bar becomes 80px tall with 24px top padding, so its content sits below the status
        // bar.
        if (mHasToolbar) {
            // 为工具栏加上状态栏的高度
            val toolbar: Toolbar? = view.findViewById<Toolbar>(R.id.toolBar)
            toolbar?.apply {
                val params = toolbar.layoutParams
                params.height = params.height + QMUIStatusBarHelper.getStatusbarHeight(_mActivity)
                toolbar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(_mActivity), 0, 0)
                toolbar.layoutParams = params
            }
        }
        // Runs after the binding variables are set, so initView can rely on them.
        initView(view)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reapplied each time the fragment becomes visible.
        QMUIStatusBarHelper.setStatusBarLightMode(_mActivity)
    }

    override fun onLazyInitView(
        savedInstanceState: Bundle?,
    ) {
        super.onLazyInitView(savedInstanceState)
        // The non-null assertion relies on onCreateView having run before lazy init; lazyInitView
        // runs before initData.
        lazyInitView(mRootView!!)
        initData(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        // Cleared before super.onDetach so no reference to the host outlives the attachment.
        mBaseActivity = null
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * 使用ViewDataBinding后创建不同Name的VariableId
     * @return VariableId
     */
    abstract fun getBindingViewModel(): Int
    /**
     * 获取页面xml的layoutId
     * @return layoutId
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Returns false when there is no BaseNewActivity host, whatever the real connection state.
     */
    fun isNetworkConnected(): Boolean {
        if (mBaseActivity != null) {
            return mBaseActivity!!.isNetworkConnected()
        }
        return false
    }

    /**
     * 初始化页面
     */
    open fun initView(view: View) {}

    /**
     * 懒加载
     */
    open fun lazyInitView(view: View) {

    }

    /**
     * 初始化数据
     */
    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * Inside apply, the call resolves to the activity's hideKeyboard; with no host it does
     * nothing.
     */
    fun hideKeyboard() {
        mBaseActivity?.apply {
            hideKeyboard()
        }
    }

    /**
     * A null message is shown as an empty string; the long duration is the default.
     */
    open fun showToast(msg: String?, showTimeIsShort: Boolean = false) {
        if (showTimeIsShort) {
            ToastUtil.showShort(msg = msg ?: "")
        } else {
            ToastUtil.showLong(msg = msg ?: "")
        }
    }

    /**
     * getString needs the fragment to be attached to a context.
     */
    open fun showToast(@StringRes resourceId: Int, showTimeIsShort: Boolean = false) {
        val msg = getString(resourceId)
        if (showTimeIsShort) {
            ToastUtil.showShort(msg = msg)
        } else {
            ToastUtil.showLong(msg = msg)
        }
    }

    /**
     * Hides the keyboard before popping this fragment off the stack.
     */
    open fun close() {
        hideKeyboard()
        pop()
    }

    /**
     * BaseNewActivity implements this; only onFragmentAttached is called here, from onAttach.
     */
    interface Callback {
        fun onFragmentAttached()
        fun onFragmentDetached(tag: String)
    }
}
