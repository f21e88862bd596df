/*
 * Checks rules called on the login activity classes, then runs one SMS login through LoginVModel
 * to the enterprise and role pages. checkNewPwd returns a string resource id for the failing
 * check, or null when both entries pass, and pickAgreement chooses an agreement from a list by its
 * code. The last test resets the stub server itself and catches started intents from the shadow
 * application. It then builds each next activity from the caught intent.
 */
package com.lanrilia.module_login

import com.lanrilia.jqzproject.AppStart
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.entity.EulaBean
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.module_login.act.AgreementAct
import com.lanrilia.module_login.act.FirstSetPwdAct
import com.lanrilia.module_login.act.LoginSelectRoleAct
import com.lanrilia.module_login.act.SelectEnterpriseAct
import com.lanrilia.module_login.viewmodel.LoginVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the login screens rest on: new passwords, agreements, enterprise and role choice. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    @Test
    fun newPasswordRules() {
        // Traced case by case: empty entries give input_newpwd; "12345" (five characters) gives
        // pwd_length; a valid "123456" with an empty repeat gives input_pwdagain; differing
        // repeats give pwd_notsame; two equal six-character entries give null.
        assertEquals(R.string.module_login_input_newpwd, FirstSetPwdAct.checkNewPwd("", ""))
        assertEquals(R.string.module_login_pwd_length, FirstSetPwdAct.checkNewPwd("12345", "12345"))
        assertEquals(R.string.module_login_input_pwdagain, FirstSetPwdAct.checkNewPwd("123456", ""))
        assertEquals(R.string.module_login_pwd_notsame, FirstSetPwdAct.checkNewPwd("123456", "123457"))
        assertNull(FirstSetPwdAct.checkNewPwd("123456", "123456"))
    }

    @Test
    fun agreementIsPickedByCode() {
        val list = listOf(EulaBean(code = "PERMISSION", title = "服务协议"), EulaBean(code = "SECRET", title = "隐私政策"))
        assertEquals("隐私政策", AgreementAct.pickAgreement(list, "SECRET")!!.title)
        // An unknown code still returns an entry: 服务协议, the first in the list.
        assertEquals("服务协议", AgreementAct.pickAgreement(list, "OTHER")!!.title)
        // A null list yields null rather than throwing.
        assertNull(AgreementAct.pickAgreement(null, "SECRET"))
    }

    /** Several enterprises and none used last: the choice page lists them; a tap asks for its roles. */
    @Test
    fun severalEnterprisesGoToTheChoiceThenToTheRoles() {
        // This class has no setUp, so the server is reset here.
        val server = AppStart.server().reset()
        server.give(
            "/gshld-platform/app/user/loginBySmsCode",
            """{"isSetPwd":true,"token":"tk-2","account":"13900000000",
               "enterpriceList":[{"id":"ep-1","euid":"eu-1","name":"一店"},{"id":"ep-2","euid":"eu-2","name":"二店"}]}"""
        )
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长"},{"id":"r-2","name":"店员"}]""")
        // The view model is called with no screen open; whatever it starts shows up on the shadow
        // application.
        LoginVModel().loginBySmsCode("13900000000", "123456")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        // Each call removes the intent it returns, and the loop stops at the first non-null one;
        // the result is not asserted, but the !! below fails if nothing was started.
        AppStart.waitFor { next = app.nextStartedActivity; next != null }
        assertEquals(SelectEnterpriseAct::class.java.name, next!!.component!!.className)
        // The login answer reaches the choice page as a Parcelable extra under the key
        // SP_LOGINBEAM.
        assertEquals("tk-2", next!!.getParcelableExtra<LoginBean>("SP_LOGINBEAM")!!.token)

        // Building from the caught intent gives the page that extra.
        val choice = Robolectric.buildActivity(SelectEnterpriseAct::class.java, next).setup().get()
        val list = choice.mBinding.rlLayout.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        // Measuring and laying out the list creates view holders, so position 1 can be found.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.waitFor { next = app.nextStartedActivity; next != null }
        // Two roles: the role page, with the login and the tapped enterprise.
        assertEquals(LoginSelectRoleAct::class.java.name, next!!.component!!.className)
        // last() picks the query sent after the tap, which must carry eu-2 from the tapped ep-2
        // row.
        assertTrue(server.requests("/emp-base/sys/user/queryUserRoleList").last().bodyText().contains("eu-2"))
    }
}
