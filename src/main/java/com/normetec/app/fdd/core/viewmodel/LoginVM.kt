/*
 * Holds one MutableLiveData per backend request for login, account, cart, catalogue and version
 * screens, and starts each request through remoteDataSource. Each public method wraps one service
 * call in a block and passes it to either enqueue or enqueueOrigin. Results are routed either by
 * an inline onSuccess/onFailed handler or by a callback object built with this view model. Inline
 * handlers write the success value to the matching LiveData and the failure's realException text
 * to mFailStringLD, which several requests share. Screens observe these fields, and nothing in
 * this class enforces an order between the calls.
 */
package com.normetec.app.fdd.core.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.normetec.app.fdd.base.BaseViewModel
import com.normetec.app.fdd.core.http.NetError
import com.normetec.app.fdd.model.bean.AcctokenBean
import com.normetec.app.fdd.model.bean.BaseData
import com.normetec.app.fdd.model.bean.BaseDataBean
import com.normetec.app.fdd.model.bean.CategoryGoodsBean
import com.normetec.app.fdd.model.bean.GetGoodList
import com.normetec.app.fdd.model.bean.GetSms
import com.normetec.app.fdd.model.bean.GoodId
import com.normetec.app.fdd.model.bean.GoodsNum
import com.normetec.app.fdd.model.bean.HomeCategoryBean
import com.normetec.app.fdd.model.bean.LoginBean
import com.normetec.app.fdd.model.bean.LoginRequestBean
import com.normetec.app.fdd.model.bean.MaterialBean
import com.normetec.app.fdd.model.bean.ResetPwdRequestBean
import com.normetec.app.fdd.model.bean.ShareQRList
import com.normetec.app.fdd.model.bean.ShoppingCarListBean
import com.normetec.app.fdd.model.bean.ShoppingCheck
import com.normetec.app.fdd.model.bean.TokenBean
import com.normetec.app.fdd.model.bean.UserExBean
import com.normetec.app.fdd.model.bean.UserLevel
import com.normetec.app.fdd.model.bean.UserLevels
import com.normetec.app.fdd.model.bean.UserMesBean
import com.normetec.app.fdd.model.bean.VersionBean

class LoginVM : BaseViewModel() {
    //验证码获取成功返回
    var mSuccessStringLD = MutableLiveData<String>()

    //请求失败报错信息
    var mErrorLD = MutableLiveData<NetError>()

    /**
     * Shared failure channel: acceToken, getVersion, getGoodList and checkShoppingCar all write
     * the exception's toString here, so an observer sees only the latest message and cannot tell
     * which request produced it.
     */
    var mFailStringLD = MutableLiveData<String>()
    var loginLD = MutableLiveData<LoginBean>()

    var mAccessTokenLD = MutableLiveData<AcctokenBean>()

    /**
     * Declared as a val ObservableBoolean so bound layouts keep observing one fixed instance while
     * only its boolean value changes.
     */
    val isLoading: ObservableBoolean = ObservableBoolean()
    var getSmsLD = MutableLiveData<String>()

    //重置密码成功
    var resetPwdSucLD = MutableLiveData<BaseData>()
    var mBaseUrlLD = MutableLiveData<String>()
    var mShareQRListLD = MutableLiveData<ShareQRList>()
    var mMaterialBeanLD = MutableLiveData<MaterialBean>()
    var mShoppingCarListBeanLD = MutableLiveData<ShoppingCarListBean>()
    var changeNumSucLD = MutableLiveData<BaseDataBean>()
    var deleteGoodSucLD = MutableLiveData<BaseDataBean>()

    var mUserMesBeanLD = MutableLiveData<UserMesBean>()

    /**
     * Unlike the other fields this carries a List of UserExBean, so observers receive the whole
     * list at once rather than a wrapper bean.
     */
    var mUserMesExBeanLD = MutableLiveData<List<UserExBean>>()

    var mUserLevelsLD = MutableLiveData<UserLevels>()

    var mVersionBeanLD = MutableLiveData<VersionBean>()

    var mHomeCategoryBeanLD = MutableLiveData<HomeCategoryBean>()

    var mCategoryGoodsBeanLD = MutableLiveData<CategoryGoodsBean>()
    var mCheckShoppingLD = MutableLiveData<ShoppingCheck>()


    //用授权码换取access token
    fun acceToken(appId: String, secretKey: String, code: String) {
        // The success handler assigns through the value property, which LiveData only accepts on
        // the main thread, while the later inline handlers use postValue instead. The literal
        // "authorization_code" is the OAuth 2 grant type for exchanging an authorization code.
        remoteDataSource.enqueueOrigin({
            accToken(appId, secretKey, code, "authorization_code")
        }) {
            onSuccess {
                mAccessTokenLD.value = it
            }
            onFailed {
                mFailStringLD.value = it.realException.toString()
            }
        }
    }

    /**
     * 功能：忘记密码
     */
    fun findPwd(bean: ResetPwdRequestBean) {
        // The result goes to FindPwdCallback, which is built with this view model, instead of to
        // an inline handler; the other callback-based methods follow the same pattern, each with
        // its own callback class.
        remoteDataSource.enqueueOrigin({
            findPwd(bean)
        }, false, FindPwdCallback(this))
    }

    //获取多端基础地址
    fun getBaseUrl() {
        remoteDataSource.enqueue({
            getBaseUrlRequest()
        }, false, BaseUrlRequest(this))
    }

    //邀请好友二维码，
    fun getShareImg(bean: TokenBean) {
        remoteDataSource.enqueue({
            getShareImg(bean)
        }, false, ShareImgRequest(this))
    }

    //创意素材，
    fun getMaterialList(bean: TokenBean, page: Int = 1) {
        // page defaults to 1, so a caller loading any later page must pass it explicitly.
        remoteDataSource.enqueue({
            getMaterialList(bean, page)
        }, false, MaterialListRequest(this))
    }

    //购物车列表，
    fun getShoppingCar(bean: TokenBean) {
        // The cart list is fetched with enqueue, while the cart-changing calls below use
        // enqueueOrigin.
        remoteDataSource.enqueue({
            getShoppingCar(bean)
        }, false, ShoppingCarCallbacks(this))
    }

    //修改购物车数量，
    fun changeGoodNum(bean: GoodsNum) {
        remoteDataSource.enqueueOrigin({
            changeGoodNum(bean)
        }, false, ChangeGoodNumCallback(this))
    }

    //删除购物车商品
    fun deleteGood(bean: GoodId) {
        remoteDataSource.enqueueOrigin({
            deleteGood(bean)
        }, false, DeleteGoodCallback(this))
    }

    //获取用户信息
    fun getUserMes(bean: TokenBean) {
        remoteDataSource.enqueue({
            getUserMes(bean)
        }, false, GetUserMesCallback(this))
    }

    //消费信息查询
    fun getUserEx(bean: TokenBean) {
        remoteDataSource.enqueue({
            fetchUserEx(bean)
        }, false, UserExCallbacks(this))
    }

    //层级列表
    fun getUserLevel(bean: UserLevel) {
        remoteDataSource.enqueue({
            getUserLevel(bean)
        }, false, UserLevelCallbacks(this))
    }

    fun getSmsCode(bean: GetSms) {
        remoteDataSource.enqueueOrigin({
            getSmsCode(bean)
        }, false, SmsCodeCallbacks(this))
    }


    fun login(bean: LoginRequestBean) {
        remoteDataSource.enqueue({
            login(bean)
        }, false, LoginCallback(this))
    }

    //更新小程序的openid
    fun updateOpenId(appId: String) {
        remoteDataSource.enqueueOrigin({
            updateOpenId(appId)
        }, false, UpdateOpenIdCallback(this))
    }

    /**
     *  获取App版本信息
     */
    fun getVersion() {
        // The inner getVersion() must resolve against the block's receiver, since its result is
        // posted as a VersionBean; this method itself returns nothing.
        remoteDataSource.enqueue({
            getVersion()
        }) {
            onSuccess {
                // postValue hands the value over to the main thread and may be called from any
                // thread. If several posts arrive before it runs, only the last value is delivered
                // to observers.
                mVersionBeanLD.postValue(it)
            }
            onFailed {
                mFailStringLD.postValue(it.realException.toString())
            }
        }
    }

    /**
     *  获取商品分类信息
     */
    fun getCategory() {
        remoteDataSource.enqueue({
            getCategory()
        }, false, CategoryRequest(this))
    }

    fun getGoodList(bean: GetGoodList) {
        remoteDataSource.enqueue({
            getGoodList(bean)
        }) {
            onSuccess {
                mCategoryGoodsBeanLD.postValue(it)
            }
            onFailed {
                mFailStringLD.postValue(it.realException.toString())
            }
        }
    }

    /**
     * ids is passed through unchanged alongside the token bean. Like changeGoodNum and deleteGood,
     * this request goes through enqueueOrigin.
     */
    fun checkShoppingCar(ids: String, bean: TokenBean) {
        remoteDataSource.enqueueOrigin({
            checkShoppingCar(ids,bean)
        }) {
            onSuccess {
                mCheckShoppingLD.postValue(it)
            }
            onFailed {
                mFailStringLD.postValue(it.realException.toString())
            }
        }
    }


}
