package com.lanrilia.module_home.receiptCompany

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptCompany.HomeAppReceiptCompanyAct
import com.lanrilia.module_home.application.receiptCompany.HomeAppReceiptCompanyDetailAct
import com.lanrilia.module_home.application.receiptCompany.frag.HomeAppReceiptCompanyFrg
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lanrilia.lib_common.router.postRouterPage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 公司收货 (/home/app_company): the stores' returns by status; a bill locked by someone else stays shut. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CompanyReceiptJobTest {

    private val page = "/erp-service/companyReceipt/queryCompanyReceiptPage"
    private val lock = "/erp-service/allot/distIn/addBillLock"

    @Test
    fun theReturnsAreListedAndALockedBillStaysShut() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give(page, """{"curPage":1,"records":[
            {"id":"c1","number":"GS202612010001","status":"NEW","type":"JW","distNameOut":"杭州滨江宝龙旗舰店","locIdIn":"总部黄金库","quantity":"3","createTime":"2026-12-01 10:00"},
            {"id":"c2","number":"GS202612020002","status":"CFD","type":"JWR","distNameOut":"宁波鄞州万达二号店","locIdIn":"总部黄金库","quantity":"5","createTime":"2026-12-02 11:00"}]}""")
        val act = AppStart.open("/home/app_company") as HomeAppReceiptCompanyAct
        // Every status tab asks for the head office's returns (kind CMP) with its own status.
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val sent = server.requests(page).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"kind\":\"CMP\"") } })

        val all = act.supportFragmentManager.fragments.filterIsInstance<HomeAppReceiptCompanyFrg>().first { it.type == "ALL" }
        val list = all.requireView().findViewById<View>(R.id.layout_refresh).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!! }
        val texts = rows.flatMap { texts(it.itemView) }
        assertTrue(texts.toString(), texts.containsAll(listOf("GS202612010001", "GS202612020002", "待确认", "已确认")))

        // The new bill is held by another user: a finger on the row's middle (the bill number's
        // line) asks for the lock (a jewellery return), and no detail opens.
        server.give(lock, """{"lockResult":false,"lockUser":"王五"}""")
        AppStart.fingerTap(rows[0].itemView)
        val asked = server.await(lock, 5000).bodyText()
        assertTrue(asked, asked.contains("\"billId\":\"c1\"") && asked.contains("\"billKind\":\"JTH\""))
        assertTrue(AppStart.waitFor { // the lock notice
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.lanrilia.lib_common.R.id.tv_title)?.text == "提示"
        })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertNull(app.nextStartedActivity)

        // A confirmed bill needs no lock: it opens at once.
        AppStart.fingerTap(rows[1].itemView)
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        assertTrue(AppStart.startNext() is HomeAppReceiptCompanyDetailAct)
    }

    /** Rebuilt by the system (the phone turned), every status tab still asks for its own status. */
    @Test
    fun rebuiltWhenThePhoneTurnsEachTabStillAsksForItsOwnStatus() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give(page, """{"curPage":1,"records":[]}""")
        postRouterPage("/home/app_company")
        AppStart.idle()
        val screen = Robolectric.buildActivity(HomeAppReceiptCompanyAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val sent = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") } })
        // The filter's search reaches the rebuilt pages, which ask again.
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().mBinding.titleLayout.titleBar.rightTextView)
        AppStart.fingerTap(AppStart.startNext()!!.findViewById<View>(R.id.tv_search))
        assertTrue(AppStart.waitFor { server.requests(page).drop(filtered).any { it.bodyText().contains("\"bizStatus\":\"ALL\"") } })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
