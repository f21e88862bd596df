package com.lanrilia.module_home.maintenancemanage

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.application.maintenancemanage.HomeMmGoodsDetailAct
import com.lanrilia.module_home.application.maintenancemanage.MaintenanceManageAct
import com.lanrilia.module_home.application.maintenancemanage.MmAddBillAct
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.MmAddGoodsAct
import com.lanrilia.module_home.application.maintenancemanage.MmDetailAct
import com.lanrilia.module_home.application.maintenancemanage.MmSearchAct
import com.lanrilia.module_home.application.maintenancemanage.frg.MmChildFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.lanrilia.lib_common.router.postRouterPage
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** 维修管理 (/home/app_repair), from the app's start as a logged-in user opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class RepairOrderJobTest {

    private val page = "/erp-service/repair/queryRepairPage"
    private val detail = "/erp-service/repair/getRepair"
    private val goods = "/erp-service/repair/getRepairGoodsById"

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

    /**
     * Each status tab asks for its own orders; two orders, each with its picture, show at once; a
     * finger on an order opens its detail, on its goods the goods' detail with its pictures and rows.
     */
    @Test
    fun listsTheOrdersByStatusAndOpensOne() {
        val server = AppStart.server()
        server.give(
            page,
            """{"curPage":1,"records":[
               {"id":"r1","no":"WX001","name":"足金古法手镯福字款","distName":"杭州滨江宝龙旗舰店","kind":{"code":"LOC","name":"现场维修"},"status":{"code":"XLN","name":"新建"}},
               {"id":"r2","no":"WX002","name":"铂金钻石对戒女款","distName":"杭州滨江宝龙旗舰店","kind":{"code":"RET","name":"返厂维修"},"status":{"code":"XHN","name":"送货在途"}}]}"""
        )
        server.give(detail, """{"id":"r1","name":"足金古法手镯福字款","kind":{"code":"LOC","name":"现场维修"},"status":{"code":"XLN","name":"新建"},"goodsRspVo":{"id":"g1","name":"足金古法手镯福字款","number":"T001"}}""")
        server.give(goods, """{"id":"g1","name":"足金古法手镯福字款","goodsNo":"JW2026120100123","repairImgUrlList":["a.jpg","b.jpg"],"imgUrlList":["c.jpg"],"status":{"code":"XLN","name":"新建"},"repairCnt":1,"styleOutNo":"S-100","certNo":"NGTC2026001","cls":"手镯","remark":"客人要求加急"}""")
        val main = AppStart.open("/home/app_repair") as MaintenanceManageAct
        // The status tabs read in the app's colours on the light page (the library's are white).
        assertEquals(main.getColor(R.color.color_323338), main.mBinding.tabMain.getTitleView(1).currentTextColor)
        // One request a tab: all (0), waiting for repair (1), waiting for pickup (2), done (3).
        assertTrue(AppStart.waitFor { server.requests(page).size == 4 })
        val statuses = server.requests(page).map { Regex("\"billStatus\":\"(\\d)\"").find(it.bodyText())!!.groupValues[1] }
        assertTrue(statuses.toString(), statuses.sorted() == listOf("0", "1", "2", "3"))

        val all = main.supportFragmentManager.fragments.filterIsInstance<MmChildFrag>()[0]
        val list = all.mBinding.rlLayout.recyclerView as RecyclerView
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null && pictured(list.findViewHolderForAdapterPosition(1)!!.itemView) })
        // The pictures are thumbnails: both orders stand whole in the list.
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.bottom <= list.height)
        // A finger on the order's 维修编号 line, beside the number (long-pressed to copy), opens it.
        AppStart.fingerTapPast(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(com.lanrilia.module_home.R.id.tv_gmmno))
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
        assertTrue(AppStart.waitFor { pictured(d.layoutGoodsinfo) })
        assertTrue(d.ivImg.height < d.root.width / 3) // a thumbnail, not a screen-wide picture
        AppStart.fingerTap(d.layoutGoodsinfo)
        val piece = AppStart.startNext() as HomeMmGoodsDetailAct
        assertTrue(AppStart.waitFor { piece.mBinding.tvName.text == "足金古法手镯福字款" })
        // Under the pictures, the piece's name, barcode, kind and tags stand in the window.
        val g = piece.mBinding
        listOf(g.tvName, g.tvNum, g.tvType, g.flowLayoutInfo).forEach { assertTrue(it.toString(), inWindow(it)) }
        assertEquals("1/2", g.tvGoodsNum.text.toString())
        AppStart.fingerTap(g.tvRepertoryImage) // the stock pictures
        assertEquals("1/1", g.tvGoodsNum.text.toString())
    }

    /** A search lists the matching orders under the box, where a second search is typed. */
    @Test
    fun aSecondSearchIsTypedOverTheResults() {
        val server = AppStart.server()
        val order = """{"id":"r1","no":"WX001","name":"足金古法手镯福字款","distName":"杭州滨江宝龙旗舰店","kind":{"code":"LOC","name":"现场维修"},"status":{"code":"XLN","name":"新建"}}"""
        server.give(page, """{"curPage":1,"records":[${List(6) { order }.joinToString(",")}]}""")
        val main = AppStart.open("/home/app_repair") as MaintenanceManageAct
        AppStart.fingerTap(main.mBinding.tvQuery)
        val search = (AppStart.startNext() as MmSearchAct).mBinding
        search.etNumber.setText("足金")
        AppStart.fingerTap(search.tvQuery)
        assertTrue(AppStart.waitFor { (search.rlLayout.recyclerView.adapter?.itemCount ?: 0) == 6 })
        AppStart.fingerTap(search.etNumber)
        search.etNumber.setText("铂金")
        AppStart.fingerTap(search.tvQuery)
        assertTrue(AppStart.waitFor { server.requests(page).last().bodyText().contains("\"search\":\"铂金\"") })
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

        // The prepayment typed over: the selected amount gives way to the new one.
        val prepay = goods.stYfkhand.getRightEdit()!!
        AppStart.fingerTap(prepay)
        val keys = prepay.onCreateInputConnection(EditorInfo())!!
        keys.commitText("100", 1)
        prepay.selectAll()
        keys.commitText("50", 1)
        assertEquals("50", prepay.text.toString())
    }

    /** A cancelled order, none of whose steps is pending or under way, opens; goods without a number show none. */
    @Test
    fun aCancelledOrderOpensWithItsGoods() {
        val server = AppStart.server()
        server.give(detail, """{"id":"r3","name":"足金古法手镯福字款","kind":{"code":"LOC","name":"现场维修"},"status":{"code":"DXN","name":"已取消"},
            "statusList":[{"status":{"code":"XLN","name":"新建"}},{"status":{"code":"XHN","name":"送货在途"}}],
            "goodsRspVo":{"id":"g1","name":"足金古法手镯福字款"}}""")
        val open = AppStart.open("/home/maintenancemanage_detail") as MmDetailAct
        assertTrue(AppStart.waitFor { open.mBinding.tvGoodsname.text == "足金古法手镯福字款" })
        assertEquals("维修编号：", open.mBinding.tvWxno.text.toString())
    }

    /** Rebuilt by the system (the phone turned), each status tab still asks for its own orders. */
    @Test
    fun rebuiltWhenThePhoneTurnsEachTabStillAsksForItsOwnStatus() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[]}""")
        postRouterPage("/home/app_repair")
        AppStart.idle()
        val screen = Robolectric.buildActivity(MaintenanceManageAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val statuses = server.requests(page).drop(before).map { Regex("\"billStatus\":\"(\\d)\"").find(it.bodyText())!!.groupValues[1] }
        assertEquals(listOf("0", "1", "2", "3"), statuses.sorted())
        // The filter's search reaches the rebuilt shown tab (全部), which asks again.
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().mBinding.titleLayout.titleBar.rightTextView)
        AppStart.fingerTap(AppStart.startNext()!!.findViewById<View>(R.id.tv_search))
        assertTrue(AppStart.waitFor { server.requests(page).drop(filtered).any { it.bodyText().contains("\"billStatus\":\"0\"") } })
    }

    private fun shows(v: View) = v.isShown && v.width > 0 && v.height > 0

    private fun inWindow(v: View) = shows(v) && IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height <= v.rootView.height

    /** The first picture under [v] has been loaded. */
    private fun pictured(v: View): Boolean = when (v) {
        is ImageView -> v.drawable != null
        is ViewGroup -> (0 until v.childCount).any { pictured(v.getChildAt(it)) }
        else -> false
    }

    private fun text(v: View, s: String): View? = when {
        v is TextView && v.text.toString() == s && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { text(v.getChildAt(it), s) }.firstOrNull()
        else -> null
    }
}
