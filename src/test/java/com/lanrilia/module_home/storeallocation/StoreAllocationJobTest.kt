package com.lanrilia.module_home.storeallocation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.storeallocation.SAConfirmedDetailAct
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 门店调配 (/home/app_allocate) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
class StoreAllocationJobTest {

    private val page = "/erp-service/companyReceipt/queryCompanyReceiptPage"
    private val byId = "/erp-service/companyReceipt/getCompanyReceiptById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_allocate", features = listOf(Features("Y", "deletePermission", "app_allocate"))))))
    }

    /** The bills are listed with both stores; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theAllocationBillsAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"a1","number":"DP001","status":"NEW","type":"JW","distNameOut":"一号店","distNameIn":"二号店","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"a2","number":"DP002","status":"CFD","type":"JW","distNameOut":"三号店","distNameIn":"四号店","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"a2","number":"DP002","status":"CFD","type":"JW","distNameOut":"三号店","distNameIn":"四号店",
            "bizTime":"2026-12-02 11:00:00","jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        AppStart.open("/home/app_allocate")
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("DP001", "调入门店：二号店", "调出门店：一号店", "DP002", "调入门店：四号店"))
        })
        // Every status tab asks for the store-to-store bills (kind DIST) with its status.
        var sent = listOf<String>()
        val asked = AppStart.waitFor { sent = server.requests(page).map { it.bodyText() }; listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"kind\":\"DIST\"") } } }
        assertTrue(sent.toString(), asked)

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row("DP002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(server.requests("/erp-service/companyReceipt/deleteBillById").isEmpty())

        // The rows' double-tap guard is process-wide: no earlier test's tap counts, as in a fresh process.
        RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        confirmed.performClick()
        assertTrue(server.await(byId, 5000).bodyText().contains("a2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        assertTrue(AppStart.startNext() is SAConfirmedDetailAct)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("DP002", "三号店", "四号店", "2")) })
    }

    /** The list row (its clickable item view) that shows [text], in the shown tab. */
    private fun row(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View = AppStart.windows().asSequence().mapNotNull { find(it) }.first()
        while (!view.hasOnClickListeners() || view is TextView) view = view.parent as View
        return view
    }
}
