package com.lanrilia.module_home.scheduleshift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.act.HomeIntelligentSchedulingAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeScheduleShiftAct
import com.lanrilia.module_home.application.scheduleShift.frag.IntelligentSchedulingGroupFrag
import com.lanrilia.module_home.application.scheduleShift.frag.IntelligentSchedulingPressFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/** 智能排班, opened from the staff schedule (排班): teams and shifts from the server, the leave mode check, the post. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class IntelligentScheduleJobTest {

    private val auto = "/erp-service/schedule/shiftSchedule/autoShiftSchedule"

    @Test
    fun teamSchedulingNeedsALeaveModeAndSendsTheChoice() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        server.give("/erp-service/schedule/shiftSchedule/queryTeamByDistId",
            """[{"id":"t-1","deptId":"d-1","name":"一组"},{"id":"t-2","deptId":"d-1","name":"二组"}]""")
        server.give("/erp-service/schedule/shift/queryShiftPage", """{"records":[
            {"id":"s-1","name":"早班","kind":"WORK"},{"id":"s-2","name":"晚班","kind":"WORK"},{"id":"r-1","name":"休息","kind":"REST"}]}""")

        // A manager: the month shows the schedule's management entries.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_shift", features = listOf(Features("Y", "managerPermission", "app_shift"))))))
        val month = AppStart.open("/home/app_shift") as HomeScheduleShiftAct
        AppStart.fingerTap(month.findViewById<View>(R.id.tv_znpb))
        val act = AppStart.startNext() as HomeIntelligentSchedulingAct
        fun group() = act.supportFragmentManager.fragments.filterIsInstance<IntelligentSchedulingGroupFrag>().firstOrNull()
        assertTrue(AppStart.waitFor { group()?.view != null })
        val page = group()!!.requireView()
        fun row(id: Int) = page.findViewById<HomeScreenTitleLayout>(id)

        // Both teams and both work shifts (not the rest entry) are chosen from the start.
        assertTrue(AppStart.waitFor { row(R.id.stl_shift_group).getSelTitle() == "一组,二组" })
        assertTrue(AppStart.waitFor { row(R.id.stl_shift).getSelTitle() == "早班,晚班" })
        assertEquals("东门店", row(R.id.stl_distributor).getSelTitle())
        // The tabs read in the app's colours: the shown one green, the other dark grey.
        val tabs = act.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.stl_title)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))

        // No leave mode chosen: a tip, nothing sent.
        AppStart.fingerTap(act.findViewById<View>(R.id.tv_preview))
        assertTrue(AppStart.waitFor { latestToast() == "选择休假模式" })
        assertTrue(server.requests(auto).isEmpty())

        AppStart.fingerTap(row(R.id.stl_vacation_model).findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        assertTrue(AppStart.waitFor { findText("按周休假") != null })
        // A row picks and closes the list: no confirm button that does nothing.
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(com.lanrilia.lib_common.R.id.tv_confirm).isShown)
        clickRow(findText("按周休假")!!)
        assertTrue(AppStart.waitFor { row(R.id.stl_vacation_model).getSelTitle() == "按周休假" })

        // The period row opens a picker whose year and month wheels show, so a month can be chosen.
        AppStart.fingerTap(row(R.id.stl_cycle).findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        assertTrue(listOf(R.id.year, R.id.month).all { picker.findViewById<View>(it).isShown })
        assertFalse(picker.findViewById<View>(R.id.day).isShown)
        AppStart.fingerTap(picker.findViewById<View>(R.id.tv_cancel))

        AppStart.fingerTap(act.findViewById<View>(R.id.tv_preview).apply { setTag(com.lanrilia.core.R.id.core_click_time, null) })
        assertTrue(AppStart.waitFor { server.requests(auto).isNotEmpty() })
        val body = server.requests(auto)[0].bodyText()
        listOf("\"distId\":\"d-1\"", "\"kind\":\"TEAM\"", "\"teamList\":[\"t-1\",\"t-2\"]", "\"shiftList\":[\"s-1\",\"s-2\"]",
            "\"mode\":\"alternate\"", "\"period\":\"FIXED\"", "\"cycle\":4", "\"maxPerShift\":1")
            .forEach { assertTrue("$it in $body", body.contains(it)) }

        // By person, the one scheduling model is 周期排班, not the period row's title.
        clickRow(findText("按人员")!!)
        val press = act.supportFragmentManager.fragments.filterIsInstance<IntelligentSchedulingPressFrag>().first().requireView()
        assertTrue(AppStart.waitFor { press.findViewById<HomeScreenTitleLayout>(R.id.stl_model).getSelTitle() == "周期排班" })
        // Its arrow, big enough for a finger, opens the scheduling models.
        val arrow = press.findViewById<HomeScreenTitleLayout>(R.id.stl_model).getIvIcon()!!
        assertTrue(arrow.height >= 20 * arrow.resources.displayMetrics.density)
        // The tab's slide moves on drawn frames, which Robolectric's default graphics don't draw: its last frame here.
        AppStart.idle(1000)
        act.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_content).computeScroll()
        AppStart.fingerTap(arrow)
        assertEquals("/home/home_frag_scheduling_model", shadowOf(act.application).nextStartedActivity.getStringExtra("fragment"))
    }

    private fun latestToast(): String? {
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return ShadowToast.getTextOfLatestToast() ?: texts(ShadowToast.getLatestToast()?.view).firstOrNull { it.isNotBlank() }
    }

    private fun findText(text: String): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return AppStart.windows().reversed().asSequence().mapNotNull { find(it) }.firstOrNull()
    }

    private fun clickRow(view: View) {
        var row: View = view
        while (!row.hasOnClickListeners()) row = row.parent as View
        AppStart.fingerTap(row)
        AppStart.idle()
    }
}
