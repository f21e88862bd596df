/*
 * Launches the app through AppStart and follows the splash: the agreement dialog on a first
 * install, the version check, then the login, first-password or tab screen. agreementDialog waits
 * out the fade and finds the dialog window by its button id. nextScreen polls the started
 * activities until one appears. Whether the agreement was accepted is read back from MMKV under
 * APP_FISRT_INSTALL_TS.
 */
package com.lanrilia.jqzproject

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.act.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start from the launcher: the agreement, the update check, then login or the tabs. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /** The splash fades in for a second, then shows the agreement dialog on a first launch. */
    private fun agreementDialog(): View {
        // Idling 1500 ms covers the one-second fade. The wait then polls for the dialog window,
        // and lastOrNull takes the newest if several match.
        AppStart.idle(1500)
        AppStart.waitFor { AppStart.windows().any { it.findViewById<TextView>(R.id.tv_bt) != null } }
        val dialog = AppStart.windows().lastOrNull { it.findViewById<TextView>(R.id.tv_bt) != null }
        assertNotNull(dialog)
        return dialog!!
    }

    private fun nextScreen(): Activity {
        var next: Activity? = null
        // waitFor retries the lambda, so startNext is polled until it yields an activity; the
        // assertion fails if none comes in time.
        assertTrue(AppStart.waitFor { next = AppStart.startNext(); next != null })
        return next!!
    }

    @Test
    fun aFirstLaunchAsksForTheAgreementAndDecliningLeaves() {
        val splash = AppStart.launch()
        val dialog = agreementDialog()
        val content = dialog.findViewById<TextView>(R.id.tv_content).text.toString()
        // The two bracketed titles sit at fixed offsets: 14 characters from 59 and 6 from 74. Any
        // change to the text before them moves them and fails these checks.
        assertEquals("《用户服务协议与权限说明书》", content.substring(59, 73))
        assertEquals("《隐私政策》", content.substring(74, 80))

        dialog.findViewById<TextView>(R.id.tv_cancel).performClick()
        AppStart.idle()

        assertTrue(splash.isFinishing)
        // Declining finishes the splash and leaves the first-install flag unset.
        assertFalse(MmkvUtils.getBooleanDef("APP_FISRT_INSTALL_TS", false))
    }

    @Test
    fun acceptingChecksForAnUpdateThenOpensLogin() {
        val server = AppStart.server().reset()
        AppStart.launch()
        agreementDialog().findViewById<TextView>(R.id.tv_bt).performClick()

        // Accepting starts the version check, opens the login screen and sets the flag.
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/checkVersion").isNotEmpty() })
        assertEquals("com.lanrilia.module_login.act.LoginAct", nextScreen().javaClass.name)
        assertTrue(MmkvUtils.getBooleanDef("APP_FISRT_INSTALL_TS", false))
    }

    @Test
    fun aLoggedInLaunchReachesTheTabsAndSwitchesThem() {
        AppStart.logIn()
        // With the agreement already accepted there is no dialog, so the splash goes straight on
        // after its fade.
        AppStart.acceptAgreement()
        AppStart.launch()
        AppStart.idle(1500)
        val main = nextScreen() as MainActivity
        val pages = main.supportFragmentManager
        assertTrue(pages.findFragmentByTag("/home/working_page")!!.isVisible)

        main.findViewById<RadioButton>(R.id.rb_member).performClick()
        AppStart.idle()

        assertTrue(pages.findFragmentByTag("/member/member_home")!!.isVisible)
        assertFalse(pages.findFragmentByTag("/home/working_page")!!.isVisible)
    }

    @Test
    fun aFirstPasswordSetFromTheSplashLetsTheSplashGoOnToTheTabs() {
        val server = AppStart.server().reset()
        server.give("/gshld-platform/app/user/checkIsSetPwd", "false")
        AppStart.logIn()
        // Both the stored login and the server say no password is set, so the splash routes to the
        // first-password screen.
        MmkvUtils.putObject("SP_LOGINBEAM", com.lanrilia.lib_common.entity.LoginBean(isSetPwd = false, account = "13800000000", token = "test-token"))
        AppStart.acceptAgreement()
        val splash = AppStart.launch()
        AppStart.idle(1500)
        val setPwd = nextScreen()
        assertEquals("com.lanrilia.module_login.act.FirstSetPwdAct", setPwd.javaClass.name)

        setPwd.findViewById<TextView>(com.lanrilia.module_login.R.id.et_pwd).text = "secret1"
        setPwd.findViewById<TextView>(com.lanrilia.module_login.R.id.et_pwd_again).text = "secret1"
        setPwd.findViewById<View>(com.lanrilia.module_login.R.id.btn_sure).performClick()

        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/setPwd").isNotEmpty() })
        // Once the password is saved, both the splash and the password screen finish, and the tabs
        // open.
        assertTrue(AppStart.waitFor { splash.isFinishing && setPwd.isFinishing })
        assertEquals(MainActivity::class.java.name, nextScreen().javaClass.name)
    }
}
