/*
 * Drives the logged-in home screen against the seeded shop server and checks what it shows and
 * which pages its taps open. home() saves a login, launches, and waits until HomeFragment's pager
 * has an adapter, which is set only after the category reply. tab, page and list then reach the
 * pager's child fragments through the tags FragmentPagerAdapter gives them. Robolectric neither
 * draws nor times touches by itself, so frames advances the main looper in 50 ms steps and draws
 * each step, and drag feeds a synthetic gesture through the decor view. opened() reads each
 * resulting page start back, and moreGoods restarts the server with extra goods.
 */
package com.normetec.app.fdd.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.androidkun.xtablayout.XTabLayout
import com.evdanor.mch.ui.MainFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.R
import com.normetec.app.fdd.bean.NotifyRefreshData
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.model.bean.CategoryGoodsBean
import com.normetec.app.fdd.model.bean.Goods3
import com.normetec.app.fdd.model.bean.Recommand
import com.normetec.app.fdd.ui.home.HomeCategoryTabFragment
import com.normetec.app.fdd.ui.home.HomeFragment
import com.normetec.app.fdd.ui.home.HomeRecomTabFragment
import com.normetec.app.fdd.ui.home.HomeTabFragment
import com.normetec.app.fdd.ui.operate.OperateMarketFragment
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** A tall screen, so that the goods lists under the home header can be touched. */
@Config(qualifiers = "w360dp-h1600dp")
class HomeTest : AppTest() {
    /**
     * Recomputed on each use because reseed can move the server to another port.
     */
    private val base get() = "http://127.0.0.1:${server.port()}/"
    /**
     * A goods page URL is base + this path + id + "/-1/-1?" followed by the H5 parameters.
     */
    private val goods = "/addons/yun_shop/?menu#/goods/"

    /** [n] more goods, new and recommended, in 食品/零食. */
    private fun moreGoods(n: Int, port: Int = 0) = reseed(port) { s ->
        for (i in 1..n) s.getAsJsonArray("goods").add(Gson().fromJson("""{"id":${100 + i},"title":"零食$i","sku":"袋","price":"1.00",
            "market_price":"2.00","stock":9,"stock_status":0,"cat":[1,11],"hot":0,"new":1,"rec":1,"special":0,"group":0,"sales":1}""", JsonObject::class.java))
    }

    /**
     * Only valid once top() is a MainFragment; otherwise the cast throws.
     */
    private fun main() = top() as MainFragment

    private fun pager(h: HomeFragment) = h.requireView().findViewById<ViewPager>(R.id.viewPager)

    /**
     * Returns only after the pager adapter exists, so the tab titles and page fragments can be
     * looked up.
     */
    private fun home(): HomeFragment {
        savedUser()
        launch()
        waitUntil("main screen") { top() is MainFragment }
        val h = main().childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // h.view is null until the fragment's view is created, so the let skips the pager lookup
        // until then.
        waitUntil("home tabs") { h.view?.let { pager(h).adapter } != null }
        return h
    }

    /**
     * One bitmap shared by all frames; its pixels are never read, only the draw pass matters.
     */
    private val frame by lazy { Bitmap.createBitmap(360, 1600, Bitmap.Config.ARGB_8888) }

    /** Runs [n] frames of 50 ms; Robolectric draws nothing by itself, and pager scrolls move on drawing. */
    private fun frames(n: Int) = repeat(n) {
        // Advancing the clock lets posted animation steps run before the draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        activity.window.decorView.draw(Canvas(frame))
    }

    /**
     * Fetches a page without going through the adapter; a position the pager has not created
     * yields null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> page(h: HomeFragment, i: Int) = h.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$i") as T

    /** Taps the home tab [i] and returns its page. */
    private fun <T> tab(h: HomeFragment, i: Int): T {
        ((h.requireView().findViewById<XTabLayout>(R.id.tab_layout_home).getChildAt(0) as ViewGroup).getChildAt(i)).performClick()
        // 15 frames, 750 ms of clock, let the pager finish its scroll so the tapped page exists
        // when it is looked up.
        frames(15)
        return page(h, i)
    }

    /** A finger drawn [dy] from the middle of the shown part of [v]. */
    private fun drag(v: View, dy: Float) {
        // Window coordinates, matching the decor view that receives the events below.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val root = activity.window.decorView
        val x = at[0] + v.width / 2f
        // For a view at y = -200 that is 1000 high in a root 1600 high, y = (0 + 800) / 2 = 400,
        // which is inside the visible part.
        val y = (maxOf(at[1], 0) + minOf(at[1] + v.height, root.height)) / 2f
        val t = SystemClock.uptimeMillis()
        // Twelve events 20 ms apart share one down time: DOWN, ten MOVEs each a tenth of dy
        // further, the last already at the full dy, then UP at the full dy.
        for (i in 0..11) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, if (i == 0) MotionEvent.ACTION_DOWN
            else if (i == 11) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, x, y + dy * minOf(i, 10) / 10, 0))
    }

    /** Pushes the list of [v] up until the next reply of [ld] arrives. */
    private fun loadMore(ld: MutableLiveData<CategoryGoodsBean>, v: View) {
        // Replies are compared by identity, so a new reply counts even when its content equals the
        // old one.
        val old = ld.value
        // The drag is repeated on each poll until a reply arrives, so a gesture that started no
        // load is simply tried again.
        waitUntil("next page") { if (ld.value === old) drag(v, -800f); ld.value !== old }
    }

    /**
     * The inner RecyclerView is the one load-more drags and row taps act on.
     */
    private fun list(tab: Fragment) = tab.requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView

    private fun opened(): String {
        // Pops the next recorded start, so calls match earlier taps in order; if nothing was
        // started, intent is null and the test fails here.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NewJSWebActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("url_key")!!
    }

    private fun open(rv: RecyclerView, pos: Int): String {
        // One frame lays out the rows, so the holder for pos exists.
        frames(1)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        return opened()
    }

    @Test
    fun homeFillsFromTheCategoryReplyAndOpensPages() {
        savedUser()
        lateinit var h: HomeFragment
        synchronized(server) { // the server answers nothing while the test holds it
            launch()
            waitUntil("main screen") { top() is MainFragment }
            h = main().childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
            // The loading dialog shows while the category request is held, and the pager still has
            // no adapter.
            waitUntil("loading dialog") { h.dialog?.isShowing == true }
            assertNull(pager(h).adapter)
        }
        // Leaving the synchronized block lets the server answer, and the reply must both set the
        // adapter and close the dialog.
        waitUntil("category reply") { pager(h).adapter != null }
        assertFalse(h.dialog!!.isShowing)
        val v = h.requireView()
        val tabs = v.findViewById<XTabLayout>(R.id.tab_layout_home)
        // Positions 0 and 1 are the hot and new tabs; position 2 onward are category pages, since
        // tab(h, 2) returns a HomeCategoryTabFragment.
        assertEquals(listOf("热门推荐", "新品推荐", "食品", "家居", "数码"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val row = v.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(7, row.adapter!!.itemCount)
        val banner = v.findViewById<ViewGroup>(R.id.banner_head).getChildAt(0) as ViewPager2
        assertEquals(4, banner.adapter!!.itemCount)
        // A positive width shows the indicator was laid out after the reply.
        assertTrue(v.findViewById<View>(R.id.indicator).width > 0)
        // Four seconds of clock let the banner turn by itself, and it is expected to have moved
        // exactly one item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, banner.currentItem)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so a banner item is
        // tapped like a list row.
        assertTrue(open(banner.getChildAt(0) as RecyclerView, 1).startsWith("$base${goods}4/-1/-1?i=1&type=5&"))
        // The H5 parameters come in this order: i, type, platform, Yz_Token with the member's
        // token, then time.
        assertTrue(open(row, 0).startsWith("$base${goods}1/-1/-1?i=1&type=5&platform=Android_app&Yz_Token=${UserModel.TOKEN}&time="))
        v.findViewById<View>(R.id.search_container).performClick()
        assertTrue(opened().startsWith("$base/addons/yun_shop/?menu#/search?&i=1&type=5&"))
        val image = v.findViewById<View>(R.id.banner)
        assertEquals(View.VISIBLE, image.visibility)
        image.performClick()
        // Unlike goods pages, the lottery URL carries no i, type or time parameters.
        assertEquals("${base}addons/yun_shop/?menu#/lottery?lotteryId=1&platform=Android_app&Yz_Token=${UserModel.TOKEN}", opened())
        // pull to refresh: the shown tab reloads and the spinner stops
        val ld = page<HomeRecomTabFragment>(h, 0).getViewModel().mCategoryGoodsBeanLD
        // The first reply of page 0 must be in before the pull, so the reload can be told from it
        // by identity.
        waitUntil("hot goods") { ld.value != null }
        val old = ld.value
        val refresh = v.findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
        // A 600 px pull down on the app bar starts the pull-to-refresh gesture.
        drag(v.findViewById(R.id.appbar), 600f)
        assertTrue(refresh.isRefreshing)
        // Robolectric moves the spinner without drawing, so the end of its move, which starts the refresh, is given here
        ReflectionHelpers.callInstanceMethod<Any>((0 until refresh.childCount).map(refresh::getChildAt)
            .first { it.javaClass.simpleName == "CircleImageView" }, "onAnimationEnd")
        // The refresh listener ends the spinner at once, and the shown tab's reload arrives
        // afterwards.
        assertFalse(refresh.isRefreshing)
        waitUntil("reload") { ld.value !== old }
        // Images load asynchronously from the server, so the screenshot waits until the first row
        // and the first banner page have drawables.
        waitUntil("images") { (row.getChildAt(0).findViewById<ImageView>(R.id.good_img).drawable != null
                && ((banner.getChildAt(0) as RecyclerView).getChildAt(0) as ImageView).drawable != null) }
        println("Home screen: " + screenshot("target/home.png").absolutePath)
    }

    @Test
    fun bannerImageHiddenWithoutThumb() {
        // An empty image in the seed's banner object must leave the banner view GONE.
        reseed { it.getAsJsonObject("banner").addProperty("image", "") }
        assertEquals(View.GONE, home().requireView().findViewById<View>(R.id.banner).visibility)
    }

    @Test
    fun goodsPageByGoodsIdElseId() {
        val h = home()
        // The first row has goods_id 5 and id 9 and must open goods 5; the second has only id 9
        // and opens goods 9.
        h.mAdapter!!.setData(Gson().fromJson("""[{"goods_id":5,"id":9,"thumb":"","title":"a","price":"1"},
            {"id":9,"thumb":"","title":"b","price":"1"}]""", Array<Recommand>::class.java).toList())
        val newTab = tab<HomeTabFragment>(h, 1)
        // The tab's own first reply is awaited, so it cannot replace the data set next.
        waitUntil("new goods") { newTab.mAdapter!!.itemCount > 0 }
        newTab.mAdapter!!.setData(listOf(Gson().fromJson(
            """{"id":7,"thumb":"","title":"c","price":"1"}""", Goods3::class.java)))
        val row = h.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(open(row, 0).startsWith("$base${goods}5/-1/-1?"))
        assertTrue(open(row, 1).startsWith("$base${goods}9/-1/-1?"))
        // Rows of the new tab (Goods3) open the goods page by their id.
        assertTrue(open(list(newTab), 0).startsWith("$base${goods}7/-1/-1?"))
    }

    @Test
    fun hotTabFillsItsRowsEntriesAndPages() {
        // 31 extra goods flagged new and recommended give the lists more than one page.
        moreGoods(31)
        val h = home()
        val hot = page<HomeRecomTabFragment>(h, 0)
        val ld = hot.getViewModel().mCategoryGoodsBeanLD
        waitUntil("page 1") { ld.value != null }
        assertEquals(10, hot.mGoodListAdapter!!.itemCount) // it asks page_size 0: the server's 10
        assertEquals(listOf("柠檬茶", "不粘炒锅", "衣架十只"), hot.mGroupBuyAdapter!!.data.map { it.title })
        assertEquals(listOf("海苔脆片", "不粘炒锅", "蓝牙耳机"), hot.mCouponAdapter!!.data.map { it.title })
        // One push up appends a second page of the server's 10, so 10 + 10 = 20.
        loadMore(ld, hot.requireView())
        assertEquals(20, hot.mGoodListAdapter!!.itemCount)
        val entries = hot.requireView().findViewById<RecyclerView>(R.id.recy_activity)
        // Each entry title maps to the path it opens; 分享页 has no path because it starts no page.
        val pages = mapOf("幸运转盘" to "lottery?lotteryId=1&mark=draw_activity&", "前去抢购" to "member/page/groupWork?page_id=32&",
            "签到领积分" to "member/sign?", "多多卡券" to "coupon/coupon_store?", "申请开店" to "o2o/storeApply?", "分享页" to null)
        val seen = listOf(0, 1, 3, 4, 5, 2).map { i ->
            entries.scrollToPosition(i)
            // A RecyclerView only has holders for laid-out rows, so after scrolling, two frames
            // bind the row before the lookup.
            frames(2)
            val item = entries.findViewHolderForAdapterPosition(i)!!.itemView
            val title = item.findViewById<TextView>(R.id.item_title).text.toString()
            // The title is the assertion message, naming the entry whose icon did not load.
            assertNotNull(title, item.findViewById<ImageView>(R.id.item_icon).drawable)
            item.performClick()
            // Since 分享页 starts no activity, the looper is run instead of reading a start; its
            // effect is checked after the loop.
            if (title == "分享页") idle()
            else assertTrue(title, opened().startsWith("$base/addons/yun_shop/?menu#/${pages[title]}i=1&type=5&"))
            title
        }
        // Every entry was met once: the set of titles seen equals the six keys.
        assertEquals(pages.keys, seen.toSet())
        // The share entry's effect is that the main screen's OperateMarketFragment is shown.
        assertFalse(main().childFragmentManager.fragments.first { it is OperateMarketFragment }.isHidden)
    }

    @Test
    fun newAndCategoryTabsAndTheChips() {
        val h = home()
        val newTab = tab<HomeTabFragment>(h, 1)
        waitUntil("new goods") { newTab.mAdapter!!.itemCount > 0 }
        // Six titles come from the unchanged seed, in the order the server returns them.
        assertEquals(listOf("海苔脆片", "柠檬茶", "陶瓷刀具", "衣架十只", "蓝牙耳机", "快充数据线"), newTab.mAdapter!!.data.map { it.title })
        // Position 1 of this list opens goods 3.
        assertTrue(open(list(newTab), 1).startsWith("$base${goods}3/-1/-1?"))
        val cat = tab<HomeCategoryTabFragment>(h, 2)
        val titles = { cat.mAdapter!!.data.map { it.title } }
        // This is the category tab's first-level list; tapping the chip at position 1 replaces it
        // with that chip's goods.
        waitUntil("first level") { titles() == listOf("坚果礼盒", "海苔脆片") }
        val chips = cat.requireView().findViewById<RecyclerView>(R.id.select_type_recyler)
        assertEquals(View.VISIBLE, chips.visibility)
        // The click goes to the radio button inside the chip row, the view that takes it.
        chips.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_radio).performClick()
        waitUntil("second level") { titles() == listOf("柠檬茶", "椰子水") }
    }

    /** The system recreates the screen: the restored category tab keeps its category, the old one hears no more events. */
    @Test
    fun categoryTabComesBackAfterRecreate() {
        val cat = tab<HomeCategoryTabFragment>(home(), 2)
        waitUntil("first level") { cat.mAdapter!!.itemCount == 2 }
        // recreate builds a new activity from saved state, so every fragment, the home pages
        // included, is a new instance.
        controller.recreate()
        waitUntil("main screen") { top() is MainFragment }
        val h = main().childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // The restored page is found again by its pager tag rather than through the old reference.
        val restored = page<HomeCategoryTabFragment>(h, 2)
        waitUntil("restored tab") { restored.mAdapter?.data?.map { it.title } == listOf("坚果礼盒", "海苔脆片") }
        // The destroyed tab must have left EventBus, or refresh events would still reach it.
        assertFalse(EventBus.getDefault().isRegistered(cat))
    }

    @Test
    fun pagesAppendAnEmptyPageStepsBackAndOnlyTheShownTabReloads() {
        // The new tab pages by 30, and 31 added goods plus the seed's 6 give 37 in all.
        moreGoods(31)
        val h = home()
        val newTab = tab<HomeTabFragment>(h, 1)
        val fresh = list(newTab)
        val ld = newTab.getViewModel().mCategoryGoodsBeanLD
        waitUntil("page 1") { ld.value != null }
        // The first page holds 30 of the 37.
        assertEquals(30, newTab.mAdapter!!.itemCount)
        loadMore(ld, fresh)
        // The second page brings the remaining 7: 30 + 7 = 37.
        assertEquals(37, newTab.mAdapter!!.itemCount)
        // Pages are appended, so the seed's first new goods stays at index 0.
        assertEquals("海苔脆片", newTab.mAdapter!!.data[0].title)
        loadMore(ld, fresh)
        // Page 3 is empty, so nothing is added.
        assertEquals(37, newTab.mAdapter!!.itemCount)
        // Keeping the port lets the running app reach the restarted server at the address it
        // already uses.
        moreGoods(61, server.port()) // page 3 now has goods: asked again after the empty one, not page 4
        loadMore(ld, fresh)
        // reseed starts from the seed file again, so there are 6 + 61 = 67 new goods, and page 3
        // holds 67 - 60 = 7: 37 + 7 = 44.
        assertEquals(44, newTab.mAdapter!!.itemCount)
        val cat = tab<HomeCategoryTabFragment>(h, 2)
        val food = list(cat)
        val catLd = cat.getViewModel().mCategoryGoodsBeanLD
        waitUntil("category page 1") { cat.mAdapter!!.itemCount == 30 }
        loadMore(catLd, food)
        // The category list also pages by 30: 30 + 30 = 60.
        assertEquals(60, cat.mAdapter!!.itemCount)
        val newPage = ld.value
        val catPage = catLd.value
        // Posting the refresh event must reload only the shown tab, here the category tab.
        EventBus.getDefault().post(NotifyRefreshData())
        waitUntil("reload") { catLd.value !== catPage }
        // The reload starts again from page 1, taking 60 rows back to 30.
        assertEquals(30, cat.mAdapter!!.itemCount)
        // The hidden new tab kept the very same reply object and its 44 rows.
        assertTrue("the hidden tab reloaded", newPage === ld.value)
        assertEquals(44, newTab.mAdapter!!.itemCount)
    }
}
