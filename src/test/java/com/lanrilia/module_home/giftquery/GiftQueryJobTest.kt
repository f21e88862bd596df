/*
 * Walks the gift query from the workbench. It shows stock grouped by store, then clicks a kind in
 * the open store's table, which starts a drill-down of that store and kind's gifts. It then
 * switches to picture cards and taps a card to open the gift detail. Answers for the statistics
 * and page paths are given up front, and the gift answer just before the card tap. A recursive
 * search of the view tree finds the visible table, the card and the texts.
 */
package com.lanrilia.module_home.giftquery

import com.bin.david.form.data.column.Column
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.module_home.application.giftquery.GiftDataPenetrationAct
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.giftquery.GiftDetailAct
import com.lanrilia.module_home.application.giftquery.GiftQueryAct
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import androidx.lifecycle.MutableLiveData
import com.lanrilia.module_home.application.giftquery.viewmodel.GiftQueryNetVModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** 礼品查询 (/home/app_giftquery) from the workbench: the stock by store, and a kind's gifts. */
// A phone-sized screen: the store table sizes its columns from the screen width.
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class GiftQueryJobTest {

    /**
     * The statistics path fills the store rows; the page path fills the drill-down list of gifts.
     */
    private val statistics = "/erp-service/gift/gift/queryGiftStatistics"
    private val page = "/erp-service/gift/gift/queryGiftPage"

    @Test
    fun giftStockByStoreDrillsDownToAKind() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        // The screens share the query's results in static LiveData: start without an earlier test's rows.
        @Suppress("UNCHECKED_CAST")
        (GiftQueryNetVModel.stockStatisticsData as MutableLiveData<Any?>).value = null
        // Totals for two stores, 3 pieces at 东门店 and 2 at 西门店, all of kind c1 保温杯; the screen
        // shows them as 共3件 and 共2件.
        server.give(statistics, """{"totalAmt":500.0,"totalQuantity":5,"totalCostAmt":300.0,"dlwQueryCostGift":"N",
            "giftListRspVo":{"quantity":5,"saleAmt":500.0,"costAmt":300.0,
                "list":[{"cateId":"c1","cateName":"保温杯","quantity":5,"saleAmt":500.0,"costAmt":300.0}]},
            "giftListRspVoList":[
              {"distId":"d1","distName":"东门店","quantity":3,"saleAmt":300.0,"costAmt":180.0,"list":[{"distId":"d1","distName":"东门店","cateId":"c1","cateName":"保温杯","quantity":3,"saleAmt":300.0,"costAmt":180.0}]},
              {"distId":"d2","distName":"西门店","quantity":2,"saleAmt":200.0,"costAmt":120.0,"list":[{"distId":"d2","distName":"西门店","cateId":"c1","cateName":"保温杯","quantity":2,"saleAmt":200.0,"costAmt":120.0}]}]}""")
        // Two gifts of that kind, G001 and G002, for the drill-down page.
        server.give(page, """{"records":[{"number":"G001","name":"保温杯A"},{"number":"G002","name":"保温杯B"}],"total":2}""")

        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_giftquery", home)
        val act = AppStart.startNext() as GiftQueryAct
        // The headings and both store rows must show; the failure message prints all screen texts.
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("礼品库存", "东门店", "西门店", "共3件", "共2件", "门店", "筛选")) })

        // The open row's table: a kind opens the gifts of that store and kind.
        val open = { find(act.window.decorView) { it is ScrollSmartTable<*> && it.visibility == View.VISIBLE } }
        assertTrue(AppStart.waitFor { open() != null })
        val table = open() as ScrollSmartTable<*>
        @Suppress("UNCHECKED_CAST")
        val kind = table.tableData.columns[0] as Column<String>
        val row = table.tableData.t.indexOfFirst { (it as DistSaleCharBean).name == "保温杯" }
        kind.onColumnItemClickListener.onClick(kind, "保温杯", "保温杯", row)
        val drill = AppStart.startNext() as GiftDataPenetrationAct
        assertTrue(AppStart.waitFor { server.requests(page).isNotEmpty() })
        // The latest page request must carry the kind id c1.
        val body = server.requests(page).last().bodyText()
        assertTrue(body, body.contains("c1"))
        assertTrue(drill.mBinding.titleLayout.titleBar.centerTextView.text.isNotEmpty())

        // The picture cards: a gift's card shows at the size the code gives it and opens the gift.
        drill.mBinding.cbListchange.performClick()
        var card: View? = null
        // Each wait stores the first shown layout_main in card.
        assertTrue(AppStart.waitFor { card = find(drill.window.decorView) { it.id == R.id.layout_main && it.isShown }; card != null })
        // The card has been laid out with a size and holds the name 保温杯A.
        assertTrue(card!!.width > 0 && card!!.height > 0 && find(card!!) { it is TextView && it.text == "保温杯A" } != null)
        // Given only now, just before the tap that asks for it.
        server.give("/erp-service/gift/gift/getGiftByNumber", """{"number":"G001","name":"保温杯A","distName":"东门店","cateName":"保温杯","quantity":3,"imgUrlList":[]}""")
        // A finger on the gift's barcode line, beside the barcode (long-pressed to copy), opens the gift.
        AppStart.fingerTapPast(card!!.findViewById(R.id.barcode))
        val gift = AppStart.startNext() as GiftDetailAct
        // Waits until the info block is shown with the kind line built from cateName.
        assertTrue(AppStart.waitFor { gift.mBinding.clInfo.isShown && find(gift.mBinding.clInfo) { it is TextView && it.text.toString() == "礼品分类：保温杯" } != null })
        AppStart.idle()
        // After idling, the info block and the flow layout both have a height.
        assertTrue(gift.mBinding.clInfo.height > 0 && gift.mBinding.flowLayoutJwInfo.height > 0)
    }

    /**
     * Depth-first, checking a parent before its children and returning the first match; returns
     * null when nothing in the tree matches.
     */
    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }
}
