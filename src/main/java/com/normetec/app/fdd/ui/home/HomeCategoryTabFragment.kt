/*
 * Shows one home-page category tab: a row of second-level category chips above a paged goods list
 * that opens a web page for the tapped item. The fragment is set up in lazyInitView and fetches
 * pages through the LoginVM. Its observer either replaces the list or appends to it, depending on
 * mPage. A chip tap or a NotifyRefreshData event goes back to page 1, and the load-more gesture
 * moves forward one page at a time.
 */
package com.normetec.app.fdd.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.google.gson.Gson

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.adapter.HomeTabAdapter
import com.normetec.app.fdd.adapter.RecyclerItemCallback
import com.normetec.app.fdd.adapter.SelectCategoryAdapter
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.bean.NotifyRefreshData
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentTabBinding
import com.normetec.app.fdd.model.bean.Child
import com.normetec.app.fdd.model.bean.GetGoodList
import com.normetec.app.fdd.model.bean.Goods3
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.wxapi.NewJSWebActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Comment: 首页分类标签的数据实现类
 */
class HomeCategoryTabFragment : BaseVMFragment<FragmentTabBinding>() {
    /**
     * Sets the fields directly and also stores them in the arguments, the list as a JSON string
     * that lazyInitView decodes again.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            oneLevel: Int,
            categoryChildList: MutableList<Child>
        ): HomeCategoryTabFragment = HomeCategoryTabFragment().apply {
            this.categoryChildList = categoryChildList
            this.oneLevel = oneLevel
            // Kept in the arguments too, so a fragment the system restores gets them back.
            arguments = Bundle().apply {
                putInt("oneLevel", oneLevel)
                putString("categoryChildList", Gson().toJson(categoryChildList))
            }
        }
    }

    /**
     * ViewModelProvider(this) hands back the same LoginVM for this fragment on every call, so the
     * requests in getData and the observer in lazyInitView share one instance and one LiveData.
     */
    override fun getViewModel(): LoginVM = ViewModelProvider(this).get(LoginVM::class.java)
    override fun getBindingViewModel() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_home_category_tab
    /**
     * getData dereferences both levels with !!, so they must be set before any request.
     */
    var oneLevel: Int? = null
    var twoLevel: Int? = null
    var categoryChildList: MutableList<Child> = mutableListOf()
    var mAdapter: HomeTabAdapter? = null
    var mSelectCategoryAdapter: SelectCategoryAdapter? = null

    /**
     * Last page requested: 1 makes the observer replace the list, anything higher makes it append.
     */
    private var mPage = 1


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        EventBus.getDefault().register(this)
        setSwipeBackEnable(false)
        // When arguments exist, their values overwrite the fields assigned in newInstance.
        arguments?.let {
            oneLevel = it.getInt("oneLevel")
            categoryChildList = Gson().fromJson(it.getString("categoryChildList"), Array<Child>::class.java).toMutableList()
        }
        // The first child is selected by default, so the list needs at least one entry here.
        twoLevel = categoryChildList!![0].id
        getData()
        // The chip row, five chips per row, appears only for two or more children. With one child
        // the adapter stays null, and the safe call below skips wiring the chip clicks.
        if (categoryChildList.size > 1) {
            requireView().findViewById<RecyclerView>(R.id.select_type_recyler).visibility =
                View.VISIBLE
            mSelectCategoryAdapter = context?.let { SelectCategoryAdapter(it) }
            requireView().findViewById<RecyclerView>(R.id.select_type_recyler)
                .layoutManager = StaggeredGridLayoutManager(5, RecyclerView.VERTICAL)
            requireView().findViewById<RecyclerView>(R.id.select_type_recyler)
                ?.adapter = mSelectCategoryAdapter
            mSelectCategoryAdapter?.setData(categoryChildList)

        } else {
            requireView().findViewById<RecyclerView>(R.id.select_type_recyler).visibility =
                View.GONE
        }
        mSelectCategoryAdapter?.setRecItemClick(object :
            RecyclerItemCallback<Child, SelectCategoryAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: Child?,
                tag: Int,
                holder: SelectCategoryAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                // Going back to page 1 makes the observer replace the list rather than append the
                // new category's goods to the old ones.
                twoLevel = model?.id
                mPage = 1
                getData()
            }
        })
        mAdapter = context?.let { HomeTabAdapter(it) }

        mAdapter?.setRecItemClick(object : RecyclerItemCallback<Goods3, HomeTabAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: Goods3?,
                tag: Int,
                holder: HomeTabAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                // Uses goods_id when present, otherwise falls back to id for the goods path in the
                // URL.
                if (model?.goods_id != null) {
                    jumpToH5("/addons/yun_shop/?menu#/goods/${model.goods_id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)}")
                } else {
                    jumpToH5("/addons/yun_shop/?menu#/goods/${model?.id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)}")
                }
            }

        })
        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView.adapter =
            mAdapter
        // Pull-to-refresh is off, so the list only pages forward. Page 1 is reloaded by chip taps
        // or refresh events.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).setOnLoadMoreListener {
            mPage += 1
            getData(mPage)
        }
        getViewModel().mCategoryGoodsBeanLD.observe(this, {
            // Example: the first fetch (mPage 1) replaces the list, and two load-more gestures
            // request pages 2 and 3, each appended.
            if (mPage == 1) {
                mAdapter?.setData(it.goods_list)
            } else {
                if (it.goods_list.isNotEmpty()) {
                    mAdapter?.addData(it.goods_list)
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
                        .finishLoadMore()
                } else {
                    // no more data: step the page back so the next load retries it
                    mPage -= 1
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
                        .finishLoadMore()
                }
            }
        })

    }

    /**
     * Prepends the base URL to the given path and passes it to the web activity under "url_key".
     */
    fun jumpToH5(url: String) {
        val intent = Intent(context, NewJSWebActivity::class.java)
        intent.putExtra("url_key", UI.getBaseUrl() + url)
        startActivity(intent)
    }

    /**
     * Page defaults to 1. The request always uses the "category" tag with the current one_level
     * and two_level.
     */
    private fun getData(page: Int = 1) {
        getViewModel().getGoodList(
            GetGoodList(
                tag = "category",
                two_level = twoLevel!!,
                one_level = oneLevel!!,
                page = page
            )
        )
    }

    /**
     * Reloads page 1 only for the tab currently visible, so hidden tabs that receive the same
     * event make no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(notifyRefreshData: NotifyRefreshData) {
        if (isCurVisible) {
            mPage = 1
            getData()
        }
    }

     /**
      * Set in onSupportVisible and cleared in onSupportInvisible.
      */
     var isCurVisible = false

    override fun onSupportVisible() {
        super.onSupportVisible()
        isCurVisible = true

    }

    /**
     * Pairs with the register call in lazyInitView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isCurVisible = false
    }
}
