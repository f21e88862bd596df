package com.lanrilia.module_home.receiptShop

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.receiptShop.HomeAppReceiptAct
import com.lanrilia.module_home.application.receiptShop.HomeAppReceiptDetailAct
import com.lanrilia.module_home.application.receiptShop.HomeReceiveGoodsScreenAct
import com.lanrilia.module_home.application.receiptShop.frg.HomeAppReceiptFrg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lanrilia.lib_common.router.postRouterPage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 门店收货 from the workbench: the incoming bills by status; a bill locked by someone else stays shut. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ReceiptJobTest {

    @Test
    fun storeReceiptListsTheBillsAndRefusesALockedOne() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give(
            "/erp-service/allot/distIn/queryDistInPage",
            """{"curPage":1,"records":[
                {"id":"b1","number":"DB202612010012","status":"NEW","kind":"DIST","type":"JW","distOutName":"杭州滨江宝龙旗舰店","distInName":"宁波鄞州万达二号店","quantity":"36","createTime":"2026-12-01 10:20:00"},
                {"id":"b2","number":"DB202612020031","status":"CFD","kind":"CMP","type":"JW","locOutName":"总部黄金库","distInName":"宁波鄞州万达二号店","quantity":"5","createTime":"2026-12-02 11:00:00"}]}"""
        )
        val act = AppStart.open("/home/app_receipt") as HomeAppReceiptAct
        val sent = server.await("/erp-service/allot/distIn/queryDistInPage", 5000).bodyText()
        assertTrue(sent, sent.contains("\"type\":\"DIST\""))
        val all = act.supportFragmentManager.fragments.filterIsInstance<HomeAppReceiptFrg>().first { it.type == "ALL" }
        val list = all.requireView().findViewById<View>(R.id.layout_refresh).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        val holders = (0..1).map { list.findViewHolderForAdapterPosition(it)!! }
        val rows = holders.flatMap { texts(it.itemView) }
        assertTrue(rows.toString(), rows.containsAll(listOf("DB202612010012", "DB202612020031", "待确认", "已确认")))
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = act.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab_layout)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))

        // The new bill is held by another user: a finger on the row's middle (the bill number's
        // line; the number itself is long-pressed to copy it) asks for the lock, and no detail opens.
        server.give("/erp-service/allot/distIn/addBillLock", """{"lockResult":false,"lockUser":"王五"}""")
        AppStart.fingerTap(holders[0].itemView)
        val lock = server.await("/erp-service/allot/distIn/addBillLock", 5000).bodyText()
        assertTrue(lock, lock.contains("\"billId\":\"b1\"") && lock.contains("\"billKind\":\"JFH\""))
        // The answer is in once the lock dialog tells the user; only then is it sure that no detail opens.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains(act.getString(R.string.module_home_storereturns_dialogjstitle)) })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** A jewellery bill's codes are collated; submitting with codes still unchecked asks first. */
    @Test
    fun submittingTheCollationWithCodesLeftAsksFirst() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give("/erp-service/allot/distIn/queryDistInPage", """{"curPage":1,"records":[
            {"id":"b1","number":"DB001","status":"NEW","kind":"DIST","type":"JW","distOutName":"一店","distInName":"二店","quantity":"2"}]}""")
        server.give("/erp-service/allot/distIn/addBillLock", """{"lockResult":true}""")
        server.give("/erp-service/allot/distIn/getJewelBillDistInById", """{"id":"b1","number":"DB001","status":"NEW","kind":"DIST","type":"JW",
            "quantity":"2","totalWt":"1234.56","metWt":"1021.3","totalPrice":"268888.50","checkedNum":"0","details":[{"billId":"b1","number":"J1","name":"金戒指"},{"billId":"b1","number":"J2","name":"金手镯"}]}""")
        val act = AppStart.open("/home/app_receipt") as HomeAppReceiptAct
        val all = act.supportFragmentManager.fragments.filterIsInstance<HomeAppReceiptFrg>().first { it.type == "ALL" }
        val list = all.requireView().findViewById<View>(R.id.layout_refresh).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        AppStart.fingerTap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val detail = AppStart.startNext() as HomeAppReceiptDetailAct
        // The bill is in once the jewellery bill's single confirm button (tv_confirm_1) replaces tv_confirm_2.
        assertTrue(AppStart.waitFor { detail.mBinding.tvCheckCode.visibility == View.VISIBLE && detail.mBinding.tvConfirm2.visibility == View.GONE })
        // The bill's totals read each label above its figure.
        AppStart.idle(100)
        val total = detail.mBinding.rvCollect.getChildAt(1)
        val (title, figure) = listOf(R.id.tv_title, R.id.tv_content).map { total.findViewById<TextView>(it) }
        assertEquals(listOf("总件重：", "1,234.5600g"), listOf(title.text.toString(), figure.text.toString()))
        assertTrue(y(figure) >= y(title) + title.height)
        app.grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppStart.fingerTap(detail.mBinding.tvCheckCode)
        AppStart.startNext()
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().any { it.startsWith(detail.getString(R.string.module_home_receipt_waiting)) && it.endsWith("2") } })
        AppStart.fingerTap(AppStart.windows().last().findViewById<View>(R.id.tv_submit))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("确认完成", "还有条码未核对，是否确认完成？", "取消", "确定")) })

        // The detail's 商品明细 opens the bill's goods as rows.
        AppStart.fingerTap(detail.mBinding.stDetail.getRightTView()!!)
        val goods = AppStart.startNext()!!
        assertTrue(AppStart.waitFor { texts(goods.window.decorView).containsAll(listOf("金戒指", "条码号：J1")) })
        // A finger on a piece's 条码号 line, beside the code (long-pressed to copy), opens the piece.
        AppStart.fingerTapPast(AppStart.shownText("条码号：J1"))
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity()?.component?.className?.endsWith(".InventoryJewelryDetailAct") == true })
    }

    @Test
    fun theFilterAsksForTheChosenKindAndResetDropsIt() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        val page = "/erp-service/allot/distIn/queryDistInPage"
        val act = AppStart.open("/home/app_receipt") as HomeAppReceiptAct
        assertTrue(AppStart.waitFor { server.requests(page).isNotEmpty() })
        AppStart.awaitServerQuiet() // each status tab's first page

        val filter = openFilter(act)
        AppStart.fingerTap(filter.mBinding.stType.getRightTView()!!)
        assertTrue(AppStart.waitFor { pick(act.getString(R.string.module_home_purchase_type), 1) })
        // The list shows its close button, and a check mark beside the kind chosen.
        val kinds = ShadowDialog.getLatestDialog()!!
        assertNotNull(kinds.findViewById<ImageView>(R.id.iv_close_dialog).drawable)
        assertNotNull(kinds.findViewById<RecyclerView>(R.id.rv_choose_store).getChildAt(0).findViewById<ImageView>(R.id.iv_store_checked).drawable)
        assertEquals(act.getString(R.string.module_home_company_delivery), filter.mBinding.stType.getSelTitle())
        filter.mBinding.stOrderNum.getRightEdit()!!.setText("DB009")
        val sent = server.requests(page).size
        AppStart.fingerTap(filter.mBinding.tvSearch)
        assertTrue(AppStart.waitFor { filter.isFinishing && server.requests(page).size >= sent + 4 })
        val bodies = server.requests(page).drop(sent).map { it.bodyText() }
        assertTrue(bodies.toString(), bodies.all { it.contains("\"kind\":\"CMP\"") && it.contains("\"number\":\"DB009\"") })

        // Reopened, reset clears the kind, and the search asks without it.
        val again = openFilter(act)
        AppStart.fingerTap(again.mBinding.tvReset)
        assertEquals("", again.mBinding.stType.getSelTitle())
        val before = server.requests(page).size
        AppStart.fingerTap(again.mBinding.tvSearch)
        assertTrue(AppStart.waitFor { again.isFinishing && server.requests(page).size >= before + 4 })
        assertFalse(server.requests(page).drop(before).any { it.bodyText().contains("CMP") })
    }

    /** Rebuilt by the system (the phone turned), every status tab still asks for its own status. */
    @Test
    fun rebuiltWhenThePhoneTurnsEachTabStillAsksForItsOwnStatus() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        val page = "/erp-service/allot/distIn/queryDistInPage"
        server.give(page, """{"curPage":1,"records":[]}""")
        postRouterPage("/home/app_receipt")
        AppStart.idle()
        val screen = Robolectric.buildActivity(HomeAppReceiptAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val sent = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") } })
        // The filter's search reaches the rebuilt pages, which ask again.
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().mBinding.titleLayout.titleBar.rightTextView)
        AppStart.fingerTap(AppStart.startNext()!!.findViewById<View>(R.id.tv_search))
        assertTrue(AppStart.waitFor { server.requests(page).drop(filtered).any { it.bodyText().contains("\"bizStatus\":\"ALL\"") } })
    }

    private fun openFilter(act: HomeAppReceiptAct): HomeReceiveGoodsScreenAct {
        AppStart.fingerTap(act.mBinding.titleLayout.titleBar.rightTextView)
        return AppStart.startNext() as HomeReceiveGoodsScreenAct
    }

    /** Taps row [row] of the pick list titled [title] once it shows; false while it is not up. */
    private fun pick(title: String, row: Int): Boolean {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        if (dialog.findViewById<TextView>(R.id.tv_choose_store)?.text?.toString() != title) return false
        val list = dialog.findViewById<RecyclerView>(R.id.rv_choose_store)
        AppStart.fingerTap(list.findViewHolderForAdapterPosition(row)?.itemView ?: return false)
        return true
    }

    private fun y(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
