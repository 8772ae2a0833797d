/*
 * Builds the home screen from one server response: a horizontal recommendation list, an
 * auto-playing banner carousel, an optional promo image and a tabbed pager whose tabs come from
 * categories. lazyInitView shows a loading dialog, wires the views and adapters, registers an
 * observer on the view model's home-category LiveData, then calls getCategory. Each emission
 * refills both adapters, rebuilds the tab pages and dismisses the dialog. Taps on items, banners
 * and the search bar open NewJSWebActivity through jumpToH5. Pull-to-refresh only posts a
 * NotifyRefreshData event on EventBus, leaving any reload to its subscribers.
 */
package com.normetec.app.fdd.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.androidkun.xtablayout.XTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.adapter.FragmentTitleAdapter
import com.normetec.app.fdd.adapter.HomeBannerAdapter
import com.normetec.app.fdd.adapter.HomeDateRecommentAdapter
import com.normetec.app.fdd.adapter.RecyclerItemCallback
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.bean.NotifyRefreshData
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentHomeBinding
import com.normetec.app.fdd.model.bean.Category
import com.normetec.app.fdd.model.bean.Child
import com.normetec.app.fdd.model.bean.Recommand
import com.normetec.app.fdd.model.bean.RecommandTop
import com.normetec.app.fdd.utils.GlideUtils
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.widget.banner.Banner
import com.normetec.app.fdd.widget.banner.IndicatorView
import com.normetec.app.fdd.widget.dialog.LoadingDialog
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import com.normetec.app.fdd.model.bean.HomeCategoryBean
import kotlin.jvm.JvmStatic

class HomeFragment : BaseVMFragment<FragmentHomeBinding>() {



    /**
     * Data-binding variable id, generated in BR from the layout, under which the view model is
     * exposed.
     */
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * Initial value pushed into the binding's date variable in lazyInitView.
     */
    private var selectCur = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same LoginVM on every call, so the
     * observer and the getCategory call below share one instance and one LiveData.
     */
    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this)[LoginVM::class.java]
    }

    /**
     * Shown at the start of lazyInitView and dismissed only when category data arrives, so it
     * stays up if no emission comes.
     */
    var dialog: LoadingDialog? = null

    var mAdapter: HomeDateRecommentAdapter? = null

    /**
     * Must be assigned before the LiveData observer runs, since onChanged calls setData on it
     * without a check.
     */
    lateinit var mBannerAdapter: HomeBannerAdapter

    /**
     * Replaced wholesale by the server's category list on each emission.
     */
    var categoryList: MutableList<Category> = ArrayList()


    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment();
        }
    }


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        dialog = LoadingDialog(context)
        dialog?.show()
        // finishRefresh is called right after posting the event, so the spinner stops immediately
        // rather than when new data lands.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    EventBus.getDefault().post(NotifyRefreshData())
                    requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
                        .finishRefresh()
                }


            })
        mViewDataBinding.date = selectCur

        setSwipeBackEnable(false)

        // Stays null when there is no context; the RecyclerView then gets no adapter and later
        // calls use ?. to skip it.
        mAdapter = context?.let {
            HomeDateRecommentAdapter(it).apply {
                setRecItemClick(object : RecyclerItemCallback<Recommand,
                        HomeDateRecommentAdapter.ViewHolder>() {

                    override fun onItemClick(
                        position: Int,
                        model: Recommand?,
                        tag: Int,
                        holder: HomeDateRecommentAdapter.ViewHolder
                    ) {
                        super.onItemClick(position, model, tag, holder)
                        // goods_id wins over id: a model with goods_id 42 opens
                        // "/addons/yun_shop/?menu#/goods/42/-1/-1?" plus the token params and two
                        // trailing spaces, while one without goods_id uses its id in the same
                        // slot.
                        if (model?.goods_id != null) {
                            jumpToH5("/addons/yun_shop/?menu#/goods/" + model!!.goods_id + "/-1/-1?" + UI.getH5Params(
                                UserModel.TOKEN
                            ) + "  ")
                        } else {
                            jumpToH5(
                                "/addons/yun_shop/?menu#/goods/" + model?.id + "/-1/-1?" + UI.getH5Params(
                                    UserModel.TOKEN
                                ) + "  "
                            )
                        }

                    }
                })
            }
        }
        // Horizontal orientation makes the recommendation strip scroll sideways.
        val mLinearLayoutManager = LinearLayoutManager(context)
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            mLinearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        // The !! throws if context is null here, because the lateinit field cannot hold null;
        // clicks use the same goods_id-then-id rule as the list but append one trailing space.
        mBannerAdapter = context?.let {
            HomeBannerAdapter(it) { bean: RecommandTop ->
                if (bean.goods_id != null)
                    jumpToH5("/addons/yun_shop/?menu#/goods/" + bean.goods_id + "/-1/-1?" + UI.getH5Params(
                        UserModel.TOKEN
                    ) + " ")
                else
                    jumpToH5("/addons/yun_shop/?menu#/goods/" + bean.id + "/-1/-1?" + UI.getH5Params(
                        UserModel.TOKEN
                    ) + " ")
            }
        }!!
        // Carousel advances every 3000 ms with an 800 ms page animation; the indicator uses c4 for
        // idle dots and x_yellow for the selected one, and the outer page callback does nothing.
        requireView().findViewById<Banner>(R.id.banner_head).setAutoPlay(true)
            .setAutoTurningTime(3000).setIndicator(
                requireView().findViewById<IndicatorView>(R.id.indicator)
                    .setIndicatorColor(
                        resources.getColor(
                            R.color.c4
                        )
                    )
                    .setIndicatorStyle(5).setIndicatorSelectorColor(
                        resources.getColor(
                            R.color.x_yellow
                        )
                    ).setIndicatorRadius(1.5f).setIndicatorRatio(10f)
                    .setIndicatorSelectedRadius(1.5f).setIndicatorSelectedRatio(
                        10f
                    ), false
            ).setPagerScrollDuration(800)
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {

                }

            }).adapter = mBannerAdapter

        getViewModel().mHomeCategoryBeanLD.observe(this, object : Observer<HomeCategoryBean> {
            override fun onChanged(bean: HomeCategoryBean) {
                mBannerAdapter.setData(bean.recommand_top)
                mAdapter?.setData(bean.recommand_list)
                // A non-empty thumb shows the promo image and makes it clickable; an empty one
                // hides it with GONE so it takes no space.
                if (bean.dzp_banner.thumb.length > 0) {
                    requireView().findViewById<ImageView>(R.id.banner).visibility = View.VISIBLE
                    GlideUtils.loadImageForUrl(
                        context,
                        requireView().findViewById<ImageView>(R.id.banner),
                        bean.dzp_banner.thumb
                    )
                    requireView().findViewById<ImageView>(R.id.banner)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                val intent = Intent(context, NewJSWebActivity::class.java)
                                // Unlike jumpToH5, the link is used as sent, with no base URL,
                                // followed by the platform and token parameters joined by "&".
                                intent.putExtra(
                                    "url_key",
                                    bean.dzp_banner.link + UI.getH5ParamsPlatform() + "&" + UI.getH5ParamsToken(
                                        UserModel.TOKEN
                                    )
                                )
                                startActivity(intent)
                            }
                        })
                } else {
                    requireView().findViewById<ImageView>(R.id.banner).visibility = View.GONE
                }
                categoryList = bean.category as MutableList<Category>
                // Fragments and titles are appended in lockstep so index i of each array describes
                // the same tab: two fixed tabs first, then one per category, so three categories
                // give five tabs.
                var mFragments: Array<SupportFragment> = emptyArray()
                var mTabs: Array<String> = emptyArray()
                mFragments += HomeRecomTabFragment.newInstance()
                mTabs += getString(R.string.home_hot_recomm)

                mFragments += HomeTabFragment.newInstance()
                mTabs += getString(R.string.home_new_recomm)

                for (category in categoryList) {
                    // Each category tab receives the category id and its child list.
                    mFragments += HomeCategoryTabFragment.newInstance(
                        category.id,
                        category.child as MutableList<Child>
                    )
                    mTabs += category.name

                }
                // A fresh adapter is set on every emission, replacing the previous set of tab
                // pages.
                requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
                    FragmentTitleAdapter(childFragmentManager, mFragments, mTabs)

                // Keeps up to three pages on each side of the current one alive instead of
                // recreating them when swiping.
                requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3

                // Binds the tab strip to the pager so its titles come from the adapter's mTabs.
                requireView().findViewById<XTabLayout>(R.id.tab_layout_home)
                    .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager));


                dialog?.dismiss();
            }
        })

        // Requested after the observer is registered; the result reaches the UI only through
        // onChanged above.
        getViewModel().getCategory();

        requireView().findViewById<ConstraintLayout>(R.id.search_container)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Search opens the shop's web search page with the token parameters, routed
                    // through jumpToH5.
                    jumpToH5("/addons/yun_shop/?menu#/search?&" + UI.getH5Params(UserModel.TOKEN));

                }

            })


    }

    /**
     * Prepends UI.getBaseUrl() to the relative path and passes the full URL to NewJSWebActivity
     * under "url_key", the same extra key the promo banner uses.
     */
    fun jumpToH5(url: String) {
        var intent = Intent(context, NewJSWebActivity::class.java)
        intent.putExtra(
            "url_key",
            UI.getBaseUrl() + url
        );
        startActivity(intent)
    }


}
