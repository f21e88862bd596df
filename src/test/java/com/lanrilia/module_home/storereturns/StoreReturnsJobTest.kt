package com.lanrilia.module_home.storereturns

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.AppRolePrivilege
import com.lanrilia.lib_common.entity.AppUserPosiRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.AddStoreReturnsAct
import com.lanrilia.module_home.application.storereturns.ConfirmedDetailAct
import com.lanrilia.module_home.application.storereturns.SRGoodsListAct
import com.lanrilia.module_home.application.storereturns.frg.AddInventoryJwFrg
import com.lanrilia.module_home.application.storereturns.frg.AddInventoryJwrFrg
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 门店退货 (/home/app_rejected) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StoreReturnsJobTest {

    private val page = "/erp-service/companyReceipt/queryCompanyReceiptPage"
    private val byId = "/erp-service/companyReceipt/getCompanyReceiptById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_rejected", features = listOf(Features("Y", "deletePermission", "app_rejected")))),
            appRolePrivilegeRspVo = AppRolePrivilege(pdBarcodeInputable = "Y"),
            appUserPosiRspVo = AppUserPosiRspVo(dists = arrayListOf())))
    }

    /** The bills are listed; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theReturnBillsAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"b1","number":"TH001","status":"NEW","type":"JW","distNameOut":"一号店","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"b2","number":"TH002","status":"CFD","type":"JW","distNameOut":"二号店","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"b2","number":"TH002","status":"CFD","type":"JW","distNameOut":"二号店",
            "bizTime":"2026-12-02 11:00:00","confirmUser":"李总","jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        val host = AppStart.open("/home/app_rejected")
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("TH001", "退货门店：一号店", "件数：3", "TH002", "退货门店：二号店"))
        })
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = host.findViewById<com.flyco.tablayout.CommonTabLayout>(com.lanrilia.module_home.R.id.tab_main)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        // Every status tab asks for the head office's returns (kind CMP) with its status.
        var sent = listOf<String>()
        val asked = AppStart.waitFor { sent = server.requests(page).map { it.bodyText() }; listOf("ALL", "NEW", "CFD", "ADT", "CAN").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"kind\":\"CMP\"") } } }
        assertTrue(sent.toString(), asked)

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row("TH002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(server.requests("/erp-service/companyReceipt/deleteBillById").isEmpty())

        // A finger on the number's line, beside the number (long-pressed to copy), opens the bill too.
        AppStart.fingerTapPast(confirmed.findViewById(R.id.tv_number))
        assertTrue(server.await(byId, 5000).bodyText().contains("b2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        assertTrue(AppStart.startNext() is ConfirmedDetailAct)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("TH002", "二号店", "2")) })
    }

    /**
     * A new jewel return: adding ornaments before a counter (store) is chosen is refused with a
     * toast and opens nothing; with a store, adding jewels opens the picker, two typed pieces come
     * back to the bill, and saving sends their numbers with the store.
     */
    @Test
    fun aNewReturnGetsItsGoodsFromThePickerAndIsSent() {
        val server = AppStart.server()
        val jewel = "/erp-service/app/inventory/queryInventoryJewelInfoVo"
        val add = "/erp-service/allot/jewelBillDistOut/addJewelBillDistOut"
        HomeBeanUtil.removeSelDist() // no home store: the bill starts without a store or counter
        server.give("/emp-base/sys/user/app/getDistInfoList", """[{"distId":"d1","distName":"一号店","checked":false},{"distId":"d2","distName":"二号店","checked":false}]""")
        server.give("/emp-base/sys/user/app/getCounterByDistId", """[{"id":"g1","name":"黄金柜"},{"id":"g2","name":"钻石柜"}]""")
        server.give(add, "\"r9\"")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(*EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)

        val list = AppStart.open("/home/app_rejected")
        AppStart.fingerTap(list.findViewById<View>(R.id.btn_add))
        val screen = AppStart.startNext() as AddStoreReturnsAct

        // The harmless mistake: ornaments added before any counter is chosen.
        pick(screen, screen.mBinding.stSplb, "首饰")
        AppStart.fingerTap(screen.mBinding.tvAddgoods)
        assertTrue(AppStart.waitFor { lastToast() == "请先选择柜组" })
        assertTrue(server.requests("/erp-service/billlock/date/queryBillLockDate").isNotEmpty())
        assertNull(app.peekNextStartedActivity())

        pick(screen, screen.mBinding.stFxs, "一号店")
        assertTrue(AppStart.waitFor { server.requests("/emp-base/sys/user/app/getCounterByDistId").any { it.bodyText().contains("d1") } })
        pick(screen, screen.mBinding.stSplb, "珠宝")
        AppStart.fingerTap(screen.mBinding.tvAddgoods)
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val page = AppStart.startNext() as ContainerFmActivity
        val picker = page.supportFragmentManager.fragments.filterIsInstance<AddInventoryJwFrg>().single()
        typeCode(picker, "J1", """{"id":"j1","number":"J1","name":"足金手镯","distId":"d1","status":"已发货","price":"3200"}""")
        assertTrue(AppStart.waitFor { picker.mBinding.tvStockCheckedTitle.text.endsWith(" 1") })
        typeCode(picker, "J2", """{"id":"j2","number":"J2","name":"足金戒指","distId":"d1","status":"已发货","price":"1800"}""")
        assertTrue(AppStart.waitFor { picker.mBinding.tvStockCheckedTitle.text.endsWith(" 2") })
        AppStart.fingerTap(picker.mBinding.tvSubmit)

        assertTrue(AppStart.waitFor { screen.mBinding.stMx.getSelTitle() == "2" })
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("总件数：", "总标价：")))
        AppStart.fingerTap(screen.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(add).isNotEmpty() })
        val body = server.requests(add).first().bodyText()
        listOf("\"distIdOut\":\"d1\"", "\"kind\":\"CMP\"", "\"J1\"", "\"J2\"").forEach { assertTrue(body, body.contains(it)) }
        assertTrue(AppStart.waitFor { screen.isFinishing })
    }

    /**
     * A new ornament return: the ornament picker looks up each typed code for the default counter,
     * refuses a count over the stock, and the two pieces come back to the bill; saving sends them
     * with their counts, the counter and the head-office location.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun ornamentsPickedWithTheirCountsAreSentWithANewReturn() {
        val server = AppStart.server()
        val add = "/erp-service/allot/jewelBillDistOut/addJewelryBillDistOut"
        server.give(add, "\"r8\"")
        val screen = ornamentsPicked()
        AppStart.fingerTap(screen.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(add).isNotEmpty() })
        val body = server.requests(add).first().bodyText()
        listOf("\"distIdOut\":\"d1\"", "\"counterIdOut\":\"g1\"", "\"locIdIn\":\"L1\"", "\"jwrNo\":\"R1\",\"quantity\":\"2\"", "\"jwrNo\":\"R2\",\"quantity\":\"3\"")
            .forEach { assertTrue(body, body.contains(it)) }
        assertTrue(AppStart.waitFor { screen.isFinishing })
    }

    /** A bill date picked for a new return goes with the return when it is saved. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theBillDatePickedForANewReturnIsSent() {
        val server = AppStart.server()
        val add = "/erp-service/allot/jewelBillDistOut/addJewelryBillDistOut"
        server.give(add, "\"r8\"")
        server.give("/erp-service/billlock/date/queryBillLockDate", "{}") // the date is not locked
        val screen = ornamentsPicked()
        Thread.sleep(600) // past the row's double-tap guard
        AppStart.fingerTap(screen.mBinding.stRq.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        assertTrue(AppStart.waitFor { screen.timePickerView?.isShowing == true })
        screen.timePickerView!!.setDate(java.util.Calendar.getInstance().apply { set(2026, 10, 20) }) // the wheels turned to 2026-11-20
        AppStart.fingerTap(ShadowDialog.getLatestDialog().findViewById<View>(com.lanrilia.lib_common.R.id.confirm_button))
        assertTrue(AppStart.waitFor { screen.mBinding.stRq.getSelTitle() == "2026-11-20" })
        Thread.sleep(600) // past the save button's double-tap guard
        AppStart.fingerTap(screen.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(add).isNotEmpty() })
        val body = server.requests(add).first().bodyText()
        assertTrue(body, body.contains("\"bizTime\":\"2026-11-20 "))
    }

    /** The picked goods' list shows both pieces; deleting one there leaves one on the bill. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPieceDeletedFromThePickedGoodsListLeavesTheBill() {
        val screen = ornamentsPicked()
        AppStart.fingerTap(screen.mBinding.stMx.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        val goods = AppStart.startNext() as SRGoodsListAct
        assertTrue(AppStart.waitFor { texts(goods).containsAll(listOf("R1", "R2", "2件", "3件")) })
        val rows = goods.findViewById<RecyclerView>(R.id.rv_detail)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "R2" in texts(it) }
        val delete = row.findViewById<View>(R.id.tv_delete)
        // The row's swipe menu holds 删除: out of the window until a finger swipes the row left.
        fun x() = IntArray(2).also { delete.getLocationOnScreen(it) }[0]
        val width = goods.window.decorView.width
        assertTrue(x() >= width)
        AppStart.swipeLeft(row.findViewById(R.id.sml_layout))
        assertTrue("${x()} $width", delete.isShown && delete.width > 0 && delete.height > 0 && x() >= 0 && x() + delete.width <= width)
        AppStart.fingerTap(delete)
        assertTrue(AppStart.waitFor { screen.mBinding.stMx.getSelTitle() == "1" && "R2" !in texts(goods) && "R1" in texts(goods) })
        // A finger on the left piece's number line, beside the number (long-pressed to copy), opens the piece.
        val left = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "R1" in texts(it) }
        AppStart.fingerTapPast(left.findViewById(R.id.tv_tm))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity()?.component?.className?.endsWith(".OuchJewelryDetailAct") == true })
    }

    /**
     * Opens a new return, chooses a store and ornaments (the store's first counter and the only
     * location come as defaults), and picks R1 (2 of 5, after a refused 9) and R2 (all 3) in the
     * ornament picker; returns the add screen showing the two pieces.
     */
    private fun ornamentsPicked(): AddStoreReturnsAct {
        val server = AppStart.server()
        HomeBeanUtil.removeSelDist()
        server.give("/emp-base/sys/user/app/getDistInfoList", """[{"distId":"d1","distName":"一号店","checked":false},{"distId":"d2","distName":"二号店","checked":false}]""")
        server.give("/emp-base/sys/user/app/getCounterByDistId", """[{"id":"g1","name":"黄金柜"},{"id":"g2","name":"钻石柜"}]""")
        server.give("/emp-base/sys/user/app/getLocation", """[{"id":"L1","name":"总库A"}]""")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(*EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
        AppStart.fingerTap(AppStart.open("/home/app_rejected").findViewById<View>(R.id.btn_add))
        val screen = AppStart.startNext() as AddStoreReturnsAct
        assertTrue(AppStart.waitFor { screen.mBinding.stKw.getSelTitle() == "总库A" })
        pick(screen, screen.mBinding.stFxs, "一号店")
        pick(screen, screen.mBinding.stSplb, "首饰")
        assertTrue(AppStart.waitFor { screen.mBinding.stGz.getSelTitle() == "黄金柜" })
        AppStart.fingerTap(screen.mBinding.tvAddgoods)
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val page = AppStart.startNext() as ContainerFmActivity
        val picker = page.supportFragmentManager.fragments.filterIsInstance<AddInventoryJwrFrg>().single()

        typeOrnament(picker, "R1", """{"number":"R1","name":"银耳钉","category":"耳饰","quantity":5,"weight":10.0,"price":"99"}""")
        count(picker, "9") // the harmless mistake: more than the 5 in stock
        assertTrue(AppStart.waitFor { lastToast() == "件数不能大于库存件数" })
        assertTrue(picker.checkedList.isEmpty())
        count(picker, "2")
        assertTrue(AppStart.waitFor { picker.mBinding.tvStockCheckedTitle.text.endsWith(" 1") })
        typeOrnament(picker, "R2", """{"number":"R2","name":"珍珠项链","category":"项链","quantity":3,"weight":6.0,"price":"199"}""")
        count(picker, null)
        assertTrue(AppStart.waitFor { picker.mBinding.tvStockCheckedTitle.text.endsWith(" 2") })
        val asked = server.requests("/erp-service/app/codeQuery/queryJewelryCheckInfo").map { it.bodyText() }
        assertTrue(asked.toString(), asked.size == 2 && asked.all { "\"counterId\":\"g1\"" in it && "\"distId\":\"d1\"" in it })

        // 提交 stays inside the window under the piece's picture and the picked list.
        val submit = picker.mBinding.tvSubmit
        assertTrue(submit.isShown && submit.height > 0 && IntArray(2).also(submit::getLocationOnScreen)[1] + submit.height <= page.window.decorView.height)
        AppStart.fingerTap(submit)
        assertTrue(AppStart.waitFor { screen.mBinding.stMx.getSelTitle() == "2" })
        return screen
    }

    /** A count typed longer than a whole number can hold gets the count prompt; the picker goes on. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anOrnamentCountTooLongForTheDialogIsAskedAgain() {
        val server = AppStart.server()
        HomeBeanUtil.removeSelDist()
        server.give("/emp-base/sys/user/app/getDistInfoList", """[{"distId":"d1","distName":"一号店","checked":false}]""")
        server.give("/emp-base/sys/user/app/getCounterByDistId", """[{"id":"g1","name":"黄金柜"}]""")
        server.give("/emp-base/sys/user/app/getLocation", """[{"id":"L1","name":"总库A"}]""")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(*EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
        AppStart.fingerTap(AppStart.open("/home/app_rejected").findViewById<View>(R.id.btn_add))
        val screen = AppStart.startNext() as AddStoreReturnsAct
        assertTrue(AppStart.waitFor { screen.mBinding.stKw.getSelTitle() == "总库A" })
        pick(screen, screen.mBinding.stFxs, "一号店")
        pick(screen, screen.mBinding.stSplb, "首饰")
        assertTrue(AppStart.waitFor { screen.mBinding.stGz.getSelTitle() == "黄金柜" })
        AppStart.fingerTap(screen.mBinding.tvAddgoods)
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val picker = (AppStart.startNext() as ContainerFmActivity).supportFragmentManager.fragments.filterIsInstance<AddInventoryJwrFrg>().single()

        typeOrnament(picker, "R1", """{"number":"R1","name":"银耳钉","category":"耳饰","quantity":5,"weight":10.0,"price":"99"}""")
        count(picker, "30000000000")
        assertTrue(AppStart.waitFor { lastToast() == "请输入件数" })
        assertTrue(picker.checkedList.isEmpty())
        count(picker, "2")
        assertTrue(AppStart.waitFor { picker.mBinding.tvStockCheckedTitle.text.endsWith(" 1") })
    }

    /** Types [code] into the ornament picker's barcode dialog, the server answering [answer]. */
    private fun typeOrnament(picker: AddInventoryJwrFrg, code: String, answer: String) {
        AppStart.server().give("/erp-service/app/codeQuery/queryJewelryCheckInfo", answer)
        AppStart.fingerTap(picker.mBinding.titleBarLayout.titleBar.rightTextView)
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_name)?.isShown == true })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(code)
        AppStart.fingerTap(dialog.findViewById<View>(R.id.tv_save))
    }

    /** Answers the picker's count dialog with [count] (null: the stock it offers) and saves. */
    private fun count(picker: AddInventoryJwrFrg, count: String?) {
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_sl)?.isShown == true })
        val dialog = ShadowDialog.getLatestDialog()
        if (count != null) dialog.findViewById<EditText>(R.id.et_sl).setText(count)
        AppStart.fingerTap(dialog.findViewById<View>(R.id.tv_save))
    }

    /** Opens a row's chooser as the user does (its right text) and taps [name] in the dialog. */
    private fun pick(screen: Activity, row: HomeScreenTitleLayout, name: String) {
        Thread.sleep(600) // past the row's double-tap guard
        AppStart.fingerTap(row.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        var view: View? = null
        assertTrue(name, AppStart.waitFor { view = dialogText(screen, name); view != null })
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        AppStart.fingerTap(view!!)
        assertTrue(AppStart.waitFor { row.getSelTitle() == name })
    }

    /** Types [code] into the picker's barcode dialog, the server answering [answer] for the piece. */
    private fun typeCode(picker: AddInventoryJwFrg, code: String, answer: String) {
        AppStart.server().give("/erp-service/app/inventory/queryInventoryJewelInfoVo", answer)
        AppStart.fingerTap(picker.mBinding.titleBarLayout.titleBar.rightTextView)
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_name)?.isShown == true })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(code)
        AppStart.fingerTap(dialog.findViewById<View>(R.id.tv_save))
    }

    /** The shown text [name] in a window over [screen] (a chooser dialog). */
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

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) found.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return found
    }

    /**
     * The filter: a status chosen and an order number typed there are asked for in the shown tab,
     * its rows are what comes back; a bill the server no longer has opens the "no such bill" page.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theFilterAsksForTheChosenStatusAndNumberAndAGoneBillOpensTheErrorPage() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[{"id":"b1","number":"TH001","status":"CFD","type":"JW","distNameOut":"一号店"}]}""")
        val list = AppStart.open("/home/app_rejected")
        assertTrue(AppStart.waitFor { server.requests(page).size >= 5 }) // a page a status tab
        val before = server.requests(page).size
        server.give(page, """{"curPage":1,"records":[
            {"id":"b3","number":"TH003","status":"NEW","type":"JW","distNameOut":"三号店","quantity":"1"},
            {"id":"b4","number":"TH004","status":"NEW","type":"JW","distNameOut":"四号店","quantity":"2"}]}""")

        AppStart.fingerTap(list.findViewById<View>(com.lanrilia.lib_common.R.id.tv_title_right))
        val filter = AppStart.startNext() as com.lanrilia.module_home.application.storereturns.SRScreenAct
        fun field(id: Int) = filter.findViewById<com.lanrilia.lib_common.widget.HomeScreenTitleLayout>(id)
        AppStart.fingerTap(field(com.lanrilia.module_home.R.id.st_status).getRightTView()!!)
        assertTrue(AppStart.waitFor { // the status pick list: its second row, 新建 (NEW)
            val rows = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.lanrilia.lib_common.R.id.rv_choose_store)
            rows?.findViewHolderForAdapterPosition(1)?.itemView?.let { AppStart.fingerTap(it) } != null
        })
        field(com.lanrilia.module_home.R.id.st_order_num).getRightEdit()!!.setText("TH00")
        // Search ignores a tap within 800 ms of any earlier one in the process: tap until it goes.
        val search = filter.findViewById<View>(com.lanrilia.module_home.R.id.tv_search)
        // 确定 stands below the title bar, inside the window.
        val (bar, at) = listOf(filter.findViewById<View>(com.lanrilia.module_home.R.id.title_layout), search).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertTrue(search.isShown && search.width > 0 && search.height > 0 && at > bar && at + search.height <= filter.window.decorView.height)
        assertTrue(AppStart.waitFor { if (!filter.isFinishing) AppStart.fingerTap(search); filter.isFinishing })

        var sent = listOf<String>()
        val filtered = AppStart.waitFor {
            sent = server.requests(page).drop(before).map { it.bodyText() }
            sent.any { b -> listOf("\"status\":\"NEW\"", "\"number\":\"TH00\"", "\"bizStatus\":\"ALL\"", "\"kind\":\"CMP\"").all { it in b } }
        }
        assertTrue(sent.toString(), filtered)
        val allTab = (list as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { (it as com.lanrilia.module_home.application.storereturns.frg.StoreReturnsFrg).type == "ALL" }.requireView()
        fun texts(v: View): List<String> = when {
            v is TextView && v.isShown -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(AppStart.waitFor { texts(allTab).containsAll(listOf("TH003", "TH004")) && "TH001" !in texts(allTab) })

        // TH003 is gone on the server (code 6021): the clerk, without edit rights, gets the error page.
        server.fail(byId, "6021", "单据不存在")
        com.lanrilia.core.util.RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "TH003") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(allTab)!!
        while (!row.hasOnClickListeners() || row is TextView) row = row.parent as View
        AppStart.fingerTap(row)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val err = AppStart.startNext()!!
        assertTrue(err is com.lanrilia.module_home.application.storereturns.SelectBillErrAct && "门店退货" in texts(err.window.decorView))
    }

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
