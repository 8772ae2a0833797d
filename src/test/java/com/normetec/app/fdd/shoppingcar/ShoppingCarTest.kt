/*
 * Drives the cart tab end to end against the local test server: a user is logged in from saved
 * credentials, the bottom bar is switched to the cart, and each test taps rows, boxes and dialogs
 * of ShoppingCarFragment. Each test then checks the price and count labels against the cart the
 * server reports through serverCart. Taps go through tap, which idles the main looper afterwards
 * so the adapter and labels are current. Quantity changes go through change, which blocks until
 * the server has answered. The starting cart has three rows, and the third one is invalid.
 */
package com.normetec.app.fdd.shoppingcar

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evdanor.mch.ui.MainFragment
import com.google.gson.JsonParser
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.R
import com.normetec.app.fdd.ui.home.HomeFragment
import com.normetec.app.fdd.ui.shoppingcar.ShoppingCarFragment
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.normetec.app.fdd.widget.BottomBar
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

class ShoppingCarTest : AppTest() {
    private lateinit var f: ShoppingCarFragment
    /**
     * Looked up on each use, since the top fragment changes after launch; it throws if no fragment
     * is on top.
     */
    private val bar get() = top()!!.requireView().findViewById<BottomBar>(R.id.bottomBar)
    private fun tab(i: Int) { bar.currentItem = i; idle() }
    /**
     * Order matters: the cart fragment is looked up only after tab 2 is selected, and tests start
     * only once mCartList has loaded, so rows exist.
     */
    private fun open(phone: String = "13800000001", pw: String = "123456") {
        savedUser(phone, pw); launch()
        waitUntil("main") { top() is MainFragment }
        tab(2)
        f = top()!!.childFragmentManager.fragments.first { it is ShoppingCarFragment } as ShoppingCarFragment
        waitUntil("cart") { f.mCartList != null }
    }
    private fun v(id: Int): View = f.requireView().findViewById(id)
    private fun text(id: Int) = (v(id) as TextView).text.toString()
    private val rv get() = v(R.id.recyclerView) as SwipeRecyclerView
    /**
     * Idles first so pending layout is done; throws if the row at i has no laid-out view holder,
     * for example when it is scrolled off screen, so callers need the row visible.
     */
    private fun row(i: Int): View { idle(); return rv.findViewHolderForAdapterPosition(i)!!.itemView }
    private fun tap(x: View) { x.performClick(); idle() }
    private fun tap(i: Int, id: Int) = tap(row(i).findViewById(id))
    /**
     * Quantities of every adapter row, read from each row's edt_num label, for example [2, 1, 1]
     * for the starting cart; this needs every row on screen.
     */
    private fun nums() = (0 until rv.adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.edt_num).text.toString().toInt() }
    /**
     * Price and settle label joined by a space, for example "248.80 结算(2)" when the first two rows
     * are selected.
     */
    private fun totals() = text(R.id.select_good_price) + " " + text(R.id.submit_buy)
    /**
     * Compares drawable constant states rather than instances, because getDrawable returns a new
     * Drawable on each call.
     */
    private fun allLit() = (v(R.id.select_all) as ImageView).drawable.constantState ==
        f.resources.getDrawable(R.drawable.sign_btn_choice_sel, null).constantState
    /** The member's cart as the server holds it: id x total. */
    private fun serverCart() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.port()}" +
        "/addons/yun_shop/api.php?route=member.member-cart.get-member-cart&yz_token=${AppConfig.token.get()}").build())
        .execute().body!!.string()).asJsonObject["data"].asJsonObject["cart"].asJsonArray
        .map { "${it.asJsonObject["id"]}x${it.asJsonObject["total"]}" }
    /** Taps and waits for the server's answer to the quantity change (a refusal answers with a toast). */
    private fun change(act: () -> Unit) {
        // The toast count is taken before act, so a refusal toast shown during the request counts
        // as a reply; the wait ends once editCart is null or a newer toast has been counted.
        val toasts = ShadowToast.shownToastCount()
        act(); waitUntil("quantity reply") { f.editCart == null || ShadowToast.shownToastCount() > toasts }
    }
    /**
     * Always edits row 1: tapping its quantity opens editDialog, the text is typed in, and the
     * right button confirms.
     */
    private fun enterQuantity(n: String) {
        tap(row(1).findViewById(R.id.edt_num))
        (f.editDialog!!.getView(R.id.edit_content) as EditText).setText(n)
        tap(f.editDialog!!.getView(R.id.btn_right)!!)
    }

    @Test
    fun cartShowsOnEachVisit() {
        open()
        val screen = texts()
        // Nothing is selected yet, so the total is 0.00 and the settle count is 0.
        assertTrue(screen.containsAll(listOf("购物车", "编辑", "坚果礼盒", "不粘炒锅", "手机支架", "全选", "合计：¥", "0.00", "结算(0)")))
        println("Picture: " + screenshot("target/cart.png").absolutePath)
        // Sets row id 1 to 4 directly on the server; the new quantity shows only after leaving and
        // re-entering the cart tab reloads the list.
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.port()}/addons/yun_shop/api.php?" +
            "route=member.member-cart.updateNumV2&id=1&num=4&yz_token=${AppConfig.token.get()}").build()).execute()
        tab(0); tab(2)
        waitUntil("reload") { nums() == listOf(4, 1, 1) }
    }

    @Test
    fun emptyCartLinksHome() {
        open("13800000002", "abc12345")
        // User 13800000002 has an empty cart, so the empty layout replaces the edit button and the
        // total bar.
        waitUntil("empty layout") { v(R.id.empty_layout).isShown }
        assertFalse(v(R.id.right_btn).isShown || v(R.id.calculate_layout).isShown)
        tap(v(R.id.go_home))
        assertEquals(0, bar.currentItem)
        assertTrue(top()!!.childFragmentManager.fragments.first { it is HomeFragment }.isVisible)
    }

    @Test
    fun selectsOneByOneAndAll() {
        open()
        // Row 0 alone gives 119.80; adding row 1 at 129.00 gives 248.80.
        tap(0, R.id.select_good); assertEquals("119.80 结算(1)", totals())
        tap(1, R.id.select_good); assertEquals("248.80 结算(2)", totals())
        assertFalse(allLit())
        // the invalid goods show their tip and have no box or quantity to count
        assertTrue(row(2).findViewById<View>(R.id.tips).isShown)
        assertFalse(row(2).findViewById<View>(R.id.select_good).isShown || row(2).findViewById<View>(R.id.btn_plus).isShown)
        // Select all counts the invalid third row too, giving 3, yet adds nothing to the sum,
        // which stays 248.80; deselecting row 0 then takes 119.80 off, leaving 129.00 for 2 rows.
        tap(v(R.id.select_all)); assertTrue(allLit()); assertEquals("248.80 结算(3)", totals())
        tap(0, R.id.select_good); assertFalse(allLit()); assertEquals("129.00 结算(2)", totals())
        tap(v(R.id.select_all)); assertEquals("248.80 结算(3)", totals())
        // A second tap on select all while every box is lit clears them all.
        tap(v(R.id.select_all)); assertFalse(allLit()); assertEquals("0.00 结算(0)", totals())
    }

    @Test
    fun plusMinusAndQuantityDialog() {
        open()
        tap(1, R.id.select_good)
        // Row 1 goes from 1 to 2 on the server, and the selected total doubles: 2 × 129.00 =
        // 258.00.
        change { tap(1, R.id.btn_plus) }; assertEquals("258.00 结算(1)", totals()); assertEquals(listOf("1x2", "2x2", "3x1"), serverCart())
        change { tap(1, R.id.btn_reduce) }; assertEquals("129.00 结算(1)", totals()); assertEquals("2x1", serverCart()[1])
        // At quantity 1 the reduce is refused with a toast and is not wrapped in change, since no
        // request is expected; the server keeps 2x1.
        tap(1, R.id.btn_reduce); assertEquals("商品数不能小于0", lastToast()); assertEquals("2x1", serverCart()[1])
        // Empty input keeps the dialog open, 0 closes it with a toast, and entering the current
        // quantity 1 closes it and leaves the server as it was.
        enterQuantity(""); assertEquals("商品数不能为空", lastToast()); assertTrue(f.editDialog!!.isShowing)
        enterQuantity("0"); assertEquals("商品数不能为0", lastToast()); assertFalse(f.editDialog!!.isShowing)
        enterQuantity("1"); assertFalse(f.editDialog!!.isShowing); idle(); assertEquals("2x1", serverCart()[1])
        // 3 × 129.00 = 387.00.
        change { enterQuantity("3") }; assertEquals("387.00 结算(1)", totals()); assertEquals(listOf("1x2", "2x3", "3x1"), serverCart())
    }

    @Test
    fun stockRollbackAndTotalsFollowQuantities() {
        open()
        tap(1, R.id.select_good)
        change { tap(0, R.id.btn_plus) } // not selected: the total stays
        assertEquals("129.00 结算(1)", totals()); assertEquals("1x3", serverCart()[0])
        change { enterQuantity("5") } // stock is 3
        // The refused value is rolled back: row 1 still shows 1 and the total stays 129.00.
        assertEquals("商品库存不足", lastToast()); assertEquals(listOf(3, 1, 1), nums()); assertEquals("129.00 结算(1)", totals())
        // Row 1 is now at its stock of 3, so plus is refused: the display stays at 3 and the total
        // at 3 × 129.00 = 387.00.
        change { enterQuantity("3") }; change { tap(1, R.id.btn_plus) }
        assertEquals("商品库存不足", lastToast()); assertEquals(listOf(3, 3, 1), nums()); assertEquals("387.00 结算(1)", totals())
        assertEquals(listOf("1x3", "2x3", "3x1"), serverCart())
        // after a visit elsewhere the reloaded rows carry the total
        val old = f.mCartList
        // Waits for a new list instance so that the reduce below acts on reloaded rows; 3 − 1 = 2
        // gives 258.00.
        tab(0); tab(2); waitUntil("reload") { f.mCartList !== old }
        change { tap(1, R.id.btn_reduce) }; assertEquals("258.00 结算(1)", totals())
    }

    /** A short screen, where the first row can leave it. */
    @Test
    @Config(qualifiers = "w320dp-h360dp")
    fun totalsFollowWithFirstRowOffScreen() {
        open()
        tap(1, R.id.select_good)
        change { enterQuantity("3") }
        // A large scroll pushes row 0 off the short screen so its view holder is gone; the check
        // below expects the total to stay right without row 0's view.
        rv.scrollBy(0, 10000); idle()
        assertNull(rv.findViewHolderForAdapterPosition(0))
        change { tap(1, R.id.btn_plus) }
        assertEquals("商品库存不足", lastToast()); assertEquals("387.00 结算(1)", totals())
    }

    @Test
    fun swipeDeletesThatItem() {
        open()
        tap(0, R.id.select_good); tap(1, R.id.select_good)
        // The swipe runs across row 1 at half its height, with events 20 ms apart.
        val r = row(1); val y = r.top + r.height / 2f; val t0 = SystemClock.uptimeMillis()
        // The values are fractions of the list width: a press at 90 % dragged left to 20 %, which
        // should open the right-side menu.
        listOf(MotionEvent.ACTION_DOWN to .9f, MotionEvent.ACTION_MOVE to .8f, MotionEvent.ACTION_MOVE to .5f,
            MotionEvent.ACTION_MOVE to .2f, MotionEvent.ACTION_UP to .2f).forEachIndexed { i, (a, x) ->
            rv.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + i * 20L, a, x * rv.width, y, 0))
        }
        idle()
        assertTrue((row(1) as SwipeMenuLayout).isRightMenuOpen)
        // Depth-first search for the delete label; its parent is the view that takes the click.
        fun find(x: View): View? = if (x is TextView && x.text == "删除") x else if (x is android.view.ViewGroup)
            (0 until x.childCount).firstNotNullOfOrNull { find(x.getChildAt(it)) } else null
        tap(find(row(1))!!.parent as View)
        // Both the fragment list and the adapter have to shrink to 2 before the checks; row 0
        // stays selected, so the total reads 119.80 for 1.
        waitUntil("reload") { f.mCartList!!.size == 2 && rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("1x2", "3x1"), serverCart())
        assertEquals("119.80 结算(1)", totals())
    }

    @Test
    fun editModeDeletesAllSelected() {
        open()
        // In edit mode the button reads done, the price hides, the submit button shows a delete
        // count, and the invalid row gets a box.
        tap(v(R.id.right_btn))
        assertEquals("完成", text(R.id.right_btn)); assertFalse(v(R.id.select_good_price).isShown); assertEquals("删除(0)", text(R.id.submit_buy))
        assertTrue(row(2).findViewById<View>(R.id.select_good).isShown)
        // Selecting all three rows by hand lights select all.
        tap(0, R.id.select_good); tap(1, R.id.select_good); tap(2, R.id.select_good)
        assertTrue(allLit()); assertEquals("删除(3)", text(R.id.submit_buy))
        tap(0, R.id.select_good); assertEquals("删除(2)", text(R.id.submit_buy))
        // Cancel leaves the server's three items; confirming then deletes rows 1 and 2, leaving
        // 1x2.
        tap(v(R.id.submit_buy)); tap(f.dialog!!.getView(R.id.cancel_button)!!)
        assertFalse(f.dialog!!.isShowing); assertEquals(3, serverCart().size)
        tap(v(R.id.submit_buy)); tap(f.dialog!!.getView(R.id.confirm_button)!!)
        waitUntil("reload") { rv.adapter!!.itemCount == 1 && v(R.id.calculate_layout).isShown }
        assertEquals(listOf("1x2"), serverCart())
        assertEquals("删除(0)", text(R.id.submit_buy))
        tap(v(R.id.right_btn)); assertEquals("编辑", text(R.id.right_btn)); assertTrue(v(R.id.select_good_price).isShown)
        assertEquals("结算(0)", text(R.id.submit_buy))
        // leaving the tab in delete mode returns it to settle mode
        tap(v(R.id.right_btn)); tab(0); tab(2)
        assertEquals("编辑", text(R.id.right_btn))
    }

    @Test
    fun deletingAllClearsSelectAll() {
        open()
        // Deletes everything through select all while in edit mode.
        tap(v(R.id.right_btn)); tap(v(R.id.select_all)); assertTrue(allLit())
        tap(v(R.id.submit_buy)); tap(f.dialog!!.getView(R.id.confirm_button)!!)
        waitUntil("empty cart") { v(R.id.empty_layout).isShown }
        // With no rows left, select all is unlit and the adapter's sum is back to 0.
        assertFalse(allLit()); assertEquals(0f, f.mAdapter!!.allSelectPrice)
    }

    @Test
    fun checkoutSendsSelectedIds() {
        open()
        // Checkout with nothing selected only shows a toast.
        tap(v(R.id.submit_buy)); assertEquals("请选择要结算的商品", lastToast())
        tap(0, R.id.select_good); tap(1, R.id.select_good); tap(v(R.id.submit_buy))
        waitUntil("order page") { shadowOf(activity).peekNextStartedActivity() != null }
        val i = shadowOf(activity).nextStartedActivity
        assertEquals(NewJSWebActivity::class.java.name, i.component!!.className)
        assertTrue(i.getStringExtra("url_key")!!.contains("/addons/yun_shop/?menu#/goodsorder?tag=-1&"))
        // Selected cart ids are joined with a comma and a space at the end of the order URL.
        assertTrue(i.getStringExtra("url_key")!!.endsWith("&cart_ids=1, 2"))
        // Adding the invalid row makes the server refuse with the third item's name followed by a
        // stock message, and no page starts.
        tap(v(R.id.select_all)); tap(v(R.id.submit_buy))
        waitUntil("refusal") { lastToast() == "手机支架商品库存不足" }
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
