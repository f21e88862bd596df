/*
 * Drives the cashier query end to end with a fake server: each test resets the server, logs in,
 * queues canned JSON per endpoint, opens the screen and then checks what is shown and what was
 * sent. Request bodies are read back from the server's record to check the period and store that
 * were asked for. The cases cover today's store list and its foldable totals, an empty result, the
 * detail screen carrying a row's store and period, a failed column-setting request, and the amount
 * formatting.
 */
package com.lanrilia.module_home.paymentquery

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.PaymentStatistics
import android.view.View
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.PaymentQueryDetailAct
import com.lanrilia.module_home.application.paymentquery.PaymentQueryMainAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The cashier query (收银查询), opened from the workbench's app grid, and its rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CashierQueryJobTest {

    /**
     * The two stores' totals, 2000 + 1500.5, add up to the overall 3500.5, which shows as "销售金额
     * ￥3,500.50" and "￥2,000.00". The detail test feeds the same JSON to the detail endpoint.
     */
    private val stores = """{"paymentStatistics":{"totalAmt":"3500.5","actualAmt":"3000","achievementAmt":"3200","saleAmt":"3500.5"},
        "countPaymentVos":[{"distId":"d-1","distName":"东门店","totalAmt":"2000","receivableAmt":"1800"},
                           {"distId":"d-2","distName":"西门店","totalAmt":"1500.5","receivableAmt":"1400"}]}"""

    @Test
    fun cashierQueryListsTheStoresOfToday() {
        // Resetting clears canned answers and recorded requests from earlier tests, so the request
        // lists below hold only this test's calls.
        val server = AppStart.server().reset()
        AppStart.logIn()
        server.give("/erp-service/app/paymentQuery/queryNewPayment", stores)

        // The app starts at home and the grid click queues the cashier screen; startNext starts
        // it, and the cast fails if any other screen opened.
        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_cashier", home)
        val act = AppStart.startNext() as PaymentQueryMainAct
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/paymentQuery/queryNewPayment").isNotEmpty() })
        // This wait's result is not checked; the next line asserts the same condition with the
        // shown texts as its message, so a failure prints the screen.
        AppStart.waitFor { AppStart.screenTexts().contains("西门店") }
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().contains("西门店"))

        val texts = AppStart.screenTexts()
        // The total row heads the list, then each store with its takings.
        assertTrue(texts.indexOf("全部门店") in 0 until texts.indexOf("东门店"))
        assertTrue(texts.contains("￥2,000.00"))
        // The query asks for today, from its first to its last second.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val body = server.requests("/erp-service/app/paymentQuery/queryNewPayment")[0].bodyText()
        assertTrue(body, body.contains("$today 00:00:00") && body.contains("$today 23:59:59"))
        // The time label shows the same day at both ends, with dots in place of dashes.
        assertEquals(today.replace("-", ".") + "-" + today.replace("-", "."), act.mBinding.tvTime.text.toString())

        // The totals' details fold open under the down arrow and shut with the up arrow.
        val root = act.window.decorView
        val open = root.findViewById<View>(R.id.iv_topopen)
        // isShown alone passes for a zero-size view, so the size checks confirm the arrow is laid
        // out.
        assertTrue(open.isShown && open.width > 0 && open.height > 0)
        open.performClick()
        AppStart.idle()
        // The close arrow is looked up in the open arrow's own parent.
        val close = (open.parent as View).findViewById<View>(R.id.iv_topclose)
        assertTrue(close.isShown && close.height > 0 && AppStart.screenTexts().contains("销售金额 ￥3,500.50"))
        close.performClick()
        assertTrue(!close.isShown && open.isShown)
    }

    @Test
    fun noStoresShowsTheEmptyPageAndAStoreRowOpensItsDetail() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        // A total without stores: nothing to list.
        server.give("/erp-service/app/paymentQuery/queryNewPayment", """{"paymentStatistics":{"totalAmt":"0"},"countPaymentVos":[]}""")
        AppStart.open("/home/app_cashier")
        AppStart.waitFor { server.requests("/erp-service/app/paymentQuery/queryNewPayment").isNotEmpty() }
        // waitFor only waited for the request; this idle gives the empty answer time to render.
        AppStart.idle(100)
        // The missing total row is what marks the empty page.
        assertTrue(!AppStart.screenTexts().contains("全部门店"))

        // A store row carries the store and the period to the detail screen.
        server.give("/erp-service/app/paymentQuery/query", stores)
        val row = PaymentStatistics(distId = "d-1", distName = "东门店", beginTime = "2026-03-01 00:00:00", endTime = "2026-03-31 23:59:59")
        // The row goes in under "KEY"; the detail screen shows its dates with dots and sends the
        // begin time and store id in its query.
        val detail = AppStart.start(PaymentQueryDetailAct::class.java, "KEY" to row)
        assertEquals("d-1", detail.distId)
        assertEquals("2026.03.01-2026.03.31", detail.mBinding.tvTime.text.toString())
        AppStart.waitFor { server.requests("/erp-service/app/paymentQuery/query").isNotEmpty() }
        val body = server.requests("/erp-service/app/paymentQuery/query")[0].bodyText()
        assertTrue(body, body.contains("2026-03-01 00:00:00") && body.contains("d-1"))
    }

    /** Without the saved column setting (its request fails), the default columns apply and the stores are still queried. */
    @Test
    fun theStoresAreQueriedWhenTheColumnSettingCannotBeFetched() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        // The column-setting request fails with code 500, and the store query must still go out.
        server.fail("/erp-service/app/homePage/getAppUserStorage", "500", "服务异常")
        server.give("/erp-service/app/paymentQuery/queryNewPayment", stores)
        AppStart.open("/home/app_cashier")
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/paymentQuery/queryNewPayment").isNotEmpty() })
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().contains("西门店") })
    }

    @Test
    fun amountRules() {
        // A default row is used only as the receiver of the formatting calls.
        val row = PaymentStatistics()
        // No amount reads 0.00; amounts get two decimals and thousands separators.
        assertEquals("0.00", row.formatAmt(null))
        assertEquals("1,234,567.50", row.formatAmt("1234567.5"))
        assertEquals("¥3,500.50", row.copy(totalAmt = "3500.5").formatTotalAmt())
    }
}
