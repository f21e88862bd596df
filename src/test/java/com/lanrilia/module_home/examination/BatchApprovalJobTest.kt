package com.lanrilia.module_home.examination

import android.view.View
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.ExaminationApprovalMainAct
import com.lanrilia.module_home.application.examination.act.ApprovalFilterAct
import com.lanrilia.module_home.application.examination.act.BatchOperationAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 批量操作: the pending approvals are listed, the chosen ones are approved in one request. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class BatchApprovalJobTest {

    private val batch = "/emp-base/approval/approval/updateBatchAuditOperStatus"

    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun twoPendingItemsAreListedAndOnlyTheSelectedOneIsApproved() {
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryApprovalPage", """{"curPage":1,"records":[
            {"id":"a1","reqName":"张三","formName":"请假","currentFlowId":"f1","createTime":"2026-12-01 09:30:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}},
            {"id":"a2","reqName":"李四","formName":"报销","currentFlowId":"f2","createTime":"2026-12-02 10:00:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}}]}""")
        server.give(batch, "null")
        AppStart.logIn()
        AppStart.launch()

        // The inbox's 我审批的 tab shows the batch icon in the title bar; it opens the batch screen.
        val inbox = AppStart.open("/home/app_apv") as ExaminationApprovalMainAct
        inbox.mBinding.btNavigation.selectedItemId = R.id.v_my_approve
        val icon = inbox.findViewById<View>(R.id.iv_right_operation)
        assertTrue(AppStart.waitFor { icon.isShown && icon.width > 0 && icon.height > 0 })
        icon.performClick()
        val screen = AppStart.startNext() as BatchOperationAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三的请假", "李四的报销", "更多", "驳回", "通过")) })
        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/queryApprovalPage").any { it.bodyText().contains("\"pageSize\":50") } })
        // 筛选, the title bar's 24dp picture, opens the filter by finger.
        val filter = screen.mBinding.layoutTitle.titleBar.rightTextView
        assertEquals(72, filter.compoundDrawables[2].bounds.width())
        AppStart.fingerTap(filter)
        (AppStart.startNext() as ApprovalFilterAct).finish()

        // Approving with nothing selected: a toast, nothing sent.
        screen.mBinding.tvAgree.performClick()
        AppStart.idle()
        assertEquals("至少选中一条数据！", lastToast())
        assertTrue(server.requests(batch).isEmpty())

        val list = screen.mBinding.layoutRefresh.recyclerView
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        // The tick, the only control that picks a row, takes a finger (24dp).
        val tick = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_selected)
        assertTrue(tick.width >= 24 * screen.resources.displayMetrics.density && tick.height >= 24 * screen.resources.displayMetrics.density)
        AppStart.fingerTap(tick)
        AppStart.idle()
        assertEquals("1条", screen.mBinding.tvSelected.text.toString())

        Thread.sleep(600) // the button ignores a second tap within 500 ms
        screen.mBinding.tvAgree.performClick()
        AppStart.idle()
        AppStart.windows().reversed().firstNotNullOf { it.findViewById<View>(R.id.tv_action) }.performClick()
        val sent = server.await(batch, 5000).bodyText()
        listOf("\"id\":\"a1\"", "\"flowId\":\"f1\"", "\"status\":\"ACCEPT\"", "\"kind\":\"AOA\"")
            .forEach { assertTrue("$it in $sent", sent.contains(it)) }
        assertTrue(sent, !sent.contains("a2"))
        // The list reloads from page 1 once the batch is through.
        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/queryApprovalPage").count { it.bodyText().contains("\"pageSize\":50") } == 2 })
    }
}
