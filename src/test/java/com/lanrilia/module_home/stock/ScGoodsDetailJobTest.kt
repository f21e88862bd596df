package com.lanrilia.module_home.stock

import android.view.View
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.act.ScBillDetailAct
import com.lanrilia.module_home.application.stock.act.ScGoodsDetailAct
import com.lanrilia.module_home.application.stock.frg.ScGoodsDetailFrg
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 盘点明细 from a store check sheet's detail: the sheet's goods and counts; the 盘亏 tab asks for the lost goods. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ScGoodsDetailJobTest {

    private val goods = "/erp-service/app/inventory/queryInventoryBillJewelInfoList"
    private val counts = "/erp-service/app/inventory/countInventoryBillById"
    private val sheet = "/erp-service/app/inventory/queryInventoryBillJewelDetail"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        // A workbench still open from an earlier test asks for its unread count: it needs a number.
        AppStart.server().give("/erp-service/app/userMessage/getNotReadCount", "0")
    }

    @Test
    fun theGoodsOfASheetShowWithTheirCheckStatus() {
        val server = AppStart.server()
        server.give(sheet,
            """{"id":"s1","billNo":"PD0001","status":"NEW","total":2,"normalNum":1,"loseNum":1,"profitNum":0}""")
        server.give(counts, """{"total":3,"normalNum":1,"loseNum":1,"profitNum":1}""")
        server.give(goods, """{"curPage":1,"records":[
            {"number":"J0001","name":"金戒指","category":"黄金","status":"N","checkUser":"张三","metWt":"3.5","price":1280},
            {"number":"J0002","name":"银手镯","category":"白银","status":"L","metWt":"20"}]}""")

        val bill = AppStart.open("/home/STOCKCHECK_BILLDETAIL", "KEY" to "STORE_CHECK", "STOCK_BILLID" to "s1", "STOCK_ZK_BILL_LOCK" to true) as ScBillDetailAct
        // The sheet loads under a wait dialog, which would take the finger: tap once the sheet is in.
        assertTrue(AppStart.waitFor { server.requests(sheet).isNotEmpty() && AppStart.windows().size == 1 })
        AppStart.fingerTap(bill.findViewById<View>(R.id.st_mx))
        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val detail = AppStart.startNext() as ScGoodsDetailAct
        assertTrue(AppStart.waitFor { server.requests(goods).isNotEmpty() && server.requests(counts).isNotEmpty() })
        val asked = server.requests(goods)[0].bodyText()
        assertTrue(asked, asked.contains("\"billId\":\"s1\"") && !asked.contains("status"))
        assertTrue(server.requests(counts)[0].bodyText().contains("\"type\":\"JPD\""))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("金戒指", "条码号：J0001", "盘点", "盘点人：张三", "金重：3.5000g")) })
        (detail.supportFragmentManager.fragments.single() as ScGoodsDetailFrg).mBinding.rvCoupon.scrollToPosition(1)
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("银手镯", "条码号：J0002", "盘亏", "金重：20.0000g")) })
        assertTrue(AppStart.waitFor { detail.mBinding.tvTotalnum.text.toString() == "3" })
        // A finger on a piece's 条码号 line, beside the code (long-pressed to copy), opens the piece.
        AppStart.fingerTapPast(AppStart.shownText("条码号：J0002"))
        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className?.endsWith(".InventoryJewelryDetailAct") == true })

        // The 盘亏 tab asks for the lost goods only.
        AppStart.fingerTap(detail.mBinding.layoutPknum)
        assertTrue(AppStart.waitFor { server.requests(goods).size >= 2 })
        assertTrue(server.requests(goods)[1].bodyText().contains("\"status\":\"L\""))
    }

    /** Rebuilt by the system (the phone turned), the 盘亏 tab still asks for the sheet's lost goods. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheLostTabStillAsksForTheSheetsLostGoods() {
        val server = AppStart.server()
        server.give(sheet, """{"id":"s1","billNo":"PD0001","status":"NEW","total":2,"normalNum":1,"loseNum":1,"profitNum":0}""")
        server.give(counts, """{"total":2,"normalNum":1,"loseNum":1,"profitNum":0}""")
        server.give(goods, """{"curPage":1,"records":[]}""")

        val bill = AppStart.open("/home/STOCKCHECK_BILLDETAIL", "KEY" to "STORE_CHECK", "STOCK_BILLID" to "s1", "STOCK_ZK_BILL_LOCK" to true) as ScBillDetailAct
        // The sheet loads under a wait dialog, which would take the finger: tap once the sheet is in.
        assertTrue(AppStart.waitFor { server.requests(sheet).isNotEmpty() && AppStart.windows().size == 1 })
        AppStart.fingerTap(bill.findViewById<View>(R.id.st_mx))
        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val screen = Robolectric.buildActivity(ScGoodsDetailAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(goods).isNotEmpty() })
        AppStart.fingerTap(screen.get().mBinding.layoutPknum)
        assertTrue(AppStart.waitFor { server.requests(goods).size >= 2 })
        val before = server.requests(goods).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(goods).size >= before + 2 })
        val asked = server.requests(goods).drop(before).map { it.bodyText() }
        assertTrue(asked.toString(), asked.any { it.contains("\"billId\":\"s1\"") && it.contains("\"status\":\"L\"") })
    }
}
