package com.lanrilia.module_home.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.application.home.act.HomeApplicationMoreAct
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackOfficeServer

/** The workbench tab of a user logged in to an enterprise, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class WorkbenchJobTest {

    /** Logged in and in enterprise ep-1 with role r-1, the way the login screen leaves it. */
    private fun loggedInToAnEnterprise(): BackOfficeServer {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.acceptAgreement()
        MmkvUtils.put("SP_EPID", "ep-1")
        UserUtil.setEnterPriceBean(EnterPriceBean(null, null, "a1", null, "eu-1", "ep-1", "一店", null, null))
        UserUtil.chooseRoleId = "r-1"
        server.give("/emp-base/sys/user/queryUserRoleList", """[{"id":"r-1","name":"店长"}]""")
        server.give("/erp-service/app/userMessage/getNotReadCount", "2")
        server.give(
            "/erp-service/app/homePage/chooseEnterprise",
            """{"picLimit":300,
               "appFrontRspVoList":[{"prodCode":"app_rejected","prodName":"门店退货"},{"prodCode":"app_cloud","prodName":"交接班"}],
               "panelFrontRspVoList":[{"page":"1","prodCode":"app_used","prodName":"常用应用","seq":1},
                                      {"page":"2","prodCode":"app_college","prodName":"云学堂","seq":2}]}"""
        )
        return server
    }

    private fun workbench(): MainActivity {
        AppStart.launch()
        AppStart.idle(1500)
        var main: Activity? = null
        assertTrue(AppStart.waitFor { main = AppStart.startNext(); main != null })
        // The splash may ask for the (single-task) main screen more than once: one is enough.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        return main as MainActivity
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun theWorkbenchShowsTheServersPanelsFromTheStart() {
        val server = loggedInToAnEnterprise()
        workbench()

        // The common-apps panel lists the enterprise's apps and the "more" entry.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("门店退货", "交接班", "更多")) })
        val choose = server.requests("/erp-service/app/homePage/chooseEnterprise")[0].bodyText()
        assertTrue(choose, choose.contains("ep-1") && choose.contains("r-1"))
        // A panel of another page (page 2) is not on the workbench.
        assertFalse(AppStart.screenTexts().contains("云学堂"))
    }

    @Test
    fun aTapInTheAppGridOpensItsPage() {
        val server = loggedInToAnEnterprise()
        server.give(
            "/erp-service/app/solution/queryApplicationCategoryList",
            """[{"id":"c-1","seq":1,"name":"库存管理","applicationRspVoList":[{"list":[{"prodCode":"app_rejected","prodName":"门店退货"}]}]},
               {"id":"c-2","seq":2,"name":"门店管理","applicationRspVoList":[{"list":[{"prodCode":"app_cloud","prodName":"交接班"}]}]}]"""
        )
        val main = workbench()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("更多") })

        // The "more" cell goes through the grid's click handler to the all-apps page.
        (find(main.window.decorView, "更多")!!.parent as View).performClick()
        AppStart.idle()
        var next: Activity? = null
        assertTrue(AppStart.waitFor { next = AppStart.startNext(); next != null })

        assertTrue(next is HomeApplicationMoreAct)
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("库存管理", "门店管理")) })
    }
}
