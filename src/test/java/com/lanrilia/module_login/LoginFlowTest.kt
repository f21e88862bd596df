package com.lanrilia.module_login

import com.lanrilia.jqzproject.AppStart
import android.widget.Button
import android.widget.EditText
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.act.LoginAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.BackOfficeServer

/** A password login as the user does it, from the login route to the stored login. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private lateinit var server: BackOfficeServer

    @Before
    fun setUp() {
        server = AppStart.server().reset()
    }

    @Test
    fun passwordLoginStoresTheLoginAndGoesOn() {
        server.give(
            "/gshld-platform/app/user/loginByPwd",
            """{"isSetPwd":true,"phone":"13800000000","token":"tk-1","account":"13800000000","lastLoginEpid":"ep-2",
               "enterpriceList":[{"id":"ep-1","euid":"eu-1","name":"一店","empAppId":"a1"},{"id":"ep-2","euid":"eu-2","name":"二店","empAppId":"a2"}]}"""
        )
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长"}]""")
        server.give("/erp-service/app/homePage/chooseEnterprise", """{"picLimit":300}""")

        val act = (AppStart.open("/login/login_path") as LoginAct)
        val tel = act.findViewById<EditText>(R.id.et_tel)
        val pwd = act.findViewById<EditText>(R.id.et_pwd)
        val login = act.findViewById<Button>(R.id.btn_login)
        act.fwAndYsXyCheckBox.isChecked = true

        // The harmless mistake: no password. The code's toast, and nothing is sent.
        tel.setText("13800000000")
        login.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests("/gshld-platform/app/user/loginByPwd").isEmpty())

        pwd.setText("secret1")
        login.performClick()
        // The last enterprise used (ep-2) is chosen; its only role goes with it.
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/homePage/chooseEnterprise").isNotEmpty() && act.isFinishing })

        assertTrue(server.requests("/gshld-platform/app/user/loginByPwd")[0].bodyText().contains("13800000000"))
        assertTrue(server.requests("/emp-base/sys/user/queryUserRoleList")[0].bodyText().contains("eu-2"))
        val choose = server.requests("/erp-service/app/homePage/chooseEnterprise")[0].bodyText()
        assertTrue(choose, choose.contains("ep-2") && choose.contains("r-1"))
        assertEquals("tk-1", UserUtil.getAppToken())
        assertEquals("13800000000", UserUtil.getLoginBean()!!.account)
        assertEquals("ep-2", MmkvUtils.getString("SP_EPID"))
        assertEquals("r-1", UserUtil.getChooseRoleId())
        assertEquals("tk-1", MmkvUtils.getObject("SP_NEW_LOGINBEAN", LoginBean::class.java)!!.token)
        // and on to the main tabs
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(com.lanrilia.jqzproject.act.MainActivity::class.java.name))
    }
}
