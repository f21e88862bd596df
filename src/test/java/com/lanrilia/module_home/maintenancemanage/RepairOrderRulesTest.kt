package com.lanrilia.module_home.maintenancemanage

import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.entity.ScreenQueryRepairPageReq
import com.lanrilia.module_home.application.maintenancemanage.MaintenanceManageAct
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import com.lanrilia.core.http.LoadingDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the repair orders rest on: list filters, month-end locks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class RepairOrderRulesTest {

    private val page = "/erp-service/repair/queryRepairPage"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    /** Closes what the job left open (the loading dialog, pick lists) so later tests start clean. */
    @After
    fun closeDialogs() {
        LoadingDialog.getInstance().onDestory()
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        AppStart.idle()
    }

    /** Each tab asks for its own status; a filter result reloads only the shown tab with it. */
    @Test
    fun tabsAskForTheirStatusAndTheFilterAppliesToTheShownTab() {
        val server = AppStart.server()
        val act = AppStart.open("/home/app_repair") as MaintenanceManageAct
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val statuses = server.requests(page).map { Regex("\"billStatus\":\"(\\d)\"").find(it.bodyText())!!.groupValues[1] }.toSet()
        assertEquals(setOf("0", "1", "2", "3"), statuses)

        act.mBinding.vpMain.currentItem = 2
        val req = QueryRepairPageReq(distId = "d2", billStatus = "2", curPage = 1, pageSize = 20)
        FlowEventBus.with<ScreenQueryRepairPageReq>("MAINTENANCEMANAGE_SCREEN_DATA").post(ScreenQueryRepairPageReq(req, "王五", null, null))
        assertTrue(AppStart.waitFor { server.requests(page).any { it.bodyText().contains("\"distId\":\"d2\"") } })
        val filtered = server.requests(page).filter { it.bodyText().contains("\"distId\":\"d2\"") }
        assertTrue(filtered.all { it.bodyText().contains("\"billStatus\":\"2\"") })
    }

    /** A month-end lock (6061/6062) is kept for the screen's lock dialog instead of a toast. */
    @Test
    fun aLockedMonthIsReportedAsALock() {
        AppStart.server().fail("/erp-service/repair/addRepair", "6061", "业务已锁定到2026-01-31")
        val vm = MaintenanceManageVModel()
        vm.addRepair()
        assertTrue(AppStart.waitFor { vm.billLockDate.value == "业务已锁定到2026-01-31" })
        assertEquals(null, vm.defUI.toastEvent.value)
    }
}
