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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 门店收货 from the workbench: the incoming bills by status; a bill locked by someone else stays shut. */
@RunWith(RobolectricTestRunner::class)
class ReceiptJobTest {

    @Test
    fun storeReceiptListsTheBillsAndRefusesALockedOne() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give(
            "/erp-service/allot/distIn/queryDistInPage",
            """{"curPage":1,"records":[
                {"id":"b1","number":"DB001","status":"NEW","kind":"DIST","type":"JW","distOutName":"一店","distInName":"二店","quantity":"3"},
                {"id":"b2","number":"DB002","status":"CFD","kind":"CMP","type":"JW","locOutName":"总库","distInName":"二店","quantity":"5"}]}"""
        )
        val act = AppStart.open("/home/app_receipt") as HomeAppReceiptAct
        val sent = server.await("/erp-service/allot/distIn/queryDistInPage", 5000).bodyText()
        assertTrue(sent, sent.contains("\"type\":\"DIST\""))
        val all = act.supportFragmentManager.fragments.filterIsInstance<HomeAppReceiptFrg>().first { it.type == "ALL" }
        val list = all.requireView().findViewById<View>(R.id.layout_refresh).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 2 })
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holders = (0..1).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) } }
        val rows = holders.flatMap { texts(it.itemView) }
        assertTrue(rows.toString(), rows.containsAll(listOf("DB001", "DB002", "待确认", "已确认")))

        // The new bill is held by another user: the lock is asked for, and no detail opens.
        server.give("/erp-service/allot/distIn/addBillLock", """{"lockResult":false,"lockUser":"王五"}""")
        holders[0].itemView.performClick()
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
            "details":[{"billId":"b1","number":"J1","name":"金戒指"},{"billId":"b1","number":"J2","name":"金手镯"}]}""")
        val act = AppStart.open("/home/app_receipt") as HomeAppReceiptAct
        val all = act.supportFragmentManager.fragments.filterIsInstance<HomeAppReceiptFrg>().first { it.type == "ALL" }
        val list = all.requireView().findViewById<View>(R.id.layout_refresh).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 1 })
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val detail = AppStart.startNext() as HomeAppReceiptDetailAct
        // The bill is in once the jewellery bill's single confirm button (tv_confirm_1) replaces tv_confirm_2.
        assertTrue(AppStart.waitFor { detail.mBinding.tvCheckCode.visibility == View.VISIBLE && detail.mBinding.tvConfirm2.visibility == View.GONE })
        app.grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        detail.mBinding.tvCheckCode.performClick()
        AppStart.startNext()
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().any { it.startsWith(detail.getString(R.string.module_home_receipt_waiting)) && it.endsWith("2") } })
        AppStart.windows().last().findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("确认完成", "还有条码未核对，是否确认完成？", "取消", "确定")) })

        // The detail's 商品明细 opens the bill's goods as rows.
        detail.mBinding.stDetail.getRightTView()!!.performClick()
        val goods = AppStart.startNext()!!
        assertTrue(AppStart.waitFor { texts(goods.window.decorView).containsAll(listOf("金戒指", "条码号：J1")) })
    }

    @Test
    fun theFilterAsksForTheChosenKindAndResetDropsIt() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        val page = "/erp-service/allot/distIn/queryDistInPage"
        val act = AppStart.open("/home/app_receipt") as HomeAppReceiptAct
        assertTrue(AppStart.waitFor { server.requests(page).isNotEmpty() })

        val filter = openFilter(act)
        filter.mBinding.stType.getRightTView()!!.performClick()
        assertTrue(AppStart.waitFor { pick(act.getString(R.string.module_home_purchase_type), 1) })
        // The list shows its close button, and a check mark beside the kind chosen.
        val kinds = ShadowDialog.getLatestDialog()!!
        assertNotNull(kinds.findViewById<ImageView>(R.id.iv_close_dialog).drawable)
        assertNotNull(kinds.findViewById<RecyclerView>(R.id.rv_choose_store).getChildAt(0).findViewById<ImageView>(R.id.iv_store_checked).drawable)
        assertEquals(act.getString(R.string.module_home_company_delivery), filter.mBinding.stType.getSelTitle())
        filter.mBinding.stOrderNum.getRightEdit()!!.setText("DB009")
        val sent = server.requests(page).size
        filter.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { filter.isFinishing && server.requests(page).size >= sent + 4 })
        val bodies = server.requests(page).drop(sent).map { it.bodyText() }
        assertTrue(bodies.toString(), bodies.all { it.contains("\"kind\":\"CMP\"") && it.contains("\"number\":\"DB009\"") })

        // Reopened, reset clears the kind, and the search asks without it.
        val again = openFilter(act)
        again.mBinding.tvReset.performClick()
        assertEquals("", again.mBinding.stType.getSelTitle())
        val before = server.requests(page).size
        again.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { again.isFinishing && server.requests(page).size >= before + 4 })
        assertFalse(server.requests(page).drop(before).any { it.bodyText().contains("CMP") })
    }

    private fun openFilter(act: HomeAppReceiptAct): HomeReceiveGoodsScreenAct {
        act.mBinding.titleLayout.titleBar.rightTextView.performClick()
        return AppStart.startNext() as HomeReceiveGoodsScreenAct
    }

    /** Taps row [row] of the pick list titled [title] once it shows; false while it is not up. */
    private fun pick(title: String, row: Int): Boolean {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        if (dialog.findViewById<TextView>(R.id.tv_choose_store)?.text?.toString() != title) return false
        val list = dialog.findViewById<RecyclerView>(R.id.rv_choose_store)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        AppStart.idle()
        list.findViewHolderForAdapterPosition(row)?.itemView?.performClick() ?: return false
        return true
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
