/*
 * Opens the promote tab for a saved member and checks both of its pages. The poster page loads
 * three posters, marks the chosen one, tries WeChat sharing and saves the chosen poster through
 * DownloadManager under the image cache directory; it says downloaded when that poster's file
 * already exists. The material page loads 15 items per page, refreshes, copies text, opens the
 * goods page and tries sharing. reseed changes the server data before launch, and promote's hook
 * runs before the tab is chosen, so a test can clear the token first. Download requests are read
 * back through Robolectric's shadow DownloadManager using the id kept in
 * DownloadReceiver.DOWNLOAD_IMAGE.
 */
package com.normetec.app.fdd.operate

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.evdanor.mch.ui.MainFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.R
import com.normetec.app.fdd.constants.Constants
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.ui.operate.MaterialShareFragment
import com.normetec.app.fdd.ui.operate.OperateMarketFragment
import com.normetec.app.fdd.ui.operate.QRCodeShareFragment
import com.normetec.app.fdd.widget.BottomBar
import com.normetec.app.fdd.widget.DownloadReceiver
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class PromoteTest : AppTest() {
    /**
     * Moves the bar to position 1 and waits until the operate fragment has created both of its
     * child pages.
     */
    private fun promote(beforeTab: () -> Unit = {}): OperateMarketFragment {
        savedUser()
        launch()
        waitUntil("main screen") { top() is MainFragment }
        beforeTab()
        val main = top() as MainFragment
        main.requireView().findViewById<BottomBar>(R.id.bottomBar).currentItem = 1
        val op = main.childFragmentManager.fragments.first { it is OperateMarketFragment } as OperateMarketFragment
        waitUntil("both pages") { op.childFragmentManager.fragments.size == 2 }
        return op
    }

    /**
     * Returns the first child fragment of type T and fails if there is none.
     */
    private inline fun <reified T> Fragment.page() = childFragmentManager.fragments.first { it is T } as T
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)
    /**
     * Only laid-out positions have a holder, so this fails for items that are off screen.
     */
    private fun RecyclerView.item(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Selecting a tab changes the view pager, and idle lets the switch and its loading start.
     */
    private fun tab(op: Fragment, i: Int) = op.v<TabLayout>(R.id.tab_user_index).getTabAt(i)!!.select().also { idle() }
    /**
     * Every share button in these tests ends in this message, and the wait compares it with the
     * latest toast.
     */
    private fun wxRefusal() = waitUntil("WeChat refusal") { lastToast() == activity.getString(R.string.social_wx_uninstall) }
    /**
     * Looks up the queued request by id in the shadow DownloadManager and wraps it so its uri and
     * destination can be read; the id must already have been set by a save.
     */
    private fun request(id: Long?) = shadowOf(shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(id!!))

    @Test
    fun promoteTabShowsTitleAndTwoPagesSwitchedByTabs() {
        val op = promote()
        assertTrue(texts().containsAll(listOf("推广", "二维码分享", "素材库")))
        tab(op, 1)
        assertEquals(1, op.v<ViewPager>(R.id.vp_time_data).currentItem)
        // The default data supplies two materials.
        waitUntil("materials") { op.page<MaterialShareFragment>().mAdapter?.itemCount == 2 }
        tab(op, 0)
        assertEquals(0, op.v<ViewPager>(R.id.vp_time_data).currentItem)
    }

    @Test
    fun posterIsChosenSharedToWeChatAndSaved() {
        val qr = promote().page<QRCodeShareFragment>()
        waitUntil("posters") { qr.mAdapter?.itemCount == 3 }
        // The first poster is chosen before any tap.
        assertTrue(qr.curImgStr!!.endsWith("/poster1.png"))
        val list = qr.v<RecyclerView>(R.id.recyclerView)
        list.item(1).performClick(); idle()
        assertTrue(qr.curImgStr!!.endsWith("/poster2.png"))
        // The chosen item gets the theme colour, and the others are white.
        assertEquals(activity.getColor(R.color.color_theme), (list.item(1).background as ColorDrawable).color)
        assertEquals(activity.getColor(R.color.white), (list.item(0).background as ColorDrawable).color)

        qr.v<View>(R.id.wechat_share).performClick()
        wxRefusal()

        qr.v<View>(R.id.save_img).performClick(); idle()
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.downloading)))
        // The request downloads the chosen poster's url into the image cache directory.
        val req = request(DownloadReceiver.DOWNLOAD_IMAGE)
        assertEquals(qr.curImgStr, req.uri.toString())
        assertTrue(req.destination.path!!.startsWith(Constants.CACHE_IMAGE_DIR_PATH))
        // Sends the download-complete broadcast straight to DownloadReceiver with the same id, as
        // happens when a download ends, and the receiver answers with its toast.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .setClass(activity, DownloadReceiver::class.java)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DownloadReceiver.DOWNLOAD_IMAGE))
        idle()
        assertEquals("图片下载完成", lastToast())
    }

    @Test
    fun eachChosenPosterIsSavedToItsOwnFile() {
        val qr = promote().page<QRCodeShareFragment>()
        waitUntil("posters") { qr.mAdapter?.itemCount == 3 }
        qr.v<View>(R.id.save_img).performClick(); idle()
        val first = request(DownloadReceiver.DOWNLOAD_IMAGE).destination.path!!
        // Writing a file where the first poster is saved makes that poster count as downloaded.
        File(first).apply { parentFile!!.mkdirs(); writeText("png") }
        qr.v<RecyclerView>(R.id.recyclerView).item(1).performClick(); idle()
        ShadowToast.reset()
        qr.v<View>(R.id.save_img).performClick(); idle()
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.downloading)))
        val second = request(DownloadReceiver.DOWNLOAD_IMAGE)
        assertTrue(second.uri.toString().endsWith("/poster2.png"))
        // The second poster starts a new download to a different file, so the first file does not
        // block it.
        assertFalse(first == second.destination.path)
    }

    @Test
    fun noPostersNothingToSave() {
        // An empty poster list from the server leaves nothing chosen.
        reseed { it.add("posters", JsonArray()) }
        val qr = promote().page<QRCodeShareFragment>()
        // The wait is on the reply itself, because an empty adapter looks the same before and
        // after loading.
        waitUntil("posters reply") { qr.getViewModel().mShareQRListLD.value != null }
        assertEquals(0, qr.mAdapter!!.itemCount)
        qr.v<View>(R.id.save_img).performClick(); idle()
        assertEquals("当前无图片可以保存！", lastToast())
    }

    @Test
    fun savedFileSaysDownloadedAndEachShowReloadsFromTheFirstPoster() {
        val op = promote()
        val qr = op.page<QRCodeShareFragment>()
        waitUntil("posters") { qr.mAdapter?.itemCount == 3 }
        qr.v<View>(R.id.save_img).performClick(); idle()
        val id = DownloadReceiver.DOWNLOAD_IMAGE
        // With the file in place, the next save must only say downloaded and queue nothing new, so
        // DOWNLOAD_IMAGE keeps its id.
        File(request(id).destination.path!!).apply { parentFile!!.mkdirs(); writeText("png") }
        ShadowToast.reset()
        qr.v<View>(R.id.save_img).performClick(); idle()
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.downloaded)))
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.downloading)))
        assertEquals(id, DownloadReceiver.DOWNLOAD_IMAGE)

        // Leaving the page and coming back reloads the posters and chooses the first one again,
        // whichever was chosen before.
        qr.v<RecyclerView>(R.id.recyclerView).item(2).performClick()
        tab(op, 1)
        tab(op, 0)
        waitUntil("posters again") { qr.curImgStr!!.endsWith("/poster1.png") }
        qr.v<View>(R.id.save_img).performClick(); idle()
        // The toasts were last cleared before the second save, so this check expects the
        // downloading message to have appeared after the reload.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.downloading)))
    }

    @Test
    fun withoutTokenNothingLoadsAndSaveSaysNothingChosen() {
        // Clearing the in-memory token before the tab opens leaves both pages without a token.
        val op = promote { UserModel.TOKEN = null }
        val qr = op.page<QRCodeShareFragment>()
        val m = op.page<MaterialShareFragment>()
        tab(op, 1)
        tab(op, 0)
        // Neither view model has started a request coroutine, even after both pages were shown.
        for (f in listOf(qr.getViewModel(), m.getViewModel())) assertFalse(f.viewModelScope.coroutineContext.job.children.any())
        assertEquals(0, qr.mAdapter!!.itemCount)
        assertEquals(0, m.mAdapter!!.itemCount)
        qr.v<View>(R.id.save_img).performClick(); idle()
        assertEquals("当前无图片可以保存！", lastToast())
    }

    @Test
    fun materialsLoadTheNextPage() {
        // Adds 18 copies of the first material with ids 3 to 20, which makes 20 in all.
        reseed { s -> val list = s.getAsJsonArray("materials"); for (i in 3..20) list.add(list[0].asJsonObject.deepCopy().apply { addProperty("id", i) }) }
        val op = promote()
        tab(op, 1)
        val m = op.page<MaterialShareFragment>()
        // The first page holds 15 of them.
        waitUntil("first page") { m.mAdapter?.itemCount == 15 }
        val list = m.v<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        // Scrolls down on each poll until the next page brings the count to 20.
        waitUntil("second page") { list.scrollBy(0, 5000); m.mAdapter?.itemCount == 20 }
    }

    @Test
    fun materialsShowAndTheirButtonsWork() {
        val op = promote()
        val m = op.page<MaterialShareFragment>()
        var loads = 0
        // Counts each material reply, so the refresh below can be told apart from the first load.
        m.getViewModel().mMaterialBeanLD.observeForever { loads++ }
        tab(op, 1)
        waitUntil("materials") { loads == 1 }
        // The layout is read as a SwipeRefreshLayout; its private listener field is taken by
        // reflection and called, which refreshes as a pull would.
        val layout = m.v<XRecyclerContentLayout>(R.id.recycler_content_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil("refreshed materials") { loads == 2 }
        idle()
        // The price shows as two texts, 59 and .90.
        assertTrue(texts().containsAll(listOf("2023-05-01 10:00:00", "每天一把坚果，健康又美味。", "坚果礼盒盒", "59", ".90")))

        val item = layout.recyclerView.item(0)
        val images = item.findViewById<RecyclerView>(R.id.pro_img_re)
        assertEquals(3, images.adapter!!.itemCount)
        // Tapping the second picture opens the large photo view, and tapping that view hides it.
        images.item(1).performClick()
        val photo = m.v<View>(R.id.photoView)
        assertEquals(View.VISIBLE, photo.visibility)
        photo.performClick()
        assertEquals(View.GONE, photo.visibility)

        item.findViewById<View>(R.id.copy_tx).performClick(); idle()
        assertEquals("文案已复制到剪切板", lastToast())
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("每天一把坚果，健康又美味。", clip.getItemAt(0).text)

        item.findViewById<View>(R.id.pro_layout2).performClick()
        val url = shadowOf(activity).nextStartedActivity.getStringExtra("url_key")!!
        // The goods page url carries goods id 1 and the token.
        assertTrue(url, url.contains("/addons/yun_shop/?menu#/goods/1/-1/-1?") && url.contains("Yz_Token=${UserModel.TOKEN}"))

        item.findViewById<View>(R.id.share_shop).performClick()
        wxRefusal()
        // Clearing the toasts makes the second wait need a new message from the second button.
        ShadowToast.reset()
        item.findViewById<View>(R.id.share_wechat).performClick()
        wxRefusal()
    }
}
