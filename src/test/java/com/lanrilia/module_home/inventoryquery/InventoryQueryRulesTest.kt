/*
 * Checks how HomeInventoryQueryNetModel fills the request bean held in its companion, aliased
 * Query, before it sends. The stock mode code, the dimension, the chosen location and the filter
 * inputs all live in that companion, so each case sets them and clears the old selection before
 * building a model. The first test traces kind and stock kind from mode and dimension, the second
 * a reversed range and the page count.
 */
package com.lanrilia.module_home.inventoryquery

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.HomeInventoryQueryNetModel.Companion as Query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** How the inventory query (库存查询) builds what it asks the server for. */
@RunWith(RobolectricTestRunner::class)
class InventoryQueryRulesTest {

    /**
     * Order used here: mode code, then clearSelectData, then the dimension, and only then a new
     * model runs the query; refresh defaults to a first-page load.
     */
    private fun query(code: Int, dimension: Int, refresh: Boolean = true): HomeInventoryQueryNetModel {
        Query.inventoryQueryCode = code
        Query.clearSelectData()
        Query.mSelectDimension = dimension
        return HomeInventoryQueryNetModel().also { it.queryStockStatistics(refresh) }
    }

    @Test
    fun theDimensionAndTheStockModeDecideTheKind() {
        val server = AppStart.server().reset()
        // Store stock by location: the store's own locations, all of them.
        query(0, 0)
        assertEquals("dist", Query.mNetBean.kind)
        assertEquals("DIST", Query.mNetBean.additions.stock_kind)
        // Store stock with no store chosen sends no dist_id.
        assertNull(Query.mNetBean.additions.dist_id)
        assertTrue(AppStart.waitFor { server.requests("/erp-service/app/salesQuery/queryStockStatistics").isNotEmpty() })
        val body = server.requests("/erp-service/app/salesQuery/queryStockStatistics")[0].bodyText()
        // The query goes out as a JSON text in the envelope's param.
        assertTrue(body, body.contains("\\\"kind\\\":\\\"dist\\\"") && body.contains("\\\"sort\\\":\\\"AMT\\\""))
        // Company stock: locations, and one chosen location is sent as company stock with its id.
        query(1, 0)
        assertEquals("loc", Query.mNetBean.kind)
        // The location is set after query(1, 0) has cleared the selection, so the fresh model
        // below picks it up: stock kind CMP with loc_id loc-7.
        Query.mSelectDistLocation = HomeQuerySalesParamCategoryBean(type = "LOC", id = "loc-7", name = "总库A")
        HomeInventoryQueryNetModel().queryStockStatistics(true)
        assertEquals("CMP", Query.mNetBean.additions.stock_kind)
        assertEquals("loc-7", Query.mNetBean.additions.loc_id)
        // By category.
        query(0, 2)
        assertEquals("cate", Query.mNetBean.kind)
    }

    @Test
    fun aReversedRangeIsDroppedAndLoadingMoreTurnsThePage() {
        AppStart.server().reset()
        Query.inventoryQueryCode = 0
        Query.clearSelectData()
        Query.mSelectDimension = 0
        // Weight runs from 5 down to 3, a reversed range; price 100 to 200 is in order.
        Query.mScreenInputMap["WEIGHT_LEFT"] = "5"
        Query.mScreenInputMap["WEIGHT_RIGHT"] = "3"
        Query.mScreenInputMap["PRICE_LEFT"] = "100"
        Query.mScreenInputMap["PRICE_RIGHT"] = "200"
        val model = HomeInventoryQueryNetModel()
        model.queryStockStatistics(true)
        // The reversed weight range leaves both ends null, while the price range is kept as
        // BigDecimal values.
        assertNull(Query.mNetBean.additions.weight?.begin)
        assertNull(Query.mNetBean.additions.weight?.end)
        assertEquals(BigDecimal("100"), Query.mNetBean.additions.price?.begin)
        assertEquals(BigDecimal("200"), Query.mNetBean.additions.price?.end)
        assertEquals(1, Query.mNetBean.pageset.page)
        // The same model with refresh false moves from page 1 to page 2.
        model.queryStockStatistics(false)
        assertEquals(2, Query.mNetBean.pageset.page)
    }
}
