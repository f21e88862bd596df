/*
 * Checks how the calendar model's setRequestListData hands the chosen store, day and kind on to
 * the list request. In the first test a fresh HomeLeaveManageListVModel, filled afterwards,
 * carries the store, the whole day from 00:00:00 to 23:59:59, the kind, page 1 and 20 a page. The
 * second reads the companion shopkpLeaveVo directly, where an empty kind becomes null.
 */
package com.lanrilia.module_home.leaveManage

import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.module_home.application.leaveManage.vm.HomeLeaveManageListVModel
import com.lanrilia.module_home.application.leaveManage.vm.HomeLeaveManagementVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The day's leave records asked for from the calendar (请假管理): the chosen store and the whole chosen day. */
@RunWith(RobolectricTestRunner::class)
class LeaveRulesTest {

    @Test
    fun theDaysRecordsCoverTheWholeDayOfTheStore() {
        val calendar = HomeLeaveManagementVModel()
        calendar.dist = Dist(distId = "d1", distName = "东门店", checked = true)
        calendar.year = 2026; calendar.month = 3; calendar.day = 7
        calendar.kindId = "k1"
        // This must run before the list model is filled, since the list model's values are read
        // only from what it left behind.
        calendar.setRequestListData()
        val list = HomeLeaveManageListVModel()
        list.setRequestListData()
        assertEquals("d1", list.netBean.distId)
        // Month 3 and day 7 come out padded to two digits, and the day spans from 00:00:00 to
        // 23:59:59.
        assertEquals("2026-03-07 00:00:00", list.netBean.beginTime)
        assertEquals("2026-03-07 23:59:59", list.netBean.endTime)
        assertEquals("k1", list.netBean.kindId)
        assertEquals(1, list.netBean.curPage)
        assertEquals(20, list.netBean.pageSize)
    }

    @Test
    fun aDayWithoutAChosenKindAsksForEveryKind() {
        val calendar = HomeLeaveManagementVModel()
        calendar.dist = Dist(distId = "d1", distName = "东门店", checked = true)
        calendar.year = 2026; calendar.month = 12; calendar.day = 25
        calendar.kindId = ""
        calendar.setRequestListData()
        // An empty kindId is sent as null, so the request does not filter by kind.
        assertNull(HomeLeaveManagementVModel.shopkpLeaveVo.kindId)
        assertEquals("2026-12-25 00:00:00", HomeLeaveManagementVModel.shopkpLeaveVo.beginTime)
    }
}
