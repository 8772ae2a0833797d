/*
 * Declares the Retrofit endpoints the app calls. Each one is a suspend function: its annotation
 * holds the path and the fixed query values (route, type and so on), and its @Body or @Query
 * arguments carry the request data. SelfRemoteDataSource passes ApiService::class.java to its
 * RemoteExtendDataSource base, along with the Retrofit built in createRetrofit, so these calls use
 * that OkHttp client and its interceptors. Most methods return HttpWrapBean<T>; the rest return
 * their own bean types, which callers must read differently. Paths starting with "/" resolve
 * against the host root of the base URL, and paths without it resolve against the full base URL.
 * The absolute URL on accToken skips the base URL entirely.
 */
package com.normetec.app.fdd.core.http

import com.normetec.app.fdd.model.bean.AcctokenBean
import com.normetec.app.fdd.model.bean.BaseData
import com.normetec.app.fdd.model.bean.BaseDataBean
import com.normetec.app.fdd.model.bean.CategoryGoodsBean
import com.normetec.app.fdd.model.bean.GetGoodList
import com.normetec.app.fdd.model.bean.GetSms
import com.normetec.app.fdd.model.bean.GoodId
import com.normetec.app.fdd.model.bean.GoodsNum
import com.normetec.app.fdd.model.bean.HomeCategoryBean
import com.normetec.app.fdd.model.bean.HttpWrapBean
import com.normetec.app.fdd.model.bean.LoginBean
import com.normetec.app.fdd.model.bean.LoginRequestBean
import com.normetec.app.fdd.model.bean.MaterialBean
import com.normetec.app.fdd.model.bean.ResetPwdRequestBean
import com.normetec.app.fdd.model.bean.SMSLoginRequestBean
import com.normetec.app.fdd.model.bean.ShareQRList
import com.normetec.app.fdd.model.bean.ShoppingCarListBean
import com.normetec.app.fdd.model.bean.ShoppingCheck
import com.normetec.app.fdd.model.bean.TokenBean
import com.normetec.app.fdd.model.bean.UserExBean
import com.normetec.app.fdd.model.bean.UserLevel
import com.normetec.app.fdd.model.bean.UserLevels
import com.normetec.app.fdd.model.bean.UserMesBean
import com.normetec.app.fdd.model.bean.VersionBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Because every method is suspend, each call must run inside a coroutine. Retrofit hands back the
 * decoded body directly and throws HttpException for non-2xx statuses, so the caller or the data
 * source has to handle errors. On getMaterialList, Kotlin fills in the default page of 1 at the
 * call site, so callers may leave it out and the request still carries page=1. The fixed query
 * values in each path are sent exactly as written, so any change to them changes which server
 * route handles the call.
 */
interface ApiService {

    /**
     * Posts the reset-password body to the member change-password route. Unlike most calls here,
     * the reply is read as a plain BaseData rather than an HttpWrapBean, so callers check its
     * result without the usual wrapper.
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=member.register.changePassword")
    @JvmSuppressWildcards
    suspend fun findPwd(
        @Body requestBody: ResetPwdRequestBean
    ): BaseData


    /**
     * 注册
     */
    @POST("/merchantMntApp/api/v1/basic/LoginByPassword")
    @JvmSuppressWildcards
    suspend fun register(@Body requestBody: LoginRequestBean): HttpWrapBean<LoginBean>

    /**
     * 密码登录
     */
    @POST("/addons/yun_shop/api.php?i=1&type=9&route=member.login.index")
    @JvmSuppressWildcards
    suspend fun login(@Body requestBody: LoginRequestBean): HttpWrapBean<LoginBean>

    /**
     * 短信登录
     */
    @POST("/sapp/api/v1/basic/LoginByCode")
    @JvmSuppressWildcards
    suspend fun smsLogin(@Body requestBody: SMSLoginRequestBean): HttpWrapBean<LoginBean>

    /**
     * 获取用户信息
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=member.member.member-detail")
    @JvmSuppressWildcards
    suspend fun getUserMes(@Body requestBody: TokenBean): HttpWrapBean<UserMesBean>

    /**
     * 获取用户资产
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=account.index.getAccount")
    @JvmSuppressWildcards
    suspend fun getUserMesEx(@Body requestBody: TokenBean): HttpWrapBean<List<UserExBean>>

    /**
     * 获取用户等级
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=member.member.getLevelAlias")
    @JvmSuppressWildcards
    suspend fun getUserLevel(@Body requestBody: UserLevel): HttpWrapBean<UserLevels>

    /**
     * 获取baseurl
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&scope=home&route=setting.getAppDomain&name=Android")
    suspend fun getBaseUrlReq(): HttpWrapBean<String>

    /**
     * 获取首页分类图标
     */
    @GET("addons/yun_shop/api.php?i=1&uuid=0&mid=0&type=5&shop_id=null&scope=home&route=home-page.newIndex&")
    suspend fun getCategory(): HttpWrapBean<HomeCategoryBean>

    /**
     * 首页推荐商品列表
     */
    @POST("addons/yun_shop/api.php?i=1&uuid=0&mid=0&type=5&shop_id=null&scope=home&route=home-page.indexGoodsList&tag=recommand")
    @JvmSuppressWildcards
    suspend fun getGoodList(@Body requestBody: GetGoodList): HttpWrapBean<CategoryGoodsBean>

    /**
     * 获取分享二维码
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=member.poster")
    @JvmSuppressWildcards
    suspend fun getShareImg(@Body requestBody: TokenBean): HttpWrapBean<ShareQRList>

    /**
     * 获取购物车列表
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=member.member-cart.get-member-cart")
    @JvmSuppressWildcards
    suspend fun getShoppingCar(@Body requestBody: TokenBean): HttpWrapBean<ShoppingCarListBean>

    /**
     * 获取素材列表
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=plugin.material-center.api.centerlist.index")
    @JvmSuppressWildcards
    suspend fun getMaterialList(@Body requestBody: TokenBean, @Query("page") page: Int = 1): HttpWrapBean<MaterialBean>

    /**
     * 获取验证码
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=member.register.sendCodeV2&reset=1&sms_type=2")
    @JvmSuppressWildcards
    suspend fun getSmsCode(@Body requestBody: GetSms): BaseDataBean

    /**
     * 获取Version
     */
    @GET("/addons/yun_shop/api.php?i=1&uuid=0&type=7&route=setting.appVersion&name=Android")
    suspend fun getVersion(): HttpWrapBean<VersionBean>

    /**
     * 获取AccToken
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun accToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String,
    ): AcctokenBean

    /**
     * 微信绑定
     */
    @GET("/addons/yun_shop/api.php?i=1&uuid=0&type=7&route=finance.balance-withdraw.updateWxAuth&")
    suspend fun updateOpenId(@Query("openid") openid: String): BaseDataBean

    /**
     * 购物车商品数量修改
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=member.member-cart.updateNumV2")
    @JvmSuppressWildcards
    suspend fun changeGoodNum(@Body requestBody: GoodsNum): BaseDataBean

    /**
     * 购物车商品删除
     */
    @POST("/addons/yun_shop/api.php?i=1&type=5&route=member.member-cart.destroy")
    @JvmSuppressWildcards
    suspend fun deleteGood(@Body requestBody: GoodId): BaseDataBean

    /**
     * 购物车结算
     */
    @POST("addons/yun_shop/api.php?i=1&type=5&route=memberCart.checkout")
    @JvmSuppressWildcards
    suspend fun checkShoppingCar(
        @Query("cart_ids") cartIds:String,
        @Body requestBody: TokenBean):ShoppingCheck

}
