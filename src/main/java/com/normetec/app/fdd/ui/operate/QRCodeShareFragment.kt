/*
 * Shows a grid of shareable QR images and lets the user preview one, share it to WeChat, or save
 * it through DownloadManager. Each time the page becomes visible, it asks LoginVM for the image
 * list. The observer on mShareQRListLD then fills the adapter and preselects the first image.
 * curImgStr and curPicName are the shared state: item taps and new lists overwrite them, and the
 * share and save buttons read them at click time.
 */
package com.normetec.app.fdd.ui.operate

import android.app.DownloadManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.adapter.QrImgShareAdapter
import com.normetec.app.fdd.adapter.RecyclerItemCallback
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.constants.Constants
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentProCodeBinding
import com.normetec.app.fdd.model.bean.ShareQRList
import com.normetec.app.fdd.model.bean.ShareQRListItem
import com.normetec.app.fdd.model.bean.TokenBean
import com.normetec.app.fdd.social.SocialHelper
import com.normetec.app.fdd.utils.GlideUtils
import com.normetec.app.fdd.utils.WxlUtil
import com.normetec.app.fdd.widget.DownloadReceiver

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget

import com.normetec.app.fdd.social.entities.ShareEntity
import com.normetec.app.fdd.social.entities.WXShareEntity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @Description:二维码分享
 */
class QRCodeShareFragment : BaseVMFragment<FragmentProCodeBinding>() {
    /**
     * Set from WxlUtil in lazyInitView; while it is null, the share call is skipped.
     */
    var mSocialHelper: SocialHelper? = null

    var mAdapter: QrImgShareAdapter? = null
    /**
     * URL of the selected image, read by both the share and save buttons; when it is null or
     * empty, the save button only shows a toast.
     */
    var curImgStr: String? = null
    /**
     * Used as both the folder name and the file name for saves, and redrawn on each tap and each
     * new list.
     */
    private var curPicName = "纷多多图片"
    private var bitmap: Bitmap? = null

    companion object {
        @JvmStatic
        fun newInstance() = QRCodeShareFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pro_code
    }

    /**
     * ViewModelProvider scopes LoginVM to this fragment, so repeated calls return the same
     * instance. That lets the request in onSupportVisible reach the LiveData observed in
     * lazyInitView.
     */
    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The list is refetched every time the page becomes visible, but only when a token is
        // present; with no token nothing is requested and the grid keeps its last data.
        UserModel.TOKEN?.let { TokenBean(it) }?.let { getViewModel().getShareImg(it) }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        mSocialHelper = WxlUtil.instance.socialHelper()
        mAdapter = context?.let { QrImgShareAdapter(it) }
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .setLayoutManager(StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAdapter)
        mAdapter?.let {
            it.setRecItemClick(object : RecyclerItemCallback<ShareQRListItem, QrImgShareAdapter.ViewHolder>() {
                override fun onItemClick(
                    position: Int,
                    model: ShareQRListItem?,
                    tag: Int,
                    holder: QrImgShareAdapter.ViewHolder?
                ) {
                    super.onItemClick(position, model, tag, holder)
                    // A tap changes the URL used for sharing and saving, and draws a new name, so
                    // the chosen image is saved to its own path.
                    curImgStr = model?.image_url
                    curPicName = "图片${Math.random()}"
                    GlideUtils.loadImageForUrl(
                        context,
                        requireView().findViewById(R.id.cur_select_img),
                        model?.image_url
                    )

                }
            })
        }
        getViewModel().mShareQRListLD.observe(this, object : Observer<ShareQRList> {
            override fun onChanged(data: ShareQRList) {
                // Each new list selects its first image, if any, and draws a fresh random name.
                // Later saves then go to a new path rather than matching a file from an earlier list.
                curImgStr = data.firstOrNull()?.image_url
                curPicName = "图片${Math.random()}"
                GlideUtils.loadImageForUrl(
                    context,
                    requireView().findViewById(R.id.cur_select_img),
                    curImgStr
                )
                mAdapter?.setData(data);
            }

        })
        requireView().findViewById<ImageView>(R.id.wechat_share).setOnClickListener {
            GlobalScope.launch {
                // The bitmap is fetched fresh, bypassing both the disk and memory caches. submit()
                // returns a future, so the blocking get() below runs on a GlobalScope background
                // thread rather than the main thread.
                val glideTarget: FutureTarget<Bitmap> = this@QRCodeShareFragment.context?.let {
                    Glide.with(
                        it
                    )
                        .asBitmap()
                        .load(curImgStr)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit()
                }!!
                try {
                    // get() waits for the decode, while the share entity is built and sent on the
                    // main thread; if loading throws, the exception is caught and nothing is
                    // shared.
                    glideTarget.get().let {
                        launch(Dispatchers.Main) {
                            val shareEntity = WXShareEntity.Builder()
                                .setContentType(WXShareEntity.SHARE_IMAGE)
                                .setBitmap(it)
                                .setShareType(ShareEntity.TYPE_WX)
                                .builder()
                            mSocialHelper?.share(shareEntity)
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
        requireView().findViewById<ImageView>(R.id.save_img).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // For example, an empty list leaves curImgStr null, so only the nothing-to-save
                // toast appears.
                if (!curImgStr.isNullOrEmpty()) {
                    downloadPic(curPicName, curImgStr);
                    showToast("保存成功")
                } else {
                    showToast("当前无图片可以保存！")
                }

            }

        });
    }

    private fun downloadPic(name: String, url: String?) {
        // The path is CACHE_IMAGE_DIR_PATH/curPicName/name. The only caller passes curPicName as
        // name, so a pick named 图片0.42 saves to CACHE_IMAGE_DIR_PATH/图片0.42/图片0.42.
        val fileNamePre = Constants.CACHE_IMAGE_DIR_PATH + File.separator + curPicName
        val dir = File(fileNamePre)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(fileNamePre + File.separator + name)
        // An existing file at that path is reported as already downloaded and is not fetched
        // again.
        if (!file.exists()) {
            showToast(requireContext().getString(R.string.downloading))
            val request = DownloadManager.Request(Uri.parse(url))
            request.apply {
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setTitle("纷多多-下载：$name")
                setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_PICTURES, "$curPicName/$name"
                )
                // Both destination setters write the same request field, so this later call wins
                // and the download lands at file.
                setDestinationUri(Uri.fromFile(file))
            }
            val downloadManager = ContextCompat.getSystemService(
                context!!,
                DownloadManager::class.java
            )
            // The enqueue id is stored in DownloadReceiver.DOWNLOAD_IMAGE; it stays null if the
            // system service is unavailable.
            DownloadReceiver.DOWNLOAD_IMAGE = downloadManager?.enqueue(request)
        } else {
            showToast(requireContext().getString(R.string.downloaded))
        }
    }
}
