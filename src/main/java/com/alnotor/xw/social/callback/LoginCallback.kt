/*
 * Extends the shared error callback with a login-success hook carrying nullable info.
 */
package com.alnotor.xw.social.callback

import com.normetec.app.fdd.social.entities.ThirdInfoEntity

interface LoginCallback : SocialCallback {

    fun loginSuccess(info: ThirdInfoEntity?)
}
