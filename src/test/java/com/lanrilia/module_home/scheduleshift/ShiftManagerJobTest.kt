package com.lanrilia.module_home.scheduleshift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.scheduleShift.act.HomeScheduleShiftAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftManagerAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftManagerNewAct
import com.lanrilia.module_home.application.scheduleShift.act.StartTimePicked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

/** 班次设置, from the staff schedule: the store's shifts, and a new one. */
@RunWith(RobolectricTestRunner::class)
class ShiftManagerJobTest {

    private val shifts = "/erp-service/schedule/shift/queryShiftPage"
    private val add = "/erp-service/schedule/shift/addShift"

    @Test
    fun theShiftsAreListedAndANewOneNeedsItsName() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        server.give(shifts, """{"curPage":1,"records":[
            {"id":"s-1","distId":"d-1","name":"早班","kind":"WORK","param":"{\"color\":\"#00C490\"}","duration":"8","beginTime":"08:00","endTime":"16:00"},
            {"id":"s-2","distId":"d-1","name":"晚班","kind":"WORK","param":"{\"color\":\"#338FF8\"}","duration":"8","beginTime":"14:00","endTime":"22:00"}]}""")

        val month = AppStart.open("/home/app_shift") as HomeScheduleShiftAct
        month.mBinding.tvBcse.performClick()
        val manager = AppStart.startNext() as HomeShiftManagerAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("早班", "08:00-16:00", "晚班", "14:00-22:00"))
        })
        assertTrue(server.requests(shifts).any { it.bodyText().contains("d-1") })

        manager.mBinding.tvNew.performClick()
        val form = AppStart.startNext() as HomeShiftManagerNewAct
        form.mBinding.tvEndTimeValue.text = "17:00"
        StartTimePicked(form.mBinding, form).invoke(SimpleDateFormat("HH:mm", Locale.CHINA).parse("09:00")!!)
        form.mBinding.tvSave.performClick()
        AppStart.idle()
        assertEquals("名称不能为空", latestToast())

        form.mBinding.etName.setText("中班")
        form.mBinding.tvSave.performClick()
        val sent = server.await(add, 5000).bodyText()
        assertTrue(sent, listOf("d-1", "中班", "09:00", "17:00").all { sent.contains(it) })
        assertTrue(AppStart.waitFor { form.isFinishing })
    }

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
