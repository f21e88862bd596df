package com.lanrilia.module_home.companyshipping

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyshipping.CompanyShippingAct
import com.lanrilia.module_home.application.companyshipping.CompanyShDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 公司发货 (/home/app_send) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CompanyShippingJobTest {

    private val page = "/erp-service/allot/distIn/queryDistInPage"
    private val byId = "/erp-service/allot/distIn/getJewelBillDistInById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_send", features = listOf(Features("Y", "deletePermission", "app_send"))))))
    }

    /** The shipments are listed; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theShipmentsAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"s1","number":"FH001","status":"NEW","type":"JW","distInName":"一号店","locOutName":"总库A","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"s2","number":"FH002","status":"CFD","type":"JW","distInName":"二号店","locOutName":"总库B","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"s2","number":"FH002","status":"CFD","type":"JW","distInName":"二号店","counterInName":"黄金柜",
            "bizTime":"2026-12-02 11:00:00","category":"黄金","brandName":"一号品牌","emsNo":"SF1234567890","remark":"周五前到店",
            "queryLogisticsRspVo":{"ischeck":"0","data":[{"context":"【杭州市】快件已到达杭州转运中心","time":"2026-12-03 08:00:00"}]},"quantity":2,"totalWt":1234.56,"metWt":1021.3,"totalPrice":268888.5,
            "jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        val act = AppStart.open("/home/app_send")
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("FH001", "进货门店：一号店", "调出库位：总库A", "件数：3", "FH002", "已确认"))
        })
        // The list fills the page from the tabs down: its first bill stands at the top, not over 新建.
        val pager = act.findViewById<View>(com.lanrilia.module_home.R.id.vp_main)
        assertEquals(y(pager), y(row("FH001")))
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = act.findViewById<com.flyco.tablayout.CommonTabLayout>(com.lanrilia.module_home.R.id.tab_main)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        // Every status tab asks for the company's shipments (kind CMP) with its status.
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val sent = server.requests(page).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"kind\":\"CMP\"") } })

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row("FH002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(server.requests("/erp-service/allot/distIn/deleteBillById").isEmpty())

        // A finger on the number's line, beside the number (long-pressed to copy), opens the bill.
        AppStart.fingerTapPast(confirmed.findViewById(com.lanrilia.module_home.R.id.tv_number))
        assertTrue(server.await(byId, 5000).bodyText().contains("s2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val detail = AppStart.startNext() as CompanyShDetailAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("FH002", "二号店", "黄金柜", "【杭州市】快件已到达杭州转运中心")) })
        // Under the shipped bill's tracking card and rows, its totals box holds its four figures whole (nothing to drag inside it); the page scrolls to each.
        val totals = detail.mBinding.rvCollect
        assertTrue(AppStart.waitFor { totals.childCount == 4 })
        assertTrue(!totals.canScrollVertically(1) && !totals.canScrollVertically(-1))
        assertEquals(listOf("2", "1,234.5600g", "1,021.3000g", "¥268888.50"), (0 until 4).map { i ->
            val figure = totals.getChildAt(i).findViewById<TextView>(com.lanrilia.module_home.R.id.tv_content)
            figure.requestRectangleOnScreen(android.graphics.Rect(0, 0, figure.width, figure.height), true)
            AppStart.idle()
            val seen = android.graphics.Rect()
            assertTrue("${figure.text}", figure.getGlobalVisibleRect(seen) && seen.height() == figure.height && figure.height > 0)
            figure.text.toString()
        })
    }

    /** Rebuilt by the system (the phone turned), every status tab comes back and asks again for its own status, and the filter still applies to the shown one. */
    @Test
    fun rebuiltWhenThePhoneTurnsEveryTabAsksAgainForItsStatusAndIsStillFiltered() {
        val server = AppStart.server()
        postRouterPage("/home/app_send")
        AppStart.idle()
        val screen = Robolectric.buildActivity(CompanyShippingAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        AppStart.awaitServerQuiet()
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val sent = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") } })
        // A bill number searched in the filter reaches the rebuilt list.
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().findViewById<View>(com.lanrilia.lib_common.R.id.tv_title_right))
        val filter = AppStart.startNext()!!
        filter.findViewById<HomeScreenTitleLayout>(R.id.st_order_num).getRightEdit()!!.setText("X001")
        AppStart.fingerTap(filter.findViewById<View>(R.id.tv_search))
        assertTrue(AppStart.waitFor { server.requests(page).drop(filtered).any { it.bodyText().contains("\"number\":\"X001\"") } })
    }

    private fun y(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]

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
