/*
 * Shows a paged list of goods fetched through LoginVM with type "new", loading page 1 on first
 * lazy init and later pages on load-more. mPage tracks the last page requested, and the single
 * observer of mCategoryGoodsBeanLD uses it to decide whether a result replaces the list or is
 * appended. A NotifyRefreshData event on EventBus reloads page 1, but only while the fragment is
 * visible. Tapping an item opens its detail page in NewJSWebActivity.
 */
package com.normetec.app.fdd.ui.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.adapter.HomeTabAdapter
import com.normetec.app.fdd.adapter.RecyclerItemCallback
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.bean.NotifyRefreshData
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentTabBinding
import com.normetec.app.fdd.model.bean.GetGoodList
import com.normetec.app.fdd.model.bean.Goods3
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabFragment : BaseVMFragment<FragmentTabBinding>() {
    /**
     * Set by onSupportVisible and cleared by onSupportInvisible; gates the EventBus refresh.
     */
    private var isCurVisible = false
    private var mPage = 1
    var mAdapter: HomeTabAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_tab
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * ViewModelProvider keeps one instance per owner, so every call here returns the same LoginVM
     * that lazyInitView observes.
     */
    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in lazyInitView.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(notifyRefreshData: NotifyRefreshData?) {
        // A hidden tab ignores the event; mPage is reset first so the observer replaces the list
        // instead of appending.
        if (isCurVisible) {
            mPage=1
            getData()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
        ): HomeTabFragment {
            return HomeTabFragment()
        }
    }

    /**
     * Both category levels are null and page defaults to 1, so a bare call asks for the first
     * page.
     */
    private fun getData(page: Int = 1) {
        getViewModel().getGoodList(GetGoodList("new", page, one_level = null, two_level = null))
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        EventBus.getDefault().register(this)
        getData()
        mAdapter = context?.let { HomeTabAdapter(it) }
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<Goods3?, HomeTabAdapter.ViewHolder?>() {
            override fun onItemClick(
                position: Int,
                model: Goods3?,
                tag: Int,
                holder: HomeTabAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                //用推荐的goods_id 跳转商品详情
                if (model?.goods_id != null) {
                    jumpToH5("/addons/yun_shop/?menu#/goods/${model?.goods_id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)}")
                } else {
                    jumpToH5("/addons/yun_shop/?menu#/goods/${model?.id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)}")
                }
            }
        })
        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.adapter = mAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setOnLoadMoreListener {
            // mPage advances before the request. If that page comes back empty, the observer steps
            // it back: e.g. page 3 empty returns mPage to 2, so the next load-more asks for page 3
            // again.
            mPage++
            getData(mPage)
        }
        getViewModel().mCategoryGoodsBeanLD.observe(this@HomeTabFragment) {
            // Pull-to-refresh is disabled, so page 1 only comes from the first load or a refresh
            // event.
            if (mPage == 1) {
                mAdapter?.setData(it.goods_list)
            } else {
                if (it.goods_list.isNotEmpty()) {
                    mAdapter?.addData(it.goods_list)
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).finishLoadMore()
                } else {
                    mPage--
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).finishLoadMore()
                }
            }
        }
    }

    fun jumpToH5(url: String) {
        val intent = Intent(context, NewJSWebActivity::class.java)
        // url is a path; the full address is the base URL plus that path, passed under "url_key".
        intent.putExtra("url_key", UI.getBaseUrl() + url)
        startActivity(intent)
    }
}
