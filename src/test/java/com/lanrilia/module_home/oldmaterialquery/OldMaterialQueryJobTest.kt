/*
 * Drives the old-material stock query and the screens it leads to against the stub server. Both
 * tests start from one reply, stores, which has an all-stores summary and two stores. The first
 * test opens the query through the workbench's click handler, checks the store rows, and follows
 * the header button to the recycling query. The second puts two categories into the summary's list
 * by string replacement, expands that row, clicks the 足金 cell, and then taps a piece's card to
 * open its detail. texts and find walk the view tree depth first.
 */
package com.lanrilia.module_home.oldmaterialquery

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.bin.david.form.data.column.Column
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.module_home.application.oldmaterialquery.OldMaterialDetailAct
import com.lanrilia.module_home.application.oldmaterialquery.OldMaterialQueryAct
import com.lanrilia.module_home.application.oldmaterialquery.OmDataPenetrationAct
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.omrecyclingquery.OmRecyclingQueryAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 门店旧料库存 (/home/app_omquery) from the workbench, and the recycling query its header opens. */
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class OldMaterialQueryJobTest {

    private val stock = "/erp-service/app/salesQuery/queryRecycleStatistics"
    private val recycled = "/erp-service/app/salesQuery/queryReclaimStatistics"

    /**
     * The summary totals the two stores: 2+1 = 3 pieces, 1000+500 = 1500.0, 8.0+4.5 = 12.5 and
     * 20+10 = 30.0 labour.
     */
    private val stores = """{"realAmt":1500.0,"quantity":3,"metWt":12.5,"laborAmt":30.0,
        "recycleListRspVo":{"quantity":3,"realAmt":1500.0,"metWt":12.5,"laborAmt":30.0,"list":[]},
        "recycleListRspVoList":[
          {"distId":"d1","distName":"东门店","quantity":2,"realAmt":1000.0,"metWt":8.0,"laborAmt":20.0,"list":[]},
          {"distId":"d2","distName":"西门店","quantity":1,"realAmt":500.0,"metWt":4.5,"laborAmt":10.0,"list":[]}]}"""

    @Test
    fun oldMaterialByStoreAndTheRecyclingQuery() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        server.give(stock, stores)
        // The same body answers the recycling query, so both screens list the two store names.
        server.give(recycled, stores)

        // onAppClick with the route starts the query from the launched workbench, and startNext
        // returns it.
        HomeAppClickImp.onAppClick("/home/app_omquery", AppStart.launch())
        val query = AppStart.startNext() as OldMaterialQueryAct
        assertTrue(AppStart.waitFor { server.requests(stock).isNotEmpty() })
        // With no store chosen, the all-stores summary row comes first.
        assertTrue(texts(query).toString(), AppStart.waitFor { texts(query).containsAll(listOf("门店旧料", "东门店", "西门店")) })

        // More than one view may carry this id, so only the shown one is taken.
        val recyclingButton = find(query.window.decorView) { it.id == R.id.tv_recyclingpage && it.isShown } as TextView
        assertEquals("旧料回收查询", recyclingButton.text.toString())
        recyclingButton.performClick()
        val recycling = AppStart.startNext() as OmRecyclingQueryAct
        assertTrue(AppStart.waitFor { server.requests(recycled).isNotEmpty() })
        assertTrue(texts(recycling).toString(), AppStart.waitFor { texts(recycling).containsAll(listOf("东门店", "西门店")) })
    }

    @Test
    fun aCategoryRowOpensItsPiecesAndAPieceItsDetail() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        val cats = """[{"cateId":"c1","category":"足金","quantity":2,"realAmt":1000.0,"metWt":8.0,"laborAmt":20.0},
            {"cateId":"c2","category":"铂金","quantity":1,"realAmt":500.0,"metWt":4.5,"laborAmt":10.0}]"""
        // Only the summary's list ends in laborAmt 30.0, so the categories go there while the
        // store entries, ending in 20.0 and 10.0, stay empty.
        server.give(stock, stores.replace(""""laborAmt":30.0,"list":[]}""", """"laborAmt":30.0,"list":$cats}"""))
        val pieces = "/erp-service/app/salesQuery/queryRecyclePage"
        server.give(pieces, """{"records":[{"number":"R001","name":"足金手镯","metWt":"5.0","realAmt":600.0,"distName":"东门店"},
            {"number":"R002","name":"足金戒指","metWt":"3.0","realAmt":400.0,"distName":"东门店"}],"total":2}""")
        val detail = "/erp-service/app/salesQuery/queryRecycleByNumber"
        server.give(detail, """{"number":"R001","name":"足金手镯","distName":"东门店","quantity":1,"metWt":"5","imgUrlList":[]}""")

        val query = AppStart.open("/home/app_omquery")
        // The summary row (门店旧料) holds the categories; the user opens it if it is not open yet.
        val summary = { find(query.window.decorView) { it.id == R.id.click_open && it.isShown &&
            (it.parent as View).findViewById<TextView>(R.id.good_type).text == "门店旧料" }?.parent as View? }
        // summary is the parent of the shown click_open whose good_type sibling reads 门店旧料; table
        // is that row's table, or null while the row is absent.
        val table = { summary()?.findViewById<ScrollSmartTable<DistSaleCharBean>>(R.id.table) }
        assertTrue(AppStart.waitFor {
            val t = table() ?: return@waitFor false
            // A hidden table means the row is collapsed: click_open is checked to have height and
            // tapped, and the wait goes on. Once the table is shown, the wait ends when 足金 is in
            // its data.
            if (!t.isShown) { summary()!!.findViewById<View>(R.id.click_open).also { assertTrue(it.height > 0) }.performClick(); false }
            else t.tableData?.t?.any { it.name == "足金" } == true
        })
        val column = table()!!.tableData.columns[0] as Column<String>
        // The column's listener is called directly with 足金's row index, 0 here, because it is
        // first in cats.
        column.onColumnItemClickListener.onClick(column, "足金", "足金", table()!!.tableData.t.indexOfFirst { it.name == "足金" })
        val dp = AppStart.startNext() as OmDataPenetrationAct
        assertTrue(AppStart.waitFor { server.requests(pieces).isNotEmpty() })
        // c1 is the cateId of 足金.
        assertTrue(server.requests(pieces).last().bodyText().contains("c1"))
        assertTrue(texts(dp).toString(), AppStart.waitFor { texts(dp).containsAll(listOf("足金手镯", "足金戒指")) })

        // A finger on the piece's barcode line, beside the barcode (long-pressed to copy), opens the piece.
        val card = find(dp.window.decorView) { it is TextView && it.text == "足金手镯" }!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView } }
        // The card is the ancestor of 足金手镯 whose parent is the RecyclerView, and the tap lands
        // beside the barcode view rather than on it.
        AppStart.fingerTapPast(card.findViewById(R.id.barcode))
        val piece = AppStart.startNext() as OldMaterialDetailAct
        assertTrue(AppStart.waitFor { server.requests(detail).isNotEmpty() })
        assertTrue(server.requests(detail).last().bodyText().contains("R001"))
        // metWt "5" is shown as 5.0000g, four decimals with a g unit, and the store name is shown
        // after the 门店： prefix.
        assertTrue(texts(piece).toString(), AppStart.waitFor { texts(piece).containsAll(listOf("门店：东门店", "旧料重：5.0000g")) })
    }

    private fun texts(screen: Activity): List<String> {
        val out = ArrayList<String>()
        // The test always returns false, so find walks the whole tree and collects shown TextView
        // texts in depth-first order.
        find(screen.window.decorView) { if (it is TextView && it.isShown) out.add(it.text.toString()); false }
        return out
    }

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        // A match in an earlier child returns before later children are tried.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }
}
