/*
 * Shows the user agreement through the shared showText helper, as padded scrolling text with no
 * layout file.
 */
package com.normetec.app.fdd.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.normetec.app.fdd.R

/**
 * Shows the user agreement text.
 */
class UserAgreementTVActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showText(R.string.user_agreement_text)
    }
}
