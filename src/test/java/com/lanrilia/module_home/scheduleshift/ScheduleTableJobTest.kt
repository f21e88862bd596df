/*
 * Exercises the manual schedule table against a scripted server that answers with the shift list,
 * the store's teams, and a month in which team t-1 works shift 1 every day. The first test waits
 * for the rows to be built, the team first and then its members. It then checks header and cell
 * alignment, checks that the previous-month arrow leaves the month unchanged, and checks that
 * saving posts NEW, TEAM and the day digits. The second test scripts the save path to answer false
 * and then true. A refused save must show no success, and a confirmed publish must post PUB and
 * finish the page.
 */
package com.lanrilia.module_home.scheduleshift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.scheduleShift.act.HomeScheduleShiftChatAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The schedule table (手动排班), opened from the month view's manual scheduling entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ScheduleTableJobTest {

    @Test
    fun manualScheduleListsTheTeamAndSavesIt() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        // days sizes the shift string to cover the whole current month; for a 30-day month it is
        // "1".repeat(30).
        val days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        server.give("/erp-service/schedule/shift/queryShiftPage", """{"records":[
            {"id":"s-1","name":"早班","kind":"WORK","param":"{\"color\":\"#00C490\"}"},
            {"id":"s-2","name":"晚班","kind":"WORK","param":"{\"color\":\"#338FF8\"}"}]}""")
        // One team with two members; the page expands it into three rows.
        server.give("/erp-service/schedule/shiftSchedule/queryTeamByDistId", """[{"id":"t-1","deptId":"d-1","name":"一组",
            "userList":[{"id":"u-1","name":"张三"},{"id":"u-2","name":"李四"}]}]""")
        // The team works the early shift every day.
        server.give("/erp-service/schedule/shiftSchedule/queryShiftSchedule", """{"id":"p-1","status":"NEW",
            "shiftList":[{"id":"s-1","name":"早班","kind":"WORK","param":"{\"color\":\"#00C490\"}"}],
            "teamList":[{"name":"一组","teamId":"t-1","uid":"","shiftValue":"${"1".repeat(days)}"}]}""")

        // "KEY" to 0 is handed to the page as an extra.
        val act = AppStart.open("/home/schedule_shift_chat_page", "KEY" to 0) as HomeScheduleShiftChatAct
        // Size 3 is the team row plus its two users.
        assertTrue(AppStart.waitFor { act.mShiftScheduleTeamList.size == 3 })
        // The shifts of each day arrive with a later answer than the team.
        assertTrue(AppStart.waitFor { act.mShiftScheduleTeamList[0].shiftValueMap["0"] != null })
        // The team row, then its two members.
        assertEquals(listOf("一组", "张三", "李四"), act.mShiftScheduleTeamList.map { it.name })
        assertEquals("早班", act.mShiftScheduleTeamList[0].shiftValueMap["0"]?.name)
        // Each day's header stands over that day's cells (title 0 is over the names' column).
        val table = act.mBinding.ftlChat
        // idle(100) lets the table lay out before screen positions are read.
        AppStart.idle(100)
        // Child 0 of the title row sits over the names column, so child 1 is day 1's header. cell1
        // is the first cell of the first recycler row.
        val day1 = (table.titleView!!.getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        val cell1 = (table.recyclerView!!.getChildAt(0) as ViewGroup).getChildAt(0)
        assertTrue(day1.text.toString(), day1.text.endsWith("1"))
        // Both views must share the same left edge in screen pixels.
        assertEquals(x(day1), x(cell1))
        // Going back from the current month is not offered: the month stays.
        val month = act.mBinding.tvTitleTime.text.toString()
        // At xxhdpi the bound works out to 60 px.
        assertTrue(act.mBinding.ivBtLeft.height >= 20 * act.resources.displayMetrics.density) // a finger can hit it
        AppStart.fingerTap(act.mBinding.ivBtLeft)
        AppStart.idle()
        assertEquals(month, act.mBinding.tvTitleTime.text.toString())

        // Saving sends the month of the store, one digit a day: the first shift used is "1".
        val save = act.mBinding.tvStyle1
        assertTrue(save.isShown && save.width > 0 && save.height > 0 && save.text == "保存")
        val at = IntArray(2).also { save.getLocationOnScreen(it) }
        // The save button's bottom must lie within the decor view's height, so the table cannot
        // push it off screen.
        assertTrue(at[1] + save.height <= act.window.decorView.height && act.mBinding.ftlChat.height > 0)
        AppStart.fingerTap(save)
        assertTrue(AppStart.waitFor { server.requests("/erp-service/schedule/shiftSchedule/addManualShiftSchedule").isNotEmpty() })
        val body = server.requests("/erp-service/schedule/shiftSchedule/addManualShiftSchedule")[0].bodyText()
        // "1".repeat(days) is the team's month, unchanged from the scripted answer.
        assertTrue(body, body.contains("\"status\":\"NEW\"") && body.contains("\"kind\":\"TEAM\"") && body.contains("1".repeat(days)))
        // The tap comes after the save, so the panel check does not depend on the save's answer.
        AppStart.fingerTap((table.recyclerView!!.getChildAt(0) as ViewGroup).getChildAt(0)) // a finger on the team's day 1 chooses it: its shift panel opens
        assertEquals(View.VISIBLE, act.mBinding.llBottom2.visibility)
    }

    /** A save the server refuses (false) shows no success; a publish it accepts closes the page. */
    @Test
    fun manualScheduleSaveAndPublishFollowTheServersAnswer() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        val days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        server.give("/erp-service/schedule/shift/queryShiftPage", """{"records":[
            {"id":"s-1","name":"早班","kind":"WORK","param":"{\"color\":\"#00C490\"}"}]}""")
        server.give("/erp-service/schedule/shiftSchedule/queryTeamByDistId", """[{"id":"t-1","deptId":"d-1","name":"一组",
            "userList":[{"id":"u-1","name":"张三"}]}]""")
        server.give("/erp-service/schedule/shiftSchedule/queryShiftSchedule", """{"id":"p-1","status":"NEW",
            "shiftList":[{"id":"s-1","name":"早班","kind":"WORK","param":"{\"color\":\"#00C490\"}"}],
            "teamList":[{"name":"一组","teamId":"t-1","uid":"","shiftValue":"${"1".repeat(days)}"}]}""")
        val act = AppStart.open("/home/schedule_shift_chat_page", "KEY" to 0) as HomeScheduleShiftChatAct
        // Size 2 is the team plus its one member.
        assertTrue(AppStart.waitFor { act.mShiftScheduleTeamList.size == 2 && act.mShiftScheduleTeamList[0].shiftValueMap["0"] != null })
        val saved = "/erp-service/schedule/shiftSchedule/addManualShiftSchedule"

        server.give(saved, "false")
        // reset drops earlier toasts, so only this save's toast is read.
        ShadowToast.reset()
        AppStart.fingerTap(act.mBinding.tvStyle1)
        assertTrue(AppStart.waitFor { server.requests(saved).size == 1 })
        AppStart.idle(300)
        // The toast carries a custom view whose text sits in tv_tips. The chain yields null when
        // there is no toast, and orEmpty then lets the check pass.
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.lanrilia.lib_common.R.id.tv_tips)?.text?.toString()
        assertFalse(toast, toast.orEmpty().contains("成功"))

        server.give(saved, "true")
        // tvStyle2 publishes through a confirmation dialog, whose tv_bt button is clicked next.
        AppStart.fingerTap(act.mBinding.tvStyle2)
        AppStart.idle()
        // Windows are searched newest first, so the dialog's button is found before any older
        // tv_bt.
        AppStart.windows().reversed().firstNotNullOf { it.findViewById<View>(com.lanrilia.lib_common.R.id.tv_bt) }.performClick()
        assertTrue(AppStart.waitFor { server.requests(saved).size == 2 })
        // Request 1 is the publish; request 0 was the refused save.
        assertTrue(server.requests(saved)[1].bodyText().contains("\"status\":\"PUB\""))
        assertTrue(AppStart.waitFor { act.isFinishing })
    }

    /**
     * Returns the view's left edge in screen pixels; getLocationOnScreen fills the array with x,
     * then y.
     */
    private fun x(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
}
