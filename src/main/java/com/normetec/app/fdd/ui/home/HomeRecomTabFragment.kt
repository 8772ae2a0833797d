/*
 * A home-screen tab that asks a LoginVM for a "recommand" goods list and shows the results in a
 * paged vertical goods list and in horizontal group-buy and coupon rows, with a fixed row of
 * activity shortcuts beside them. lazyInitView registers with EventBus, sends the first request,
 * sets up every adapter and click handler, and then observes mCategoryGoodsBeanLD. The shared
 * mPage counter decides whether a response replaces all three data lists or only appends goods.
 * Most taps open NewJSWebActivity with UI.getBaseUrl() plus a path and token parameters. The
 * EventBus registration made in lazyInitView is undone in onDestroy.
 */
package com.normetec.app.fdd.ui.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.adapter.HomeCurCouponAdapter
import com.normetec.app.fdd.adapter.HomeGroupBuyAdapter
import com.normetec.app.fdd.adapter.HomeTabAdapter
import com.normetec.app.fdd.adapter.RecyclerItemCallback
import com.normetec.app.fdd.adapter.UserCenterActivityItemAdapter
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.bean.NotifyChangeTab
import com.normetec.app.fdd.bean.NotifyRefreshData
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentTabBinding
import com.normetec.app.fdd.model.bean.GetGoodList
import com.normetec.app.fdd.model.bean.Goods3
import com.normetec.app.fdd.model.bean.GroupProfit
import com.normetec.app.fdd.model.bean.Special
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import kotlinx.android.synthetic.main.fragment_home_recomm_tab.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecomTabFragment : BaseVMFragment<FragmentTabBinding>() {
    override fun getLayoutId() = R.layout.fragment_home_recomm_tab
    override fun getBindingViewModel() = BR.viewModel
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each call returns the
     * same LoginVM instance. The request sent by getData and the observer attached in lazyInitView
     * therefore share one view model.
     */
    override fun getViewModel(): LoginVM = ViewModelProvider(this).get(LoginVM::class.java)

    var mGoodListAdapter: HomeTabAdapter? = null
    var mGroupBuyAdapter: HomeGroupBuyAdapter? = null
    var mCouponAdapter: HomeCurCouponAdapter? = null
    private var mActivitiesAdapter: UserCenterActivityItemAdapter? = null
    /**
     * These labels are shown in the activities row and also matched by exact text in its click
     * handler. Changing a label here without changing the matching branch leaves its tap with no
     * action.
     */
    private var mActivitiesDataList =
        listOf("幸运转盘", "前去抢购", "分享页", "签到领积分", "多多卡券", "申请开店")

    companion object {
        @JvmStatic
        fun newInstance(): HomeRecomTabFragment {
            return HomeRecomTabFragment()
        }
    }

    /**
     * Set by onSupportVisible and cleared by onSupportInvisible, so refresh events reload data
     * only while this tab is on screen.
     */
    private var isCurVisible = false

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isCurVisible = false
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        isCurVisible = true
    }

    /**
     * Runs on the main thread because it starts a request whose result updates adapters. Setting
     * mPage back to 1 first makes the observer treat the response as a fresh first page and
     * replace every list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NotifyRefreshData) {
        if (isCurVisible) {
            mPage = 1
            getData()
        }
    }

    private var mPage = 1
    /**
     * The result does not come back from this call; it arrives through mCategoryGoodsBeanLD. The
     * category is always "recommand", and the other arguments are fixed.
     */
    private fun getData(page: Int = 1) {
        getViewModel().getGoodList(GetGoodList("recommand", page, 0, null, null))
    }

    override fun lazyInitView(rootView: View) {
        super.lazyInitView(rootView)
        EventBus.getDefault().register(this)
        setSwipeBackEnable(false)
        // The request is sent before the observer is attached further down. Because LiveData hands
        // its latest value to a new observer, a response that lands in between is still shown.
        getData()
        // context?.let leaves the adapter null when there is no context, and the later ?. calls
        // then do nothing.
        mGroupBuyAdapter = context?.let { HomeGroupBuyAdapter(it) }
        val gLayoutManager = LinearLayoutManager(context)
        gLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().recy_group_good.layoutManager = gLayoutManager
        requireView().recy_group_good.adapter = mGroupBuyAdapter
        mGroupBuyAdapter?.let {
            it.setRecItemClick(object :
                RecyclerItemCallback<GroupProfit, HomeGroupBuyAdapter.ViewHolder>() {
                override fun onItemClick(
                    position: Int,
                    model: GroupProfit?,
                    tag: Int,
                    holder: HomeGroupBuyAdapter.ViewHolder
                ) {
                    super.onItemClick(position, model, tag, holder)
                    // The handler prefers goods_id and falls back to the item's own id when
                    // goods_id is absent.
                    if (model?.goods_id != null) {
                        jumpToH5("/addons/yun_shop/?menu#/unitiesGainDetails/${model.goods_id}?${UI.getH5Params(UserModel.TOKEN)}")
                    } else {
                        jumpToH5("/addons/yun_shop/?menu#/unitiesGainDetails/${model?.id}?${UI.getH5Params(UserModel.TOKEN)}")
                    }
                }
            })
        }
        // Opens the same page as the "前去抢购" entry in the activities row.
        requireView().go_group_buy.setOnClickListener {
            jumpToH5("/addons/yun_shop/?menu#/member/page/groupWork?page_id=32&${UI.getH5Params(UserModel.TOKEN)}")
        }
        mCouponAdapter = context?.let { HomeCurCouponAdapter(it) }
        val cLayoutManager = LinearLayoutManager(context)
        cLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().recy_coupon_good.layoutManager = cLayoutManager
        requireView().recy_coupon_good.adapter = mCouponAdapter
        mCouponAdapter?.let {
            it.setRecItemClick(object :
                RecyclerItemCallback<Special, HomeCurCouponAdapter.ViewHolder>() {
                override fun onItemClick(
                    position: Int,
                    model: Special?,
                    tag: Int,
                    holder: HomeCurCouponAdapter.ViewHolder
                ) {
                    super.onItemClick(position, model, tag, holder)
                    if (model?.goods_id != null) {
                        jumpToH5("/addons/yun_shop/?menu#/goods/${model.goods_id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)}")
                    } else {
                        jumpToH5("/addons/yun_shop/?menu#/goods/${model?.id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)}")
                    }
                }
            })
        }
        mGoodListAdapter = context?.let { HomeTabAdapter(it) }
        mGoodListAdapter?.let {
            it.setRecItemClick(object : RecyclerItemCallback<Goods3, HomeTabAdapter.ViewHolder>() {
                override fun onItemClick(
                    position: Int,
                    model: Goods3?,
                    tag: Int,
                    holder: HomeTabAdapter.ViewHolder
                ) {
                    super.onItemClick(position, model, tag, holder)
                    if (model?.goods_id != null) {
                        jumpToH5("/addons/yun_shop/?menu#/goods/${model.goods_id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)}")
                    } else {
                        jumpToH5("/addons/yun_shop/?menu#/goods/${model?.id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)}")
                    }
                }
            })
        }
        requireView().recyclerView.layoutManager = LinearLayoutManager(context)
        requireView().recyclerView.adapter = mGoodListAdapter
        // Pull-to-refresh is turned off, so only load-more is available here. A full reload comes
        // only from NotifyRefreshData events.
        requireView().swipe_refresh.setEnableRefresh(false)
        requireView().swipe_refresh.setOnLoadMoreListener {
            // mPage is raised before the request so the observer sees a page above 1 and appends.
            // For example, mPage goes from 1 to 2 and getData(2) runs.
            mPage += 1
            getData(mPage)
        }
        getViewModel().mCategoryGoodsBeanLD.observe(this, Observer {
            // On page 1, the goods, group-buy and coupon lists are all replaced. Later pages add
            // only goods_list to the existing goods list. The load-more spinner is finished only
            // in the paging branch.
            if (mPage == 1) {
                mGoodListAdapter?.setData(it.goods_list)
                mGroupBuyAdapter?.setData(it.group_profit)
                mCouponAdapter?.setData(it.special_list)
            } else {
                if (it.goods_list.isNotEmpty()) {
                    mGoodListAdapter?.addData(it.goods_list)
                    requireView().swipe_refresh.finishLoadMore()
                } else {
                    // An empty page moves the counter back, for example from 3 to 2, so the next
                    // load-more asks for page 3 again.
                    mPage -= 1
                    requireView().swipe_refresh.finishLoadMore()
                }
            }
        })
        // 更多活动
        mActivitiesAdapter = context?.let { UserCenterActivityItemAdapter(it) }
        val aLayoutManager = LinearLayoutManager(context)
        aLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().recy_activity.layoutManager = aLayoutManager
        requireView().recy_activity.adapter = mActivitiesAdapter
        // The activity labels are set once and never change.
        mActivitiesAdapter?.setData(mActivitiesDataList)
        mActivitiesAdapter?.let {
            it.setRecItemClick(object :
                RecyclerItemCallback<String, UserCenterActivityItemAdapter.ViewHolder>() {
                override fun onItemClick(
                    position: Int,
                    model: String?,
                    tag: Int,
                    holder: UserCenterActivityItemAdapter.ViewHolder
                ) {
                    super.onItemClick(position, model, tag, holder)
                    // The action is chosen by the tapped label's text. A label with no matching
                    // branch does nothing.
                    model?.let { it ->
                        when (model) {
                            "申请开店" -> {
                                jumpToH5("/addons/yun_shop/?menu#/o2o/storeApply?${UI.getH5Params(UserModel.TOKEN)}")
                            }
                            "多多卡券" -> {
                                jumpToH5("/addons/yun_shop/?menu#/coupon/coupon_store?${UI.getH5Params(UserModel.TOKEN)}")
                            }
                            "签到领积分" -> {
                                jumpToH5("/addons/yun_shop/?menu#/member/sign?${UI.getH5Params(UserModel.TOKEN)}")
                            }
                            "幸运转盘" -> {
                                jumpToH5("/addons/yun_shop/?menu#/lottery?lotteryId=1&mark=draw_activity&${UI.getH5Params(UserModel.TOKEN)}")
                            }
                            "前去抢购" -> {
                                jumpToH5("/addons/yun_shop/?menu#/member/page/groupWork?page_id=32&${UI.getH5Params(UserModel.TOKEN)}")
                            }
                            "分享页" -> {//跳转到分享页
                                // Instead of opening a web page, this entry posts NotifyChangeTab
                                // with 1.
                                EventBus.getDefault().post(NotifyChangeTab(1))
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds the full address by putting UI.getBaseUrl() in front of the given path. It passes the
     * address to NewJSWebActivity under the "url_key" extra.
     */
    fun jumpToH5(url: String) {
        val intent = Intent(context, NewJSWebActivity::class.java)
        intent.putExtra("url_key", UI.getBaseUrl() + url)
        startActivity(intent)
    }
}
