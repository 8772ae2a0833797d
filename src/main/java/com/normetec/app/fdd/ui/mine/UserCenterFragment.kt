/*
 * Builds the user profile screen. After the lazy view setup it fills a horizontal strip of
 * activity labels, wires tiles and rows to open web pages in NewJSWebActivity, and observes three
 * LiveData streams on LoginVM to render profile data. Each time the fragment becomes visible,
 * onSupportVisible requests the profile and its extension data when MainApplication.userBean holds
 * a token. The profile observer then requests the user level using UserModel.TOKEN, and the level
 * observer sets the badge. Page paths are joined to UI.getBaseUrl() by jumpToH5, and most carry
 * UI.getH5Params(UserModel.TOKEN) as query text.
 */
package com.normetec.app.fdd.ui.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.R
import com.normetec.app.fdd.adapter.RecyclerItemCallback
import com.normetec.app.fdd.adapter.UserCenterActivityItemAdapter
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.bean.NotifyChangeTab
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentUserCenterBinding
import com.normetec.app.fdd.model.bean.TokenBean
import com.normetec.app.fdd.model.bean.UserExBean
import com.normetec.app.fdd.model.bean.UserLevel
import com.normetec.app.fdd.model.bean.UserLevels
import com.normetec.app.fdd.model.bean.UserMesBean
import com.normetec.app.fdd.utils.GlideUtils
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import com.welvatro.devhelper.utils.ALog
import org.greenrobot.eventbus.EventBus

class UserCenterFragment :
    BaseVMFragment<FragmentUserCenterBinding>() {

    /**
     * Labels shown in the activity strip. The click handler in lazyInitView matches these exact
     * strings, so renaming one here without changing the matching when branch leaves its tile
     * doing nothing.
     */
    private val mActivitiesDataList = listOf("幸运转盘", "前去抢购", "分享页", "签到领积分", "多多卡券", "申请开店")

    /**
     * Null until lazyInitView runs, and it stays null if the fragment had no context then. Every
     * use goes through ?., so a missing adapter just skips the list setup.
     */
    private var mAdapter: UserCenterActivityItemAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }
    }

    /**
     * Id from the generated BR class for the layout's viewModel variable.
     */
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_center
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same LoginVM instance on each call.
     * The observers registered in lazyInitView and the requests made in onSupportVisible therefore
     * share one view model.
     */
    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    /**
     * One-time setup of titles, the activity strip, click targets and LiveData observers. The
     * observers render only when the view model posts results for the requests made in
     * onSupportVisible or in the profile observer.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        requireView().findViewById<TextView>(R.id.title).text = "个人中心"
        requireView().findViewById<TextView>(R.id.my_activities).visibility = View.VISIBLE
        mAdapter = context?.let { UserCenterActivityItemAdapter(it) }
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<String, UserCenterActivityItemAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: String?, tag: Int, holder: UserCenterActivityItemAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
                // Matches the clicked label by its text. A null model or a label outside the list
                // falls through every branch and does nothing.
                when(model) {
                    "幸运转盘" -> {
                        // Only this link appends the current time in milliseconds, so repeated
                        // opens produce different URLs.
                        jumpToH5("/addons/yun_shop/?menu#/lottery?lotteryId=1&mark=draw_activity&${UI.getH5Params(UserModel.TOKEN)}&time=${System.currentTimeMillis()}")
                    }
                    "前去抢购" -> {
                        jumpToH5("/addons/yun_shop/?menu#/member/page/groupWork?page_id=32&${UI.getH5Params(UserModel.TOKEN)}")
                    }
                    "分享页" -> {
                        // Posts on the default EventBus instead of opening a page. Whatever
                        // subscribes to NotifyChangeTab acts on tab index 1.
                        EventBus.getDefault().post(NotifyChangeTab(1))
                    }
                    "签到领积分" -> {
                        jumpToH5("/addons/yun_shop/?menu#/member/sign?${UI.getH5Params(UserModel.TOKEN)}")
                    }
                    "多多卡券" -> {
                        jumpToH5("/addons/yun_shop/?menu#/coupon/coupon_store?${UI.getH5Params(UserModel.TOKEN)}")
                    }
                    "申请开店" -> {
                        jumpToH5("/addons/yun_shop/?menu#/o2o/storeApply?${UI.getH5Params(UserModel.TOKEN)}")
                    }
                }
            }
        })
        val mRecActivityLayoutManager = LinearLayoutManager(context)
        // Horizontal orientation lays the labels out as a single scrollable row.
        mRecActivityLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.recy_activity).layoutManager = mRecActivityLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recy_activity).adapter = mAdapter
        mAdapter?.setData(mActivitiesDataList)

        requireView().findViewById<TextView>(R.id.certification_tv).setOnClickListener {
            // The branch reads the label that the profile observer writes. "去认证", set when
            // is_identify is false, opens the faceIdCard page. Any other text, including the
            // layout's initial text before profile data arrives, opens the nameAuthen3 page.
            if (requireView().findViewById<TextView>(R.id.certification_tv).text.toString() == "去认证") {
                jumpToH5("/addons/yun_shop/?menu#/member/page/faceIdCard?${UI.getH5Params(UserModel.TOKEN)}")
            } else {
                jumpToH5("/addons/yun_shop/?menu#/member/page/nameAuthen3?${UI.getH5Params(UserModel.TOKEN)}")
            }
        }

        requireView().findViewById<LinearLayout>(R.id.lucky_num).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/love_index?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.user_coin_num).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/integral?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.duoduo_packet_num_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/page/account/0?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.ad_red_packet_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/page/account/3?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.group_red_packet_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/page/account/2?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.group_purchase_commission_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/extension?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.my_account_num_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/page/account/1?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.consume_money_layout).setOnClickListener {
        }

        requireView().findViewById<LinearLayout>(R.id.coupon_num).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/page/coupon?${UI.getH5Params(UserModel.TOKEN)}")
        }

        requireView().findViewById<LinearLayout>(R.id.wait_pay_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/orderList/1?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.wait_delivery_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/orderList/2?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.wait_receive_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/orderList/3?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.buy_together_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/unitiesGainOrder?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.customer_list_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/aftersaleslist?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.chekc_order_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/orderList/0?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.my_client_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/myrelationship?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.contact_customer_layout).setOnClickListener {
            // Unlike jumpToH5, this passes a complete address under the same "url_key" extra
            // instead of a path joined to UI.getBaseUrl().
            val intent = Intent(context, NewJSWebActivity::class.java)
            intent.putExtra("url_key", "https://www13c1.53kf.com/webCompany.php?arg=YOUR_COMPANY_ID&style=1&kf_sign=YOUR_KF_SIGN")
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.real_name_certification_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/page/faceIdCard?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.address_manage_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/address?${UI.getH5Params(UserModel.TOKEN)}")
        }
        requireView().findViewById<LinearLayout>(R.id.setting_layout).setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/info?${UI.getH5Params(UserModel.TOKEN)}")
        }

        requireView().findViewById<TextView>(R.id.logout_btn).setOnClickListener {
            // The button only posts NotifyChangeTab(4) on the EventBus, so any sign-out work is
            // left to the subscriber.
            EventBus.getDefault().post(NotifyChangeTab(4))
        }

        //获取个人信息数据后的回调进行UI渲染
        getViewModel().mUserMesBeanLD.observe(this, Observer<UserMesBean> { t ->
            val token = UserModel.TOKEN
            // The level request needs both UserModel.TOKEN and a uid. If either is null, no level
            // request is made here and the badge keeps whatever it showed.
            if (token != null) {
                t.json.uid?.let { getViewModel().getUserLevel(UserLevel(token, it)) }
            }
            requireView().findViewById<TextView>(R.id.user_name).text = t.json.username
            // uid is placed in a string template, so a null uid shows the text "null" after the
            // prefix.
            requireView().findViewById<TextView>(R.id.duoduo_account).text = "多多号：${t.json.uid}"
            GlideUtils.loadCircleImageForUrl(context, requireView().findViewById<ImageView>(R.id.user_avator), t.json.avatar, R.drawable.avator)
            // This text also acts as the flag checked by the certification click handler, so both
            // strings must stay in step with the comparison there.
            if (t.json.is_identify) {
                requireView().findViewById<TextView>(R.id.certification_tv).text = "已认证"
            } else {
                requireView().findViewById<TextView>(R.id.certification_tv).text = "去认证"
            }
            requireView().findViewById<TextView>(R.id.dream_num_value).text = t.json.credit6
            // Reads the nested love_show and integral objects without null checks, so profile data
            // is expected to include both.
            requireView().findViewById<TextView>(R.id.lucky_num_value).text = t.json.love_show.usable_data
            requireView().findViewById<TextView>(R.id.user_coin_num_value).text = t.json.integral.data
            // coupon is converted with toString, while the other fields here are assigned to the
            // views directly.
            requireView().findViewById<TextView>(R.id.coupon_num_value).text = t.json.coupon.toString()
            requireView().findViewById<TextView>(R.id.group_purchase_commission).text = t.json.team_commission
        })

        //获取个人信息扩展数据后的回调进行UI渲染
        getViewModel().mUserMesExBeanLD.observe(this, Observer<List<UserExBean>> { t ->
            for (userExBean in t) {
                // Rows are matched by their tip label, and each known label updates one number.
                // Unknown labels are ignored. If a label appears twice in the list, the price from
                // the last matching row is the one shown.
                when (userExBean.tip) {
                    "多多值" -> {
                        requireView().findViewById<TextView>(R.id.duoduo_packet_num).text = userExBean.price
                    }
                    "余额账户" -> {
                        requireView().findViewById<TextView>(R.id.my_account_num).text = userExBean.price
                    }
                    "广告红包" -> {
                        requireView().findViewById<TextView>(R.id.ad_red_packet_num).text = userExBean.price
                    }
                    "消费金" -> {
                        requireView().findViewById<TextView>(R.id.consume_money_num).text = userExBean.price
                    }
                    "活动奖励" -> {
                        requireView().findViewById<TextView>(R.id.group_red_packet).text = userExBean.price
                    }
                }
            }
        })

        getViewModel().mUserLevelsLD.observe(this, Observer<UserLevels> { t ->
            requireView().findViewById<TextView>(R.id.user_level).text = t.alias
            // Only the exact string "golden" selects the golden background. Any other color value,
            // including null, gets the gray one.
            if (t.color == "golden") {
                requireView().findViewById<TextView>(R.id.user_level).setBackgroundResource(R.drawable.btn_round_2_5dp_golden)
            } else {
                requireView().findViewById<TextView>(R.id.user_level).setBackgroundResource(R.drawable.btn_round_2_5dp_gray)
            }
        })
    }

    /**
     * Builds the full address by appending the path to UI.getBaseUrl() with no separator, so every
     * caller passes a path starting with "/". The result goes to NewJSWebActivity under the
     * "url_key" extra.
     */
    fun jumpToH5(url: String) {
        val intent = Intent(context, NewJSWebActivity::class.java)
        intent.putExtra("url_key", "${UI.getBaseUrl()}$url")
        startActivity(intent)
    }

    /**
     * Called each time the fragment is shown, so profile and extension data are fetched again on
     * every return to this screen. With no token in MainApplication.userBean, neither request is
     * sent and the views keep their last values.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()

        val token = MainApplication.userBean?.token
        if (token != null) {
            getViewModel().getUserMes(TokenBean(token))
        }
        val token1 = MainApplication.userBean?.token
        if (token1 != null) {
            getViewModel().getUserEx(TokenBean(token1))
        }
        ALog.e("dddddd Mine ${MainApplication.userBean}")
    }
}
