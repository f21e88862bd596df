/*
 * Drives the schedule's month view through Robolectric against the scripted server from AppStart.
 * Each test resets the server, logs in, and saves store d-1 as the chosen store before it opens
 * the page. The first test scripts a month with one shift digit per day, so today's expected shift
 * and times follow from the day's parity. It then checks that the request body carries the store
 * and year, and follows the team entry into the team page. The second test scripts no month and
 * expects the unscheduled text.
 */
package com.lanrilia.module_home.scheduleshift

import android.view.View
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.scheduleShift.act.HomeScheduleShiftAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeTeamScheduleShiftAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The staff schedule's month view (排班), opened from the workbench's app grid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ScheduleMonthJobTest {

    /**
     * The self-schedule path is used both to script the answer and to read back what the page
     * sent.
     */
    private val schedulePath = "/erp-service/schedule/shiftSchedule/queryShiftScheduleSelf"

    /** Two shifts; the month alternates them day by day ("1212..."), one digit a day. */
    private fun month(days: Int): String {
        val value = (1..days).joinToString("") { if (it % 2 == 1) "1" else "2" }
        return """{"status":"NEW","shiftInfo":{"name":"张三","shiftValue":"$value","uid":"u-1"},
            "shiftList":[{"id":"s-1","name":"早班","kind":"WORK","param":"{\"color\":\"#00C490\"}","duration":"8","beginTime":"08:00","endTime":"16:00"},
                         {"id":"s-2","name":"晚班","kind":"WORK","param":"{\"color\":\"#338FF8\"}","duration":"8","beginTime":"14:00","endTime":"22:00"}]}"""
    }

    @Test
    fun monthViewShowsTodaysShift() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        val now = Calendar.getInstance()
        // The string is sized by the current month's actual length, so today always has a digit
        // whichever month the test runs in.
        server.give(schedulePath, month(now.getActualMaximum(Calendar.DAY_OF_MONTH)))

        val home = AppStart.launch()
        // The click goes through the same handler the app grid uses, and startNext returns the
        // activity that the click started.
        HomeAppClickImp.onAppClick("/home/app_shift", home)
        val act = AppStart.startNext() as HomeScheduleShiftAct
        val today = now.get(Calendar.DAY_OF_MONTH)
        // Parity picks the expected shift: on the 14th, digit 14 is "2", which gives 晚班 and
        // 14:00-22:00.
        val shift = if (today % 2 == 1) "早班" else "晚班"
        // waitFor polls until the answer has filled the view; the next line's height > 0 checks
        // that the text was laid out, not merely set.
        assertTrue(AppStart.waitFor { act.mBinding.tvShift.text.toString() == shift })
        assertTrue(act.mBinding.tvShift.isShown && act.mBinding.tvShift.height > 0)

        assertEquals(if (today % 2 == 1) "08:00-16:00" else "14:00-22:00", act.mBinding.tvTime.text.toString())
        assertEquals("东门店", act.mBinding.tvDist.text.toString())
        assertTrue(!act.mBinding.tvBcse.isShown) // the schedule's management entries are the manager's
        // Calendar.MONTH counts from 0, hence the + 1, so March reads "3月".
        assertEquals("${now.get(Calendar.MONTH) + 1}月", act.mBinding.tvMonth.text.toString())
        // The month of the store is asked for, then its leave calendar.
        val body = server.requests(schedulePath)[0].bodyText()
        // The body is passed as the assertion message, so a failure shows what was sent.
        assertTrue(body, body.contains("d-1") && body.contains("\"year\":${now.get(Calendar.YEAR)}"))
        assertTrue(server.requests("/erp-service/schedule/shopkpLeave/queryShopkpLeaveCalendar").isNotEmpty())

        // 团队排班 opens the team's month of the same store.
        server.give("/erp-service/schedule/shiftSchedule/queryShiftSchedule", """{"status":"PUB","userList":[{"name":"李四","shiftValue":"1","uid":"u-2"}],
            "shiftList":[{"id":"s-1","name":"早班","kind":"WORK","param":"{\"color\":\"#00C490\"}","duration":"8","beginTime":"08:00","endTime":"16:00"}]}""")
        // findViewsWithText fills the list with every view whose text contains 团队排班, and the first
        // match is tapped.
        AppStart.fingerTap(ArrayList<View>().apply { act.window.decorView.findViewsWithText(this, "团队排班", View.FIND_VIEWS_WITH_TEXT) }[0])
        val team = AppStart.startNext() as HomeTeamScheduleShiftAct
        // The request and the visible info block are awaited together, so the later checks see the
        // applied answer.
        assertTrue(AppStart.waitFor { server.requests("/erp-service/schedule/shiftSchedule/queryShiftSchedule").isNotEmpty() && team.mBinding.clSchInfo.visibility == View.VISIBLE })
        assertTrue(server.requests("/erp-service/schedule/shiftSchedule/queryShiftSchedule")[0].bodyText().contains("d-1"))
        // The store heads the team's table.
        AppStart.idle()
        assertTrue(team.mBinding.tvTitle.isShown && team.mBinding.tvTitle.width > 0 && team.mBinding.ftlChat.isShown)
        // The previous-month arrow is large enough for a finger.
        val dp20 = 20 * team.resources.displayMetrics.density
        assertTrue(team.mBinding.ivBtLeft.width >= dp20 && team.mBinding.ivBtLeft.height >= dp20)
    }

    @Test
    fun noScheduleReadsUnscheduled() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        // The server has no schedule for the month.
        val act = AppStart.open("/home/app_shift") as HomeScheduleShiftAct
        assertTrue(AppStart.waitFor { act.mBinding.tvNoSchedule.text.toString() == "未排班" })
        assertTrue(server.requests("/erp-service/schedule/shopkpLeave/queryShopkpLeaveCalendar").isNotEmpty())
        // INVISIBLE rather than GONE, so the shift view keeps its space.
        assertEquals(View.INVISIBLE, act.mBinding.tvShift.visibility)
    }
}
