package com.normetec.app.fdd.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * A dialog over layoutId; with() starts a chain of window settings and button bindings.
 */
class CustomDialog(context: Context, layoutId: Int) : Dialog(context) {

    private val mView: View = LayoutInflater.from(context).inflate(layoutId, null)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mView)
    }

    fun with() = this

    fun setBgColor(color: Int) = apply { window?.setBackgroundDrawable(ColorDrawable(color)) }

    fun setGravity(gravity: Int) = apply { window?.setGravity(gravity) }

    /**
     * Width as a share of the screen width, e.g. 1.0 for full width.
     */
    fun setWidthRatio(ratio: Double) = apply {
        window?.setLayout((context.resources.displayMetrics.widthPixels * ratio).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setAnimationsStyle(style: Int) = apply { window?.setWindowAnimations(style) }

    /**
     * How dark the screen behind gets, 0 to 1.
     */
    fun setMaskValue(value: Float) = apply { window?.setDimAmount(value) }

    fun setCancelBtn(id: Int) = apply { mView.findViewById<View>(id)!!.setOnClickListener { dismiss() } }

    fun setOnClickListener(listener: DialogOnClickListener, id: Int) = apply {
        mView.findViewById<View>(id)!!.setOnClickListener { listener.onClick(it, this) }
    }

    fun getView(id: Int): View? = mView.findViewById(id)

    interface DialogOnClickListener {
        fun onClick(v: View?, dialog: CustomDialog?)
    }
}
