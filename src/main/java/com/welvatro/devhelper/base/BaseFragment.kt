/*
 * Fragment base that logs each lifecycle callback through ALog, inflates the layout from
 * getLayoutId and calls afterCreated once the view exists. onCreate captures the host activity as
 * both mActivity and mContext and builds a LoadingProgressDialog with it, so show and dismiss work
 * only after onCreate. Subclasses supply the layout id and afterCreated.
 */
package com.welvatro.devhelper.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welvatro.devhelper.utils.ALog
import com.welvatro.devhelper.widget.LoadingProgressDialog

abstract class BaseFragment : Fragment() {

    protected lateinit var mContext: Context
    protected lateinit var mActivity: Activity

    private lateinit var mView: View
    private lateinit var mDialog: LoadingProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ALog.d("" + this.javaClass + "onCreate")
        // activity!! throws if the fragment is not attached when onCreate runs.
        mActivity = activity!!
        mContext = mActivity
        mDialog = LoadingProgressDialog(mContext)
    }

    override fun onStart() {
        super.onStart()
        ALog.d("" + this.javaClass + "onStart")
    }

    override fun onResume() {
        super.onResume()
        ALog.d("" + this.javaClass + "onResume")
    }

    override fun onPause() {
        super.onPause()
        ALog.d("" + this.javaClass + "onPause")
    }

    override fun onStop() {
        super.onStop()
        ALog.d("" + this.javaClass + "onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        ALog.d("" + this.javaClass + "onDestroy")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ALog.d("" + this.javaClass + "onCreateView")
        // 0 falls back to Fragment's default view, which is null unless a layout was given to its
        // constructor; the !! then throws.
        mView = if (getLayoutId() != 0) inflater.inflate(getLayoutId(), container, false) else super.onCreateView(inflater, container, savedInstanceState)!!
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ALog.d("" + this.javaClass + "onViewCreated")
        // afterCreated runs after super.onViewCreated, so the inflated view is in place.
        afterCreated(savedInstanceState)
    }


    protected fun show() {
        mDialog.safeShow()
    }

    protected fun dismiss() {
        mDialog.safeDismiss()
    }


    protected abstract fun getLayoutId(): Int

    protected abstract fun afterCreated(savedInstanceState: Bundle?)


}
