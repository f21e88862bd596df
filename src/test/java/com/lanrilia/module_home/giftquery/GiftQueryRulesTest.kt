package com.lanrilia.module_home.giftquery

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.widget.PicSortBean
import com.lanrilia.lib_common.widget.PicSortEnum
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryVModel
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryNetVModel.Companion as Gift
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** How the gift query (礼品查询) builds what it asks the server for, and the summary row it adds. */
@RunWith(RobolectricTestRunner::class)
class GiftQueryRulesTest {

    private val statistics = "/erp-service/gift/gift/queryGiftStatistics"
    private val answer = """{"giftListRspVo":{"quantity":5,"saleAmt":500.0},
        "giftListRspVoList":[{"distId":"d1","distName":"东门店","quantity":5,"saleAmt":500.0}]}"""

    @Test
    fun aReversedPriceRangeIsDroppedAndAPriceRangeIsSent() {
        AppStart.server().reset()
        Gift.clearSelectData()
        Gift.mSelectDimension = 0
        Gift.mScreenInputMap["INSIDE_MODEL_KEY"] = "保温杯"
        Gift.mScreenInputMap["PRICE_LEFT"] = "500"
        Gift.mScreenInputMap["PRICE_RIGHT"] = "100"
        val model = GiftQueryVModel()
        model.queryStockStatistics(true)
        assertEquals("保温杯", Gift.mNetBean.name)
        assertEquals("DIST", Gift.mNetBean.kind)
        assertNull(Gift.mNetBean.minSalePrice)
        assertNull(Gift.mNetBean.maxSalePrice)
        Gift.mScreenInputMap["PRICE_LEFT"] = "100"
        Gift.mScreenInputMap["PRICE_RIGHT"] = "500"
        model.queryStockStatistics(true)
        assertEquals(BigDecimal("100"), Gift.mNetBean.minSalePrice)
        assertEquals(BigDecimal("500"), Gift.mNetBean.maxSalePrice)
        assertEquals(1, Gift.mNetBean.curPage)
    }

    @Test
    fun picturesSortByPriceAsSaleAmountAndLoadingMoreTurnsThePage() {
        AppStart.server().reset()
        Gift.clearSelectData()
        Gift.mSelectDimension = 1
        Gift.picModelSortValue = PicSortBean("desc", PicSortEnum.PRICE.value)
        val model = GiftQueryVModel()
        model.queryStockStatistics(true)
        assertEquals("", Gift.mNetBean.kind)
        assertEquals("saleAmt", Gift.mNetBean.sort.field)
        assertEquals("desc", Gift.mNetBean.sort.sort)
        model.queryStockStatistics(false)
        assertEquals(2, Gift.mNetBean.curPage)
        Gift.picModelSortValue = null
    }

    @Test
    fun allStoresGetASummaryRowFirstAndOneStoreDoesNot() {
        val server = AppStart.server().reset()
        server.give(statistics, answer)
        Gift.clearSelectData()
        Gift.mSelectDimension = 0
        Gift.stockStatisticsData.value = null
        GiftQueryVModel().queryStockStatistics(true)
        assertTrue(AppStart.waitFor { Gift.stockStatisticsData.value != null })
        val all = Gift.stockStatisticsData.value!!.giftListRspVoList!!
        assertEquals(listOf(Gift.ALL_COLLECT, "d1"), all.map { it.distId })
        assertEquals("礼品库存", all[0].distName)

        Gift.mSelectDistLocation = HomeQuerySalesParamCategoryBean(type = "DIST", id = "d1", name = "东门店")
        Gift.stockStatisticsData.value = null
        GiftQueryVModel().queryStockStatistics(true)
        assertEquals("d1", Gift.mNetBean.distId)
        assertTrue(AppStart.waitFor { Gift.stockStatisticsData.value != null })
        assertEquals(listOf("d1"), Gift.stockStatisticsData.value!!.giftListRspVoList!!.map { it.distId })
    }
}
