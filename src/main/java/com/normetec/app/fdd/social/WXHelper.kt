/*
 * Wraps the WeChat open SDK behind ISocial for login, payment, sharing and opening mini programs.
 * init must run first: it stores the context and appId and creates and registers the IWXAPI, and
 * the entry points other than the pay parameter check go through baseVerify before sending a
 * request. Each action stores its callback in a field, and the matching *Resp method, called from
 * outside with WeChat's result, routes that result to the stored callback. Login has two phases:
 * loginResp hands the auth code to getAccessToken, which swaps it for a token and fetches the
 * profile on a worker thread, then posts to the handler, which builds a ThirdInfoEntity. Sharing
 * picks one add* builder through createMessage to fill a WXMediaMessage.
 */
package com.normetec.app.fdd.social

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.alnotor.xw.social.callback.LaunchMiniProgramCallback
import com.alnotor.xw.social.callback.LoginCallback
import com.alnotor.xw.social.callback.PayCallback
import com.alnotor.xw.social.callback.ShareCallback
import com.alnotor.xw.social.callback.SocialCallback
import com.alnotor.xw.social.callback.SocialNetCallback
import com.normetec.app.fdd.R
import com.normetec.app.fdd.social.entities.ShareEntity
import com.normetec.app.fdd.social.entities.ThirdInfoEntity
import com.normetec.app.fdd.social.entities.WXInfoEntity
import com.normetec.app.fdd.social.entities.WXLoginResultEntity
import com.normetec.app.fdd.social.entities.WXShareEntity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.net.URL

/**
 * 微信
 */
class WXHelper : ISocial {

    /**
     * Null until init runs; baseVerify treats a null api the same as WeChat not being installed.
     */
    private var api: IWXAPI? = null
    /**
     * Used for error strings and resource decoding, often through !!, so init must run before any
     * other method.
     */
    var context: Context? = null
    var appId: String? = null
    /**
     * Needed only when login gets no SocialNetCallback, because the token request is then built on
     * the device.
     */
    var appSecret: String? = null
    /**
     * Each callback field holds the latest caller for its action, and the matching *Resp method
     * reads it; only payCallback is cleared after a result.
     */
    private var launchCallback: LaunchMiniProgramCallback? = null
    private var loginCallback: LoginCallback? = null
    private var netCallback: SocialNetCallback? = null
    private var payCallback: PayCallback? = null
    private var shareCallback: ShareCallback? = null
    /**
     * Written on the worker thread by getUserInfo, then read by the handler and createThirdInfo.
     */
    private var wxInfo: WXInfoEntity? = null

    /**
     * 初始化微信SDK appId不能为空
     * @param context
     * @param appId 公众号id
     * @param appSecret 公众号密钥 非必填项
     */
    override fun init(context: Context, appId: String, appSecret: String?) {
        this.context = context
        this.appId = appId
        this.appSecret = appSecret
        // Requests go through this instance, and it is registered with the same appId it was
        // created with.
        api = WXAPIFactory.createWXAPI(context, appId, true)
        api?.registerApp(appId)
    }

    /**
     *
     * 登录方法需要重新调用 appid可以不用重新传递
     * @param callback
     * @param netCallback 网络请求接口 如果netCallback不为空就用netCallback请求token
     * @param appSecret 公众号密钥 非必填项
     */
    override fun login(callback: LoginCallback, netCallback: SocialNetCallback?, appSecret: String?) {
        loginCallback = callback
        this.netCallback = netCallback
        // A null secret keeps the one given to init.
        this.appSecret = appSecret ?: this.appSecret
        // Token exchange needs either netCallback or a secret, so having neither throws here,
        // before baseVerify and before any request.
        if (netCallback == null){
            if (TextUtils.isEmpty(this.appSecret)){
                throw NullPointerException("SocialNetCallback and appSecret Cannot be null at the same time ")
            }
        }

        // If appId is empty or WeChat is missing, baseVerify has already told the callback, so
        // nothing is sent.
        if (baseVerify(callback)) return
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"//固定
        // context!! throws if init was never called.
        req.state = SocialUtil.getAppStateName(context!!) + "_app"//保持不变
        // The result is not returned here; it arrives later through loginResp.
        api?.sendReq(req)
    }

    /**
     * 获得accessToken
     * @param code
     */
    private fun getAccessToken(code: String) {
        // A new thread runs both network calls (token, then user info), so the login callback is
        // reached only through the handler.
        Thread(Runnable {
            try {
                // A given netCallback supplies the token JSON itself; otherwise the request is
                // built here and carries appSecret.
                val json: String? = if (netCallback != null) {
                    netCallback?.getAccessToken(code)
                } else {
                    val url = URL(
                        "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                                "appid=" + appId + "&secret=" + appSecret + "&code=" + code +
                                "&grant_type=authorization_code"
                    )
                    SocialUtil.get(url)
                }
                // A null reply posts no message, so the login callback is never called for it.
                if (json != null) {
                    val info = Gson().fromJson(json, WXLoginResultEntity::class.java)
                    getUserInfo(info)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                handler.sendEmptyMessage(GET_INFO_ERROR)
            }
        }).start()
    }

    /**
     * 获得用户信息
     * @param wxLoginResult
     */
    private fun getUserInfo(wxLoginResult: WXLoginResultEntity?) {
        // WeChat's error replies carry no token.
        if (context == null || wxLoginResult?.access_token == null) {
            // Posts the error so that the failure reaches the callback through the handler.
            handler.sendEmptyMessage(GET_INFO_ERROR)
            return
        }
        val accessToken = wxLoginResult.access_token
        val openId = wxLoginResult.openid
        val url = URL(
            "https://api.weixin.qq.com/sns/userinfo?access_token=" +
                    accessToken + "&openid=" + openId
        )
        // Blocks the worker thread of getAccessToken.
        val json = SocialUtil.get(url)
        wxInfo = Gson().fromJson(json, WXInfoEntity::class.java)
        // Success is posted even if the parsed profile lacks an openid; the handler checks for it.
        handler.sendEmptyMessage(GET_INFO_SUCCESS)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this helper, so login
     * callbacks run there and not on the worker thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Messages that arrive without a context or a login callback are dropped.
            if (context == null) return
            if (loginCallback == null) return
            when (msg.what) {
                // For example, an error body from the userinfo endpoint parses to an entity with a
                // null openid and is reported as a cancel.
                GET_INFO_SUCCESS -> if (wxInfo?.openid != null) {
                        loginCallback?.loginSuccess(createThirdInfo())
                } else {
                        loginCallback?.socialError(
                            context!!.getString(R.string.social_cancel)
                        )
                }
                // Token or network failures get the same social_cancel message as a missing
                // openid.
                GET_INFO_ERROR
                -> loginCallback!!.socialError(
                        context!!.getString(R.string.social_cancel)
                )
            }
        }
    }

    /**
     * 创建返回信息统一接口
     * @return ThirdInfoEntity
     */
    override fun createThirdInfo(): ThirdInfoEntity {
        // wxInfo!! means this is valid only after a profile was parsed; the handler calls it only
        // when openid is present.
        return ThirdInfoEntity.createWxThirdInfo(
            wxInfo!!.unionid,
            wxInfo!!.openid, wxInfo!!.nickname,
            SocialUtil.getWXSex(wxInfo!!.sex.toString()), wxInfo!!.headimgurl,
            wxInfo
        )
    }

    //---- start--------微信小程序 ---------------------------------------------------
    /**
     *
     * 微信小程序跳转接口
     * @param callback callback
     * @param shareInfo 小程序配置信息
     */
    override fun launchMiniProgram(callback: LaunchMiniProgramCallback, shareInfo: ShareEntity) {
        // Stored so that launchMiniProgramResp can route the result.
        launchCallback = callback
        if (baseVerify(callback)) return

        val req = WXLaunchMiniProgram.Req()
        req.userName = shareInfo.userName
        // The share content doubles as the mini-program page path.
        req.path = shareInfo.content
        // A null devEnv falls back to 0, the same default as in addMiniPro.
        req.miniprogramType = shareInfo.devEnv ?: 0
        api?.sendReq(req)
    }
    //---- start--------微信支付 ---------------------------------------------------
    /***
     *
     * 微信支付方法
     * @param appId 公众号id
     * @param partnerId 商户号
     * @param prepayId 微信支付订单id
     * @param nonceStr 随机字符串
     * @param timeStamp 时间戳
     * @param sign 传递服务器端需要签名的参数 得到微信签名之后的sign
     * @param callback
     */
    override fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String,
        callback: PayCallback?
    ) {
        // All six values must be non-empty; this check runs before the callback is stored or
        // WeChat is checked, so the error goes to the given callback with code 2.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId) ||
            TextUtils.isEmpty(prepayId) || TextUtils.isEmpty(nonceStr) ||
            TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(sign)
        ) {
            callback?.onPayError(PAY_PARAMETERS_ERROR, "参数异常")
            return
        }

        // Stored before baseVerify; payResp clears it after delivering one result.
        payCallback = callback
        if (baseVerify(callback)) return

        val pay = PayReq()
        pay.appId = appId
        pay.partnerId = partnerId //商户号 微信支付分配的商户号
        pay.prepayId = prepayId //微信支付订单ID
        // A fixed value rather than a parameter, as WeChat app pay expects.
        pay.packageValue = "Sign=WXPay"
        pay.nonceStr = nonceStr
        pay.timeStamp = timeStamp
        pay.sign = sign
        // The outcome arrives through payResp.
        api?.sendReq(pay)
    }

    //---- start--------微信分享----------------- -------------------------------------
    override fun share(callback: ShareCallback, shareInfo: ShareEntity) {
        shareCallback = callback
        if (baseVerify(callback)) return
        // A timeline share needs a version check that a chat share does not.
        val isPyq = shareInfo.shareType == ShareEntity.TYPE_PYQ
        // 朋友圈分享需要微信支持的最低 API 版本
        if (isPyq && (api?.wxAppSupportAPI ?: 0) < Build.TIMELINE_SUPPORTED_SDK_INT) {
            if (shareCallback != null) {
                // Reported only through the share callback; no request is sent.
                shareCallback!!.socialError(
                    context!!.getString(R.string.social_wx_version_low_error)
                )
            }
            return
        }
        val req = SendMessageToWX.Req()
        // addMiniPro may overwrite this scene during createMessage.
        req.scene = if (isPyq) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        // The add* builders also set req.transaction, and the mini-program builder also sets
        // req.scene, so this must run before sendReq.
        req.message = createMessage(req, shareInfo)
        // Null means an unsupported contentType, no image source, or a missing file; only the
        // missing-file case has already told shareCallback.
        if (req.message == null) return
        api?.sendReq(req)
    }
    //---- start--------------- 返回结果--------------------------------------------

    override fun loginResp(code: Int, message: String?, status: Boolean) {
        // On success the message is the auth code and starts the token exchange; a success with a
        // null message does nothing.
        if (loginCallback != null) {
            if (status) {
                message?.let { getAccessToken(it) }
            } else {
                loginCallback?.socialError(message, code)
            }
        }
    }

    override fun shareResp(code: Int, message: String?, status: Boolean) {
        // The share callback is kept after a result, unlike payCallback.
        if (shareCallback != null) {
            if (status) {
                shareCallback?.shareSuccess(message)
            } else {
                shareCallback?.socialError(message, code)
            }
        }
    }

    override fun launchMiniProgramResp(code: Int, message: String?, status: Boolean) {
        // Routes the launch outcome to the callback stored by launchMiniProgram.
        if (launchCallback != null) {
            if (status) {
                launchCallback?.launchSuccess(message)
            } else {
                launchCallback?.socialError(message, code)
            }
        }
    }

    override fun payResp(code: Int, message: String?, status: Boolean) {
        if (payCallback == null) return
        // ERR_COMM and any code not listed all map to PAY_ERROR (3) with WeChat's message.
        when (code) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> payCallback?.onPayCancel()
            BaseResp.ErrCode.ERR_COMM -> payCallback?.onPayError(PAY_ERROR, message)
            BaseResp.ErrCode.ERR_OK -> payCallback?.onPaySuccess()
            else -> payCallback?.onPayError(PAY_ERROR, message)
        }
        // Cleared so that a later result without a new pay call is ignored.
        payCallback = null
    }

    //---- end--------------- 返回结果--------------------------------------------
    //--------------以下是微信分享参数设置方法----------------------------start-------
    /**
     * 创建分享信息
     * @param req
     * @param shareInfo
     * @return
     */
    private fun createMessage(req: SendMessageToWX.Req, shareInfo: ShareEntity): com.tencent.mm.opensdk.modelmsg.WXMediaMessage? {
        // Each builder also stamps req.transaction with its own prefix, such as "img" or
        // "webpage".
        return when (shareInfo.contentType) {
            WXShareEntity.SHARE_TEXT -> addText(req, shareInfo)
            WXShareEntity.SHARE_IMAGE -> addImage(req, shareInfo)
            WXShareEntity.SHARE_MUSIC -> addMusic(req, shareInfo)
            WXShareEntity.SHARE_VIDEO -> addVideo(req, shareInfo)
            WXShareEntity.SHARE_WEB -> addWeb(req, shareInfo)
            WXShareEntity.SHARE_MINIPRO -> addMiniPro(req, shareInfo)
            WXShareEntity.SHARE_FILE -> addFile(req, shareInfo)
            else -> null
        }
    }

    /**
     * 纯文本分享
     * @param req
     * @param shareInfo
     * @return
     */
    private fun addText(
        req: SendMessageToWX.Req,
        shareInfo: ShareEntity
    ): com.tencent.mm.opensdk.modelmsg.WXMediaMessage? {
        val textObj = WXTextObject()
        textObj.text = shareInfo.content
        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage()
        msg.mediaObject = textObj
        // The text is also used as the description.
        msg.description = textObj.text
        req.transaction = SocialUtil.buildTransaction("text")
        return msg
    }

    /**
     * 分享图
     * @param req
     * @param shareInfo
     * @return
     */
    private fun addImage(
        req: SendMessageToWX.Req,
        shareInfo: ShareEntity
    ): com.tencent.mm.opensdk.modelmsg.WXMediaMessage? {
        // Image sources are tried in order imgUrl, imgRes, bitmap; the first non-null one is used.
        var imgObj: WXImageObject? = null
        var bitmap: Bitmap? = null
        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage()
        if (shareInfo.imgUrl != null) {//图片在本地文件中
            // notFoundFile has already reported the missing file to shareCallback.
            if (notFoundFile(shareInfo.imgUrl)) return null
            imgObj = WXImageObject()
            // The full image is sent by path; the decoded bitmap only feeds the thumbnail.
            imgObj.imagePath = shareInfo.imgUrl
            bitmap = BitmapFactory.decodeFile(shareInfo.imgUrl)

        } else if (shareInfo.imgRes != null) {//图片在资源文件中
            // This decode is kept for the thumbnail, while a second decode is compressed into the
            // image payload.
            bitmap = BitmapFactory.decodeResource(
                context!!.resources,
                shareInfo.imgRes!!

            )
            imgObj = WXImageObject(
                SocialUtil.compressImage(
                    BitmapFactory.decodeResource(
                        context!!.resources,
                        shareInfo.imgRes!!

                    )
                )
            )
        } else {
            if (shareInfo.bitmap != null) {//图片在Bitmap中
                bitmap = shareInfo.bitmap
                imgObj = WXImageObject(SocialUtil.compressImage(shareInfo.bitmap!!))
            }
        }
        // With no image source, only a log line records the failure; the share callback is not
        // told.
        if (imgObj == null) {
            Log.w("WXHelper", "ShareEntity imgUrl and imgRes are empty!")
            return null
        }
        msg.mediaObject = imgObj
        // The thumbnail comes from whichever bitmap was chosen above.
        msg.thumbData = SocialUtil.bmpToByteArray(bitmap!!, true)
        req.transaction = SocialUtil.buildTransaction("img")
        return msg
    }

    /**
     * 分享音乐
     * @param req
     * @param shareInfo
     * @return
     */
    private fun addMusic(
        req: SendMessageToWX.Req,
        shareInfo: ShareEntity
    ): com.tencent.mm.opensdk.modelmsg.WXMediaMessage? {
        val musicObj = WXMusicObject()
        // The share content is used as the music URL.
        musicObj.musicUrl = shareInfo.content
        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage()
        msg.mediaObject = musicObj
        // Fails only when an imgUrl file is missing.
        if (!addTitleSummaryAndThumb(msg, shareInfo)) return null
        req.transaction = SocialUtil.buildTransaction("music")
        return msg
    }

    /**
     * 分享视频
     * @param req
     * @param shareInfo
     * @return
     */
    private fun addVideo(
        req: SendMessageToWX.Req,
        shareInfo: ShareEntity
    ): com.tencent.mm.opensdk.modelmsg.WXMediaMessage? {
        val videoObj = WXVideoObject()
        // The share content is used as the video URL.
        videoObj.videoUrl = shareInfo.content
        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage()
        msg.mediaObject = videoObj
        if (!addTitleSummaryAndThumb(msg, shareInfo)) return null
        req.transaction = SocialUtil.buildTransaction("video")
        return msg
    }

    /**
     * 分享链接文字图片 其他
     * @param req
     * @param shareInfo  分享对象 link代表分享的链接不可空 title摘要可空 imgUrl图片url可空 imgRes图片res资源可空
     * @return
     */
    private fun addWeb(
        req: SendMessageToWX.Req,
        shareInfo: ShareEntity
    ): com.tencent.mm.opensdk.modelmsg.WXMediaMessage? {
        val webObj = WXWebpageObject()
        // The share content is used as the page URL.
        webObj.webpageUrl = shareInfo.content
        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage()
        msg.mediaObject = webObj
        if (!addTitleSummaryAndThumb(msg, shareInfo)) return null
        req.transaction = SocialUtil.buildTransaction("webpage")
        return msg
    }

    /**
     * 微信小程序
     * @param req
     * @param shareInfo
     * @return
     */
    private fun addMiniPro(
        req: SendMessageToWX.Req,
        shareInfo: ShareEntity
    ): com.tencent.mm.opensdk.modelmsg.WXMediaMessage? {
        val miniObj = WXMiniProgramObject()
        miniObj.webpageUrl = shareInfo.content //兼容低版本的网页链接  附带一张url, 如“www.qq.com/news/1.jpg”
        miniObj.miniprogramType = shareInfo.devEnv ?: 0 // 正式版:0，测试版:1，体验版:2
        miniObj.userName = shareInfo.userName     // 小程序的userName
        // The same content is both the fallback web URL and the mini-program path.
        miniObj.path = shareInfo.content

        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage(miniObj)

        if (!addTitleSummaryAndThumb(msg, shareInfo, true)) return null
        req.transaction = SocialUtil.buildTransaction("miniProgram")
        // A mini-program share always goes to a chat, even when shareType asked for the timeline;
        // in that case the timeline version check in share has already run.
        req.scene = SendMessageToWX.Req.WXSceneSession
        return msg
    }

    /**
     * 分享文件
     * @param req
     * @param shareInfo
     * @return
     */
    private fun addFile(
        req: SendMessageToWX.Req,
        shareInfo: ShareEntity
    ): com.tencent.mm.opensdk.modelmsg.WXMediaMessage? {
        val fileObj = WXFileObject()
        //设置一个filePath路径 和一个fileDate二进制数据
        fileObj.filePath = shareInfo.filePath
        // A path and raw bytes are both passed on as given, either may be null.
        fileObj.fileData = shareInfo.fileData
        val msg = com.tencent.mm.opensdk.modelmsg.WXMediaMessage()
        msg.mediaObject = fileObj
        if (!addTitleSummaryAndThumb(msg, shareInfo)) return null
        req.transaction = SocialUtil.buildTransaction("file")
        return msg
    }

    /**
     *
     * 添加摘要，标题 小屏封面
     * @param msg
     * @param shareInfo
     * @param isMini 是不是要跳转小程序
     * @return
     */
    private fun addTitleSummaryAndThumb(msg: com.tencent.mm.opensdk.modelmsg.WXMediaMessage, shareInfo: ShareEntity, isMini: Boolean=false): Boolean {
        // A null title or description leaves the SDK's default unchanged.
        if (shareInfo.title != null) msg.title = shareInfo.title //标题
        if (shareInfo.desc != null) msg.description = shareInfo.desc //描述
        // Same source order as addImage. With no image source, no thumbnail is set and the method
        // still returns true.
        if (shareInfo.imgUrl != null) {//图片在本地文件中
            if (notFoundFile(shareInfo.imgUrl)) return false
            val bitmap = BitmapFactory.decodeFile(shareInfo.imgUrl)
            msg.thumbData = SocialUtil.bmpToByteArray(bitmap, true)
        } else if (shareInfo.imgRes != null) {//图片在资源文件中
            // Mini-program cards get their thumbnail from miniBmpToByteArray instead of
            // bmpToByteArray.
            if (isMini) {// 设置小程序缩略图
                msg.thumbData = SocialUtil.miniBmpToByteArray(BitmapFactory.decodeResource(
                    context!!.resources,
                    shareInfo.imgRes!!))
            } else {
                msg.thumbData = SocialUtil.bmpToByteArray(
                    BitmapFactory.decodeResource(context!!.resources, shareInfo.imgRes!!)
                    , true)
            }

        } else if (shareInfo.bitmap != null) {//图片在Bitmap中
            if (isMini) {// 设置小程序缩略图
                msg.thumbData = SocialUtil.miniBmpToByteArray(shareInfo.bitmap!!)
            } else {
                msg.thumbData = SocialUtil.bmpToByteArray(shareInfo.bitmap!!, true)
            }
        }
        // False only when an imgUrl was given and its file is missing.
        return true
    }
    //-----------end----------------------end--------------------------------------
    /**
     * 基础公用验证
     * @param callback
     * @return
     */
    private fun baseVerify(callback: SocialCallback?): Boolean {
        // Needs context, so init must have run even to report this error.
        if (TextUtils.isEmpty(appId)) {
            callback?.socialError(
                context!!.getString(R.string.social_error_appid_empty)
            )
            return true
        }
        // An api that was never created is reported as WeChat not installed.
        if (api == null || !api!!.isWXAppInstalled) {
            callback?.socialError(
                context!!.getString(R.string.social_wx_uninstall)
            )
            return true
        }
        return false
    }

    /**
     * 验证文件是否存在
     * @param filePath
     * @return
     */
    private fun notFoundFile(filePath: String?): Boolean {
        // An empty or null path and a path with no file both count as not found, and both report
        // social_img_not_found through shareCallback only.
        if (!TextUtils.isEmpty(filePath)) {
            if (!File(filePath).exists()) {
                if (shareCallback != null) {
                    shareCallback!!.socialError(
                        context!!.getString(R.string.social_img_not_found)
                    )
                }
                return true
            }
        } else {
            if (shareCallback != null) {
                shareCallback!!.socialError(
                    context!!.getString(R.string.social_img_not_found)
                )
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Message codes sent from the worker thread to the handler; they are private to this
         * class.
         */
        private val GET_INFO_ERROR = 10000
        private val GET_INFO_SUCCESS = 10001

        val WEIXIN_VERSION_LOW = 1
        /**
         * Codes passed to PayCallback.onPayError: 2 for empty pay parameters, 3 for a failed or
         * unknown WeChat result.
         */
        val PAY_PARAMETERS_ERROR = 2
        val PAY_ERROR = 3

    }
}
