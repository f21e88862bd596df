package com.lanrilia.module_home.maintenancemanage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.application.maintenancemanage.HomeMmGoodsDetailAct
import com.lanrilia.module_home.application.maintenancemanage.MaintenanceManageAct
import com.lanrilia.module_home.application.maintenancemanage.MmAddBillAct
import com.lanrilia.module_home.application.maintenancemanage.MmAddGoodsAct
import com.lanrilia.module_home.application.maintenancemanage.MmDetailAct
import com.lanrilia.module_home.application.maintenancemanage.frg.MmChildFrag
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** 维修管理 (/home/app_repair), from the app's start as a logged-in user opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class RepairOrderJobTest {

    private val page = "/erp-service/repair/queryRepairPage"
    private val detail = "/erp-service/repair/getRepair"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    /** Closes what the job left open (the loading dialog) so later tests start clean. */
    @After
    fun closeDialogs() {
        LoadingDialog.getInstance().onDestory()
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        AppStart.idle()
    }

    /** Each status tab asks for its own orders; a tap on an order opens its detail. */
    @Test
    fun listsTheOrdersByStatusAndOpensOne() {
        val server = AppStart.server()
        server.give(
            page,
            """{"curPage":1,"records":[
               {"id":"r1","no":"WX001","name":"足金戒指","distName":"一号店","kind":{"code":"LOC","name":"现场维修"},"status":{"code":"XLN","name":"新建"}},
               {"id":"r2","no":"WX002","name":"银手镯","distName":"一号店","kind":{"code":"RET","name":"返厂维修"},"status":{"code":"XHN","name":"送货在途"}}]}"""
        )
        server.give(detail, """{"id":"r1","name":"足金戒指","kind":{"code":"LOC","name":"现场维修"},"status":{"code":"XLN","name":"新建"},"goodsRspVo":{"name":"足金戒指","number":"T001"}}""")
        val main = AppStart.open("/home/app_repair") as MaintenanceManageAct
        val root = main.window.decorView // laid out tall enough for every row
        assertTrue(AppStart.waitFor {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 8000)
            AppStart.screenTexts().containsAll(listOf("足金戒指", "银手镯", "现场维修", "返厂维修"))
        })
        // One request a tab: all (0), waiting for repair (1), waiting for pickup (2), done (3).
        assertTrue(AppStart.waitFor { server.requests(page).size == 4 })
        val statuses = server.requests(page).map { Regex("\"billStatus\":\"(\\d)\"").find(it.bodyText())!!.groupValues[1] }
        assertTrue(statuses.toString(), statuses.sorted() == listOf("0", "1", "2", "3"))

        val all = main.supportFragmentManager.fragments.filterIsInstance<MmChildFrag>()[0]
        val list = all.mBinding.rlLayout.recyclerView as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = AppStart.startNext()
        assertTrue(open is MmDetailAct)
        val body = server.await(detail, 5000).bodyText()
        assertTrue(body, body.contains("\"r1\"") && body.contains("LOC") && body.contains("XLN"))
        // A new on-site order is at the repair step.
        assertTrue(AppStart.waitFor { (open as MmDetailAct).mBinding.titleBar.centerTextView.text == "现场维修" })
        // It shows the after-repair inputs, not the pickup's payments; the goods row opens the goods.
        val d = (open as MmDetailAct).mBinding
        AppStart.idle()
        assertTrue(shows(d.stXhcchand) && shows(d.stWxfhand) && shows(d.layoutGoodsinfo))
        assertFalse(d.stYsk.isShown || d.stSytype.isShown)
        d.layoutGoodsinfo.performClick()
        assertTrue(AppStart.startNext() is HomeMmGoodsDetailAct)
    }

    /** A new order's 外来 goods are typed in by hand: the hand-entry fields show, the stock lookup's do not. */
    @Test
    fun outsideGoodsAreTypedInByHand() {
        AppStart.server().give("/erp-service/billlock/date/queryBillLockDate", "{}")
        val main = AppStart.open("/home/app_repair") as MaintenanceManageAct
        assertTrue(shows(main.mBinding.btnAdd))
        main.mBinding.btnAdd.performClick()
        val bill = (AppStart.startNext() as MmAddBillAct).mBinding
        assertFalse(bill.layoutGoodsinfo.isShown)
        val kind = bill.stSplb.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel)
        assertTrue(shows(kind))
        kind.performClick()
        var row: View? = null
        assertTrue(AppStart.waitFor { row = AppStart.windows().last().let { text(it, "外来") }; row != null })
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
        assertTrue(AppStart.waitFor { bill.stSplb.getSelTitle() == "外来" })
        assertTrue(shows(bill.tvAddgoods))
        bill.tvAddgoods.performClick()
        var next: android.app.Activity? = null
        assertTrue(AppStart.waitFor { next = AppStart.startNext(); next != null })
        val goods = (next as MmAddGoodsAct).mBinding
        assertTrue(shows(goods.stTm) && shows(goods.stJlcshand) && shows(goods.stSytypehand) && shows(goods.btnSave))
        assertFalse(goods.etNumber.isShown || goods.stJlcs.isShown || goods.stSytype.isShown)
    }

    private fun shows(v: View) = v.isShown && v.width > 0 && v.height > 0

    private fun text(v: View, s: String): View? = when {
        v is TextView && v.text.toString() == s && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { text(v.getChildAt(it), s) }.firstOrNull()
        else -> null
    }
}
