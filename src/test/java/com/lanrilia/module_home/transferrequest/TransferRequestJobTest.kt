/*
 * Three scenarios over the transfer-request screens, each driven through the stub server and
 * AppStart helpers: the list opened from the workbench, the jewel picker's filter drawer, and a
 * piece removed from an editable bill. Canned responses are registered with give, and feature
 * rights are stored through HomeBeanUtil, before the screen that needs them opens. Each scenario
 * turns on one feature flag or on its absence. Checks on what was sent read recorded request
 * bodies as text. Checks on what is shown read screen texts, window positions and colours after
 * waitFor has let the looper run.
 */
package com.lanrilia.module_home.transferrequest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.transferrequest.TransferRAddAct
import com.lanrilia.module_home.application.transferrequest.TransferRequestAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 调货申请 from the workbench's app grid: every status tab asks for its bills; the list shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TransferRequestJobTest {

    /**
     * One canned page serves every status tab, since give answers per path. The tabs differ only
     * in the bizStatus of their request bodies.
     */
    private val page = "/erp-service/request/request/queryRequestPage"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    @Test
    fun theRequestListShowsTheBillsAndALongPressWithoutDeleteRightDoesNothing() {
        val server = AppStart.server()
        // The first row is NEW with type JW and the second RJT with type JWR, so the list's status
        // and type labels are checked for both codes.
        server.give(
            page,
            """{"records":[{"id":"r1","number":"DH0001","status":{"code":"NEW","name":"新建"},"distNameOut":"一店","distNameIn":"二店","type":"JW","quantity":3,"createTime":"2026-12-01 10:00:00"},
               {"id":"r2","number":"DH0002","status":{"code":"RJT","name":"驳回"},"distNameOut":"三店","distNameIn":"一店","type":"JWR","quantity":5,"createTime":"2026-12-02 10:00:00"}]}"""
        )
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        // The grid click goes through HomeAppClickImp with MainActivity as the starting screen,
        // the same route as a tap on the workbench app.
        HomeAppClickImp.onAppClick("/home/app_transferrequest", main)
        val act = AppStart.startNext() as TransferRequestAct
        // Each status tab loads its own page, so at least five requests means every tab has asked.
        assertTrue(AppStart.waitFor { server.requests(page).size >= 5 })
        // Every body must carry a bizStatus, and the !! fails the test if one lacks it. Collecting
        // into a set drops repeats, so a tab that reloads does not change the result.
        val asked = server.requests(page).map { Regex("\"bizStatus\":\"(\\w+)\"").find(it.bodyText())!!.groupValues[1] }.toSet()
        assertEquals(setOf("ALL", "NEW", "CFD", "ADT", "RJT"), asked)
        // The expected labels differ from the stub's names: 新建 shows as 待确认, 驳回 as 已驳回, and types
        // JW and JWR as 首饰 and 饰品 with their quantities. These texts therefore come from the app's
        // own mapping of the codes.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("DH0001", "待确认", "调出门店：一店", "调入门店：二店", "DH0002", "已驳回", "件数：首饰*3", "件数：饰品*5")) })
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = act.findViewById<com.flyco.tablayout.CommonTabLayout>(com.lanrilia.module_home.R.id.tab_main)
        // Title view 0 is the selected tab and title view 1 an unselected one; colours are
        // compared as ARGB ints.
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))

        // Without the delete right a long press asks nothing: no dialog, no delete request.
        val list = act.supportFragmentManager.fragments.first().view!!.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        AppStart.idle(500)
        // No delete feature was saved in this test, so after the long press and 500 ms of idle the
        // delete path must have no request at all.
        assertEquals(0, server.requests("/erp-service/request/request/deleteRequest").size)
    }

    /** Adding jewels: the picker's tabs carry their words; 筛选 opens the filter drawer with its section titles, 重置 and 完成. */
    @Test
    fun theJewelPickerFilterShowsItsSectionsAndButtons() {
        AppStart.chooseEnterprise()
        val server = AppStart.server()
        // Filter options come from querySalesParam, and the drawer is expected to list the brand
        // and metal-type names from this stub under their section titles.
        server.give("/erp-service/app/salesQuery/querySalesParam", """{"brand":[{"id":"b1","name":"一号品牌"}],"metalType":[{"id":"t1","name":"黄金"}]}""")
        // The picker is opened directly by its route with a KEY extra, without going through the
        // list.
        val act = AppStart.open("/home/transferrequest_add_jw", "KEY" to "d1")
        assertTrue(AppStart.screenTexts().containsAll(listOf("外部款号", "分类", "类别", "筛选")))
        // The core_click_time tag is cleared first so no click time stored on the view carries
        // into this tap.
        AppStart.fingerTap(act.findViewById<View>(R.id.tv_dimension).apply { setTag(com.lanrilia.core.R.id.core_click_time, null) })
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("金料成色", "黄金", "品牌", "一号品牌", "重置", "完成")) })
    }

    /** A new bill opened for editing: its goods list's row, swiped left, shows 删除; tapping it takes the piece off the bill. */
    @Test
    fun aPieceIsTakenOffANewBillFromItsGoodsList() {
        val server = AppStart.server()
        server.give(page, """{"records":[{"id":"r1","number":"DH0001","status":{"code":"NEW","name":"新建"},"distNameOut":"一店","distNameIn":"二店","type":"JW","quantity":2}]}""")
        // The bill lock is stubbed as granted. Together with isEditBill and the editPermission
        // feature, this is the setup under which the row tap opens TransferRAddAct.
        server.give("/erp-service/allot/distIn/addBillLock", """{"lockResult":true}""")
        server.give("/erp-service/request/request/getRequestById", """{"id":"r1","number":"DH0001","type":"JW","status":{"code":"NEW","name":"新建"},"isEditBill":true,
            "distIdOut":"d1","distNameOut":"一店","distIdIn":"d2","distNameIn":"二店","bizTime":"2026-12-01 10:00:00",
            "jewelList":[{"counterNameOut":"黄金柜","number":"A0001","name":"金戒指"},{"counterNameOut":"黄金柜","number":"A0002","name":"金手镯"}]}""")
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_transferrequest", features = listOf(Features("Y", "editPermission", "app_transferrequest"))))))
        AppStart.chooseEnterprise()
        val list = AppStart.open("/home/app_transferrequest") as TransferRequestAct
        val rows = list.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        AppStart.fingerTap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val edit = AppStart.startNext() as TransferRAddAct
        // stMx shows the goods count: 2 for the two jewels in jewelList, and 1 after the delete.
        assertTrue(AppStart.waitFor { edit.mBinding.stMx.getSelTitle() == "2" })
        AppStart.fingerTap(edit.mBinding.stMx.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        // Tapping stMx's tv_sel opens the goods list as a further screen.
        val goods = AppStart.startNext()!!
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("A0001", "A0002")) })
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "A0002") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // find walks the view tree depth first to the text A0002. From there the parent chain is
        // climbed to the row's sml_layout, which holds the delete button off screen.
        val item = generateSequence(find(goods.window.decorView)) { it.parent as? View }.first { it.id == R.id.sml_layout }
        val delete = item.findViewById<View>(R.id.tv_delete)
        // x is re-read on each call because the swipe moves the button.
        fun x() = IntArray(2).also { delete.getLocationOnScreen(it) }[0]
        val width = goods.window.decorView.width
        assertTrue(x() >= width) // out of the window until the row is swiped
        val top = IntArray(2).also { item.getLocationOnScreen(it) }[1] // the whole row stands in the window
        assertTrue("$top ${item.height}", top >= 0 && top + item.height <= goods.window.decorView.height)
        AppStart.swipeLeft(item)
        // After swipeLeft, the delete button must lie wholly inside the window, with both edges
        // within 0..width.
        assertTrue("${x()} $width", delete.isShown && delete.width > 0 && delete.height > 0 && x() >= 0 && x() + delete.width <= width)
        AppStart.fingerTap(delete)
        // Both views must update: A0002 gone from the screen and the editor's count down to 1.
        assertTrue(AppStart.waitFor { "A0002" !in AppStart.screenTexts() && edit.mBinding.stMx.getSelTitle() == "1" })
        // A finger on the left piece's barcode line, beside the barcode (long-pressed to copy), opens the piece.
        AppStart.fingerTapPast(AppStart.shownText("A0001"))
        // Only the queued intent's class name is checked, by its ending; the piece's screen is not
        // opened.
        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className?.endsWith(".InventoryJewelryDetailAct") == true })
    }
}
