package com.normetec.app.fdd.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.androidkun.xtablayout.XTabLayout
import com.evdanor.mch.ui.MainFragment
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.R
import com.normetec.app.fdd.ui.home.HomeFragment
import com.normetec.app.fdd.ui.home.HomeTabFragment
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import java.io.File
import java.time.Duration

@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
class HomeExploreTest : AppTest() {
    private fun reseed(extra: Int) {
        val seed = Gson().fromJson(File("stubs/server/seed.json").readText(), JsonObject::class.java)
        val goods = seed.getAsJsonArray("goods")
        for (i in 1..extra) goods.add(Gson().fromJson("""{"id":${100 + i},"title":"新品$i","sku":"个","price":"1.00","market_price":"2.00","stock":9,"stock_status":0,"cat":[1,11],"hot":0,"new":1,"rec":1,"special":0,"group":0,"sales":1}""", JsonObject::class.java))
        val f = File("target/seed-home.json"); f.writeText(seed.toString())
        server.stop()
        System.setProperty("shopserver.seed", f.path)
        server = ShopServer.start(0)
        System.clearProperty("shopserver.seed")
        AppConfig.baseUrl.put("http://127.0.0.1:${server.port()}/")
    }

    private fun drag(v: View, dy: Float) {
        val loc = IntArray(2); v.getLocationInWindow(loc)
        val x = loc[0] + v.width / 2f; val y = loc[1] + v.height / 2f
        val root = activity.window.decorView
        var t = SystemClock.uptimeMillis()
        val d = t
        root.dispatchTouchEvent(MotionEvent.obtain(d, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) { t += 20; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); root.dispatchTouchEvent(MotionEvent.obtain(d, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0)) }
        root.dispatchTouchEvent(MotionEvent.obtain(d, t, MotionEvent.ACTION_UP, x, y + dy, 0))
        idle()
    }

    @Test
    fun explore() {
        reseed(31)
        savedUser()
        launch()
        waitUntil("main") { top() is MainFragment }
        val home = (top() as MainFragment).childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        waitUntil("tabs") { home.view?.findViewById<ViewPager>(R.id.viewPager)?.adapter != null }
        val v = home.requireView()
        println("sizes: root=" + activity.window.decorView.width + "x" + activity.window.decorView.height + " home=" + v.width + "x" + v.height)
        val bm = android.graphics.Bitmap.createBitmap(360, 1600, android.graphics.Bitmap.Config.ARGB_8888)
        val frames = { n: Int -> for (i in 0 until n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField<Any>(activity.window.decorView, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
            activity.window.decorView.draw(android.graphics.Canvas(bm)) } }
        val sw = v.findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
        val banner = v.findViewById<ViewGroup>(R.id.banner_head)
        val vp2 = banner.getChildAt(0) as androidx.viewpager2.widget.ViewPager2
        println("banner item " + vp2.currentItem + " count " + vp2.adapter?.itemCount)
        println("attached " + banner.isAttachedToWindow + " w " + vp2.width + " now " + SystemClock.uptimeMillis() + " next " + shadowOf(Looper.getMainLooper()).nextScheduledTaskTime + " mode " + org.robolectric.shadows.ShadowLooper.looperMode())
        vp2.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(p: Int, o: Float, px: Int) { println("scrolled $p $px at " + SystemClock.uptimeMillis()) }
            override fun onPageSelected(p: Int) { println("selected $p at " + SystemClock.uptimeMillis()) }
            override fun onPageScrollStateChanged(st: Int) { println("state $st at " + SystemClock.uptimeMillis()) }
        })
        frames(1)
        val vrv = vp2.getChildAt(0) as RecyclerView
        println("vp2 size " + vp2.width + "x" + vp2.height + " rv " + vrv.width + "x" + vrv.height + " children " + (0 until vrv.childCount).map { vrv.getChildAt(it).let { c -> "" + c.left + ":" + c.width + "x" + c.height } } + " banner " + banner.width + "x" + banner.height+ " lm " + vrv.layoutManager?.canScrollHorizontally() + " canSH " + vrv.canScrollHorizontally(1))
        println("now " + SystemClock.uptimeMillis() + " next " + shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
        frames(61)
        println("fake " + vp2.isFakeDragging + " " + (vp2.getChildAt(0) as RecyclerView).computeHorizontalScrollOffset())
        frames(5)
        println("fake " + vp2.isFakeDragging + " " + (vp2.getChildAt(0) as RecyclerView).computeHorizontalScrollOffset())
        frames(20)
        println("fake " + vp2.isFakeDragging + " " + (vp2.getChildAt(0) as RecyclerView).computeHorizontalScrollOffset())
        println("banner item " + vp2.currentItem)
        frames(70)
        println("banner item " + vp2.currentItem)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        drag(v.findViewById<View>(R.id.appbar), 600f)
        println("refreshing " + sw.isRefreshing + " events " + events)
        val circle = (0 until sw.childCount).map { sw.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
        println("circle anim " + circle.animation + " started " + circle.animation?.hasStarted() + " ended " + circle.animation?.hasEnded() + " vis " + circle.visibility + " top " + circle.top + " shown " + circle.isShown)
        frames(20)
        println("circle anim " + circle.animation + " started " + circle.animation?.hasStarted() + " ended " + circle.animation?.hasEnded() + " vis " + circle.visibility + " top " + circle.top)
        println("refreshing " + sw.isRefreshing + " events " + events)
        val act = v.findViewById<RecyclerView>(R.id.recy_activity)
        println("activity children " + act.childCount)
    }
    var events = 0
    @org.greenrobot.eventbus.Subscribe
    fun on(e: com.normetec.app.fdd.bean.NotifyRefreshData) { events++ }
}
