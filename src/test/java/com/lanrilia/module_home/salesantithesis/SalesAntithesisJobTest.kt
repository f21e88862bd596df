package com.lanrilia.module_home.salesantithesis

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.application.salesantithesis.SADetailAct
import com.lanrilia.module_home.application.salesantithesis.SAntScreenAct
import com.lanrilia.module_home.application.salesantithesis.SalesAntithesisAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 销售反确认 (/home/app_affirm) from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SalesAntithesisJobTest {

    private val page = "/erp-service/app/saleDeconfirm/page"
    private val detail = "/erp-service/app/saleDeconfirm/detail"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
    }

    /** The confirmed sales are listed; the filter wants a store before its cashiers; a sale opens its detail. */
    @Test
    fun theConfirmedSalesAreListedAndOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"s1","type":"SALE","number":"XS001","status":"CFD","memberName":"张三","distName":"一号店","amount":"1200","bizTime":"2026-12-01 10:00:00"},
            {"id":"s2","type":"SALE","number":"XS002","status":"ADT","memberName":"李四","distName":"二号店","amount":"800","bizTime":"2026-12-02 11:00:00"}]}""")
        server.give(detail, """{"id":"s2","type":"SALE","number":"XS002","status":"ADT","memberName":"李四","distName":"二号店",
            "counterName":"黄金柜","bizTime":"2026-12-02 11:00:00"}""")

        val list = AppStart.open("/home/app_affirm") as SalesAntithesisAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("XS001", "会员名称：张三", "门店：一号店", "XS002", "门店：二号店"))
        })
        assertTrue(server.requests(page).first().bodyText().contains("\"pageSize\":20"))
        // The store, status and filter selectors hold their labels.
        assertTrue(listOf(list.mBinding.selectorDistributorLayout, list.mBinding.selectorStatusLayout, list.mBinding.selectorFilterLayout).all { it.height > 0 })

        // The harmless mistake: asking for the cashiers in the filter before picking a store.
        AppStart.fingerTap(list.mBinding.selectorFilterLayout)
        val filter = AppStart.startNext() as SAntScreenAct
        // The title bar on top, the rows below it, the reset and confirm buttons at the bottom.
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(y(filter.mBinding.titleLayout.root) < y(filter.mBinding.stOutfxs) && y(filter.mBinding.ftpTime) < y(filter.mBinding.tvReset))
        AppStart.fingerTap(filter.mBinding.stShy.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        AppStart.waitFor { lastToast() != null }
        assertEquals("请先选择分销商", lastToast())
        assertTrue(server.requests("/erp-service/app/saleDeconfirm/getSalerByDistId").isEmpty())
        filter.finish()

        // The rows' double-tap guard is process-wide: no earlier test's tap counts, as in a fresh process.
        RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        // A finger on the number's line, beside the number (long-pressed to copy), opens the bill.
        AppStart.fingerTapPast(row("XS002").findViewById(com.lanrilia.module_home.R.id.tv_number))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        assertTrue(AppStart.startNext() is SADetailAct)
        assertTrue(server.await(detail, 5000).bodyText().contains("s2"))
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("XS002", "李四", "黄金柜")) })
    }

    /** Sale and refund lines that carry no sale mode or manner are listed with the rest. */
    @Test
    fun linesWithoutASaleModeAreListed() {
        val server = AppStart.server()
        server.give(detail, """{"id":"s3","type":"SALE","number":"XS003","status":"CFD","memberName":"王五","distName":"一号店",
            "jwSales":[{"name":"足金手镯","number":"J001"}],"jwrSales":[{"name":"银耳钉","number":"P001"}],
            "jwSaleRefunds":[{"name":"足金戒指","number":"J002"}],"jwrSaleRefunds":[{"name":"银手链","number":"P002"}]}""")
        val sale = com.lanrilia.lib_common.entity.SaleDeconfirmResp.SaleDeconfirmPageRsp(id = "s3", type = "SALE", number = "XS003")
        val act = AppStart.start(SADetailAct::class.java, "KEY" to sale)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("足金手镯", "银耳钉")) })
        act.mBinding.tvMx2.performClick()
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("足金戒指", "银手链")) })
    }

    /** The text of the last toast (the app's toasts show their text in their own view). */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** The list row (its clickable item view) that shows [text]. */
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
