/*
 * Builds a two-page tabbed screen. It sets the header title and creates the QR-code share page and
 * the material page as child fragments. It hands those pages, with titles in matching order, to a
 * ViewPagerAdapter on the child fragment manager. It then links the tab layout to that same pager,
 * so tab taps and page swipes stay in step.
 */
package com.normetec.app.fdd.ui.operate

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.androidkun.xtablayout.XTabLayout
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.databinding.FragmentMchtReviewMesBinding
import com.normetec.app.fdd.widget.NoScrollViewPager
import com.normetec.app.fdd.widget.ViewPagerAdapter

class OperateMarketFragment : BaseVMFragment<FragmentMchtReviewMesBinding>() {

    /**
     * Pages in tab order: index i pairs with the i-th title passed to the adapter, so the two
     * lists must be changed together.
     */
    var mFragmentList = arrayListOf<Fragment>()

    companion object {
        @JvmStatic
        fun newInstance() = OperateMarketFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mcht_review_mes
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val mTitle = requireView().findViewById<TextView>(R.id.title)
        mTitle.setText("推广");
        mFragmentList.add(QRCodeShareFragment.newInstance());
        mFragmentList.add(MaterialShareFragment());
        val viewPagerAdapter = ViewPagerAdapter(
            childFragmentManager,
            mFragmentList,
            arrayOf("二维码分享", "素材库")
        )
        requireView().findViewById<NoScrollViewPager>(R.id.vp_time_data)
            .setAdapter(viewPagerAdapter);
        requireView().findViewById<XTabLayout>(R.id.tab_user_index)
            .setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.vp_time_data));
        // With exactly two pages, a limit of 2 keeps both pages attached while either one is
        // shown.
        requireView().findViewById<NoScrollViewPager>(R.id.vp_time_data).offscreenPageLimit = 2;
    }

    override fun getBindingViewModel(): Int {
       return BR.viewModel
    }
}
