package com.lanrilia.module_home.salesprofit

import com.bin.david.form.data.column.Column
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesProfit.HomeSalesProfitAct
import androidx.lifecycle.MutableLiveData
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 销售利润 (/home/app_profit) from the workbench: the profit by store, drilled into one store's category. */
// A phone-sized screen: the store table sizes its columns from the screen width.
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class SalesProfitJobTest {

    private val path = "/erp-service/app/salesQuery/querySalesStatistics"

    // The server sends every name field, empty where it does not apply.
    private val blank = """"jwName":"","jwrName":"","jwrCateId":"","counterName":"","stockKind":"","stockName":"","slpName":"","teamName":"""""

    private fun row(id: String, name: String, extra: String) =
        """{$blank,"distId":"$id","distName":"$name","quantity":3,"weight":12.5,"recvAmt":9000.0,"costAmt":6000.0,"grossAmt":3000.0,"grossRate":"33.33"$extra}"""

    private fun store(id: String, name: String) = row(id, name, ""","jwCateId":"",
        "details":[${row(id, name, ""","bizKind":"JW","jwCateId":"",
          "details":[${row(id, name, ""","bizKind":"JW","jwCateId":"c-ring","jwCateName":"足金戒指"""")}]""")}]""")

    /** The screens share the query's results in static LiveData: start without an earlier test's rows. */
    @Before
    fun noEarlierResults() {
        @Suppress("UNCHECKED_CAST")
        (HomeSalesProfitNetVModel.stockStatisticsData as MutableLiveData<Any?>).value = null
    }

    @Test
    fun theStoresProfitsComeFromTheServerAndACategoryRowOpensItsSales() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.chooseEnterprise()
        server.give(path, """{"quantity":6,"weight":25.0,"recvAmt":18000.0,"costAmt":12000.0,"grossAmt":6000.0,"grossRate":33.33,
            "allCollect":${store("", "")},
            "infos":[${store("d1", "东门店")},${store("d2", "西门店")}]}""")

        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_profit", home)
        val act = AppStart.startNext() as HomeSalesProfitAct
        assertTrue(AppStart.screenTexts().toString(),
            AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("门店利润", "东门店", "西门店", "33.33%", "6,000.00")) })
        // The query went out for all stores, by store.
        val first = server.requests(path).first().bodyText()
        assertTrue(first, first.contains("\\\"kind\\\":\\\"dist\\\""))

        // The first row (the summary) is open with its table; its ring row drills into that category.
        val table = act.window.decorView.findViewById<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        @Suppress("UNCHECKED_CAST")
        val column = table.tableData.columns[0] as Column<String>
        val rowIndex = table.tableData.t.indexOfFirst { it.name == "足金戒指" }
        val details = "/erp-service/app/salesQuery/querySalesStatisticsDetails"
        server.give(details, """[{"billKind":"","jwCateId":"c-ring","jwCateName":"足金戒指","jwrCateId":"","jwrCateName":"","bizKind":"JW","quantity":1,"weight":3.5,"amount":2800.0,
            "jwNo":"J0001","jwName":"足金戒指A","jwrName":"","jwrNo":"","imgNo":"","mstnColor":"","mstnClarity":"","mstnWt":"","mstnQty":0,"metWt":"3.5","imgUrls":[],"distName":"东门店"}]""")
        column.onColumnItemClickListener.onClick(column, "足金戒指", "足金戒指", rowIndex)
        assertTrue(AppStart.startNext() is DataPenetrationAct)
        assertTrue(AppStart.waitFor { server.requests(details).isNotEmpty() })
        val drill = server.requests(details).last().bodyText()
        assertTrue(drill, drill.contains("c-ring"))
        // A finger on the sold piece's barcode line, beside the barcode (long-pressed to copy), opens the piece.
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { "条码：J0001" in AppStart.screenTexts() })
        AppStart.fingerTapPast(AppStart.shownText("条码：J0001"))
        assertTrue(AppStart.waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
    }

    // A class's row, with its stores below it.
    private fun cls(id: String, name: String) = row("", "", ""","bizKind":"JW","jwCateId":"$id","jwCateName":"$name",
        "details":[${row("d1", "东门店", ""","bizKind":"JW","jwCateId":"$id","jwCateName":"$name"""")}]""")

    @Test
    fun theLastChosenDimensionComesBackAndClassesShowTheirRows() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.chooseEnterprise()
        // The user last looked at the profit by class (按分类).
        MmkvUtils.put("HOME_SALES_PROFIT_SELECT_DIMENSION", 1)
        server.give(path, """{"quantity":6,"weight":25.0,"recvAmt":18000.0,"costAmt":12000.0,"grossAmt":6000.0,"grossRate":33.33,
            "infos":[${cls("c-ring", "足金戒指")},${cls("c-chain", "足金项链")}]}""")
        try {
            val home = AppStart.launch()
            HomeAppClickImp.onAppClick("/home/app_profit", home)
            val act = AppStart.startNext() as HomeSalesProfitAct
            assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("按分类", "足金戒指", "足金项链")) })
            val body = server.requests(path).first().bodyText()
            assertTrue(body, body.contains("\\\"kind\\\":\\\"cate\\\""))
            act.finish()
        } finally {
            MmkvUtils.put("HOME_SALES_PROFIT_SELECT_DIMENSION", 0)
        }
    }
}
