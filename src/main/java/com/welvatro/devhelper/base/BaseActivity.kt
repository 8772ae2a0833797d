/*
 * Base activity whose onCreate sets the layout, registers the instance with ActivityCollector,
 * colours the status bar, builds a loading dialog and then calls afterOnCreated. Subclasses supply
 * getLayoutId and afterOnCreated. onDestroy removes the instance from ActivityCollector, pairing
 * the add in onCreate. show and dismiss drive the single LoadingProgressDialog, so they must not
 * be called before onCreate has built it.
 */
package com.welvatro.devhelper.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.welvatro.devhelper.R
import com.welvatro.devhelper.common.ActivityCollector
import com.welvatro.devhelper.widget.LoadingProgressDialog

abstract class BaseActivity : AppCompatActivity() {

    protected lateinit var mContext: Context
    protected lateinit var mActivity: Activity

    private val useInitStatusBar = true
    private lateinit var mDialog: LoadingProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 skips setContentView. getLayoutId is called twice, so it must return the same value
        // both times.
        if (getLayoutId() != -1)
            setContentView(getLayoutId())
        ActivityCollector.addActivity(this)
        mContext = this
        mActivity = this
        initStatusBar()
        // The dialog is built after mContext is set, since its constructor takes mContext.
        mDialog = LoadingProgressDialog(mContext)
        // afterOnCreated runs last, so subclasses can use mContext, mActivity and the dialog
        // inside it.
        afterOnCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    /**
     * Extras are attached only when bundle is non-null; startActForResult does the same.
     */
    fun startAct(clazz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(mContext, clazz)
        if (bundle != null)
            intent.putExtras(bundle)
        startActivity(intent)
    }

    fun startActForResult(clazz: Class<*>, requestCode: Int, bundle: Bundle? = null) {
        val intent = Intent(mContext, clazz)
        if (bundle != null)
            intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    fun show() {
        mDialog.safeShow()
    }

    fun dismiss() {
        mDialog.safeDismiss()
    }


    fun hideKeyboard(view:View){
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    open fun initStatusBar() {
        if (!useInitStatusBar) return
        // The light-status-bar flag used below exists only from API 23 (M), so older versions keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.run {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // The translucent flag is added and then cleared, so the window ends without it
                // and draws the solid white statusBarColor behind dark icons.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = ContextCompat.getColor(mContext, R.color.white)
            }
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun afterOnCreated(savedInstanceState: Bundle?)

}
