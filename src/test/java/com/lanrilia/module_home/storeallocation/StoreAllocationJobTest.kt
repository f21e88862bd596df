package com.lanrilia.module_home.storeallocation

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storeallocation.AddStoreAllocationAct
import com.lanrilia.module_home.application.storeallocation.SAConfirmedDetailAct
import com.lanrilia.module_home.application.storeallocation.StoreAllocationAct
import com.lanrilia.module_home.application.storereturns.frg.AddInventoryJwFrg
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

/** 门店调配 (/home/app_allocate) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StoreAllocationJobTest {

    private val page = "/erp-service/companyReceipt/queryCompanyReceiptPage"
    private val byId = "/erp-service/companyReceipt/getCompanyReceiptById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_allocate", features = listOf(Features("Y", "deletePermission", "app_allocate"))))))
    }

    /** The bills are listed with both stores; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theAllocationBillsAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"a1","number":"DP001","status":"NEW","type":"JW","distNameOut":"一号店","distNameIn":"二号店","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"a2","number":"DP002","status":"CFD","type":"JW","distNameOut":"三号店","distNameIn":"四号店","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"a2","number":"DP002","status":"CFD","type":"JW","distNameOut":"三号店","distNameIn":"四号店",
            "bizTime":"2026-12-02 11:00:00","jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        val act = AppStart.open("/home/app_allocate")
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("DP001", "调入门店：二号店", "调出门店：一号店", "DP002", "调入门店：四号店"))
        })
        // The list fills the page from the tabs down: its first bill stands at the top, not over 新建.
        val pager = act.findViewById<View>(com.lanrilia.module_home.R.id.vp_main)
        assertEquals(y(pager), y(row("DP001")))
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = act.findViewById<com.flyco.tablayout.CommonTabLayout>(com.lanrilia.module_home.R.id.tab_main)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        // Every status tab asks for the store-to-store bills (kind DIST) with its status.
        var sent = listOf<String>()
        val asked = AppStart.waitFor { sent = server.requests(page).map { it.bodyText() }; listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"kind\":\"DIST\"") } } }
        assertTrue(sent.toString(), asked)

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row("DP002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(server.requests("/erp-service/companyReceipt/deleteBillById").isEmpty())

        // The rows' double-tap guard is process-wide: no earlier test's tap counts, as in a fresh process.
        RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        AppStart.fingerTap(confirmed)
        assertTrue(server.await(byId, 5000).bodyText().contains("a2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        assertTrue(AppStart.startNext() is SAConfirmedDetailAct)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("DP002", "三号店", "四号店", "2")) })
        // Already confirmed: no 确认 is offered.
        assertTrue("确认" !in AppStart.screenTexts())
    }

    /**
     * A new jewel bill from the list's add button: the receiving counter cannot be picked before
     * the receiving store; add goods opens the jewel picker of the home store's counter, two
     * scanned pieces come back to the bill, and saving sends both stores, both counters and them.
     */
    @Test
    fun aNewBillGetsItsGoodsFromThePickerAndIsSent() {
        val server = AppStart.server()
        val counters = "/emp-base/sys/user/app/getCounterByDistId"
        val inCounters = "/emp-base/bas/counters/page"
        val lookup = "/erp-service/app/inventory/queryInventoryJewelInfoVo"
        val add = "/erp-service/allot/jewelBillDistOut/addJewelBillDistOut"
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "一号店", checked = true, type = "1"))
        server.give(counters, """[{"id":"g1","name":"黄金柜"}]""")
        server.give("/emp-base/sys/user/queryDistTransferPriviList", """[{"id":"d2","name":"二号店"},{"id":"d3","name":"三号店"}]""")
        server.give(inCounters, """{"records":[{"id":"g5","name":"钻石柜"}]}""")
        server.give(add, "\"b9\"")

        val list = AppStart.open("/home/app_allocate")
        AppStart.fingerTap(list.findViewById<View>(R.id.btn_add))
        val screen = AppStart.startNext() as AddStoreAllocationAct
        assertTrue(AppStart.waitFor { screen.mBinding.stOutgz.getSelTitle() == "黄金柜" })

        // The harmless mistake: the receiving counter before the receiving store.
        AppStart.fingerTap(screen.mBinding.stIngz.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        assertTrue(AppStart.waitFor { lastToast() == "请选择调入门店" })
        assertTrue(server.requests(inCounters).isEmpty())
        pick(screen, screen.mBinding.stInfxs, "二号店")
        assertTrue(AppStart.waitFor { screen.mBinding.stIngz.getSelTitle() == "钻石柜" })

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
        AppStart.fingerTap(screen.mBinding.tvAddgoods)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val picker = AppStart.startNext() as ContainerFmActivity
        assertTrue(picker.supportFragmentManager.fragments.any { it is AddInventoryJwFrg })
        AppStart.idle(1500)
        for (no in listOf("J1", "J2")) {
            server.give(lookup, """{"number":"$no","name":"金戒指$no","distId":"d1","counterId":"g1","status":"已发货","totalWt":"2.5","price":"1000"}""")
            scan(picker, no)
            assertTrue(AppStart.waitFor { texts(picker).any { it.endsWith(". $no") } })
            AppStart.idle(3500)
        }
        AppStart.fingerTap(picker.findViewById<View>(R.id.tv_submit))
        assertTrue(AppStart.waitFor { screen.mBinding.stMx.getSelTitle() == "2" })
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("总件数：", "2", "5.0000g")))

        Thread.sleep(600) // past the save button's double-tap guard
        AppStart.fingerTap(screen.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(add).isNotEmpty() })
        val body = server.requests(add).first().bodyText()
        listOf("\"distIdOut\":\"d1\"", "\"distIdIn\":\"d2\"", "\"counterIdOut\":\"g1\"", "\"counterIdIn\":\"g5\"", "\"J1\"", "\"J2\"")
            .forEach { assertTrue(body, body.contains(it)) }
        assertTrue(AppStart.waitFor { screen.isFinishing })
    }

    /** The picker's camera sees a printed barcode. */
    /** Rebuilt by the system (the phone turned), every status tab comes back and asks again for its own status, and the filter still applies to the shown one. */
    @Test
    fun rebuiltWhenThePhoneTurnsEveryTabAsksAgainForItsStatusAndIsStillFiltered() {
        val server = AppStart.server()
        postRouterPage("/home/app_allocate")
        AppStart.idle()
        val screen = Robolectric.buildActivity(StoreAllocationAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        AppStart.awaitServerQuiet()
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val sent = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"kind\":\"DIST\"") } })
        // A bill number searched in the filter reaches the rebuilt list.
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().findViewById<View>(com.lanrilia.lib_common.R.id.tv_title_right))
        val filter = AppStart.startNext()!!
        filter.findViewById<HomeScreenTitleLayout>(R.id.st_order_num).getRightEdit()!!.setText("X001")
        AppStart.fingerTap(filter.findViewById<View>(R.id.tv_search))
        assertTrue(AppStart.waitFor { server.requests(page).drop(filtered).any { it.bodyText().contains("\"number\":\"X001\"") } })
    }

    private fun scan(picker: Activity, code: String) {
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 360, 120)
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) -0x1000000 else -0x1 }
        val frame = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        fun find(v: View): DecoratedBarcodeView? = v as? DecoratedBarcodeView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertTrue(find(picker.window.decorView)!!.barcodeView.previewFrame(frame))
    }

    /** Opens a store picker as the user does (the row's right text) and taps [name] in it. */
    private fun pick(screen: Activity, row: HomeScreenTitleLayout, name: String) {
        AppStart.fingerTap(row.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        assertTrue(AppStart.waitFor { dialogText(screen, name) != null })
        var view: View = dialogText(screen, name)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        AppStart.fingerTap(view)
        AppStart.idle()
    }

    /** The shown text [name] in a window over [screen] (the picker dialog). */
    private fun dialogText(screen: Activity, name: String): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == name && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return AppStart.windows().filter { it !== screen.window.decorView }.asSequence().mapNotNull { find(it) }.lastOrNull()
    }

    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) found.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    private fun y(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]

    /** The list row (its clickable item view) that shows [text], in the shown tab. */
    private fun row(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View = AppStart.windows().asSequence().mapNotNull { find(it) }.first()
        while (!view.hasOnClickListeners() || view is TextView) view = view.parent as View
        return view
    }
}
