/*
 * Checks small app helpers under Robolectric with no server or activity, since the class does not
 * extend AppTest. These are number formatting into 万 with a sized unit span, the MoneyNums view,
 * uniqueness of EventKey's int constants, and BottomBarTab selection and badge. It also covers
 * AppConfig preferences and H5 parameters, and StorageUtils paths, caching and the gallery scan
 * broadcast. Each case works directly on MainApplication.context.
 */
package com.normetec.app.fdd.lib

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.R
import com.normetec.app.fdd.constants.EventKey
import com.normetec.app.fdd.utils.StorageUtils
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.utils.convertToWan
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.normetec.app.fdd.widget.BottomBarTab
import com.normetec.app.fdd.widget.MoneyNums
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val ctx = MainApplication.context

    @Test
    fun wanSpansAndMoneyParts() {
        val yuan = convertToWan(0.125)
        // 0.125 is shown with two decimals, 0.12, followed by 元.
        assertEquals("0.12元", yuan.toString())
        // "0.12元" is five characters, and the single size span starts at 4, on the unit alone.
        assertEquals(4, yuan.getSpanStart(yuan.getSpans(0, yuan.length, AbsoluteSizeSpan::class.java).single()))
        // 123456 / 10000 = 12.3456, shown as 12.35 with 万.
        assertEquals("12.35万", convertToWan(123456.0).toString())
        // A string below 10000 passes through unchanged with no unit, and a null string gives an
        // empty text.
        assertEquals("8888", convertToWan("8888").toString())
        assertEquals("", convertToWan(null as String?).toString())

        // money_nums gives the amount and tv_size the text size, both read in the constructor.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.money_nums, "128.5").addAttribute(R.attr.tv_size, "30px").build()
        val money = MoneyNums(ctx, attrs)
        assertEquals("128", money.moneyIntegerTextView!!.text.toString())
        assertEquals(".5", money.moneyDecimalTextView!!.text.toString())
        assertEquals(30f, money.moneyIntegerTextView!!.textSize)
        // The decimal part is drawn smaller: 30 × 0.66 = 19.8.
        assertEquals(19.8f, money.moneyDecimalTextView!!.textSize, 0.01f)
        money.setMoney("59.90")
        assertEquals("59", money.moneyIntegerTextView!!.text.toString())
        // The decimal text keeps its leading dot and trailing zero.
        assertEquals(".90", money.moneyDecimalTextView!!.text.toString())
        money.setMoney("60")
        assertEquals("60", money.moneyIntegerTextView!!.text.toString())
        // A whole amount leaves the decimal part empty.
        assertEquals("", money.moneyDecimalTextView!!.text.toString())
    }

    @Test
    fun eventKeysDiffer() {
        // Reflection reads every int field of the EventKey object, and a list and set of equal
        // size mean no two keys share a value.
        val keys = EventKey::class.java.declaredFields.filter { it.type == Int::class.javaPrimitiveType }
            .map { it.isAccessible = true; it.getInt(EventKey) }
        assertEquals(keys.size, keys.toSet().size)
    }

    @Test
    fun bottomBarTab() {
        // The arguments are the selected icon, the unselected icon and the title.
        val tab = BottomBarTab(ctx, R.drawable.home_sel, R.drawable.home_nor, "首页")
        val icon = (tab.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        val title = (tab.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        val badge = tab.getChildAt(1) as TextView
        // createdFromResId tells which resource the icon was built from; an unselected tab shows
        // the second drawable.
        assertEquals(R.drawable.home_nor, shadowOf(icon.drawable).createdFromResId)
        // setTabPosition(0) selects the tab, switching to the selected icon and the primary text
        // colour.
        tab.setTabPosition(0)
        assertTrue(tab.isSelected)
        assertEquals(R.drawable.home_sel, shadowOf(icon.drawable).createdFromResId)
        assertEquals(ctx.getColor(R.color.textColorPrimary), title.currentTextColor)
        tab.isSelected = false
        assertEquals(R.drawable.home_nor, shadowOf(icon.drawable).createdFromResId)

        tab.setUnreadCount(150)
        // A count above 99 shows as 99+ and is stored capped at 99.
        assertEquals("99+" to View.VISIBLE, badge.text.toString() to badge.visibility)
        assertEquals(99, tab.getUnreadCount())
        tab.setUnreadCount(99)
        assertEquals("99", badge.text.toString())
        tab.setUnreadCount(0)
        // Zero hides the badge.
        assertEquals(View.GONE, badge.visibility)
        assertEquals(0, tab.getUnreadCount())
        tab.setShowRedBubble(1)
        // 1 reads back as 1, while 2 reads back as 0.
        assertEquals(1, tab.isShowRedBubble())
        tab.setShowRedBubble(2)
        assertEquals(0, tab.isShowRedBubble())
    }

    /** Values are committed to the preference file on disk, so they outlive the process; objects go through AppConfig.save/get. */
    @Test
    fun preferencesAndH5Params() {
        AppConfig.token.put("t1")
        AppConfig.isDebug.put(0)
        AppConfig.permission.put(5L)
        // Values go to shared_prefs/sports.xml in the app's data directory, strings as string
        // elements and longs with a value attribute.
        val disk = File(ctx.dataDir, "shared_prefs/sports.xml").readText()
        assertTrue(disk, "<string name=\"token\">t1</string>" in disk && "name=\"permission\" value=\"5\"" in disk)
        AppConfig.token.put(null)
        // Putting null leaves no token.
        assertNull(AppConfig.token.get())
        // isAgreeProtocol reads false when nothing was stored.
        assertEquals(false, AppConfig.isAgreeProtocol.get())
        AppConfig().save("objects", "list", arrayListOf("a", "b"))
        // Objects are stored under a file name and a key, and a list round-trips.
        assertEquals(listOf("a", "b"), AppConfig()["objects", "list"])
        AppConfig().save("objects", "list", Any())
        // A plain Any() stored in place of the list reads back as null.
        assertNull(AppConfig()["objects", "list"])

        // H5 parameters are fixed i and type, the platform, the given token, then a numeric time.
        assertTrue(UI.getH5Params("t1").matches(Regex("i=1&type=5&platform=Android_app&Yz_Token=t1&time=\\d+")))
        AppConfig.baseUrl.put("http://shop.test/")
        AppConfig.isDebug.put(1)
        // With isDebug 1, two calls in a row return different values: first a fixed address, then
        // the saved baseUrl.
        assertEquals("https://app-android.example", UI.getBaseUrl())
        assertEquals("http://shop.test/", UI.getBaseUrl())
    }

    @Test
    fun storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        // With external storage removed, the path falls back to the system root directory.
        assertEquals(Environment.getRootDirectory().absolutePath, StorageUtils.externalStorageDirectoryPath)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = StorageUtils.externalStorageDirectoryPath
        assertEquals(Environment.getExternalStorageDirectory().absolutePath, root)
        val dir = "$root/com.normetec.app.fdd/image"
        // A file that was never written does not count as cached.
        assertFalse(StorageUtils.isFileCached(dir, "a.jpg"))
        val bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        StorageUtils.cacheBitmapAndNotifyGallery(ctx, bmp, dir, "a.jpg", true)
        // With the last argument true, the bitmap is written to dir/a.jpg and then recycled.
        assertTrue(StorageUtils.isFileCached(dir, "a.jpg") && bmp.isRecycled)
        val scan = shadowOf(MainApplication.context as android.app.Application).broadcastIntents.last()
        // After writing, a media scan broadcast names the cached file's path.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE to "$dir/a.jpg", scan.action to scan.data!!.path)
    }
}
