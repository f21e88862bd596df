package com.lanrilia.module_home.storereturns

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.storereturns.ConfirmedDetailAct
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 门店退货 (/home/app_rejected) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
class StoreReturnsJobTest {

    private val page = "/erp-service/companyReceipt/queryCompanyReceiptPage"
    private val byId = "/erp-service/companyReceipt/getCompanyReceiptById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_rejected", features = listOf(Features("Y", "deletePermission", "app_rejected"))))))
    }

    /** The bills are listed; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theReturnBillsAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"b1","number":"TH001","status":"NEW","type":"JW","distNameOut":"一号店","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"b2","number":"TH002","status":"CFD","type":"JW","distNameOut":"二号店","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"b2","number":"TH002","status":"CFD","type":"JW","distNameOut":"二号店",
            "bizTime":"2026-12-02 11:00:00","confirmUser":"李总","jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        AppStart.open("/home/app_rejected")
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("TH001", "退货门店：一号店", "件数：3", "TH002", "退货门店：二号店"))
        })
        // Every status tab asks for the head office's returns (kind CMP) with its status.
        var sent = listOf<String>()
        val asked = AppStart.waitFor { sent = server.requests(page).map { it.bodyText() }; listOf("ALL", "NEW", "CFD", "ADT", "CAN").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"kind\":\"CMP\"") } } }
        assertTrue(sent.toString(), asked)

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row("TH002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(server.requests("/erp-service/companyReceipt/deleteBillById").isEmpty())

        confirmed.performClick()
        assertTrue(server.await(byId, 5000).bodyText().contains("b2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        assertTrue(AppStart.startNext() is ConfirmedDetailAct)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("TH002", "二号店", "2")) })
    }

    /**
     * The filter: a status chosen and an order number typed there are asked for in the shown tab,
     * its rows are what comes back; a bill the server no longer has opens the "no such bill" page.
     */
    @Test
    fun theFilterAsksForTheChosenStatusAndNumberAndAGoneBillOpensTheErrorPage() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[{"id":"b1","number":"TH001","status":"CFD","type":"JW","distNameOut":"一号店"}]}""")
        val list = AppStart.open("/home/app_rejected")
        assertTrue(AppStart.waitFor { server.requests(page).size >= 5 }) // a page a status tab
        val before = server.requests(page).size
        server.give(page, """{"curPage":1,"records":[
            {"id":"b3","number":"TH003","status":"NEW","type":"JW","distNameOut":"三号店","quantity":"1"},
            {"id":"b4","number":"TH004","status":"NEW","type":"JW","distNameOut":"四号店","quantity":"2"}]}""")

        list.findViewById<View>(com.lanrilia.lib_common.R.id.tv_title_right).performClick()
        val filter = AppStart.startNext() as com.lanrilia.module_home.application.storereturns.SRScreenAct
        fun field(id: Int) = filter.findViewById<com.lanrilia.lib_common.widget.HomeScreenTitleLayout>(id)
        field(com.lanrilia.module_home.R.id.st_status).getRightTView()!!.performClick()
        assertTrue(AppStart.waitFor { // the status pick list: its second row, 新建 (NEW)
            val rows = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.lanrilia.lib_common.R.id.rv_choose_store)
            rows?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            rows?.layout(0, 0, 1080, rows.measuredHeight); AppStart.idle()
            rows?.findViewHolderForAdapterPosition(1)?.itemView?.performClick() != null
        })
        field(com.lanrilia.module_home.R.id.st_order_num).getRightEdit()!!.setText("TH00")
        // Search ignores a tap within 800 ms of any earlier one in the process: tap until it goes.
        val search = filter.findViewById<View>(com.lanrilia.module_home.R.id.tv_search)
        assertTrue(AppStart.waitFor { if (!filter.isFinishing) search.performClick(); filter.isFinishing })

        var sent = listOf<String>()
        val filtered = AppStart.waitFor {
            sent = server.requests(page).drop(before).map { it.bodyText() }
            sent.any { b -> listOf("\"status\":\"NEW\"", "\"number\":\"TH00\"", "\"bizStatus\":\"ALL\"", "\"kind\":\"CMP\"").all { it in b } }
        }
        assertTrue(sent.toString(), filtered)
        val allTab = (list as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { (it as com.lanrilia.module_home.application.storereturns.frg.StoreReturnsFrg).type == "ALL" }.requireView()
        fun texts(v: View): List<String> = when {
            v is TextView && v.isShown -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(AppStart.waitFor { texts(allTab).containsAll(listOf("TH003", "TH004")) && "TH001" !in texts(allTab) })

        // TH003 is gone on the server (code 6021): the clerk, without edit rights, gets the error page.
        server.fail(byId, "6021", "单据不存在")
        com.lanrilia.core.util.RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "TH003") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(allTab)!!
        while (!row.hasOnClickListeners() || row is TextView) row = row.parent as View
        row.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val err = AppStart.startNext()!!
        assertTrue(err is com.lanrilia.module_home.application.storereturns.SelectBillErrAct && "门店退货" in texts(err.window.decorView))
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
