/*
 * Checks the main screen's bottom tabs for a member already logged in through savedUser. Taps and
 * NotifyChangeTab events must leave exactly one child page visible and keep the bar in step. The
 * event value 4 must log out to a lone login screen, and back must be pressed twice to finish.
 */
package com.normetec.app.fdd.mine

import com.evdanor.mch.ui.MainFragment
import com.normetec.app.fdd.AppTest
import com.normetec.app.fdd.R
import com.normetec.app.fdd.bean.NotifyChangeTab
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.ui.mine.LoginFragment
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import com.normetec.app.fdd.widget.BottomBar
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MainTabsTest : AppTest() {
    private fun main(): MainFragment {
        savedUser()
        launch()
        waitUntil("main screen") { top() is MainFragment }
        return top() as MainFragment
    }

    /** The one tab shown, by its position in the bottom bar. */
    private fun shown(m: MainFragment): Int {
        // The index in childFragmentManager's list stands for the tab position, which holds only
        // while the pages are added in bar order.
        val tabs = m.childFragmentManager.fragments
        assertEquals(1, tabs.count { !it.isHidden })
        return tabs.indexOfFirst { !it.isHidden }
    }

    /** The member taps each tab, and pages switch tabs by event. */
    @Test
    fun tabsSwitchByTapAndEvent() {
        val m = main()
        val bar = m.requireView().findViewById<BottomBar>(R.id.bottomBar)
        assertEquals(0, shown(m))
        // The order starts away from tab 0, so each tap changes the shown tab.
        for (i in listOf(1, 2, 3, 0)) {
            bar.getChildAt(i).performClick()
            idle()
            assertEquals(i, shown(m))
            assertTrue(bar.getChildAt(i).isSelected)
        }
        for (i in listOf(2, 3, 1, 0)) {
            // Events 0 to 3 pick a tab, and 4 is the logout case below.
            EventBus.getDefault().post(NotifyChangeTab(i))
            idle()
            assertEquals(i, shown(m))
            assertEquals(i, bar.currentItem)
        }
    }

    /** NotifyChangeTab(4) clears the user and leaves only the login screen. */
    @Test
    fun logoutEventReturnsToLogin() {
        val m = main()
        EventBus.getDefault().post(NotifyChangeTab(4))
        waitUntil("login screen") { top() is LoginFragment }
        assertNull(UserModel.TOKEN)
        assertNull(AppConfig.userBean.get())
        // Of the support fragments, only the login screen is left.
        assertEquals(listOf(top()), activity.supportFragmentManager.fragments.filter { it is ISupportFragment })
        // The old main fragment no longer receives events.
        assertFalse(EventBus.getDefault().isRegistered(m))
    }

    /** One back press only warns; a second within 2 s finishes. */
    @Test
    fun backTwiceExits() {
        main()
        activity.onBackPressed()
        idle()
        assertEquals(activity.getString(R.string.txt_press_again_exit), lastToast())
        // The first press only toasts the warning and keeps the activity open.
        assertFalse(activity.isFinishing)
        assertTrue(top() is MainFragment)
        activity.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }
}
