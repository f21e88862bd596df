/*
 * Drives the store stock cost screen against a stubbed server: each test resets the stub, logs in,
 * picks the enterprise, saves a chosen store, gives canned answers and opens the route, then reads
 * both the screen and the recorded request bodies. The first test checks that the store rows
 * appear under the totals and which query fields went out. The second restores a saved picture
 * dimension, serves a full first page and pulls up for more, expecting exactly one further request
 * for page 2.
 */
package com.lanrilia.module_home.inventoryquery

import android.view.View
import android.view.ViewGroup
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.inventoryCost.HomeInventoryCostAct
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 门店库存成本 (/home/app_cost): the stores the server counts, listed under the store total. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // tall enough for the header and both store rows
class InventoryCostJobTest {

    /**
     * Requests are looked up by this path in the stub server's log.
     */
    private val stats = "/erp-service/app/salesQuery/queryStockStatistics"

    @Test
    fun storesAreListedUnderTheTotal() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        // The chosen store is saved before the screen opens, as the workbench would have done.
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        // The answer adds up: the two stores' amounts 1800 + 1200 give the 3000 total, quantities
        // 3 + 2 give 5, and the percentages 60 + 40 give 100.
        server.give(stats, """{"amount":3000.0,"quantity":5,"allCollect":{"amount":3000.0,"quantity":5,"amountPersent":100.0,"quantityPersent":100.0},
            "infos":[{"distId":"d-1","distName":"东门店","amount":1800.0,"quantity":3,"amountPersent":60.0,"quantityPersent":60.0},
                     {"distId":"d-2","distName":"西门店","amount":1200.0,"quantity":2,"amountPersent":40.0,"quantityPersent":40.0}]}""")

        AppStart.open("/home/app_cost") as HomeInventoryCostAct
        // Waiting for the request first separates a screen that never asked from one whose rows
        // failed to show.
        assertTrue(AppStart.waitFor { server.requests(stats).isNotEmpty() })
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("门店库存成本", "门店库存", "东门店", "西门店")) })
        // Store stock (all stores), one row a store, by cost; the query goes as JSON text in "param".
        val body = server.requests(stats)[0].bodyText().replace("\\\"", "\"")
        // Each field is checked on its own, with the whole body in the message, so a failure shows
        // what was actually sent.
        listOf("\"kind\":\"dist\"", "\"stock_kind\":\"DIST\"", "\"sort\":\"COST\"", "\"page\":1")
            .forEach { assertTrue("$it in $body", body.contains(it)) }
    }

    @Test
    fun pullingUpThePicturesLoadsTheNextPage() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        // The user chose 按图片 last time; a full first page of 20 pictures.
        MmkvUtils.put("home_inventory_cost_select_dimension", 4)
        val details = "/erp-service/app/salesQuery/queryStockStatisticsDetails"
        // joinToString wraps the 20 items in brackets to make a JSON array; item n carries jwNo
        // and imgNo "Nn".
        server.give(details, (1..20).joinToString(",", "[", "]") {
            """{"billKind":"","jwCateId":"","jwCateName":"","jwrCateId":"","jwrCateName":"","bizKind":"JW","quantity":1,"weight":1.0,
                "amount":100.0,"jwNo":"N$it","jwName":"足金$it","jwrName":"","jwrNo":"","imgNo":"N$it","mstnColor":"","mstnClarity":"",
                "mstnWt":"","mstnQty":0,"metWt":"","imgUrls":[]}"""
        })

        val act = AppStart.open("/home/app_cost") as HomeInventoryCostAct
        // Exactly one request, then a quiet server, so the load-more below cannot race the first
        // load.
        assertTrue(AppStart.waitFor { server.requests(details).size == 1 })
        AppStart.awaitServerQuiet()
        // Depth-first search for the first shown SmartRefreshLayout under a view; it returns null
        // when there is none, hence the !! below.
        fun refresh(v: View): SmartRefreshLayout? = if (v is SmartRefreshLayout && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { refresh(g.getChildAt(it)) } }
        refresh(act.window.decorView)!!.autoLoadMore()
        // A count of exactly 2 means the pull added one request and nothing else asked again.
        assertTrue(AppStart.waitFor { server.requests(details).size == 2 })
        // The next page is page 2, none skipped.
        val body = server.requests(details)[1].bodyText().replace("\\\"", "\"")
        assertTrue(body, body.contains("\"page\":2"))
    }
}
