/*
 * Runs the app from a cold start against AppTest's server. With no saved login it settles on
 * LoginFragment; with a login saved by savedUser it settles on MainFragment holding four child
 * fragments.
 */
package com.normetec.app.fdd

import com.evdanor.mch.ui.MainFragment
import com.normetec.app.fdd.ui.mine.LoginFragment
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.utils.sharedPre.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    /** The README's start command: the app as a new user sees it, drawn to target/start.png. */
    @Test
    fun startShowsLogin() {
        launch()
        waitUntil("login screen") { top() is LoginFragment }
        println("Screen: " + texts())
        println("Picture: " + screenshot("target/start.png").absolutePath)
    }

    @Test
    fun startWithSavedUserOpensMainWithFourTabs() {
        savedUser()
        launch()
        waitUntil("main screen") { top() is MainFragment }
        // savedUser stores the server's token in AppConfig, and the start must copy it into
        // UserModel.TOKEN.
        assertEquals(AppConfig.token.get(), UserModel.TOKEN)
        assertEquals(4, (top() as MainFragment).childFragmentManager.fragments.size)
    }
}
