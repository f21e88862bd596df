package com.lanrilia.module_home.incomingCheck

import android.view.View
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.application.incomingCheck.IncomingCheckAct
import com.lanrilia.module_home.application.incomingCheck.IncomingCheckDetailAct
import com.lanrilia.module_home.application.incomingCheck.IncomingCheckFilterAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 入库审核 from the workbench: the put-away bills by status, a bill's detail, a bill the server no longer has. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class IncomingCheckJobTest {

    @Test
    fun incomingCheckListsTheBillsAndOpensANewOneToConfirm() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give(
            "/erp-service/jewelBillLocIn/queryLocInPage",
            """{"curPage":1,"records":[
                {"id":"c1","locName":"总库A","number":"RK001","quantity":"4","createTime":"2026-12-01","status":"NEW","type":"JW"},
                {"id":"c2","locName":"总库B","number":"RK002","quantity":"2","createTime":"2026-12-02","status":"ADT","type":"JW"}]}"""
        )
        AppStart.open("/home/app_audit") as IncomingCheckAct
        assertTrue(server.await("/erp-service/jewelBillLocIn/queryLocInPage", 5000).bodyText().contains("\"curPage\":1"))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("RK001", "RK002", "待确认", "已审核")) })

        // A bill the server no longer has (a to-do or push may still name it) shows the deleted notice.
        server.fail("/erp-service/jewelBillLocIn/getLocInById", "6021", "单据已删除")
        val gone = AppStart.open(
            "/home/app_incoming_detail_page", "KEY" to IncomingCheckDetailAct.createIncomingCheckRecord("JW", "c9")
        ) as IncomingCheckDetailAct
        assertTrue(server.await("/erp-service/jewelBillLocIn/getLocInById", 5000).bodyText().contains("c9"))
        // The notice is shown from the start: the hidden content tells that the answer has come.
        assertTrue(AppStart.waitFor { gone.mBinding.nsvContent.visibility == View.GONE && gone.mBinding.tvDataDeleted.visibility == View.VISIBLE })
        assertEquals(View.GONE, gone.mBinding.llOperation.visibility)
        assertTrue(!gone.mBinding.stDistributor.isShown) // the bill's rows go with its content

        // A new bill, opened by a finger on its number's line beside the number (long-pressed to copy), can be confirmed.
        gone.finish()
        server.reset()
        server.give(
            "/erp-service/jewelBillLocIn/getLocInById",
            """{"id":"c1","number":"RK001","status":"NEW","type":"JW","supName":"金源","locName":"总库A","quantity":"4","totalNum":4,
                "metWt":"56.78","costPur":"32100","price":"45800","remark":"十二月首批古法金入库"}"""
        )
        AppStart.fingerTapPast(AppStart.shownText("RK001"))
        val detail = AppStart.startNext() as IncomingCheckDetailAct
        assertTrue(AppStart.waitFor { detail.mBinding.llOperation.visibility == View.VISIBLE && AppStart.screenTexts().contains("金源") })
        assertEquals("确认", detail.mBinding.tvCheckCode.text.toString())
        assertTrue(AppStart.screenTexts().containsAll(listOf("RK001", "金源", "新建")))
        // The bill's figures and remark each read under their label.
        val texts = AppStart.screenTexts()
        listOf(listOf("备注：", "十二月首批古法金入库"), listOf("件数：", "4", "总重：", "56.78g", "采购成本：", "¥32100", "销售价：", "¥45800"))
            .forEach { assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, it) >= 0) }
    }

    /** Rebuilt by the system (the phone turned), every status page comes back and asks again for its own status, and the filter still applies to them. */
    @Test
    fun rebuiltWhenThePhoneTurnsEveryPageAsksAgainForItsStatusAndIsStillFiltered() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        val page = "/erp-service/jewelBillLocIn/queryLocInPage"
        postRouterPage("/home/app_audit")
        AppStart.idle()
        val screen = Robolectric.buildActivity(IncomingCheckAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        AppStart.awaitServerQuiet()
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val sent = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") } })
        // A bill number searched in the filter reaches the rebuilt list.
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().findViewById<View>(com.lanrilia.lib_common.R.id.tv_title_right))
        val filter = AppStart.startNext() as IncomingCheckFilterAct
        filter.mBinding.stOrderNum.getRightEdit()!!.setText("X001")
        AppStart.fingerTap(filter.mBinding.tvSearch)
        assertTrue(AppStart.waitFor { server.requests(page).drop(filtered).any { it.bodyText().contains("\"number\":\"X001\"") } })
    }
}
