/*
 * Wraps one ISocial implementation behind a facade that forwards login, share, payment and mini
 * program calls to it. Create it through Builder, setting the context and app id before build(),
 * because the constructor checks both and then initializes the implementation once. Share and mini
 * program requests fall back to internal callbacks that log success and toast the error text when
 * the caller passes no callback. The response methods forward outcomes to the implementation, and
 * after clear() every forwarded call does nothing.
 */
package com.normetec.app.fdd.social

import android.content.Context
import android.util.Log
import com.alnotor.xw.social.callback.LaunchMiniProgramCallback
import com.alnotor.xw.social.callback.LoginCallback
import com.alnotor.xw.social.callback.PayCallback
import com.alnotor.xw.social.callback.ShareCallback
import com.alnotor.xw.social.callback.SocialNetCallback
import com.normetec.app.fdd.social.entities.ShareEntity
import com.normetec.app.fdd.social.entities.ThirdInfoEntity
import com.normetec.app.fdd.utils.ToastUtil

class SocialHelper {
    val builder: Builder
    private var mSocial: ISocial? = null

    companion object {
        /**
         * Module-internal string keys; this class does not read any of them itself.
         */
        internal val WX_AUTH_RECEIVER_ACTION = "wx_auth_receiver_action"
        internal val KEY_WX_AUTH_CODE = "key_wx_auth_code"
        internal val KEY_WX_AUTH_CANCEL_CODE = "key_wx_auth_cancel_code"

        internal val WX_SHARE_RECEIVER_ACTION = "wx_auth_receiver_action"
        internal val KEY_WX_SHARE_CALL_BACK = "key_wx_share_call_back"
    }

    /**
     * Private so that instances come only from Builder.build(). A null mSocial passes the check,
     * and the safe calls then skip init and every later call.
     */
    private constructor(builder: Builder) {
        this.builder = builder
        mSocial = builder.mSocial
        // Context and appId are required before the social implementation can be initialized
        if (builder.mContext == null || builder.getAppId() == null) {
            Log.i("SocialHelper", "mContext and appId not allow is empty");
            throw NullPointerException("mContext and appId not allow is empty")
        }
        // The !! cannot fail here because the check above already threw if either value was null;
        // the secret is passed as it is and may be null.
        mSocial?.init(builder.mContext!!, builder.getAppId()!!, builder.getAppSecret())
    }

    /**
     * Default share callback: success is only logged. An error is shown as a long toast of its
     * text when a context is set, with a null err printed as "null" by the template, and is then
     * logged with its code.
     */
    private val mSocialShareCallback: ShareCallback = object : ShareCallback {
        override fun shareSuccess(value: String?) {
            Log.i("SocialHelper", "share success");
        }

        override fun socialError(err: String?, errorCode: Int?) {
            builder.mContext?.let {
                ToastUtil.showLong("$err")
            }
            Log.i("SocialHelper", "share fail: $err $errorCode ");
        }
    }

    /**
     * Same fallback behaviour as the share callback, used for mini program launches.
     */
    private val mLaunchCallback: LaunchMiniProgramCallback = object : LaunchMiniProgramCallback {
        override fun launchSuccess(value: String?) {
            Log.i("SocialHelper", "share success：$value");
        }

        override fun socialError(err: String?, errorCode: Int?) {
            builder.mContext?.let {
                ToastUtil.showLong("$err")
            }
            Log.i("SocialHelper", "share fail: $err $errorCode");
        }
    }

    private val mLoginCallback: LoginCallback = object : LoginCallback {
        override fun loginSuccess(info: ThirdInfoEntity?) {
            Log.i("SocialHelper", "share success：$info");
        }

        override fun socialError(err: String?, errorCode: Int?) {
            Log.i("SocialHelper", "share fail: $err $errorCode");
        }

    }

    /**
     * Unlike share, login has no fallback callback. appSecret is left at the interface default of
     * null, so the implementation gets the secret from this class only through init.
     */
    fun login(callback: LoginCallback, netCallback: SocialNetCallback) {
        mSocial?.login(callback, netCallback)
    }

    /**
     * A null callback selects mSocialShareCallback, so share(entity) reports errors by toast.
     */
    fun share(shareInfo: ShareEntity, callback: ShareCallback?= null) {
        mSocial?.share(if (callback != null) callback else mSocialShareCallback, shareInfo)
    }

    fun launchMiniProgram(
        shareInfo: ShareEntity,
        callback: LaunchMiniProgramCallback? = null
    ) {
        mSocial?.launchMiniProgram(
            if (callback != null) callback else mLaunchCallback,
            shareInfo
        )
    }

    fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        listener: PayCallback?
    ) {
        mSocial?.pay(appId, partnerId, prepayId, nonceStr, timeStamp, sign, listener)
    }

    /**
     * Arguments arrive as (status, code, message) but are forwarded in the interface order (code,
     * message, status). The other three response methods below reorder them the same way.
     */
    fun loginResp(status: Boolean, code: Int, message: String? = null) {
        mSocial?.loginResp(code, message, status)
    }

    fun shareResp(status: Boolean, code: Int, message: String? = null) {
        mSocial?.shareResp(code, message, status)
    }


    fun launchMiniProgramResp(status: Boolean, code: Int, message: String? = null) {
        mSocial?.launchMiniProgramResp(code, message, status)
    }

    fun payResp(status: Boolean, code: Int, message: String? = null) {
        mSocial?.payResp(code, message, status)
    }

    /**
     * Drops the reference to the implementation without calling anything on it. Afterwards every
     * method of this helper does nothing.
     */
    fun clear() {
        mSocial?.let {
            mSocial = null
        }
    }


    /**
     * Mutable configuration holder whose setters return this for chaining. mSocial and mContext
     * are public vars that the helper's constructor reads directly.
     */
    class Builder {
        var mSocial: ISocial? = null
        private var mAppId: String? = null
        private var mAppSecret: String? = null
        var mContext: Context? = null
        fun getAppId(): String? {
            return mAppId
        }

        fun setAppId(wxAppId: String): Builder {
            mAppId = wxAppId
            return this
        }

        fun getAppSecret(): String? {
            return mAppSecret
        }

        fun setAppSecret(wxAppSecret: String): Builder {
            mAppSecret = wxAppSecret
            return this
        }

        fun setSocial(mSocial: ISocial): Builder {
            this.mSocial = mSocial
            return this
        }

        /**
         * Defaults to false and is exposed read-only through isNeedLoginResult.
         */
        private var needLoginResult: Boolean = false

        fun setContext(context: Context): Builder {
            mContext = context
            return this
        }

        fun setNeedLoginResult(needLoginResult: Boolean): Builder {
            this.needLoginResult = needLoginResult
            return this
        }

        /**
         * Read-only view of the flag; SocialHelper itself never consults it.
         */
        val isNeedLoginResult: Boolean
            get() = needLoginResult

        /**
         * Each call creates a new SocialHelper that keeps a reference to this same builder, so
         * later builder changes show through helper.builder. Leaving out setAppId, for example,
         * makes build() throw NullPointerException.
         */
        fun build(): SocialHelper {
            return SocialHelper(this)
        }
    }

}
