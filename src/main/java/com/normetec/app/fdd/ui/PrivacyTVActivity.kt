/*
 * Shows the privacy policy with a screen built entirely in code. showText wraps a string resource
 * in a padded TextView inside a ScrollView and sets that as the activity's content.
 */
package com.normetec.app.fdd.ui

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.normetec.app.fdd.R

/**
 * Shows the privacy policy text.
 */
class PrivacyTVActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showText(R.string.privacy_text)
    }
}

/**
 * Makes the activity's content one scrolling text.
 */
internal fun AppCompatActivity.showText(@StringRes text: Int) {
    val textView = TextView(this)
    // 16dp converted to pixels and truncated: at density 2.75 this gives 44px.
    val padding = (16 * resources.displayMetrics.density).toInt()
    textView.setPadding(padding, padding, padding, padding)
    textView.setText(text)
    val scrollView = ScrollView(this)
    scrollView.addView(textView)
    setContentView(scrollView)
}
