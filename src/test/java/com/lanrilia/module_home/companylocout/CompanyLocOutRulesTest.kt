/*
 * Checks the rules under the company stock returns without the full job flow: a filter event
 * posted on FlowEventBus and the goods-kind choice on CompanyLocOutAct, and server refusal codes
 * and the edit flag as they reach the LiveData fields of a CompanyLocOutVModel built directly.
 * Each test logs in and resets the fake server first; afterwards the loading dialog and every
 * shown dialog are closed and the looper idled, so none is left over for the next test.
 */
package com.lanrilia.module_home.companylocout

import android.widget.RadioButton
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AddJwLocOutReqVo
import com.lanrilia.lib_common.entity.LocOutPageReqVo
import com.lanrilia.lib_common.entity.LocOutPageReqVoByScreen
import com.lanrilia.lib_common.entity.UpdateJwLocOutReqVo
import com.lanrilia.module_home.application.companylocout.CompanyLocOutAct
import com.lanrilia.module_home.application.companylocout.viewmodel.CompanyLocOutVModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The rules the company stock returns rest on: list filters and goods kind, refusal codes, the edit flag. */
@RunWith(RobolectricTestRunner::class)
class CompanyLocOutRulesTest {

    /**
     * The list query path that request counts and body checks below are keyed by.
     */
    private val page = "/erp-service/allot/out/queryLocOutPage"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    @After
    fun closeDialogs() {
        // Copied with toList before dismissing; idle then runs the dismissal work.
        LoadingDialog.getInstance().onDestory()
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        AppStart.idle()
    }

    /** A filter result reloads only the shown tab with it; choosing ornaments reloads every tab for them. */
    @Test
    fun theFilterAppliesToTheShownTabAndTheGoodsKindToAll() {
        val server = AppStart.server()
        val act = AppStart.open("/home/app_companylocout") as CompanyLocOutAct
        // One initial load per status tab is awaited before anything is changed.
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })

        // Index 2 is the third tab, the one whose status CFD matches the posted request.
        act.mBinding.vpMain.currentItem = 2
        val req = LocOutPageReqVo(bizStatus = "CFD", number = "TK9", suppId = "S1")
        FlowEventBus.with<LocOutPageReqVoByScreen>("HOME_STORERETURNS_SEARCH").post(LocOutPageReqVoByScreen(req, "金源", null, null))
        assertTrue(AppStart.waitFor { server.requests(page).any { it.bodyText().contains("\"number\":\"TK9\"") } })
        val filtered = server.requests(page).filter { it.bodyText().contains("\"number\":\"TK9\"") }
        // The filtered load keeps the status and supplier id from the posted request.
        assertTrue(filtered.toString(), filtered.any { it.bodyText().contains("\"bizStatus\":\"CFD\"") && it.bodyText().contains("\"suppId\":\"S1\"") })
        // (A list screen left open by an earlier test reloads its own shown tab, "all".)
        assertTrue(filtered.toString(), filtered.none { it.bodyText().contains("\"bizStatus\":\"NEW\"") || it.bodyText().contains("\"bizStatus\":\"ADT\"") })

        val before = server.requests(page).size
        // Choosing ornaments must bring four new loads, one per tab, each with bizKind JWR and
        // none keeping the filter's TK9.
        act.findViewById<RadioButton>(com.lanrilia.lib_common.R.id.rb_jwr).performClick()
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val ornaments = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(ornaments.toString(), ornaments.all { it.contains("\"bizKind\":\"JWR\"") && !it.contains("TK9") })
    }

    /** A changed status (6016) and a month lock (6062) are kept for their dialogs; so is a refused delete (6067). */
    @Test
    fun refusalsAreKeptForTheirDialogs() {
        val server = AppStart.server()
        // Each path fails with its own code, so each refusal can be told apart in its own LiveData
        // field.
        server.fail("/erp-service/allot/out/updateLocOut", "6016", "单据状态已变更")
        server.fail("/erp-service/allot/out/addOut", "6062", "业务已锁定到2026-11-30")
        server.fail("/erp-service/allot/out/deleteLocOut", "6067", "已有下游单据")
        val vm = CompanyLocOutVModel()
        vm.updateJwLocOut(UpdateJwLocOutReqVo(id = "t1"))
        vm.addJwLocOut(AddJwLocOutReqVo(locId = "L1"))
        vm.deleteLocOut("t1", "JW")
        // All three calls run at once, so one wait checks all three outcomes together.
        assertTrue(AppStart.waitFor {
            vm.statusChange.value == true && vm.billLockDate.value == "业务已锁定到2026-11-30" && vm.billNoDelTips.value == "已有下游单据"
        })
        // A null toast shows that these coded refusals go to their fields and not to the general
        // toast.
        assertEquals(null, vm.defUI.toastEvent.value)
    }

    /** The bill read back carries whether it was opened for editing. */
    @Test
    fun theDetailCarriesTheEditFlag() {
        AppStart.server().give("/erp-service/allot/out/getLocOutById", """{"id":"t1","number":"TK001","status":"NEW"}""")
        val vm = CompanyLocOutVModel()
        // The stubbed JSON has no edit field, so the isEditBill awaited below can only come from
        // this call's last argument.
        vm.getLocOutById("t1", "JW", true)
        assertTrue(AppStart.waitFor { vm.getBillDetailById.value?.isEditBill == true })
    }
}
