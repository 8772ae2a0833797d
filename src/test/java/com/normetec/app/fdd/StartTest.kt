package com.normetec.app.fdd

import com.evdanor.mch.ui.MainFragment
import com.normetec.app.fdd.ui.mine.LoginFragment
import org.junit.Assert.assertTrue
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
}
