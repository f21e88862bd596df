package com.lanrilia.module_home.trafficregister

import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.act.TrMainNewAct
import com.lanrilia.module_home.application.trafficregister.frg.TrRegistrationFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import com.lanrilia.core.http.LoadingDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat

/** The rules the customer-traffic register rests on: the default handler, visit times, record filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TrafficRegisterRulesTest {

    private val page = "/erp-service/book/book/queryBookPage"
    private val addBook = "/erp-service/book/book/addBook"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
        AppStart.chooseEnterprise("e1")
        MmkvUtils.put("trafficregister_fisrt_tips_dialog", 1) // the first-use tips were read before
    }

    /** Closes what the job left open (the loading dialog, pick lists) so later tests start clean. */
    @After
    fun closeDialogs() {
        LoadingDialog.getInstance().onDestory()
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        AppStart.idle()
    }

    /** The user is the default handler; a quick visit is entered five minutes before it is left. */
    @Test
    fun aQuickVisitTakesTheUserAndFiveMinutes() {
        val server = AppStart.server()
        server.give("/erp-service/approval/shiftApproval/queryUserByDistId", """[{"id":"u2","name":"王五"},{"id":"e1","name":"李店长"}]""")
        val act = AppStart.open("/home/app_trafficregister") as TrMainNewAct
        val frag = act.supportFragmentManager.fragments.filterIsInstance<TrRegistrationFrag>().single()
        assertTrue(AppStart.waitFor { frag.mBinding.tvUser.text == "李店长" })
        frag.mBinding.btnFast.performClick()
        val body = server.await(addBook, 5000).bodyText()
        assertTrue(body, body.contains("\"handlerUid\":\"e1\""))
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val enter = format.parse(Regex("\"enterTime\":\"([^\"]+)\"").find(body)!!.groupValues[1])!!
        val leave = format.parse(Regex("\"leaveTime\":\"([^\"]+)\"").find(body)!!.groupValues[1])!!
        assertEquals(5 * 60_000L, leave.time - enter.time)
    }

    /** The record tabs list all visits, the ones not closed (N) and the closed ones (Y). */
    @Test
    fun theRecordTabsFilterOnTheDeal() {
        val server = AppStart.server()
        val act = AppStart.open("/home/app_trafficregister") as TrMainNewAct
        act.mBinding.navigation.selectedItemId = R.id.v_tr_record
        assertTrue(AppStart.waitFor { server.requests(page).count { it.bodyText().contains("\"pageSize\":20") } >= 3 })
        val deals = server.requests(page).filter { it.bodyText().contains("\"pageSize\":20") }
            .map { Regex("\"deal\":\"(\\w)\"").find(it.bodyText())?.groupValues?.get(1) ?: "-" }
        assertEquals(listOf("-", "N", "Y"), deals.sorted())
    }
}
