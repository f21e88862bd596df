package com.lanrilia.module_home.examination

import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.module_home.application.examination.act.fixedbills.RePaymentApplyAct
import com.lanrilia.module_home.application.examination.act.fixedbills.RecoverableApplyAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Fixed expense bills: each form starts with the user, their department and the flow, and checks what it needs before sending. */
@RunWith(RobolectricTestRunner::class)
class FixedBillsJobTest {

    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun startWithTheUser() {
        val server = AppStart.server().reset()
        server.give("/emp-base/sys/user/app/getUserById", """{"id":"u1","name":"张三"}""")
        server.give("/erp-service/expenses/expenses/queryUserDeptById", """{"id":"m1","name":"财务部"}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryDept", """[{"id":"d1","name":"一号店"},{"id":"d2","name":"二号店"}]""")
        server.give("/emp-base/approval/approval/queryCostAddFlowList", "[]")
        AppStart.logIn()
        AppStart.launch()
    }

    @Test
    fun aRepaymentStartsWithTheUserAndIsNotSentWithoutARelatedLoan() {
        startWithTheUser()
        val server = AppStart.server()

        val form = AppStart.open("/home/app_fixedbills_repayment_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f1", name = "还款申请", formKind = "ART", formId = "form1")) as RePaymentApplyAct
        val filled = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("还款申请", "张三", "财务部", "一号店")) }
        assertTrue(AppStart.screenTexts().toString(), filled)
        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/queryCostAddFlowList").isNotEmpty() })
        val flowQuery = server.requests("/emp-base/approval/approval/queryCostAddFlowList").last().bodyText()
        assertTrue(flowQuery, flowQuery.contains("\"formKind\":\"ART\"") && flowQuery.contains("\"flowId\":\"f1\""))

        form.mBinding.btnSave.performClick()
        AppStart.idle()
        assertEquals("关联借款单不能为空", lastToast())
        assertTrue(server.requests("/emp-base/approval/approval/addCostApproval").isEmpty())
    }

    @Test
    fun anExpenseOffsetStartsWithTheUserAndIsNotSentWithoutAReason() {
        startWithTheUser()
        val server = AppStart.server()
        val form = AppStart.open("/home/app_fixedbills_recoverable_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f2", name = "报销冲抵", formKind = "ACE", formId = "form2")) as RecoverableApplyAct
        val filled = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("报销冲抵", "张三", "一号店")) }
        assertTrue(AppStart.screenTexts().toString(), filled)

        form.mBinding.btnSave.performClick()
        AppStart.idle()
        assertEquals("报销事由不能为空", lastToast())
        assertTrue(server.requests("/emp-base/approval/approval/addCostApproval").isEmpty())
    }
}
