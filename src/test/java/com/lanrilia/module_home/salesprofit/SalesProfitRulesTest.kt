/*
 * Checks how the sales profit screen's view model fills in the request it sends, without any
 * screen. Each test resets the fake server and clears the selection kept in
 * HomeSalesProfitNetVModel's companion. It then sets a dimension, a category, a store or filter
 * inputs on that companion and calls queryStockStatistics on a new HomeSalesProfitVModel. The
 * result is read back from the companion's mNetBean. These values live in static state shared
 * between models and tests, so clearing first and last keeps one test's choices out of the next.
 */
package com.lanrilia.module_home.salesprofit

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitVModel
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel.Companion as Profit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** How the sales profit (销售利润) builds what it asks the server for. */
@RunWith(RobolectricTestRunner::class)
class SalesProfitRulesTest {

    private fun query(dimension: Int, refresh: Boolean = true): HomeSalesProfitVModel {
        // The dimension is set before the model is built, so the call reads this value from the
        // shared companion.
        Profit.mSelectDimension = dimension
        return HomeSalesProfitVModel().also { it.queryStockStatistics(refresh) }
    }

    @Test
    fun theDimensionDecidesTheKindAndProfitIsTheSort() {
        AppStart.server().reset()
        Profit.clearSelectData()
        // Each call overwrites the shared mNetBean, so its kind is read straight after that call,
        // before the next dimension is set.
        val kinds = listOf(0, 1, 2, 3, 5).map { query(it); Profit.mNetBean.kind }
        assertEquals(listOf("dist", "cate", "cateGroup", "brand", "cls"), kinds)
        assertEquals("GROSS", Profit.mNetBean.sort)
        // Loading more asks for the next page.
        val model = query(0)
        // A refreshing query starts at page 1; the following call with refresh false moves the
        // same bean on to page 2.
        assertEquals(1, Profit.mNetBean.pageset.page)
        model.queryStockStatistics(false)
        assertEquals(2, Profit.mNetBean.pageset.page)
    }

    @Test
    fun aCategoryAndAStoreNarrowTheQueryAndAReversedRangeIsDropped() {
        AppStart.server().reset()
        Profit.clearSelectData()
        Profit.mSelectCategoryLocation = HomeQuerySalesParamCategoryBean(type = "JW", id = "c-ring", name = "足金戒指")
        Profit.mSelectDistLocation = HomeQuerySalesParamCategoryBean(type = "DIST", id = "d1", name = "东门店")
        // Weight 10 to 5 is a reversed range, so both of its ends come out null. Gold 1 to 2 is in
        // order and is kept as BigDecimal values.
        Profit.mScreenInputMap["WEIGHT_LEFT"] = "10"
        Profit.mScreenInputMap["WEIGHT_RIGHT"] = "5"
        Profit.mScreenInputMap["GOLD_LEFT"] = "1"
        Profit.mScreenInputMap["GOLD_RIGHT"] = "2"
        query(0)
        val additions = Profit.mNetBean.additions
        assertEquals("JW", additions.biz_kind)
        assertEquals("c-ring", additions.jw_cate_id)
        assertEquals("d1", additions.dist_id)
        assertNull(additions.weight?.begin)
        assertNull(additions.weight?.end)
        assertEquals(BigDecimal("1"), additions.met_wt?.begin)
        assertEquals(BigDecimal("2"), additions.met_wt?.end)
        // The category, store and inputs stay in static state, so they are cleared here for later
        // tests.
        Profit.clearSelectData()
    }
}
