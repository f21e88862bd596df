package com.lanrilia.module_home.companyloctransfer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.companyloctransfer.CompanyLocTransferDetailAct
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 公司调库 (/home/app_companyloctransfer) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
class CompanyLocTransferJobTest {

    private val page = "/erp-service/allot/transfer/queryTransferPage"
    private val byId = "/erp-service/allot/transfer/getTransferById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_companyloctransfer", features = listOf(Features("Y", "deletePermission", "app_companyloctransfer"))))))
    }

    /** The transfers are listed; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theTransfersAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"t1","number":"DK001","status":"NEW","type":"JW","locNameOut":"总库A","locNameIn":"展厅A","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"t2","number":"DK002","status":"CFD","type":"JW","locNameOut":"总库B","locNameIn":"展厅B","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"t2","number":"DK002","status":"CFD","type":"JW","locNameOut":"总库B","locNameIn":"展厅B",
            "bizTime":"2026-12-02 11:00:00","jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        val host = AppStart.open("/home/app_companyloctransfer")
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("DK001", "调出库位：总库A", "调入库位：展厅A", "件数：3", "DK002", "已确认"))
        })
        // Every status tab asks for the jewel transfers with its status.
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val sent = server.requests(page).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"bizKind\":\"JW\"") } })

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row(host.window.decorView, "DK002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(server.requests("/erp-service/allot/transfer/deleteTransfer").isEmpty())

        confirmed.performClick()
        assertTrue(AppStart.waitFor { server.requests(byId).isNotEmpty() })
        assertTrue(server.requests(byId).last().bodyText().contains("t2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val detail = AppStart.startNext()
        assertTrue(detail is CompanyLocTransferDetailAct)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            texts(detail!!.window.decorView).containsAll(listOf("DK002", "总库B", "展厅B", "2"))
        })
    }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row (its clickable item view) that shows [text], in the shown tab. */
    private fun row(root: View, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View = find(root)!!
        while (!view.hasOnClickListeners() || view is TextView) view = view.parent as View
        return view
    }
}
