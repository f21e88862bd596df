/*
 * Drives the stock-check sheet list and the add-sheet screen on a phone-sized Robolectric screen.
 * Each test saves a HomeBean with the feature flags the screens check, gives the server its
 * answers, and then opens the screens through the workbench entry or by route. It asserts on the
 * request bodies and shown texts. The helpers texts, find and pick walk every open window's view
 * tree, so that rows in pop-ups opened by the add screen can be found by text and tapped through
 * their nearest clickable ancestor.
 */
package com.lanrilia.module_home.stock

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.AppUserPosiRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import com.lanrilia.module_home.application.stock.act.ScAddBillAct
import com.lanrilia.module_home.application.stock.act.StockSheetListAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 门店库存盘点 from the workbench's app grid: the sheet list shows the store's check sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StockSheetJobTest {

    /**
     * Sheet page path used by every list test; for the store list, its first request must carry
     * isDistStore true.
     */
    private val page = "/erp-service/app/inventory/queryInventoryBillPage"

    /**
     * Resets the server right after login and grants camera and storage, as the stock-check
     * screens expect.
     */
    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * The two sheets show how fields map to texts: status NEW shows 盘点中 and CFD shows 已确认;
     * isPrepared Y shows 在线盘 and N shows 盲盘; the store name is prefixed 门店：.
     */
    @Test
    fun theStoreSheetListShowsTheSheetsAndAConfirmedSheetCannotBeDeleted() {
        val server = AppStart.server()
        server.give(
            page,
            """{"records":[{"id":"s1","billNo":"PD202612010001","distName":"杭州滨江宝龙旗舰店","status":"NEW","isPrepared":"Y","rangeDesc":"全部","createTime":"2026-12-01 10:00:00"},
               {"id":"s2","billNo":"PD202612020002","distName":"宁波鄞州万达二号店","status":"CFD","isPrepared":"N","rangeDesc":"黄金","createTime":"2026-12-02 10:00:00"}]}"""
        )
        // Only stockListPermission is on here, so the list is shown but no new-sheet permission is
        // given.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(prodCode = "app_take_dist",
            features = listOf(Features("Y", "stockListPermission", "app_take_dist")))))) // may see the sheets
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        HomeAppClickImp.onAppClick("/home/app_take_dist", main)
        val home = AppStart.startNext() as HomeStockCheckAct
        AppStart.fingerTap(home.mBinding.tvInventoryList)
        val act = AppStart.startNext() as StockSheetListAct
        // server.await waits up to 5000 ms for the first page request and returns it.
        assertTrue(server.await(page, 5000).bodyText().contains("\"isDistStore\":true"))
        assertTrue(AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("PD202612010001", "门店：杭州滨江宝龙旗舰店", "盘点模式：在线盘", "盘点中", "PD202612020002", "盘点模式：盲盘", "已确认", "盘点范围：黄金"))
        })

        // A confirmed sheet offers no delete: a long press on it sends nothing.
        val list = act.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        // Row 1 is the CFD sheet, the confirmed one.
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        // The long press goes straight to the view, without a finger.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        AppStart.idle(500)
        // No delete request after the long press on the confirmed sheet.
        assertEquals(0, server.requests("/erp-service/app/inventory/delInventoryBill").size)

        // A finger on a sheet's middle (its number's line; the number is long-pressed to copy)
        // opens it: a sheet being counted is locked first.
        AppStart.fingerTap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping row 0, the NEW sheet, sends a lock request, and its body carries s1.
        assertTrue(AppStart.waitFor { server.requests("/erp-service/allot/distIn/addBillLock").isNotEmpty() })
        assertTrue(server.requests("/erp-service/allot/distIn/addBillLock")[0].bodyText().contains("s1"))
    }

    /**
     * A new store sheet from the list: saving it before a store is chosen is refused (nothing sent);
     * with a store it is sent, the add screen closes and the list asks for its page again.
     */
    @Test
    fun aNewStoreSheetIsSentAndTheListShowsTheServersNewPage() {
        // This test goes from the list to the add screen, is refused once without a store, then
        // saves with one and checks the list's reload.
        val server = AppStart.server()
        val save = "/erp-service/app/inventory/saveInventoryBillInfo"
        // With no home store saved, the add screen starts with its store empty, which the refused
        // save below relies on.
        HomeBeanUtil.removeSelDist() // no home store: the new sheet starts without one
        // Both list and new permissions are on; dists starts empty and fills to two once the store
        // list answer arrives.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(prodCode = "app_take_dist",
            features = listOf(Features("Y", "stockListPermission", "app_take_dist"), Features("Y", "newPermission", "app_take_dist")))),
            appUserPosiRspVo = AppUserPosiRspVo(dists = arrayListOf())))
        server.give(page, """{"records":[{"id":"s1","billNo":"PD0001","distName":"一店","status":"CFD"}]}""")
        // Two stores: d1 东门店 and d2 西门店.
        server.give("/emp-base/sys/user/app/getDistInfoList", """[{"distId":"d1","distName":"东门店"},{"distId":"d2","distName":"西门店"}]""")
        // The save answers with the new id as a bare JSON string.
        server.give(save, "\"s3\"")
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        HomeAppClickImp.onAppClick("/home/app_take_dist", main)
        AppStart.fingerTap((AppStart.startNext() as HomeStockCheckAct).mBinding.tvInventoryList)
        val list = AppStart.startNext() as StockSheetListAct
        assertTrue(AppStart.waitFor { "PD0001" in texts(list.window.decorView) })
        AppStart.fingerTap(list.findViewById<View>(com.lanrilia.module_home.R.id.tv_new_sheet))
        val add = AppStart.startNext() as ScAddBillAct

        // Saving with no store shows the 门店不能为空 toast.
        AppStart.fingerTap(add.mBinding.btnSave)
        assertTrue(AppStart.waitFor { ShadowToast.getTextOfLatestToast() == "门店不能为空" })
        // The refused save sends no request.
        assertEquals(0, server.requests(save).size)

        // The store chosen in the add screen's store list.
        assertTrue(AppStart.waitFor { HomeBeanUtil.homeBean?.appUserPosiRspVo?.dists?.size == 2 })
        // Tapping the store row's tv_sel opens the store choice in another window.
        AppStart.fingerTap(add.mBinding.stStore.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        // The row is searched in every window except the add screen's own, so the match comes from
        // the pop-up.
        var row: View? = null
        assertTrue(AppStart.waitFor {
            row = AppStart.windows().filter { it !== add.window.decorView }.firstNotNullOfOrNull { find(it, "西门店") }; row != null
        })
        // Climbs from the matched text to the nearest ancestor with a click listener, since the
        // text view may not take the tap itself.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        AppStart.fingerTap(row!!)
        assertTrue(AppStart.waitFor { add.mBinding.stStore.getSelTitle() == "西门店" })

        // The new page answer is given before saving, so the list's reload after the save gets it.
        server.give(page, """{"records":[{"id":"s3","billNo":"PD0003","distName":"西门店","status":"NEW"},{"id":"s1","billNo":"PD0001","distName":"一店","status":"CFD"}]}""")
        Thread.sleep(600) // past the save button's double-tap guard
        AppStart.fingerTap(add.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(save).isNotEmpty() })
        // d2 is the id of 西门店 in the store list answer.
        assertTrue(server.requests(save).first().bodyText().contains("\"distId\":\"d2\""))
        assertTrue(AppStart.waitFor { add.isFinishing })
        // Two page requests in all: the first load and the reload after the add screen closes.
        assertTrue(AppStart.waitFor { server.requests(page).size == 2 && texts(list.window.decorView).containsAll(listOf("PD0003", "门店：西门店", "PD0001")) })
    }

    /** A new company sheet where only one location is set up: the preselected location is the one sent. */
    @Test
    fun aNewCompanySheetSendsThePreselectedLocation() {
        // Company sheet: the add screen is opened by route with TOTAL_CHECK and saves through the
        // location path.
        val server = AppStart.server()
        val save = "/erp-service/app/inventory/saveLocInventoryBillInfo"
        // With a single location in the answer, the add screen preselects it.
        server.give("/emp-base/sys/user/app/getLocation", """[{"id":"L1","name":"总库一号"}]""")
        server.give(save, "\"s4\"")
        val add = AppStart.open("/home/STOCKCHECK_ADDBILL", "KEY" to "TOTAL_CHECK") as ScAddBillAct
        // The preselection must show 总库一号 before anything is tapped.
        assertTrue(AppStart.waitFor { add.mBinding.stKw.getSelTitle() == "总库一号" })

        AppStart.fingerTap(add.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(save).isNotEmpty() })
        val sent = server.requests(save).first().bodyText()
        // The body carries L1, the only location's id.
        assertTrue(sent, sent.contains("\"locId\":\"L1\""))
    }

    /** Rebuilt by the system (the phone turned), the sheet list comes back and shows the sheets. */
    @Test
    fun theSheetListIsRebuiltWhenThePhoneTurns() {
        // This test builds the sheet list by hand so it can be recreated.
        val server = AppStart.server()
        server.give(page, """{"records":[{"id":"s1","billNo":"PD0001","distName":"一店","status":"NEW"}]}""")
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(prodCode = "app_take_dist",
            features = listOf(Features("Y", "stockListPermission", "app_take_dist"))))))
        AppStart.chooseEnterprise()
        HomeAppClickImp.onAppClick("/home/app_take_dist", AppStart.start(MainActivity::class.java))
        AppStart.fingerTap((AppStart.startNext() as HomeStockCheckAct).mBinding.tvInventoryList)
        AppStart.idle()
        // The intent of the started list screen is taken so the screen can be built by hand and
        // its controller kept for recreate.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(StockSheetListAct::class.java, intent).setup()
        // PD0001 must show before the rebuild and again after it.
        assertTrue(AppStart.waitFor { "PD0001" in texts(screen.get().window.decorView) })
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { "PD0001" in texts(screen.get().window.decorView) })
    }

    /** A counter picked for one store is dropped when the new sheet's store changes; the new store's counters are asked for. */
    @Test
    fun aNewStoreSheetDropsTheCounterWhenTheStoreChanges() {
        // Checks that changing the store clears the chosen counter and that counters are then
        // asked for the new store.
        val server = AppStart.server()
        val save = "/erp-service/app/inventory/saveInventoryBillInfo"
        val counters = "/emp-base/sys/user/app/getCounterByDistId"
        // Empty dists plus a checked saved store d1 make the add screen start on 东门店.
        HomeBeanUtil.saveHomeBean(HomeBean(appUserPosiRspVo = AppUserPosiRspVo(dists = arrayListOf())))
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "东门店", checked = true, type = "1"))
        server.give("/emp-base/sys/user/app/getDistInfoList", """[{"distId":"d1","distName":"东门店"},{"distId":"d2","distName":"西门店"}]""")
        // The first counter answer is for d1.
        server.give(counters, """[{"id":"c1","name":"东一柜"}]""")
        server.give(save, "\"s5\"")
        val add = AppStart.open("/home/STOCKCHECK_ADDBILL", "KEY" to "STORE_CHECK") as ScAddBillAct
        // The counter list is asked for the starting store d1.
        AppStart.fingerTap(add.mBinding.stGroup.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        pick(add, "东一柜")
        assertTrue(AppStart.waitFor { add.mBinding.stGroup.getSelTitle() == "东一柜" })

        AppStart.fingerTap(add.mBinding.stStore.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        pick(add, "西门店")
        assertTrue(AppStart.waitFor { add.mBinding.stStore.getSelTitle() == "西门店" })
        // Choosing 西门店 clears the counter title to an empty string.
        assertEquals("", add.mBinding.stGroup.getSelTitle())
        // The next counter answer is for the new store.
        server.give(counters, """[{"id":"c2","name":"西一柜"}]""")
        Thread.sleep(600) // past the double-tap guard
        AppStart.fingerTap(add.mBinding.stGroup.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        // A second counter request goes out, and its body carries d2.
        assertTrue(AppStart.waitFor { server.requests(counters).size == 2 })
        assertTrue(server.requests(counters)[1].bodyText().contains("d2"))
        pick(add, "西一柜")
        assertTrue(AppStart.waitFor { add.mBinding.stGroup.getSelTitle() == "西一柜" })
        Thread.sleep(600) // past the save button's double-tap guard
        AppStart.fingerTap(add.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(save).isNotEmpty() })
        val sent = server.requests(save).first().bodyText()
        // The save carries both the new store d2 and the counter c2 picked for it.
        assertTrue(sent, sent.contains("\"distId\":\"d2\"") && sent.contains("\"counterId\":\"c2\""))
    }

    /**
     * Finds the shown text in any window other than the given screen's, climbs to its nearest
     * ancestor with a click listener, and taps that.
     */
    private fun pick(screen: ScAddBillAct, text: String) {
        var row: View? = null
        assertTrue(AppStart.waitFor {
            row = AppStart.windows().filter { it !== screen.window.decorView }.firstNotNullOfOrNull { find(it, text) }; row != null
        })
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        AppStart.fingerTap(row!!)
    }

    /**
     * Shown texts of a tree as strings, depth-first; a hidden TextView yields nothing.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first shown TextView whose text equals the given one, searching children in
     * order; null when none matches.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}
