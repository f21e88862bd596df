package com.lanrilia.module_home

import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.NewQueryRequestPageReq
import com.lanrilia.lib_common.entity.QueryRequestPageReq
import com.lanrilia.lib_common.entity.StockSheetListRequestBean
import com.lanrilia.lib_common.entity.TrJwrList
import com.lanrilia.module_home.application.expenses.IncomeListAct
import com.lanrilia.module_home.application.stock.vm.StockSheetListFilterVM
import com.lanrilia.module_home.application.transferrequest.TransferRequestAct
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of stock check, transfer requests and expenses: kinds, filters and goods mapping. */
@RunWith(RobolectricTestRunner::class)
class StockTransferExpensesRulesTest {

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    /** Other income lists PYI bills and labels amounts and dates as income. */
    @Test
    fun theIncomeListAsksForIncomeBills() {
        val page = "/erp-service/expenses/expenses/queryExpensesPage"
        AppStart.server().give(page, """{"records":[{"id":"i1","number":"PYI0001","status":"NEW","distName":"一店","amount":"66.00","handlerName":"王五"}]}""")
        AppStart.open("/home/app_income") as IncomeListAct
        assertTrue(AppStart.server().await(page, 5000).bodyText().contains("\"kind\":\"PYI\""))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("收入金额：66.00", "新建")) })
    }

    /** The filter's result replaces the shown tab's request but keeps the tab's status. */
    @Test
    fun aTransferFilterKeepsTheTabStatus() {
        val page = "/erp-service/request/request/queryRequestPage"
        val act = AppStart.open("/home/app_transferrequest") as TransferRequestAct
        assertTrue(AppStart.waitFor { AppStart.server().requests(page).size >= 5 })
        act.mBinding.vpMain.currentItem = 1
        AppStart.idle()
        AppStart.server().reset()
        FlowEventBus.with<NewQueryRequestPageReq>("HOME_STORERETURNS_SEARCH")
            .post(NewQueryRequestPageReq(QueryRequestPageReq(number = "DH9", bizStatus = "ALL"), "全部"))
        // A tab's own reload may still reach the server: the filter's request is the one with its number.
        assertTrue(AppStart.waitFor { AppStart.server().requests(page).any { it.bodyText().contains("DH9") } })
        val body = AppStart.server().requests(page).first { it.bodyText().contains("DH9") }.bodyText()
        assertTrue(body, body.contains("\"number\":\"DH9\"") && body.contains("\"bizStatus\":\"NEW\""))
    }

    /** Editing a jewellery request: stock amounts become the asked amounts, the sale price the price. */
    @Test
    fun editedJewelleryLinesCarryTheirAmountsAndSalePrice() {
        val line = TrJwrList(name = "足金手链", number = "J1", quantity = 2, weight = 3.5, salePrice = "480.00", counterNameOut = "A柜")
        val goods = TransferRequestVModel().formatEditJwrList(mutableListOf(line)).single()
        assertEquals("2", goods.jwrQuantity)
        assertEquals("3.5", goods.jwrWeight)
        assertEquals("480.00", goods.price)
        assertEquals("A柜", goods.counterName)
    }

    /** Resetting the sheet filter clears every choice, and the status list preselects by name. */
    @Test
    fun theSheetFilterResetsAndPreselectsTheStatus() {
        val bean = StockSheetListRequestBean(distId = "d1", distIdStr = "一店", billNo = "PD1", status = "CFD", statusStr = "已确认")
        val vm = StockSheetListFilterVM()
        vm.resetBean(bean)
        assertEquals(listOf("", "", "", ""), listOf(bean.distId, bean.distIdStr, bean.billNo, bean.statusStr))
        bean.statusStr = "已审核"
        vm.initDjztList()
        val f = StockSheetListFilterVM::class.java.getDeclaredField("statusList").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val statuses = f.get(vm) as List<com.lanrilia.lib_common.widget.BaseListDialogBean>
        assertEquals(listOf("已审核"), statuses.filter { it.checked }.map { it.name })
    }
}
