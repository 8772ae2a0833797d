/*
 * Dialog fragment base that drops the dialog title, inflates the layout from getLayoutId into
 * mView, and calls afterCreated from onViewCreated. Subclasses can therefore use mView there.
 */
package com.welvatro.devhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.welvatro.devhelper.utils.ALog

abstract class BaseDialogFragment : DialogFragment() {

    lateinit var mView: View

    /**
     * dialog!! throws if this fragment is used without a dialog. The title feature is requested
     * before any view is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 设置无标题
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ALog.d("" + this.javaClass + "onCreateView")
        // A layout id of 0 falls back to the DialogFragment view, and the !! throws if that is
        // null.
        mView = if (getLayoutId() != 0) inflater.inflate(getLayoutId(), container, false) else super.onCreateView(inflater, container, savedInstanceState)!!
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterCreated(savedInstanceState)
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun afterCreated(savedInstanceState: Bundle?)


}
