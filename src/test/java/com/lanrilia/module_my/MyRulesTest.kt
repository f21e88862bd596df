/*
 * Tests for MyVModel.chooseUserRole against the fake server from AppStart. Each test resets the
 * server, then gives the answers it needs. The role list decides the path: one role with one user
 * posts chooseEnterprise at once, and several roles start MyChangeUserRoleAct without posting.
 */
package com.lanrilia.module_my

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.act.MyChangeUserRoleAct
import com.lanrilia.module_my.viewmodel.MyVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Switching enterprise from the My tab: one role with one user goes straight on, else the role page. */
@RunWith(RobolectricTestRunner::class)
class MyRulesTest {

    /**
     * "ep-2" and "eu-2" are the same ids passed to chooseUserRole below.
     */
    private val ep = EnterPriceBean(null, null, "app-2", null, "eu-2", "ep-2", "二店", null, null)

    @Test
    fun oneRoleWithOneUserIsChosenAtOnce() {
        val server = AppStart.server().reset()
        // One role that has exactly one user name.
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长","userNames":["张三"]}]""")
        server.give("/erp-service/app/homePage/chooseEnterprise", """{"picLimit":300}""")
        val vm = MyVModel()
        vm.chooseUserRole("ep-2", "eu-2", "imei", ep)
        // homeBean is only set once the chooseEnterprise answer is handled, so the assertions
        // after this line see that answer.
        AppStart.waitFor { vm.homeBean.value != null }
        assertTrue(server.requests("/erp-service/app/homePage/chooseEnterprise").last().bodyText().contains("r-1"))
        // The picLimit from the chooseEnterprise answer is stored where UserUtil reads it.
        assertEquals(300, UserUtil.getPicLimit())
    }

    @Test
    fun severalRolesOpenTheRolePage() {
        val server = AppStart.server().reset()
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长"},{"id":"r-2","name":"店员"}]""")
        MyVModel().chooseUserRole("ep-2", "eu-2", "imei", ep)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next once it
        // appears.
        AppStart.waitFor { next = app.nextStartedActivity; next != null }
        assertEquals(MyChangeUserRoleAct::class.java.name, next!!.component!!.className)
        // The eu id given to chooseUserRole travels on as the ROLE_EU_ID extra.
        assertEquals("eu-2", next!!.getStringExtra("ROLE_EU_ID"))
        assertTrue(server.requests("/erp-service/app/homePage/chooseEnterprise").isEmpty())
    }
}
