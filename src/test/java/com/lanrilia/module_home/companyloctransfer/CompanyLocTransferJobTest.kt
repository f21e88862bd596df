package com.lanrilia.module_home.companyloctransfer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lanrilia.core.mvvm.v.ContainerFmActivity
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.AppRolePrivilege
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companyloctransfer.CompanyLocTransferAct
import com.lanrilia.module_home.application.companyloctransfer.CompanyLocTransferAddAct
import com.lanrilia.module_home.application.companyloctransfer.CompanyLocTransferDetailAct
import com.lanrilia.module_home.application.companyloctransfer.CompanyLocTransferFrg
import com.lanrilia.module_home.application.storereturns.frg.AddInventoryJwFrg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 公司调库 (/home/app_companyloctransfer) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CompanyLocTransferJobTest {

    private val page = "/erp-service/allot/transfer/queryTransferPage"
    private val byId = "/erp-service/allot/transfer/getTransferById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_companyloctransfer", features = listOf(Features("Y", "deletePermission", "app_companyloctransfer")))),
            appRolePrivilegeRspVo = AppRolePrivilege(pdBarcodeInputable = "Y"))) // may type barcodes in the goods picker
    }

    /** The transfers are listed; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theTransfersAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"t1","number":"DK001","status":"NEW","type":"JW","locNameOut":"总库A","locNameIn":"展厅A","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"t2","number":"DK002","status":"CFD","type":"JW","locNameOut":"总库B","locNameIn":"展厅B","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"t2","number":"DK002","status":"CFD","type":"JW","locNameOut":"总库B","locNameIn":"展厅B",
            "bizTime":"2026-12-02 11:00:00","jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        val host = AppStart.open("/home/app_companyloctransfer")
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("DK001", "调出库位：总库A", "调入库位：展厅A", "件数：3", "DK002", "已确认"))
        })
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = host.findViewById<com.flyco.tablayout.CommonTabLayout>(com.lanrilia.module_home.R.id.tab_main)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        // Every status tab asks for the jewel transfers with its status.
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val sent = server.requests(page).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"bizKind\":\"JW\"") } })

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row(host.window.decorView, "DK002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(server.requests("/erp-service/allot/transfer/deleteTransfer").isEmpty())

        // A finger on the number's line, beside the number (long-pressed to copy), opens the bill.
        AppStart.fingerTapPast(confirmed.findViewById(R.id.tv_number))
        assertTrue(AppStart.waitFor { server.requests(byId).isNotEmpty() })
        assertTrue(server.requests(byId).last().bodyText().contains("t2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val detail = AppStart.startNext()
        assertTrue(detail is CompanyLocTransferDetailAct)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            texts(detail!!.window.decorView).containsAll(listOf("DK002", "总库B", "展厅B", "2"))
        })
        // Already confirmed: no 确认 is offered.
        assertTrue(!detail!!.findViewById<View>(R.id.btn_confirm).isShown && "确认" !in texts(detail.window.decorView))
    }

    /**
     * A new jewel transfer: adding goods before the in-location is chosen is refused; with both
     * locations chosen, the jewel picker opens for the out-location, two pieces typed there come
     * back to the bill, and saving sends them with both locations.
     */
    @Test
    fun goodsPickedForANewTransferAreSentWithIt() {
        val server = AppStart.server()
        val locations = "/emp-base/sys/user/app/getLocation"
        val permit = "/erp-service/app/inventory/queryJewelInfoVoOfPermit"
        val add = "/erp-service/allot/transfer/addTransfer"
        server.give(add, "\"t9\"")
        val list = AppStart.open("/home/app_companyloctransfer") as CompanyLocTransferAct
        AppStart.fingerTap(list.supportFragmentManager.fragments.filterIsInstance<CompanyLocTransferFrg>().first().mBinding.btnAdd)
        val screen = AppStart.startNext() as CompanyLocTransferAddAct
        // No default location comes back, so none is chosen.
        assertTrue(AppStart.waitFor { server.requests(locations).isNotEmpty() })
        // A new bill offers the one save button, not the saved bill's save/confirm bar.
        assertTrue(screen.mBinding.btnSave.isShown && !screen.mBinding.tvConfirm.isShown)

        // The harmless mistake: adding goods before choosing the in-location.
        AppStart.fingerTap(screen.mBinding.tvAddgoods)
        assertTrue(AppStart.waitFor { lastToast() == "请选择调入库位" })
        AppStart.idle(300)
        assertTrue(server.requests("/erp-service/billlock/date/queryBillLockDate").isEmpty())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        server.give(locations, """[{"id":"L1","name":"总库A"},{"id":"L2","name":"展厅A"}]""")
        pick(screen, screen.mBinding.stOutkw, "总库A")
        assertTrue(AppStart.waitFor { screen.mBinding.stOutkw.getSelTitle() == "总库A" })
        pick(screen, screen.mBinding.stInkw, "展厅A")
        assertTrue(AppStart.waitFor { screen.mBinding.stInkw.getSelTitle() == "展厅A" })

        // Adding goods (past the month-end lock check) opens the jewel picker for the out-location.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(*EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
        AppStart.fingerTap(screen.mBinding.tvAddgoods)
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val page = AppStart.startNext() as ContainerFmActivity
        val picker = page.supportFragmentManager.fragments.filterIsInstance<AddInventoryJwFrg>().single()
        assertEquals("L1", picker.locId)
        typeCode(picker, "J001", """{"id":"j1","number":"J001","name":"金戒指","locId":"L1","status":"已入库","metWt":"2","totalWt":"2.5","price":"3200"}""")
        assertTrue(AppStart.waitFor { picker.stockList.size == 1 })
        typeCode(picker, "J002", """{"id":"j2","number":"J002","name":"银手镯","locId":"L1","status":"已入库","metWt":"3","totalWt":"3.5","price":"1800"}""")
        assertTrue(AppStart.waitFor { picker.stockList.size == 2 })
        assertTrue(server.requests(permit).last().bodyText().contains("J002"))

        AppStart.fingerTap(picker.mBinding.tvSubmit)
        assertTrue(AppStart.waitFor { screen.mBinding.stMx.getSelTitle() == "2" })
        AppStart.fingerTap(screen.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(add).isNotEmpty() })
        val body = server.requests(add).first().bodyText()
        listOf("\"locIdOut\":\"L1\"", "\"locIdIn\":\"L2\"", "\"J001\"", "\"J002\"").forEach { assertTrue(body, body.contains(it)) }
        assertTrue(AppStart.waitFor { screen.isFinishing })
    }

    /** A bill number typed in the filter and then cleared there no longer filters the list. */
    @Test
    fun aClearedBillNumberNoLongerFiltersTheList() {
        val server = AppStart.server()
        val host = AppStart.open("/home/app_companyloctransfer")
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        var before = 0
        for (number in listOf("DK00", "")) {
            before = server.requests(page).size
            AppStart.fingerTap(host.findViewById<View>(com.lanrilia.lib_common.R.id.tv_title_right))
            val filter = AppStart.startNext()!!
            filter.findViewById<HomeScreenTitleLayout>(R.id.st_order_num).getRightEdit()!!.setText(number)
            val search = filter.findViewById<View>(R.id.tv_search)
            assertTrue(AppStart.waitFor { if (!filter.isFinishing) AppStart.fingerTap(search); filter.isFinishing })
            assertTrue(AppStart.waitFor { server.requests(page).size > before })
            AppStart.awaitServerQuiet()
        }
        assertTrue(server.requests(page).take(before).any { it.bodyText().contains("\"number\":\"DK00\"") })
        val sent = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), sent.none { it.contains("DK00") })
    }

    /** Rebuilt by the system (the phone turned), every status tab comes back and asks again for its own status, and the filter still applies to the shown one. */
    @Test
    fun rebuiltWhenThePhoneTurnsEveryTabAsksAgainForItsStatusAndIsStillFiltered() {
        val server = AppStart.server()
        postRouterPage("/home/app_companyloctransfer")
        AppStart.idle()
        val screen = Robolectric.buildActivity(CompanyLocTransferAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        AppStart.awaitServerQuiet()
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val sent = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") } })
        // A bill number searched in the filter reaches the rebuilt list.
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().findViewById<View>(com.lanrilia.lib_common.R.id.tv_title_right))
        val filter = AppStart.startNext()!!
        filter.findViewById<HomeScreenTitleLayout>(R.id.st_order_num).getRightEdit()!!.setText("X001")
        AppStart.fingerTap(filter.findViewById<View>(R.id.tv_search))
        assertTrue(AppStart.waitFor { server.requests(page).drop(filtered).any { it.bodyText().contains("\"number\":\"X001\"") } })
    }

    /** Types [code] into the picker's barcode dialog, the server answering [answer] for the piece. */
    private fun typeCode(picker: AddInventoryJwFrg, code: String, answer: String) {
        AppStart.server().give("/erp-service/app/inventory/queryJewelInfoVoOfPermit", answer)
        AppStart.fingerTap(picker.mBinding.titleBarLayout.titleBar.rightTextView)
        assertTrue(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_name)?.isShown == true })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(code)
        AppStart.fingerTap(dialog.findViewById<View>(R.id.tv_save))
    }

    /** Opens a location picker as the user does (the row's right text) and taps [name] in it. */
    private fun pick(screen: Activity, row: HomeScreenTitleLayout, name: String) {
        AppStart.fingerTap(row.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        assertTrue(AppStart.waitFor { dialogText(screen, name) != null })
        var view: View = dialogText(screen, name)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        AppStart.fingerTap(view)
        AppStart.idle()
    }

    /** The shown text [name] in a window over [screen] (the picker dialog). */
    private fun dialogText(screen: Activity, name: String): View? =
        AppStart.windows().filter { it !== screen.window.decorView }.asSequence().mapNotNull { find(it, name) }.lastOrNull()

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The text of the last toast (the app's toasts show their text in their own view). */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row (its clickable item view) that shows [text], in the shown tab. */
    private fun row(root: View, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View = find(root)!!
        while (!view.hasOnClickListeners() || view is TextView) view = view.parent as View
        return view
    }
}
