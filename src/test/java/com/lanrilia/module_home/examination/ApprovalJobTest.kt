package com.lanrilia.module_home.examination

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.ExaminationApprovalMainAct
import com.lanrilia.module_home.application.examination.act.ApprovalDetailAct
import com.lanrilia.module_home.application.examination.act.ApprovalFilterAct
import com.lanrilia.module_home.application.examination.frag.ApprovalListChildFrag
import com.lanrilia.module_home.application.examination.frag.HomeMyApproveFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** 工作审批: the approval inbox from the workbench's app grid, and an approval's detail. */
@RunWith(RobolectricTestRunner::class)
class ApprovalJobTest {

    private val page = "/emp-base/approval/approval/queryApprovalPage"
    private val audit = "/emp-base/approval/approval/updateAuditOperStatus"

    private fun startApp(): Activity {
        AppStart.logIn()
        AppStart.acceptAgreement()
        val splash = AppStart.launch()
        AppStart.idle(1500)
        var main: Activity? = null
        assertTrue(AppStart.waitFor { main = AppStart.startNext(); main != null })
        // The splash has finished: it is ended as the system would end it, or each later update check would send it to the main screen again.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(splash); callActivityOnStop(splash); callActivityOnDestroy(splash) }
        return main!!
    }

    private fun dialogView(id: Int): View =
        AppStart.windows().reversed().firstNotNullOf { it.findViewById<View>(id) }

    /** The text of the last toast (the app's toasts show their text in their own view). */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun theInboxListsMyPendingApprovalsAndTheDetailApprovesOne() {
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryApprovalCount", """{"auditCount":2,"cppCount":0}""")
        server.give(page, """{"curPage":1,"records":[
            {"id":"a1","reqName":"张三","formName":"请假","number":"SP001","createTime":"2026-12-01 09:30:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}},
            {"id":"a2","reqName":"李四","formName":"报销","number":"SP002","createTime":"2026-12-02 10:00:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}}]}""")
        server.give("/emp-base/approval/approval/queryDetailFlowList", "[]")
        server.give("/emp-base/approval/approval/getApprovalById", """{"id":"a1","createUser":"张三","formName":"请假",
            "number":"SP001","flowId":"f1","currentFlowId":"f1","formDataRsp":[],"formKind":{"code":"AOA","name":"审批"},
            "rejectPreviousStep":false,"isApprover":"Y","isApproval":"Y","isReq":"N","status":{"code":"NEW","name":"审批中"}}""")

        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        val inbox = AppStart.startNext() as ExaminationApprovalMainAct
        inbox.mBinding.btNavigation.selectedItemId = R.id.v_my_approve
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三的请假", "李四的报销")) })
        assertTrue(server.requests(page).any { it.bodyText().contains("\"status\":\"NEW\"") })

        val list = inbox.supportFragmentManager.fragments.filterIsInstance<HomeMyApproveFrag>().single()
            .childFragmentManager.fragments.filterIsInstance<ApprovalListChildFrag>()
            .first { it.type == 2 }.mBinding.rlLayout.recyclerView
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppStart.startNext() as ApprovalDetailAct
        assertTrue(AppStart.waitFor { detail.mBinding.tvApplicant.text == "张三的请假" })
        // The form's rows: the application number first.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("SP001") })

        // Rejecting needs a reason: nothing is sent without one.
        detail.mBinding.tvReject.performClick()
        AppStart.idle()
        dialogView(R.id.tv_action).performClick()
        AppStart.idle()
        assertEquals("请输入驳回说明!", lastToast())
        assertTrue(server.requests(audit).isEmpty())
        dialogView(R.id.iv_close).performClick()
        AppStart.idle(1000)

        detail.mBinding.tvAgree.performClick()
        AppStart.idle(1000)
        assertTrue(AppStart.screenTexts().contains("通过说明："))
        (dialogView(R.id.et_reason) as EditText).setText("同意")
        dialogView(R.id.tv_action).performClick()
        val sent = server.await(audit, 5000).bodyText()
        assertTrue(sent, sent.contains("\"flowId\":\"f1\"") && sent.contains("\"id\":\"a1\"") && sent.contains("\"status\":\"ACCEPT\""))
        // The detail reloads once the approval is through.
        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/getApprovalById").size == 2 })
        AppStart.idle(1000)
    }

    @Test
    fun theFilterOfCopiedToMeNarrowsTheInboxRequestToTheChosenStatus() {
        val server = AppStart.server().reset()
        server.give(page, """{"curPage":1,"records":[
            {"id":"c1","reqName":"张三","formName":"请假","createTime":"2026-12-01 09:30:00","status":{"code":"ACCEPT","name":"已审批"},"kind":{"code":"AOA","name":"审批"}},
            {"id":"c2","reqName":"李四","formName":"报销","createTime":"2026-12-02 10:00:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}}]}""")

        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        val inbox = AppStart.startNext() as ExaminationApprovalMainAct
        inbox.mBinding.btNavigation.selectedItemId = R.id.v_copy_to_my
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三的请假", "李四的报销")) })

        val screen = inbox.findViewById<View>(R.id.iv_right_screen)
        assertTrue(AppStart.waitFor { screen.visibility == View.VISIBLE })
        screen.performClick()
        val filter = AppStart.startNext() as ApprovalFilterAct
        filter.mBinding.stStatus.performClick()
        AppStart.idle()
        // The status list: 全部, 审批中, 已驳回, 已审批, 已撤销.
        val statuses = dialogView(R.id.rv_choose_store) as androidx.recyclerview.widget.RecyclerView
        AppStart.idle()
        statuses.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        AppStart.idle()
        assertEquals("已审批", filter.mBinding.stStatus.getSelTitle())
        val before = server.requests(page).size
        filter.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { server.requests(page).size > before })
        val sent = server.requests(page).last().bodyText()
        assertTrue(sent, sent.contains("\"kind\":\"CPP\"") && sent.contains("\"status\":\"ACCEPT\""))
        assertTrue(filter.isFinishing)
    }
}
