package com.normetec.app.fdd.widget

import android.widget.TextView

import androidx.databinding.BindingAdapter

/**
 * Binds the selectCur attribute on a TextView; bg may be null.
 */
@BindingAdapter("selectCur")
fun setSelectCur(tx: TextView, bg: Int?) {
}
