/*
 * Opens the user centre tab for a saved member and checks what it loads: the member detail, the
 * level badge and the account numbers. It also checks the web pages that rows and activity items
 * open with the token, logout, a second member who is not identified, and a start with no user.
 * centre sets main, which bar needs. Its beforeTab hook runs after the main screen shows but
 * before tab 3 is chosen, so a test can remove the user before the centre loads. filled waits for
 * the loaded values, and open reads the url that a click hands to the web page activity.
 */
package com.normetec.app.fdd.mine

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.evdanor.mch.ui.MainFragment
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.MainApplication
import com.normetec.app.fdd.R
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.model.bean.UserExBean
import com.normetec.app.fdd.ui.mine.LoginFragment
import com.normetec.app.fdd.ui.mine.UserCenterFragment
import com.normetec.app.fdd.widget.BottomBar
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class UserCenterTest : AppTest() {
    private lateinit var main: MainFragment

    /**
     * Returns the only UserCenterFragment among the main screen's children after the bar moves to
     * position 3.
     */
    private fun centre(phone: String = "13800000001", password: String = "123456", beforeTab: () -> Unit = {}): UserCenterFragment {
        savedUser(phone, password)
        launch()
        waitUntil("main screen") { top() is MainFragment }
        beforeTab()
        main = top() as MainFragment
        bar().currentItem = 3
        return main.childFragmentManager.fragments.first { it is UserCenterFragment } as UserCenterFragment
    }

    private fun bar() = main.requireView().findViewById<BottomBar>(R.id.bottomBar)
    private fun UserCenterFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun UserCenterFragment.levelColor() = (requireView().findViewById<View>(R.id.user_level).background as GradientDrawable).color!!.defaultColor
    /**
     * An empty level and a money text of "0" are what the centre shows before its data arrives, as
     * the no-token test confirms, so the wait needs both to change.
     */
    private fun UserCenterFragment.filled() = waitUntil("member, level and accounts") {
        view != null && text(R.id.user_level).isNotEmpty() && text(R.id.consume_money_num) != "0"
    }

    /** Clicks the view and returns the url of the web page it opens. */
    private fun UserCenterFragment.open(v: View): String {
        // nextStartedActivity pops the intent, so each call sees only the page its own click
        // started.
        v.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.normetec.app.fdd.wxapi.NewJSWebActivity", intent.component!!.className)
        return intent.getStringExtra("url_key")!!
    }

    private fun UserCenterFragment.open(id: Int) = open(requireView().findViewById<View>(id))

    @Test
    fun memberDetailLevelAndAccountsFillTheCentre() {
        val uc = centre()
        uc.filled()
        idle()
        // The first text on screen is skipped; the 24 that follow are the member's name, level,
        // identity state and number, then the value-and-label pairs of the account figures.
        assertEquals(listOf("多多", "金牌会员", "已认证", "多多号：1001", "36", "梦想值", "15.00", "爱心值", "120.00", "积分", "3", "优惠券",
            "36.00", "多多值", "88.50", "余额账户", "5.20", "广告红包", "20.00", "消费金", "3.00", "活动奖励", "12.00", "团购佣金"),
            texts().subList(1, 25))
        assertEquals(0xFFD4A017.toInt(), uc.levelColor())
        assertNotNull(uc.requireView().findViewById<ImageView>(R.id.user_avator).drawable)
        println("Picture: " + screenshot("target/user-centre.png").absolutePath)
    }

    @Test
    fun activitiesAndRowsOpenTheirPagesWithTheToken() {
        val uc = centre()
        uc.filled()
        idle()
        // Every opened page must carry this token parameter.
        val token = "Yz_Token=${UserModel.TOKEN}"
        val rows = mapOf(R.id.certification_tv to "member/page/nameAuthen3", R.id.lucky_num to "love_index",
            R.id.user_coin_num to "member/integral", R.id.duoduo_packet_num_layout to "member/page/account/0",
            R.id.ad_red_packet_layout to "member/page/account/3", R.id.group_red_packet_layout to "member/page/account/2",
            R.id.group_purchase_commission_layout to "member/extension", R.id.my_account_num_layout to "member/page/account/1",
            R.id.coupon_num to "member/page/coupon", R.id.chekc_order_layout to "member/orderList/0",
            R.id.wait_pay_layout to "member/orderList/1", R.id.wait_delivery_layout to "member/orderList/2",
            R.id.wait_receive_layout to "member/orderList/3", R.id.buy_together_layout to "unitiesGainOrder",
            R.id.customer_list_layout to "member/aftersaleslist", R.id.my_client_layout to "member/myrelationship",
            R.id.real_name_certification_layout to "member/page/faceIdCard", R.id.address_manage_layout to "member/address",
            R.id.setting_layout to "member/info")
        // Each row's url must hold its page directly after "?menu#/" and followed by "?".
        for ((id, page) in rows) uc.open(id).let { assertTrue(it, it.contains("?menu#/$page?") && it.contains(token)) }

        val list = uc.requireView().findViewById<RecyclerView>(R.id.recy_activity)
        // Each position is scrolled into view before its holder is requested, because a position
        // that is not laid out has no holder.
        val items = (0 until 6).map { list.scrollToPosition(it); idle(); list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("幸运转盘", "前去抢购", "分享页", "签到领积分", "多多卡券", "申请开店"),
            items.map { it.findViewById<TextView>(R.id.item_title).text.toString() })
        // These pages belong to items 0, 1, 3, 4 and 5; item 2 opens no page but moves the bar to
        // tab 1, which is checked at the end.
        val pages = listOf("lottery?lotteryId=1", "member/page/groupWork?page_id=32", "member/sign?", "coupon/coupon_store?", "o2o/storeApply?")
        for ((i, page) in listOf(0, 1, 3, 4, 5).zip(pages)) uc.open(items[i]).let { assertTrue(it, it.contains("?menu#/$page") && it.contains(token)) }

        // The customer service row opens an outside page rather than a menu page.
        assertTrue(uc.open(R.id.contact_customer_layout).startsWith("https://www13c1.53kf.com/webCompany.php"))
        items[2].performClick()
        idle()
        assertEquals(1, bar().currentItem)
    }

    @Test
    fun logoutLogsOut() {
        val uc = centre()
        uc.filled()
        uc.requireView().findViewById<View>(R.id.logout_btn).performClick()
        waitUntil("login screen") { top() is LoginFragment }
        assertNull(UserModel.TOKEN)
    }

    @Test
    fun unidentifiedMemberGoesToIdentityAndGetsThePlainBadgeAndTipsMatchByText() {
        // This second member is seeded as not identified and as a plain member.
        val uc = centre("13800000002", "abc12345")
        uc.filled()
        assertEquals("去认证", uc.text(R.id.certification_tv))
        assertEquals("普通会员", uc.text(R.id.user_level))
        assertFalse(uc.levelColor() == 0xFFD4A017.toInt())
        assertTrue(uc.open(R.id.certification_tv).contains("?menu#/member/page/faceIdCard?"))

        // Both text fields of the entry take tip, and price is the value to show.
        fun ex(tip: String, price: String) = UserExBean(true, price, UserExBean.Recommend(false), "", tip, tip, 0)
        // The order differs from the screen and includes an unknown tip, so matching by position
        // would put values in the wrong places.
        uc.getViewModel().mUserMesExBeanLD.value = listOf(ex("活动奖励", "5"), ex("未知", "9"), ex("消费金", "4"),
            ex("广告红包", "3"), ex("余额账户", "2"), ex("多多值", "1"))
        // Each value lands by its tip, and the unknown entry with 9 is shown nowhere.
        assertEquals(listOf("1", "2", "3", "4", "5"), listOf(R.id.duoduo_packet_num, R.id.my_account_num, R.id.ad_red_packet_num,
            R.id.consume_money_num, R.id.group_red_packet).map { uc.text(it) })
    }

    @Test
    fun withoutTokenNothingIsRequested() {
        // Removing the stored user before the tab opens leaves the centre with no token to request
        // with.
        val uc = centre { MainApplication.userBean = null }
        idle()
        // No child jobs in viewModelScope means no request coroutine was started, so the fields
        // keep their starting values.
        assertFalse(uc.getViewModel().viewModelScope.coroutineContext.job.children.any())
        assertEquals("", uc.text(R.id.user_level))
        assertEquals("0", uc.text(R.id.consume_money_num))
    }
}
