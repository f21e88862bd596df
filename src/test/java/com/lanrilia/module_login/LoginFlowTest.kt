/*
 * Drives the login module through Robolectric as a user would, against a stub back-office server
 * that is reset before each test. Each test first loads canned JSON answers with server.give and
 * then opens a routed screen through AppStart. It types into the screen's fields, clicks, and uses
 * AppStart.waitFor to wait for the requests the app sends. It then checks the request bodies, the
 * values stored through UserUtil and MmkvUtils, and which activities were started or finished.
 */
package com.lanrilia.module_login

import com.lanrilia.jqzproject.AppStart
import android.widget.Button
import android.widget.EditText
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.act.LoginAct
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.lanrilia.module_login.frag.SmsLoginFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import stubs.server.BackOfficeServer

/** A password login as the user does it, from the login route to the stored login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class LoginFlowTest {

    /**
     * Replaced in setUp on every test, so requests and canned answers from an earlier test cannot
     * leak into count checks such as the isEmpty check after the empty-password click.
     */
    private lateinit var server: BackOfficeServer

    @Before
    fun setUp() {
        server = AppStart.server().reset()
    }

    @Test
    fun passwordLoginStoresTheLoginAndGoesOn() {
        // The answer lists two enterprises and names ep-2 as lastLoginEpid. The test expects ep-2
        // to be used without a choice page, so changing either field changes which euid and id the
        // later requests must carry.
        server.give(
            "/gshld-platform/app/user/loginByPwd",
            """{"isSetPwd":true,"phone":"13800000000","token":"tk-1","account":"13800000000","lastLoginEpid":"ep-2",
               "enterpriceList":[{"id":"ep-1","euid":"eu-1","name":"一店","empAppId":"a1"},{"id":"ep-2","euid":"eu-2","name":"二店","empAppId":"a2"}]}"""
        )
        // A single role, r-1, is what the test later expects in chooseEnterprise and in
        // UserUtil.getChooseRoleId.
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长"}]""")
        // Only the sending of this request is checked; the picLimit in the answer is never
        // asserted.
        server.give("/erp-service/app/homePage/chooseEnterprise", """{"picLimit":300}""")

        // The cast fails at once if the route opens some other screen.
        val act = (AppStart.open("/login/login_path") as LoginAct)
        // The first screen of a logged-out user has nothing to go back to: its title bar shows no back arrow.
        val left = act.findViewById<com.lanrilia.lib_common.widget.JqzCommonTitleBar>(R.id.title_bar).leftTextView
        // Both the relative and the absolute drawable slots must be empty, since an arrow set
        // through either API would show.
        assertTrue(left.compoundDrawablesRelative.all { it == null } && left.compoundDrawables.all { it == null })
        val tel = act.findViewById<EditText>(R.id.et_tel)
        val pwd = act.findViewById<EditText>(R.id.et_pwd)
        val login = act.findViewById<Button>(R.id.btn_login)
        // The agreement box stands in the privacy row and is ticked by a finger.
        val agree = act.findViewById<android.widget.CheckBox>(R.id.cb_xyandys)
        // The box must be laid out with a non-zero size and sit directly in privacy_layout, so a
        // hidden box fails here even though a click on it would still work.
        assertTrue(agree.isShown && agree.width > 0 && agree.height > 0 && agree.parent == act.findViewById(R.id.privacy_layout))
        agree.performClick()
        // This ties the clicked view to the activity's fwAndYsXyCheckBox field.
        assertTrue(act.fwAndYsXyCheckBox.isChecked)

        // The harmless mistake: no password. The code's toast, and nothing is sent.
        tel.setText("13800000000")
        // Phone number set but no password: the click must stop at validation.
        login.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        // No loginByPwd request may reach the server while validation fails.
        assertTrue(server.requests("/gshld-platform/app/user/loginByPwd").isEmpty())

        pwd.setText("secret1")
        // Same button, now with both fields filled, so the login request goes out.
        login.performClick()
        // The last enterprise used (ep-2) is chosen; its only role goes with it.
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/homePage/chooseEnterprise").isNotEmpty() && act.isFinishing })

        // Bodies are matched by substring, so JSON field names and their order are free; only the
        // values must appear.
        assertTrue(server.requests("/gshld-platform/app/user/loginByPwd")[0].bodyText().contains("13800000000"))
        // eu-2 belongs to ep-2 in the canned answer, which shows the role query used the last-used
        // enterprise.
        assertTrue(server.requests("/emp-base/sys/user/queryUserRoleList")[0].bodyText().contains("eu-2"))
        val choose = server.requests("/erp-service/app/homePage/chooseEnterprise")[0].bodyText()
        assertTrue(choose, choose.contains("ep-2") && choose.contains("r-1"))
        // The login is checked both through the UserUtil accessors and through the raw MMKV keys
        // below.
        assertEquals("tk-1", UserUtil.getAppToken())
        assertEquals("13800000000", UserUtil.getLoginBean()!!.account)
        assertEquals("ep-2", MmkvUtils.getString("SP_EPID"))
        assertEquals("r-1", UserUtil.getChooseRoleId())
        assertEquals("tk-1", MmkvUtils.getObject("SP_NEW_LOGINBEAN", LoginBean::class.java)!!.token)
        // and on to the main tabs
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // nextStartedActivity removes one intent per call and returns null once none remain, so
        // generateSequence drains every activity started during the test, in order.
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(com.lanrilia.jqzproject.act.MainActivity::class.java.name))
    }

    /** SMS login by its tab, then a choice among two enterprises and two roles: the screens under the main page close. */
    @Test
    fun smsLoginThroughEnterpriseAndRoleChoice() {
        // This answer has no lastLoginEpid and two enterprises, and the test expects the
        // enterprise choice page to open.
        server.give(
            "/gshld-platform/app/user/loginBySmsCode",
            """{"isSetPwd":true,"phone":"13900000000","token":"tk-2","account":"13900000000",
               "enterpriceList":[{"id":"ep-1","euid":"eu-1","name":"一店","empAppId":"a1"},{"id":"ep-2","euid":"eu-2","name":"二店","empAppId":"a2"}]}"""
        )
        // Two roles, so a role page follows the enterprise choice.
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长"},{"id":"r-2","name":"店员"}]""")
        server.give("/erp-service/app/homePage/chooseEnterprise", """{"picLimit":300}""")
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // A RecyclerView has no view holders until it is measured and laid out; the fixed 480x1600
        // box gives the rows room, so findViewHolderForAdapterPosition can return them.
        fun tap(list: RecyclerView, position: Int) {
            list.measure(0, 0); list.layout(0, 0, 480, 1600)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        val login = AppStart.open("/login/login_path") as LoginAct
        assertTrue(AppStart.screenTexts().containsAll(listOf("短信登录", "密码登录")))
        login.findViewById<android.widget.RadioButton>(R.id.rb_smslogin).performClick()
        // Lets the tab switch settle before the fragment is looked up by its tag.
        AppStart.idle()
        val sms = login.supportFragmentManager.findFragmentByTag("tag_smslogin") as SmsLoginFrag
        val view = sms.requireView()
        assertTrue(view.isShown)
        assertEquals("请输入验证码", view.findViewById<EditText>(R.id.et_telcode).hint.toString())
        assertTrue(AppStart.screenTexts().contains("获取验证码"))
        // The agreement is set on the field directly here rather than ticked by a click.
        login.fwAndYsXyCheckBox.isChecked = true
        view.findViewById<EditText>(R.id.et_tel).setText("13900000000")
        view.findViewById<EditText>(R.id.et_telcode).setText("246810")
        view.findViewById<Button>(R.id.btn_login).performClick()

        // peekNextStartedActivity only looks at the intent, leaving it queued for startNext to
        // take and create.
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        assertTrue(server.requests("/gshld-platform/app/user/loginBySmsCode")[0].bodyText().contains("246810"))
        val enterprises = AppStart.startNext()!!
        // Position 1 is 二店 (ep-2); its name is read back from the tapped row to prove which
        // enterprise was chosen.
        assertEquals("二店", enterprises.findViewById<RecyclerView>(R.id.recyclerView).let { tap(it, 1); (it.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_name)).text.toString() })
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val roles = AppStart.startNext()!!
        val roleList = roles.findViewById<RecyclerView>(R.id.recyclerView)
        // The role list fills only after the role query answers, so its count is awaited before
        // the tap.
        assertTrue(AppStart.waitFor { roleList.adapter?.itemCount == 2 })
        // Position 1 is r-2, which chooseEnterprise must then carry together with ep-2.
        tap(roleList, 1)

        assertTrue(AppStart.waitFor { roles.isFinishing })
        val choose = server.requests("/erp-service/app/homePage/chooseEnterprise")[0].bodyText()
        assertTrue(choose, choose.contains("ep-2") && choose.contains("r-2"))
        // After the role choice, the enterprise page and the login page must be finishing as well.
        assertTrue(enterprises.isFinishing && login.isFinishing)
    }

    /** Identity check with no account stored: the typed number asks for the code and logs in by SMS, then by password. */
    @Test
    fun identityCheckUsesTheTypedNumberWhenNoAccountIsStored() {
        // The same answer, with two enterprises, serves both the SMS and the password login.
        val twoEnterprises = """{"isSetPwd":true,"token":"tk-3","account":"13600000000",
               "enterpriceList":[{"id":"ep-1","euid":"eu-1","name":"一店"},{"id":"ep-2","euid":"eu-2","name":"二店"}]}"""
        server.give("/gshld-platform/app/user/loginBySmsCode", twoEnterprises)
        server.give("/gshld-platform/app/user/loginByPwd", twoEnterprises)
        // This test stores no account itself, so the sendSms and login bodies can only get the
        // number from the typed field.
        val act = AppStart.open("/login/verify_login_path") as com.lanrilia.module_login.act.IdentityVerifyLoginAct
        val sms = act.supportFragmentManager.findFragmentByTag("tag_smslogin")!!.requireView()
        sms.findViewById<EditText>(R.id.et_tel).setText("13600000000")
        sms.findViewById<TextView>(R.id.tv_getcode).performClick()
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/common/sms/noPic/app/sendSms").isNotEmpty() })
        assertTrue(server.requests("/gshld-platform/common/sms/noPic/app/sendSms")[0].bodyText().contains("13600000000"))
        sms.findViewById<EditText>(R.id.et_telcode).setText("246810")
        sms.findViewById<Button>(R.id.btn_login).performClick()
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/loginBySmsCode").isNotEmpty() })
        assertTrue(server.requests("/gshld-platform/app/user/loginBySmsCode")[0].bodyText().contains("13600000000"))

        // Going to the SMS tab and then to the password tab lands on the password fragment; idle
        // lets that change settle before the tag lookup.
        act.findViewById<android.widget.RadioButton>(R.id.rb_smslogin).performClick()
        act.findViewById<android.widget.RadioButton>(R.id.rb_pwdlogin).performClick()
        AppStart.idle()
        val pwd = act.supportFragmentManager.findFragmentByTag("tag_pwdlogin")!!.requireView()
        pwd.findViewById<EditText>(R.id.et_tel).setText("13600000000")
        pwd.findViewById<EditText>(R.id.et_pwd).setText("secret1")
        pwd.findViewById<Button>(R.id.btn_login).performClick()
        assertTrue(AppStart.waitFor { server.requests("/gshld-platform/app/user/loginByPwd").isNotEmpty() })
        // The password login must also carry the number typed into this fragment.
        assertTrue(server.requests("/gshld-platform/app/user/loginByPwd")[0].bodyText().contains("13600000000"))
    }
}
