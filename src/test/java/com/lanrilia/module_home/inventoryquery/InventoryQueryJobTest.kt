package com.lanrilia.module_home.inventoryquery

import com.bin.david.form.data.column.Column
import android.view.View
import android.view.ViewGroup
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.HomeInventoryQueryAct
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.lib_common.entity.DistSaleCharBean
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store stock query (门店库存), opened from the workbench's app grid, drilled into one store's category. */
// A phone-sized screen: the store table sizes its columns from the screen width.
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class InventoryQueryJobTest {

    private val path = "/erp-service/app/salesQuery/queryStockStatistics"

    // The server sends every name field, empty where it does not apply.
    private val blank = """"jwName":"","jwrName":"","jwrCateId":"","counterName":"","stockKind":"","stockName":"","slpName":"","teamName":"""""

    private fun store(id: String, name: String, qty: Int) = """{$blank,"distId":"$id","distName":"$name","jwCateId":"","quantity":$qty,"weight":12.5,"amount":8800.0,
        "details":[{$blank,"bizKind":"JW","distId":"$id","distName":"$name","jwCateId":"","quantity":$qty,"weight":12.5,"amount":8800.0,
          "details":[{$blank,"bizKind":"JW","distId":"$id","distName":"$name","jwCateId":"c-ring","jwCateName":"足金戒指","quantity":$qty,"weight":12.5,"amount":8800.0}]}]}"""

    @Test
    fun theStoresComeFromTheServerAndACategoryRowOpensItsPieces() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.chooseEnterprise()
        server.give(path, """{"quantity":5,"weight":25.0,"amount":17600.0,"infos":[${store("d1", "东门店", 3)},${store("d2", "西门店", 2)}]}""")

        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_stock", home)
        val act = AppStart.startNext() as HomeInventoryQueryAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("东门店", "西门店")) })
        // The query went out for all stores, by store.
        val first = server.requests(path).first().bodyText()
        assertTrue(first, first.contains("\\\"kind\\\":\\\"dist\\\"") && first.contains("\\\"stock_kind\\\":\\\"DIST\\\""))

        // The filter (bound to tv_screen): its 款号 rows are one field, its range rows hold their min and max fields.
        server.give("/erp-service/app/salesQuery/querySalesParam", """{"brand":[],"category":[],"jewelClass":[],"metalCtn":[],"metalType":[],"mstnType":[],"series":[],"bigCategory":[],"counterList":[],"sizeUnitList":[]}""")
        act.mBinding.tvScreen.performClick()
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        fun shown(id: Int) = AppStart.windows().flatMap(::all).filter { it.id == id && it.isShown }
        assertTrue(AppStart.waitFor { shown(R.id.et_full).isNotEmpty() && shown(R.id.et_left).isNotEmpty() })
        assertTrue(shown(R.id.et_left).all { (it.parent as View).id == R.id.ll_full })

        // The first store is open with its table; tapping its ring row drills into that category.
        val table = act.window.decorView.findViewById<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        val column = table.tableData.columns[0] as Column<String>
        val row = table.tableData.t.indexOfFirst { it.name == "足金戒指" }
        val details = "/erp-service/app/salesQuery/queryStockStatisticsDetails"
        server.give(details, """[{"billKind":"","jwCateId":"c-ring","jwCateName":"足金戒指","jwrCateId":"","jwrCateName":"","bizKind":"JW","quantity":1,"weight":3.5,"amount":2800.0,
            "jwNo":"J0001","jwName":"足金戒指A","jwrName":"","jwrNo":"","imgNo":"","mstnColor":"","mstnClarity":"","mstnWt":"","mstnQty":0,"metWt":"3.5","imgUrls":[],"distName":"东门店"}]""")
        column.onColumnItemClickListener.onClick(column, "足金戒指", "足金戒指", row)
        assertTrue(AppStart.startNext() is DataPenetrationAct)
        // The store's pieces of that category are asked for.
        assertTrue(AppStart.waitFor { server.requests(details).isNotEmpty() })
        val drill = server.requests(details).last().bodyText()
        assertTrue(drill, drill.contains("c-ring") && drill.contains("d1"))
        // A finger on the piece's barcode line, beside the barcode (long-pressed to copy), opens the piece.
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { "条码：J0001" in AppStart.screenTexts() })
        AppStart.fingerTapPast(AppStart.shownText("条码：J0001"))
        assertTrue(AppStart.waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
    }
}
