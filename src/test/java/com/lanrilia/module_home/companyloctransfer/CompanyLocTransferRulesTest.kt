package com.lanrilia.module_home.companyloctransfer

import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AddJwTransferReqVo
import com.lanrilia.lib_common.entity.TransferPageReqVo
import com.lanrilia.lib_common.entity.UpdateJwTransferReqVo
import com.lanrilia.module_home.application.companyloctransfer.viewmodel.CompanyLocTransferVModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The rules the location transfers rest on: empty pages, refusal codes, the edit flag. */
@RunWith(RobolectricTestRunner::class)
class CompanyLocTransferRulesTest {

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    @After
    fun closeDialogs() {
        LoadingDialog.getInstance().onDestory()
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        AppStart.idle()
    }

    /** An empty page is posted as no list at all, so the screen shows its empty state. */
    @Test
    fun anEmptyPageIsNoList() {
        val page = "/erp-service/allot/transfer/queryTransferPage"
        AppStart.server().give(page, """{"curPage":1,"records":[]}""")
        val vm = CompanyLocTransferVModel()
        var answered = false
        vm.data.observeForever { answered = true }
        vm.queryTransferPage(TransferPageReqVo(), false)
        assertTrue(AppStart.waitFor { answered })
        assertNull(vm.data.value)
    }

    /** A changed status (6016) and a month lock (6061) are kept for their dialogs instead of a toast. */
    @Test
    fun refusalsAreKeptForTheirDialogs() {
        val server = AppStart.server()
        server.fail("/erp-service/allot/transfer/updateTransfer", "6016", "单据状态已变更")
        server.fail("/erp-service/allot/transfer/addTransfer", "6061", "业务已锁定到2026-11-30")
        val vm = CompanyLocTransferVModel()
        vm.updateJwTransfer(UpdateJwTransferReqVo())
        vm.addJwTransfer(AddJwTransferReqVo())
        assertTrue(AppStart.waitFor { vm.statusChange.value == true && vm.billLockDate.value == "业务已锁定到2026-11-30" })
        assertEquals(null, vm.defUI.toastEvent.value)
    }

    /** The bill read back carries whether it was opened for editing. */
    @Test
    fun theDetailCarriesTheEditFlag() {
        AppStart.server().give("/erp-service/allot/transfer/getTransferById", """{"id":"t1","number":"DK001","status":"NEW"}""")
        val vm = CompanyLocTransferVModel()
        vm.getTransferById("t1", "JW", true)
        assertTrue(AppStart.waitFor { vm.getBillDetailById.value?.isEditBill == true })
    }
}
