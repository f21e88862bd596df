/*
 * Checks the application rules directly on their classes: the label pareStatus gives each
 * SalesApprovalEnum value, and how resetBean treats the request bean. The last test starts the
 * filter page after logging in, picks picker rows 2 to 4 in turn, and reads the status code each
 * row leaves in the view model's private request bean.
 */
package com.lanrilia.module_home.scheduleshift

import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.ShiftApplyRequestBean
import com.lanrilia.lib_common.enum_.SalesApprovalEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.act.HomeShiftApplyFilterAct
import com.lanrilia.module_home.application.scheduleShift.frag.ShiftApplyChildFrag
import com.lanrilia.module_home.application.scheduleShift.viewModel.ShiftApplyFilterViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the shift-change applications: status names and the filter's reset. */
@RunWith(RobolectricTestRunner::class)
class ShiftApplyRulesTest {

    @Test
    fun statusNames() {
        val list = ShiftApplyChildFrag(1)
        // ACCEPT and REJECT share one label.
        assertEquals("已审批", list.pareStatus(SalesApprovalEnum.ACCEPT.value))
        assertEquals("已审批", list.pareStatus(SalesApprovalEnum.REJECT.value))
        assertEquals("已撤销", list.pareStatus(SalesApprovalEnum.REVERT.value))
        assertEquals("已关闭", list.pareStatus(SalesApprovalEnum.CLOSE.value))
        assertEquals("审批中", list.pareStatus(SalesApprovalEnum.NEW.value))
    }

    @Test
    fun resetClearsTheChoicesButKeepsTheDay() {
        val bean = ShiftApplyRequestBean(locId = "u2", locIdStr = "李四", number = "TB001", status = "NEW", statusStr = "审批中", dayStatus = 2)
        val filter = ShiftApplyFilterViewModel()
        // resetBean edits the passed bean in place, so the asserts read the same bean afterwards.
        filter.initStatusList(bean)
        filter.resetBean(bean)
        assertEquals(listOf("", "", "", "", ""), listOf(bean.locId, bean.locIdStr, bean.number, bean.status, bean.statusStr))
        // dayStatus 2 survives the reset, while the five choice fields become empty.
        assertEquals(2, bean.dayStatus)
    }

    /** Each status picked in the filter (已同意, 已拒绝, 已撤销) goes into the request as the code its rows carry. */
    @Test
    fun eachPickedStatusIsSentWithItsOwnCode() {
        AppStart.logIn()
        val filter = AppStart.start(HomeShiftApplyFilterAct::class.java, "KEY" to ShiftApplyRequestBean())
        val bean = filter.mViewModel.javaClass.getDeclaredField("requestBean").apply { isAccessible = true }
        // Each pass reopens the picker, clicks one row and reads the bean by reflection, giving
        // three codes in row order.
        val sent = (2..4).map { row ->
            filter.mBinding.stStatus.performClick()
            AppStart.idle()
            val statuses = AppStart.windows().reversed().firstNotNullOf { it.findViewById<RecyclerView>(R.id.rv_choose_store) }
            // findViewHolderForAdapterPosition returns null for an unbound row, and !! then fails
            // the test.
            statuses.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            // idle(500) gives the choice time to reach the bean before it is read.
            AppStart.idle(500)
            (bean.get(filter.mViewModel) as ShiftApplyRequestBean).status
        }
        assertEquals(listOf(SalesApprovalEnum.ACCEPT.value, SalesApprovalEnum.REJECT.value, SalesApprovalEnum.REVERT.value), sent)
    }
}
