package com.lanrilia.module_home.inventoryquery

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.inventoryCost.HomeInventoryCostAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 门店库存成本 (/home/app_cost): the stores the server counts, listed under the store total. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // tall enough for the header and both store rows
class InventoryCostJobTest {

    private val stats = "/erp-service/app/salesQuery/queryStockStatistics"

    @Test
    fun storesAreListedUnderTheTotal() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        server.give(stats, """{"amount":3000.0,"quantity":5,"allCollect":{"amount":3000.0,"quantity":5,"amountPersent":100.0,"quantityPersent":100.0},
            "infos":[{"distId":"d-1","distName":"东门店","amount":1800.0,"quantity":3,"amountPersent":60.0,"quantityPersent":60.0},
                     {"distId":"d-2","distName":"西门店","amount":1200.0,"quantity":2,"amountPersent":40.0,"quantityPersent":40.0}]}""")

        AppStart.open("/home/app_cost") as HomeInventoryCostAct
        assertTrue(AppStart.waitFor { server.requests(stats).isNotEmpty() })
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("门店库存成本", "门店库存", "东门店", "西门店")) })
        // Store stock (all stores), one row a store, by cost; the query goes as JSON text in "param".
        val body = server.requests(stats)[0].bodyText().replace("\\\"", "\"")
        listOf("\"kind\":\"dist\"", "\"stock_kind\":\"DIST\"", "\"sort\":\"COST\"", "\"page\":1")
            .forEach { assertTrue("$it in $body", body.contains(it)) }
    }
}
