package com.lanrilia.module_home

import android.view.MotionEvent
import android.widget.FrameLayout
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.HandleAbnormalReq
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.flutter.FlutterCodeQueryVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules issue 14's code rests on: handover request outcomes, scan lookups, tables in lists. */
@RunWith(RobolectricTestRunner::class)
class ShiftsReturnsRulesTest {

    @Test
    fun handoverRequestsPostOnlyOnSuccessAndToastTheServerMessage() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        val vm = ChangeShiftsVModel()
        val toasts = mutableListOf<String>()
        vm.defUI.toastEvent.observeForever { toasts.add(it) }
        server.fail("/erp-service/handover/handover/handleAbnormal", "6016", "交班状态已变更")
        vm.handleAbnormal(HandleAbnormalReq())
        assertTrue(AppStart.waitFor { toasts.isNotEmpty() })
        assertEquals("交班状态已变更", toasts[0])
        assertNull(vm.handleAbnormalSuccess.value)
        vm.deleteHandover("H1")
        assertTrue(AppStart.waitFor { vm.deleteHandoverSuccess.value == true })
        assertTrue(server.requests("/erp-service/handover/handover/deleteHandover")[0].bodyText().contains("H1"))
    }

    @Test
    fun aFailedJewelleryLookupAnswersTheJewelleryResult() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        server.fail("/erp-service/app/codeQuery/queryJewelryInfoForSale", "500", "无此条码")
        val vm = FlutterCodeQueryVM()
        var answered = false
        vm.jwrInfo.observeForever { answered = it == null }
        vm.queryOuchJewelryInfo("2026-12-16", "JWR001", "D1")
        assertTrue(AppStart.waitFor { answered })
    }

    @Test
    fun aTableInAListLeavesVerticalDragsToTheList() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val table = ScrollSmartTable<String>(RuntimeEnvironment.getApplication())
        parent.addView(table)
        table.canVerticalScroll = false
        assertTrue(table.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
        assertFalse(table.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 12f, 80f, 0)))
        assertTrue(table.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 80f, 12f, 0)))
    }
}
