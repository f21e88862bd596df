package com.lanrilia.module_home.examination

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.ExaminationApprovalMainAct
import com.lanrilia.module_home.application.examination.act.ApprovalFilterAct
import com.lanrilia.module_home.application.examination.act.BatchOperationAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

    /** The texts of the visible text views inside [view]. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun twoPendingItemsAreListedAndOnlyTheSelectedOneIsApproved() {
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryApprovalPage", """{"curPage":1,"records":[
            {"id":"a1","reqName":"张三","formName":"出差借支申请","currentFlowId":"f1","createTime":"2026-12-01 09:30:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"},
             "formDataRsp":[{"moduleId":"m1","moduleName":"出差事由","kind":"EDIT","permission":"R","dataArr":[{"name":"杭州客户回访"}]},
                            {"moduleId":"m2","moduleName":"借支金额","kind":"EDIT","permission":"R","dataArr":[{"name":"12,860.50"}]}]},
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
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三的出差借支申请", "李四的报销", "更多", "驳回", "通过")) })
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
        // The first row shows its bill's fields (its holder once the tick's redraw has settled).
        val fields = listOf("出差事由", "杭州客户回访", "借支金额", "12,860.50")
        assertTrue(AppStart.waitFor { !list.isAnimating })
        val row = list.findViewHolderForAdapterPosition(0)!!
        assertTrue(AppStart.waitFor { texts(row.itemView).containsAll(fields) })

        Thread.sleep(600) // the button ignores a second tap within 500 ms
        screen.mBinding.tvAgree.performClick()
        AppStart.idle()
        // The reloaded list: a bill with no form data comes first, in the row that showed 张三's.
        server.give("/emp-base/approval/approval/queryApprovalPage", """{"curPage":1,"records":[
            {"id":"a3","reqName":"黄志强","formName":"节日礼品采购申请","currentFlowId":"f3","createTime":"2026-12-03 14:20:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}},
            {"id":"a2","reqName":"李四","formName":"报销","currentFlowId":"f2","createTime":"2026-12-02 10:00:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}}]}""")
        AppStart.windows().reversed().firstNotNullOf { it.findViewById<View>(R.id.tv_action) }.performClick()
        val sent = server.await(batch, 5000).bodyText()
        listOf("\"id\":\"a1\"", "\"flowId\":\"f1\"", "\"status\":\"ACCEPT\"", "\"kind\":\"AOA\"")
            .forEach { assertTrue("$it in $sent", sent.contains(it)) }
        assertTrue(sent, !sent.contains("a2"))
        // The list reloads from page 1 once the batch is through.
        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/queryApprovalPage").count { it.bodyText().contains("\"pageSize\":50") } == 2 })
        // The same row now holds 黄志强's bill and shows none of the other bill's fields.
        assertTrue(AppStart.waitFor { texts(screen.window.decorView).contains("黄志强的节日礼品采购申请") })
        assertSame(row, list.findViewHolderForAdapterPosition(0))
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.none { it in fields })
    }
}
