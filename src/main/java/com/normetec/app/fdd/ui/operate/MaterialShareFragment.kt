/*
 * Shows a list of sharing materials that the view model loads with the user's token, and lets each
 * row share, copy or open its item. The adapter gets five of this fragment's methods as callbacks,
 * so row actions come back here. shareShop and sharePic fetch the thumbnail as a bitmap in a
 * coroutine, then pass a share entity to the social helper on the main thread; copyTx fills the
 * clipboard, goPro opens a web page and proClick shows a full image. The list is requested on
 * visibility, refresh and load-more, and every reply reaches the adapter through the one LiveData
 * observed in lazyInitView.
 */
package com.normetec.app.fdd.ui.operate

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.normetec.app.fdd.R
import com.normetec.app.fdd.adapter.MaterialShareAdapter
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentMaterialShareBinding
import com.normetec.app.fdd.model.bean.Data
import com.normetec.app.fdd.model.bean.MaterialBean
import com.normetec.app.fdd.model.bean.TokenBean
import com.normetec.app.fdd.social.SocialHelper
import com.normetec.app.fdd.social.entities.ShareEntity
import com.normetec.app.fdd.social.entities.WXShareEntity
import com.normetec.app.fdd.utils.GlideUtils
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.utils.WxlUtil
import com.normetec.app.fdd.utils.copyToClipBoard
import com.normetec.app.fdd.widget.photoView.PhotoView
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *  素材分享
 */

class MaterialShareFragment : BaseVMFragment<FragmentMaterialShareBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MaterialShareFragment()
    }

    /**
     * Stays null when there is no context at init; every use is null-safe, so list replies are
     * then dropped.
     */
    var mAdapter: MaterialShareAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Assigned in lazyInitView; a share before that does nothing because of the safe call.
     */
    private var mSocialHelper: SocialHelper? = null

    override fun getLayoutId(): Int = R.layout.fragment_material_share

    override fun getBindingViewModel(): Int = 0

    /**
     * ViewModelProvider keyed to this fragment returns the same LoginVM on each call, so requests
     * made here and the observer in lazyInitView share one instance.
     */
    override fun getViewModel(): LoginVM = ViewModelProvider(this).get(LoginVM::class.java)


    /**
     * Reloads the list each time this runs, skipped when TOKEN is null; the reply goes through the
     * observer, and a current_page of 1 replaces the shown rows.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        UserModel?.TOKEN?.let {
            getViewModel().getMaterialList(TokenBean(it))

        }
    }

    fun shareShop(bean: Data) {

        // get() blocks until the bitmap is ready, so it runs in a background coroutine; memory and
        // disk caches are both skipped, so each share downloads the thumbnail again.
        GlobalScope.launch {
            val glideTarget: FutureTarget<Bitmap> = Glide.with(context!!)
                .asBitmap()
                .load(bean.goods.thumb)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .submit()

            // If the download or decode throws, the exception is caught and nothing is shared,
            // with no message to the user.
            try {
                val bm: Bitmap = glideTarget.get()

                // The share link is the base URL plus the goods path, e.g. goods.id 42 gives base
                // + "/addons/yun_shop/?menu#/goods/42/-1/-1?i=1&type=5".
                launch(Dispatchers.Main) {
                    mSocialHelper?.share(WXShareEntity.Builder()
                        .setContentType(WXShareEntity.SHARE_WEB)
                        .setTitle(bean.goods.title)
                        .setBitmap(bm)
                        .setDesc(bean.content)
                        .setContent(UI.getBaseUrl() + "/addons/yun_shop/?menu#/goods/" + bean.goods.id + "/-1/-1?i=1&type=5")
                        .setShareType(ShareEntity.TYPE_WX).builder())


                }

            } catch (e: Exception) {
            }
        }

    }

    /**
     * Same loading path as shareShop, but shares only the image, with no title, text or link.
     */
    fun sharePic(bean: Data) {

        GlobalScope.launch {
            val glideTarget: FutureTarget<Bitmap> = Glide.with(context!!)
                .asBitmap()
                .load(bean.goods.thumb)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .submit()

            try {
                val bm: Bitmap = glideTarget.get()

                launch(Dispatchers.Main) {
                    mSocialHelper?.share(
                        WXShareEntity.Builder().setContentType(WXShareEntity.SHARE_IMAGE)
                            .setBitmap(bm)
                            .setShareType(ShareEntity.TYPE_WX).builder()
                    )


                }

            } catch (e: Exception) {
            }
        }

    }

    fun copyTx(bean: Data) {
        // Needs the fragment to be attached, since activity is forced non-null.
        copyToClipBoard(activity!!, bean.content)
        showToast("文案已复制到剪切板")
    }

    fun goPro(bean: Data) {
        // Builds the path from goods_id plus the token's H5 parameters; jumpToH5 adds the base URL
        // in front.
        jumpToH5("/addons/yun_shop/?menu#/goods/" + bean.goods_id + "/-1/-1?" + UI.getH5Params(UserModel?.TOKEN) + "  ")
    }

    fun jumpToH5(url: String) {
        val intent = Intent(context, NewJSWebActivity::class.java)
        // The base URL is joined directly, so the path passed in should start with a slash.
        intent.putExtra("url_key", UI.getBaseUrl() +url)
        startActivity(intent)
    }


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)

        mSocialHelper = WxlUtil.instance.socialHelper()

        val context = getContext()
        mAdapter = if (context != null) {
            MaterialShareAdapter(
                context,
                this::shareShop,
                this::sharePic,
                this::copyTx,
                this::goPro,
                this::proClick
            )
        } else {
            null
        }

        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.layoutManager = LinearLayoutManager(context)
        mXRecyclerView?.adapter = mAdapter

        // Page 1 replaces the adapter's data with its list; a later page is appended to it.
        getViewModel().mMaterialBeanLD.observe(this, Observer<MaterialBean> {
            if (it.list.current_page > 1) mAdapter?.addData(it.list.data) else mAdapter?.setData(it.list.data)
        })

        // Refresh sends no page; load-more passes the page number from the recycler view. Both are
        // skipped without a token.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                UserModel?.TOKEN?.let {
                    getViewModel().getMaterialList(TokenBean(it))

                }

            }

            override fun onLoadMore(page: Int) {
                UserModel?.TOKEN?.let {
                    getViewModel().getMaterialList(TokenBean(it), page)

                }
            }

        })

        // Tapping the preview hides it again, closing what proClick opened.
        requireView().findViewById<PhotoView>(R.id.photoView).setOnClickListener {
            requireView().findViewById<PhotoView>(R.id.photoView).setVisibility(View.GONE)
        }

    }


    /**
     * Loads the URL into the PhotoView and makes it visible over the list.
     */
    private fun proClick(url: String) {
        GlideUtils.loadImageForUrl(
            context,
            requireView().findViewById<PhotoView>(R.id.photoView),
            url
        )
        requireView().findViewById<PhotoView>(R.id.photoView).setVisibility(View.VISIBLE)
    }

}
