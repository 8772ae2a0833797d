/*
 * Checks the devhelper library as the app sets it up. Application start must have set up its
 * logger and crash reporting, and its base activity, lazy fragment and view extensions must
 * behave. ImageLoader must show a placeholder and then the downloaded picture. DevActivity and
 * LazyFragment are minimal subclasses on R.layout.layout_money_nums, so the base classes can run
 * alone, and LazyFragment counts its lazyInit calls.
 */
package com.normetec.app.fdd.lib

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.R
import com.normetec.app.fdd.constants.Constants
import com.tencent.bugly.crashreport.CrashReport
import com.welvatro.devhelper.DevHelper
import com.welvatro.devhelper.base.BaseActivity
import com.welvatro.devhelper.base.BaseLazyFragment
import com.welvatro.devhelper.common.ActivityCollector
import com.welvatro.devhelper.extension.click
import com.welvatro.devhelper.extension.lettersCount
import com.welvatro.devhelper.extension.showToast
import com.welvatro.devhelper.extension.startAct
import com.welvatro.devhelper.net.ImageLoader
import com.welvatro.devhelper.utils.ALog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class DevHelperTest : AppTest() {
    class DevActivity : BaseActivity() {
        override fun getLayoutId() = R.layout.layout_money_nums
        override fun afterOnCreated(savedInstanceState: Bundle?) {}
    }

    class LazyFragment : BaseLazyFragment() {
        var inits = 0
        override fun getLayoutId() = R.layout.layout_money_nums
        override fun afterCreated(savedInstanceState: Bundle?) {}
        override fun lazyInit() {
            inits++
        }
    }

    /** The app's start runs DevHelper.init (logger) and initBugly with the app id the code names. */
    @Test
    fun initLoggerAndBugly() {
        // DevHelper must keep the same application object the app's start handed it.
        assertSame(MainApplication.context, DevHelper.app)
        ALog.i("devhelper-log")
        // ALog writes at INFO under the tag YDev, where ShadowLog can find it.
        assertTrue(ShadowLog.getLogsForTag("YDev").any { it.type == Log.INFO && "devhelper-log" in it.msg })
        // Crash reporting must carry the app id from Constants.
        assertEquals(Constants.BUGLY_APP_ID, CrashReport.getAppID())
    }

    /** Base activity: content view, collector and loading dialog; lazy fragments init once per view; the extensions. */
    @Test
    fun baseClassesAndExtensions() {
        // setup() drives create, start and resume, so the base onCreate has set the content view
        // and registered the activity with ActivityCollector.
        val c = Robolectric.buildActivity(DevActivity::class.java).setup()
        val a = c.get()
        assertTrue(a.findViewById<TextView>(R.id.money_integer) != null)
        assertTrue(ActivityCollector.isLive(DevActivity::class.java))
        assertSame(a, ActivityCollector.getActivity(DevActivity::class.java))
        // show and dismiss drive the base activity's loading dialog.
        a.show()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        a.dismiss()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val f = LazyFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        // A plain pause and resume must not run lazyInit again, so the count stays 1.
        c.pause().resume()
        assertEquals(1, f.inits)
        a.supportFragmentManager.beginTransaction().detach(f).commitNow()
        // Detaching drops the view and attaching builds a new one; lazyInit runs once per new
        // view, so the count becomes 2.
        a.supportFragmentManager.beginTransaction().attach(f).commitNow()
        assertEquals(2, f.inits)
        val hidden = LazyFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, hidden).hide(hidden).commitNow()
        // A fragment hidden from the start never runs lazyInit.
        assertEquals(0, hidden.inits)

        var clicked = 0
        f.view!!.click { assertSame(f.view, it); clicked++ }
        f.view!!.performClick()
        f.view!!.performClick()
        // Two taps in quick succession count once; after the 650 ms wait, a tap counts again.
        assertEquals(1, clicked)
        Thread.sleep(650)
        f.view!!.performClick()
        assertEquals(2, clicked)
        // lettersCount gives 3 for these five characters: two Latin letters, a digit, a CJK
        // character and a space.
        assertEquals(3, "ab1中 ".lettersCount())
        "hello".showToast()
        assertEquals("hello", lastToast())
        a.startAct(DevActivity::class.java, Bundle().apply { putString("k", "v") })
        // startAct passes the bundle's extras on to the started intent.
        assertEquals("v", shadowOf(a).nextStartedActivity.getStringExtra("k"))

        c.destroy()
        // Destroying the activity removes it from ActivityCollector.
        assertFalse(ActivityCollector.isLive(DevActivity::class.java))
    }

    /** ImageLoader shows the placeholder, then the picture from the server. */
    @Test
    fun imageLoader() {
        // The view is laid out to 60x60 so it has a size to load into.
        val view = ImageView(MainApplication.context).apply { layout(0, 0, 60, 60) }
        ImageLoader.display(view, "http://127.0.0.1:${server.port()}/images/goods1.png", R.drawable.bg_msg_bubble)
        // The placeholder resource gives a GradientDrawable until the download finishes.
        assertTrue(view.drawable is GradientDrawable)
        waitUntil("image") { view.drawable is BitmapDrawable }
    }
}
