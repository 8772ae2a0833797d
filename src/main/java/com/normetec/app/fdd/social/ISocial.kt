/*
 * Declares the contract for a third-party social platform implementation. It is set up with an app
 * id and an optional secret, then handles login, share, payment and mini program launch requests
 * that report through their callbacks. The four *Resp methods feed each request's outcome back in
 * as a code, an optional message and a success flag.
 */
package com.normetec.app.fdd.social

import android.content.Context
import com.alnotor.xw.social.callback.LaunchMiniProgramCallback
import com.alnotor.xw.social.callback.LoginCallback
import com.alnotor.xw.social.callback.PayCallback
import com.alnotor.xw.social.callback.ShareCallback
import com.alnotor.xw.social.callback.SocialNetCallback
import com.normetec.app.fdd.social.entities.ShareEntity
import com.normetec.app.fdd.social.entities.ThirdInfoEntity

interface ISocial {
    fun init(context: Context, appId: String, appSecret: String?)
    /**
     * Both netCallback and appSecret default to null, so a caller can pass only the login
     * callback.
     */
    fun login(callback: LoginCallback, netCallback: SocialNetCallback? = null, appSecret: String? = null)
    fun share(callback: ShareCallback, shareInfo: ShareEntity)
    fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        callback: PayCallback?
    )

    fun launchMiniProgram(callback: LaunchMiniProgramCallback, shareInfo: ShareEntity)

    fun loginResp(code: Int, message: String?, status: Boolean)
    fun shareResp(code: Int, message: String?, status: Boolean)
    fun payResp(code: Int, message: String?, status: Boolean)
    fun launchMiniProgramResp(code: Int, message: String?, status: Boolean)
    fun createThirdInfo(): ThirdInfoEntity?
}
