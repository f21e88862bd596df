/*
 * Walks a manager's path from the month page into shift settings against a scripted server. The
 * permission shows the management entries, and the shift list must come from a request for the
 * store. A new shift saves only once it has a name. The same list then opens an existing shift for
 * editing, and 待发布 on the month page opens the table page. StartTimePicked is invoked with a
 * parsed time instead of working the picker.
 */
package com.lanrilia.module_home.scheduleshift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.scheduleShift.act.HomeScheduleShiftAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeScheduleShiftChatAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftManagerAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftManagerNewAct
import com.lanrilia.module_home.application.scheduleShift.act.StartTimePicked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

/** 班次设置, from the staff schedule: the store's shifts, and a new one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ShiftManagerJobTest {

    /**
     * Shift list path, scripted with two shifts for d-1.
     */
    private val shifts = "/erp-service/schedule/shift/queryShiftPage"
    /**
     * Path the new-shift save posts to.
     */
    private val add = "/erp-service/schedule/shift/addShift"

    @Test
    fun theShiftsAreListedAndANewOneNeedsItsName() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        server.give(shifts, """{"curPage":1,"records":[
            {"id":"s-1","distId":"d-1","name":"早班","kind":"WORK","param":"{\"color\":\"#00C490\"}","duration":"8","beginTime":"08:00","endTime":"16:00"},
            {"id":"s-2","distId":"d-1","name":"晚班","kind":"WORK","param":"{\"color\":\"#338FF8\"}","duration":"8","beginTime":"14:00","endTime":"22:00"}]}""")

        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_shift", features = listOf(Features("Y", "managerPermission", "app_shift"))))))
        // The day's leave lines show above the entries, which a finger reaches as the page scrolls.
        server.give("/erp-service/schedule/shopkpLeave/queryShopkpLeaveByUid", """{"kind":"事假","allDay":"Y","duration":1,
            "beginTime":"2026-12-03 00:00:00","endTime":"2026-12-03 23:59:59"}""")
        // The leave answer is given before the month opens.
        val month = AppStart.open("/home/app_shift") as HomeScheduleShiftAct
        // These five entries show only with the manager feature saved above.
        assertTrue(AppStart.screenTexts().containsAll(listOf("智能排班", "手动排班", "调班申请", "班次设置", "待发布")))
        assertTrue(AppStart.waitFor { month.mBinding.tvLeave.isShown })
        // On a phone the calendar, the day's lines and the entries run past the window's foot, so
        // the page scrolls under the title (here the texts draw shorter, and all of it fits).
        assertTrue(generateSequence(month.mBinding.tvDfb.parent) { it.parent }.any { it is androidx.core.widget.NestedScrollView })
        AppStart.fingerTap(month.mBinding.tvBcse)
        val manager = AppStart.startNext() as HomeShiftManagerAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("早班", "08:00-16:00", "晚班", "14:00-22:00"))
        })
        // At least one list request must name the store.
        assertTrue(server.requests(shifts).any { it.bodyText().contains("d-1") })

        AppStart.fingerTap(manager.mBinding.tvNew)
        val form = AppStart.startNext() as HomeShiftManagerNewAct
        // A new form starts at 09:00 to 18:00.
        assertTrue(AppStart.screenTexts().containsAll(listOf("班次名称", "开始时间", "09:00", "结束时间", "18:00", "保存")))
        AppStart.fingerTap(form.mBinding.tvStartTime) // the time picker opens on the shown start
        AppStart.idle()
        // A start of 10:00 with the end still at 18:00 gives a duration of 8.
        StartTimePicked(form.mBinding, form).invoke(SimpleDateFormat("HH:mm", Locale.CHINA).parse("10:00")!!)
        assertEquals("8", form.mBinding.etDuration.text.toString())
        AppStart.fingerTap(form.mBinding.tvSave)
        AppStart.idle()
        // With the name empty, the save is refused with a toast.
        assertEquals("名称不能为空", latestToast())

        form.mBinding.etName.setText("中班")
        AppStart.fingerTap(form.mBinding.tvSave)
        // await blocks for up to 5000 ms until the add request arrives, then its body is read.
        val sent = server.await(add, 5000).bodyText()
        // The body must hold the store, the name, and the start and end times.
        assertTrue(sent, listOf("d-1", "中班", "10:00", "18:00").all { sent.contains(it) })
        assertTrue(AppStart.waitFor { form.isFinishing })

        // A shift opened to edit shows its own name without calling it taken.
        server.give("/erp-service/schedule/shift/getShiftById", """{"id":"s-1","distId":"d-1","name":"早班","kind":"WORK",
            "param":"{\"color\":\"#00C490\"}","duration":"8","beginTime":"08:00","endTime":"16:00"}""")
        ShadowToast.reset()
        // The list page is still alive after the form finished, so its 早班 row is tapped.
        AppStart.fingerTap(row(manager.window.decorView, "早班"))
        val edit = AppStart.startNext() as HomeShiftManagerNewAct
        assertTrue(AppStart.waitFor { edit.mBinding.etName.text.toString() == "早班" })
        assertTrue(AppStart.screenTexts().containsAll(listOf("08:00", "16:00", "删除")))
        // null means no toast has appeared since the reset, so loading its own name raised no
        // taken-name warning.
        assertEquals(null, latestToast())

        // 待发布, the last entry, opens the schedule not yet published.
        AppStart.fingerTap(month.mBinding.tvDfb)
        assertTrue(AppStart.startNext() is HomeScheduleShiftChatAct)
    }

    /**
     * Finds the shown TextView with this text under root, then climbs to its nearest clickable
     * ancestor. The !! throws when the text is not shown.
     */
    private fun row(root: View, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View = find(root)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /**
     * Same lookup as in ShiftApplyJobTest: the shadow's text first, else the first non-blank text
     * in the toast's view, else null.
     */
    private fun latestToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(ShadowToast.getLatestToast()?.view).firstOrNull { it.isNotBlank() }
    }
}
