/*
 * Hosts four tab fragments under a bottom bar and switches between them by showing one and hiding
 * the previous one. onActivityCreated either creates and loads the four roots or, when a
 * HomeFragment child already exists, collects the restored children; in both cases initAllView
 * then builds the tabs and wires selection to mFragments indices. An EventBus subscriber,
 * registered in lazyInitView and unregistered in onDestroy, either switches tabs or, for position
 * 4, clears login state and opens the login screen. Back presses need a second press within two
 * seconds to exit.
 */
package com.evdanor.mch.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.base.BaseFragment
import com.normetec.app.fdd.bean.NotifyChangeTab
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentMainBinding
import com.normetec.app.fdd.ui.home.HomeFragment
import com.normetec.app.fdd.ui.mine.LoginFragment
import com.normetec.app.fdd.ui.mine.UserCenterFragment
import com.normetec.app.fdd.ui.operate.OperateMarketFragment
import com.normetec.app.fdd.ui.shoppingcar.ShoppingCarFragment
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.normetec.app.fdd.widget.BottomBar
import com.normetec.app.fdd.widget.BottomBarTab
import com.welvatro.devhelper.utils.ALog

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseFragment<FragmentMainBinding, LoginVM>() {
    override var mHasToolbar: Boolean = false

    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    companion object {
        /**
         * Indices into mFragments that must match the addItem order in initAllView, since tab
         * positions index the array directly.
         */
        const val FIRST = 0
        const val SECOND = 1
        const val THIRD = 2
        const val FOURTH = 3


        /**
         * Window in milliseconds in which a second back press exits.
         */
        const val WAIT_TIME = 2000L
        private const val REQ_MSG = 10

        fun newInstance(): MainFragment {
            val args = Bundle()

            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always fall outside the window.
     */
    private var TOUCH_TIME: Long = 0
    var mPrefs: SharedPreferences? = null

    /**
     * Four nullable slots, filled in onActivityCreated and indexed by tab position.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(4)
    var isFirstBubble = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // Tab events are delivered only after this registration and stop at the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An existing HomeFragment child is taken as the sign that the tabs were restored rather
        // than newly created.
        val firstFragment: HomeFragment? =
                findChildFragment(HomeFragment::class.java)
        if (firstFragment == null) {
            mFragments[FIRST] = HomeFragment.newInstance()
            mFragments[SECOND] = OperateMarketFragment.newInstance()
            mFragments[THIRD] = ShoppingCarFragment.newInstance()
            mFragments[FOURTH] = UserCenterFragment.newInstance()

            // Adds all four roots to the container and shows only the one at FIRST, leaving the
            // others hidden.
            loadMultipleRootFragment(
                    R.id.fl_tab_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]
            )
        } else { // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用
            mFragments[FIRST] = firstFragment
            // A child that is not found leaves its slot null, so selecting that tab would pass
            // null to showHideFragment.
            mFragments[SECOND] = findChildFragment(OperateMarketFragment::class.java)
            mFragments[THIRD] = findChildFragment(ShoppingCarFragment::class.java)
            mFragments[FOURTH] = findChildFragment(UserCenterFragment::class.java)


        }
        // Runs after either branch so tab clicks always see a filled mFragments.
        initAllView()
    }

    fun initAllView() {
        requireView().findViewById<BottomBar>(R.id.bottomBar)
                .addItem(BottomBarTab(_mActivity, R.drawable.home_sel, R.drawable.home_nor, getString(R.string.bottom_home)))
                .addItem(BottomBarTab(_mActivity, R.drawable.promote_sel, R.drawable.promote_nor, getString(R.string.bottom_promote)))
                .addItem(BottomBarTab(_mActivity, R.drawable.shoppingcar_sel, R.drawable.shoppingcar_nor, getString(R.string.bottom_shopping_car)))
                .addItem(BottomBarTab(_mActivity, R.drawable.user_center_sel, R.drawable.user_center_nor, getString(R.string.bottom_mine)))

        requireView().findViewById<BottomBar>(R.id.bottomBar).setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                // For example, tapping the third tab from the first shows mFragments[2] and hides
                // mFragments[0].
                showHideFragment(mFragments[position], mFragments[prePosition])
            }

            override fun onTabUnselected(position: Int) {

            }

            override fun onTabReselected(position: Int) {

            }
        })

    }

    fun startBrotherFragment(targetFragment: SupportFragment) {
        start(targetFragment)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: NotifyChangeTab?) {
        // Position 4 lies past the four tabs and acts as a logout signal; a null event throws here
        // because of the !! operator.
        if (event!!.pos == 4) {
            ALog.e("dddddd user to null")
            UserModel.TOKEN = null
            AppConfig.userBean?.put(null)
            // The true flag pops MainFragment itself as well, so the login screen replaces it.
            startWithPopTo(LoginFragment.newInstance(), MainFragment::class.java, true);
        } else {
            requireView().findViewById<BottomBar>(R.id.bottomBar).currentItem = event.pos
        }
    }

    /**
     * 处理回退事件
     */
    override fun onBackPressedSupport(): Boolean {
        // For example, a press at 10000 ms stores TOUCH_TIME; a press at 11500 ms (difference
        // 1500) exits, while one at 12500 ms (difference 2500) shows the toast again and resets
        // the time.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            _mActivity.finish()
            this@MainFragment.pop()
        } else {
            TOUCH_TIME = System.currentTimeMillis()
            Toast.makeText(context, R.string.txt_press_again_exit, Toast.LENGTH_SHORT).show()
        }
        // The back event is consumed in both branches.
        return true
    }
}
