/*
 * Checks the blind-check submit screen, opened by route with a sheet id and a KEY flag. It reads
 * the offline cache seeded in setup and sends every cached code to the store or the location
 * upload path. On success it clears the cache; on failure it keeps it. The seeded cache holds
 * three codes with three different statuses.
 */
package com.lanrilia.module_home.stock

import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.StockCheckDataBean
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the stock check's offline (blind) submit: what is uploaded, where, and what is kept. */
@RunWith(RobolectricTestRunner::class)
class StockCheckRulesTest {

    /**
     * KEY false sends the upload here; KEY true sends it to the location path below.
     */
    private val storeUpload = "/erp-service/app/inventory/randomInventoryUpload"
    private val companyUpload = "/erp-service/app/inventory/randomLocInventoryUpload"

    /**
     * STOCK_TYPE_CODE is a static field on HomeStockCheckAct, so it is set back to 0 before each
     * test. The cache is then written under the key the screen reads.
     */
    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeStockCheckAct.STOCK_TYPE_CODE = 0
        MmkvUtils.putObject(
            "stock_check_offline_cache",
            StockCheckDataBean(mutableListOf(StockCheckState("A1", "CHECKED"), StockCheckState("B2", "L"), StockCheckState("C3", "NOT_EXIST")))
        )
    }

    /** Checked and not-found codes count as pending; every cached code goes up once; the cache is dropped on success. */
    @Test
    fun aStoreSheetUploadsEachCachedCodeOnceAndCountsTheFailures() {
        val server = AppStart.server()
        // The answer lists one failed row, C3, with its message and sequence.
        server.give(storeUpload, """[{"jwNo":"C3","msg":"条码不存在","seq":"1"}]""")
        AppStart.open("/home/stock_check_offlinesubmit_page", "STOCK_BILLID" to "s1", "KEY" to false)

        assertTrue(AppStart.waitFor { server.requests(storeUpload).isNotEmpty() })
        val body = server.requests(storeUpload)[0].bodyText()
        // The body order A1, C3, B2 differs from the cache order A1, B2, C3: the CHECKED and
        // NOT_EXIST codes go before the L code, and each code appears once.
        assertTrue(body, body.contains("\"billId\":\"s1\"") && body.contains("\"numbers\":[\"A1\",\"C3\",\"B2\"]"))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().any { it.startsWith("提交成功 1，失败 1") } })
        assertTrue(AppStart.screenTexts().containsAll(listOf("C3", "条码不存在")))
        // The cache is gone after a successful upload.
        assertNull(MmkvUtils.getObject("stock_check_offline_cache", StockCheckDataBean::class.java))
    }

    /** A company (location) sheet goes to the location upload; a failed upload keeps the cache for later. */
    @Test
    fun aCompanySheetUsesTheLocationUploadAndAFailureKeepsTheCache() {
        val server = AppStart.server()
        // The location upload answers with error 500, so the upload fails.
        server.fail(companyUpload, "500", "服务繁忙")
        AppStart.open("/home/stock_check_offlinesubmit_page", "STOCK_BILLID" to "s2", "KEY" to true)

        assertTrue(AppStart.waitFor { server.requests(companyUpload).isNotEmpty() })
        assertEquals(0, server.requests(storeUpload).size)
        // Leaves time for the failure to be handled before checking that all three cached codes
        // are still there.
        AppStart.idle(500)
        assertEquals(3, MmkvUtils.getObject("stock_check_offline_cache", StockCheckDataBean::class.java)!!.list.size)
    }
}
