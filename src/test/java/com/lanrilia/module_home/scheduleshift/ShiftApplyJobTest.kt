/*
 * Drives the shift-change application pages against a scripted server, as a manager. A saved
 * HomeBean gives app_shift the managerPermission feature, so the month page offers 调班申请. The first
 * test goes from the month to the list to the filter: it waits for the view model's applicants,
 * picks one, enters a number, checks that the search writes both into every tab's request, and
 * checks that the form refuses an application without a day. The second test scripts the approval
 * list and detail and follows the first row into its detail. The helpers search every window's
 * views for toasts, texts and clickable rows.
 */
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
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.act.HomeScheduleShiftAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftApplyAct
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftApplyFilterAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 调班申请, opened from the staff schedule (排班): the tabs, the filter with the server's applicants, the form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ShiftApplyJobTest {

    /**
     * Path that answers the applicants list.
     */
    private val users = "/emp-base/sys/user/app/getLocation"

    @Test
    fun applicationsAreFilteredAndTheFormChecksItsDay() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        server.give(users, """[{"id":"u1","name":"张三"},{"id":"u2","name":"李四"}]""")

        // A manager: the month shows the schedule's management entries.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_shift", features = listOf(Features("Y", "managerPermission", "app_shift"))))))
        val month = AppStart.open("/home/app_shift") as HomeScheduleShiftAct
        AppStart.fingerTap(month.mBinding.tvTbsq)
        val apply = AppStart.startNext() as HomeShiftApplyAct
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = apply.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.tab_status)
        // Tab 0 is the shown one; both colours are compared as ARGB ints.
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().containsAll(listOf("调班申请", "待审批", "已审批", "申请调班")))

        // The filter lists the server's applicants; the chosen one and the number go back to every tab.
        AppStart.fingerTap(apply.mBinding.titleBar.rightTextView)
        val filter = AppStart.startNext() as HomeShiftApplyFilterAct
        // The applicants arrive in the background: the picker lists what has arrived when tapped.
        val applicants = filter.mViewModel.javaClass.getDeclaredField("userList").apply { isAccessible = true }
        assertTrue(AppStart.waitFor { (applicants.get(filter.mViewModel) as List<*>).size == 2 })
        AppStart.fingerTap(filter.mBinding.stUser)
        assertTrue(AppStart.waitFor { findText("张三") != null && findText("李四") != null })
        // clickRow climbs from the name text to its nearest clickable ancestor, the picker row.
        clickRow(findText("李四")!!)
        assertEquals("李四", filter.mBinding.stUser.getSelTitle())
        filter.mBinding.stOrderNum.getRightEdit()!!.setText("TB001")
        AppStart.fingerTap(filter.mBinding.tvSearch)
        // locIdStr carries the applicant's name and number the typed order number, and all pages
        // must hold both before the search counts as applied.
        assertTrue(AppStart.waitFor { apply.pages.all { it.requestBean.locIdStr == "李四" && it.requestBean.number == "TB001" } })
        assertTrue(filter.isFinishing)

        // The form: no application without the day to change.
        AppStart.fingerTap(apply.mBinding.tvApply)
        val form = AppStart.startNext()!!
        form.findViewById<TextView>(R.id.et_reason).setText("家中有事")
        // The counter shows typed length over the limit: "家中有事" is 4 characters, so it reads
        // "4/200".
        assertEquals("4/200", form.findViewById<TextView>(R.id.tv_length).text.toString())
        AppStart.fingerTap(form.findViewById<View>(R.id.tv_approval))
        AppStart.idle()
        // The reason is filled and the day is not, so the toast asks for the day.
        assertEquals("请选择调班日期", latestToast())
    }

    @Test
    fun applicationsListedFromTheServerOpenTheirDetail() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveDist(Dist(distId = "d-1", distName = "东门店", checked = true, type = "1"))
        // Two records, the first with status NEW, which is the row checked below.
        server.give("/erp-service/approval/approval/queryApprovalPage", """{"records":[
            {"id":"a-1","number":"TB001","status":"NEW","createUser":"张三"},{"id":"a-2","number":"TB002","status":"REVERT","createUser":"李四"}]}""")
        server.give("/erp-service/approval/approval/getApprovalById", """{"id":"a-1","createUser":"张三","createTime":"2026-12-01 10:00","reason":"家中有事","apvFlows":[]}""")

        // A manager: the month shows the schedule's management entries.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_shift", features = listOf(Features("Y", "managerPermission", "app_shift"))))))
        val month = AppStart.open("/home/app_shift") as HomeScheduleShiftAct
        AppStart.fingerTap(month.mBinding.tvTbsq)
        val list = (AppStart.startNext() as HomeShiftApplyAct).pages[0].mBinding.rlLayout.recyclerView
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 2 && list.childCount > 0 })
        // NEW is shown as 审批中, the same label ShiftApplyRulesTest expects from pareStatus.
        assertEquals("审批中", list.getChildAt(0).findViewById<TextView>(R.id.approval_status).text.toString())

        AppStart.fingerTap(list.getChildAt(0))
        val detail = AppStart.startNext()!!
        assertTrue(AppStart.waitFor { detail.findViewById<TextView>(R.id.tv_create_user)?.text.toString() == "申请人：张三" })
        assertEquals("家中有事", detail.findViewById<TextView>(R.id.tv_remark).text.toString())
        // The detail request carries the tapped row's id, a-1.
        assertTrue(server.requests("/erp-service/approval/approval/getApprovalById")[0].bodyText().contains("a-1"))
    }

    /**
     * The shadow's text is used when present. Otherwise the custom view's texts are collected
     * depth first and the first non-blank one is returned, or null when there is no toast.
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

    /**
     * Depth-first search for a shown TextView with exactly this text, topmost window first;
     * returns null when none matches.
     */
    private fun findText(text: String): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return AppStart.windows().reversed().asSequence().mapNotNull { find(it) }.firstOrNull()
    }

    /**
     * Walks up the parents until a view has a click listener; the cast fails if no ancestor below
     * the window root has one.
     */
    private fun clickRow(view: View) {
        var row: View = view
        while (!row.hasOnClickListeners()) row = row.parent as View
        AppStart.fingerTap(row)
        AppStart.idle()
    }
}
