/*
 * Fills in and sends the fixed expense forms (repayment, expense offset, loan, payment) under
 * Robolectric. `startWithTheUser` stubs the user, their main department, the department list and
 * an empty flow list, then logs in and launches; each test then opens one form by route, with a
 * `BasApprovalFlowRspVo` as its KEY extra. Most tests first tap save with a field missing and
 * check the toast and that `addCostApproval` was not called, then fill the gap through the form's
 * pickers and dialogs. `pick` taps a row of the common pick-list dialog once its title matches.
 */
package com.lanrilia.module_home.examination

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.application.examination.act.fixedbills.LoanApplyAct
import com.lanrilia.module_home.application.examination.act.fixedbills.PaymentApplyAct
import com.lanrilia.module_home.application.examination.act.fixedbills.RePaymentApplyAct
import com.lanrilia.module_home.application.examination.act.fixedbills.RecoverableApplyAct
import com.lanrilia.module_home.application.examination.act.fixedbills.RelatedLoanAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Fixed expense bills: each form starts with the user, their department and the flow, and checks what it needs before sending. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class FixedBillsJobTest {

    /**
     * Null when no toast has been shown; falls back to the message view inside the toast's own
     * view.
     */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Taps a row of the pick list titled [title] once it shows; false while it is not up. */
    private fun pick(title: String, row: Int): Boolean {
        // Only the newest dialog is considered, and only while it is showing; a false here lets
        // `waitFor` ask again.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        val shown = dialog.findViewById<TextView>(com.lanrilia.lib_common.R.id.tv_choose_store)?.text?.toString()
        // A different pick list may still be up, so a title that does not match counts as not up
        // yet.
        if (shown != title) return false
        val list = dialog.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.rv_choose_store)
        // The dialog's list is measured to 1080 px wide (360dp at density 3) and at most 1920 px
        // tall, then laid out, so its rows get bound and the holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        AppStart.idle()
        // The asked-for row may not be bound yet; false again lets the caller wait.
        val holder = list.findViewHolderForAdapterPosition(row) ?: return false
        holder.itemView.performClick()
        return true
    }

    /**
     * Must run before a form opens: the reset drops stubs from earlier tests, and the forms fill
     * the user and departments from these responses.
     */
    private fun startWithTheUser() {
        val server = AppStart.server().reset()
        server.give("/emp-base/sys/user/app/getUserById", """{"id":"u1","name":"张三"}""")
        server.give("/erp-service/expenses/expenses/queryUserDeptById", """{"id":"m1","name":"财务部"}""")
        // Two departments are given; the forms show the first, 一号店, and the loan test expects its
        // id d1 in the body.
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
        // The form's head fills from the stubs: its name from the KEY extra, the user, the main
        // department and the first department.
        val filled = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("还款申请", "张三", "财务部", "一号店")) }
        assertTrue(AppStart.screenTexts().toString(), filled)
        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/queryCostAddFlowList").isNotEmpty() })
        val flowQuery = server.requests("/emp-base/approval/approval/queryCostAddFlowList").last().bodyText()
        // The flow query carries the form kind ART and flow id f1 from the KEY extra.
        assertTrue(flowQuery, flowQuery.contains("\"formKind\":\"ART\"") && flowQuery.contains("\"flowId\":\"f1\""))

        form.mBinding.btnSave.performClick()
        AppStart.idle()
        // The related-loan check fails first, so nothing is sent.
        assertEquals("关联借款单不能为空", lastToast())
        assertTrue(server.requests("/emp-base/approval/approval/addCostApproval").isEmpty())

        // The repayer's loans: one ticked goes with the repayment, for its remaining amount.
        server.give("/erp-service/expenses/expenses/queryExpenseBorrowByUid", """[{"borrowBillNo":"JK001","borrowAmt":"500.00","remain":"300.00"},
            {"borrowBillNo":"JK002","borrowAmt":"200.00","remain":"200.00"}]""")
        // An account is stubbed for the company receiving account picked later.
        server.give("/erp-service/expenses/expenses/queryLocFinAccount", """[{"id":"a1","name":"基本户","number":"1001","bankAcctNo":"6222001"}]""")
        form.mBinding.stRelevancebill.getRightTView()!!.performClick()
        val loans = AppStart.startNext() as RelatedLoanAct
        val rows = loans.mBinding.rvMain
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(0) != null && rows.adapter!!.itemCount == 2 })
        // The row shows the loan's remaining 300.00 as this repayment's amount, not its 500.00
        // borrowed.
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().containsAll(listOf("JK001", "本次还款金额：", "300.00", "确定")))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(com.lanrilia.module_home.R.id.cb_status).performClick()
        loans.mBinding.tvConfirm.performClick()
        // Confirming the picker writes the ticked loan's bill number back into the form.
        assertTrue(AppStart.waitFor { form.mBinding.stRelevancebill.getSelTitle() == "JK001" })
        // The repayment amount takes the loan's remaining 300.00.
        assertEquals("300.00", form.mBinding.stHkinfo1.getSelTitle())

        // This row opens a dialog; its confirm button accepts the value already set in it.
        form.mBinding.stHkinfo2.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.lanrilia.lib_common.R.id.confirm_button).performClick()
        form.mBinding.stHkinfo3.performClick()
        // Takes the first repayment method; the sent body then carries `paymentKind` BANK.
        assertTrue(AppStart.waitFor { pick("请选择还款方式", 0) })
        form.mBinding.stSkinfo1.performClick()
        // Takes the first company account, a1, which is sent as `acctIdIn`.
        assertTrue(AppStart.waitFor { pick("请选择公司收款账户", 0) })
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        form.mBinding.btnSave.performClick()
        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/addCostApproval").isNotEmpty() })
        val sent = server.requests("/emp-base/approval/approval/addCostApproval").last().bodyText()
        listOf("\"borrowBillNo\":\"JK001\"", "\"payAmt\":\"300.00\"", "\"acctIdIn\":\"a1\"", "\"paymentKind\":\"BANK\"")
            .forEach { assertTrue("$it in $sent", sent.contains(it)) }
        // Only the ticked loan goes with the repayment; the unticked JK002 must not appear.
        assertTrue(sent, !sent.contains("JK002"))
    }

    /** The loans picked for a repayment are opened again to look them over, and confirmed as they are. */
    @Test
    fun theRepaymentsLoansOpenAgainAndAreConfirmedAsTheyAre() {
        startWithTheUser()
        val server = AppStart.server()
        server.give("/erp-service/expenses/expenses/queryExpenseBorrowByUid", """[{"borrowBillNo":"JK001","borrowAmt":"500.00","remain":"300.00"},
            {"borrowBillNo":"JK002","borrowAmt":"200.00","remain":"200.00"}]""")
        val form = AppStart.open("/home/app_fixedbills_repayment_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f1", name = "还款申请", formKind = "ART", formId = "form1")) as RePaymentApplyAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("张三") })
        // The first pass ticks JK001 and confirms; the second opens the picker again and confirms
        // without touching it.
        for (time in 1..2) {
            form.mBinding.stRelevancebill.getRightTView()!!.performClick()
            val loans = AppStart.startNext() as RelatedLoanAct
            val rows = loans.mBinding.rvMain
            assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(1) != null })
            if (time == 1) rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(com.lanrilia.module_home.R.id.cb_status).performClick()
            Thread.sleep(600) // the button ignores a second tap within 500 ms
            loans.mBinding.tvConfirm.performClick()
            assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { loans.isFinishing })
        }
        // After the second confirm the form still holds JK001 and its 300.00.
        assertEquals("JK001", form.mBinding.stRelevancebill.getSelTitle())
        assertEquals("300.00", form.mBinding.stHkinfo1.getSelTitle())
    }

    @Test
    fun anExpenseOffsetStartsWithTheUserAndIsNotSentWithoutAReason() {
        startWithTheUser()
        val server = AppStart.server()
        val form = AppStart.open("/home/app_fixedbills_recoverable_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f2", name = "报销冲抵", formKind = "ACE", formId = "form2")) as RecoverableApplyAct
        // The expense offset form shows the form name, the user and the first department.
        val filled = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("报销冲抵", "张三", "一号店")) }
        assertTrue(AppStart.screenTexts().toString(), filled)

        form.mBinding.btnSave.performClick()
        AppStart.idle()
        // The reason is checked before anything else, so this toast shows first and nothing is
        // sent.
        assertEquals("报销事由不能为空", lastToast())
        assertTrue(server.requests("/emp-base/approval/approval/addCostApproval").isEmpty())

        // The expense rows show: a category and a name picked in the first one pass the row checks.
        server.give("/erp-service/expenses/expenses/queryBasfeeCategory", """[{"cateId":"c1","cateName":"差旅费"}]""")
        server.give("/erp-service/expenses/expenses/queryBasfee", """[{"id":"b1","name":"机票","cateId":"c1","cateName":"差旅费"}]""")
        form.mBinding.etFkreason.setText("出差")
        val rows = form.mBinding.rvDetail
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<HomeScreenTitleLayout>(com.lanrilia.module_home.R.id.st_type).getRightTView()!!.performClick()
        // Takes 差旅费, the only category; the name list then offers 机票 from that category.
        assertTrue(AppStart.waitFor { pick("支出分类", 0) })
        row.findViewById<HomeScreenTitleLayout>(com.lanrilia.module_home.R.id.st_name).getRightTView()!!.performClick()
        assertTrue(AppStart.waitFor { pick("支出名称", 0) })
        assertTrue(AppStart.screenTexts().containsAll(listOf("差旅费", "机票")))
        // 单位, 数量 and 单价 are typed in by finger; the row's amount follows.
        listOf(com.lanrilia.module_home.R.id.st_unit to "张", com.lanrilia.module_home.R.id.st_number to "2",
            com.lanrilia.module_home.R.id.st_unitprice to "50").forEach { (id, text) ->
            val input = row.findViewById<HomeScreenTitleLayout>(id).getRightEdit()!!
            AppStart.fingerTap(input)
            input.setText(text)
        }
        // The amount follows the row: 2 × 50 = 100.00, shown with two decimals.
        assertEquals("100.00", row.findViewById<HomeScreenTitleLayout>(com.lanrilia.module_home.R.id.st_amount).getSelTitle())
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        form.mBinding.btnSave.performClick()
        AppStart.idle()
        // The row checks now pass and the form stops at the missing receiving account.
        assertEquals("收款账户不能为空", lastToast())
    }

    @Test
    fun aLoanIsNotSentWithoutATypeAndIsSentWithWhatTheUserFilledIn() {
        startWithTheUser()
        val server = AppStart.server()
        // Two paying accounts are given; the first, a1, is picked and sent as `acctIdOut`.
        server.give("/erp-service/expenses/expenses/queryLocFinAccount",
            """[{"id":"a1","name":"基本户","number":"1001","bankAcctNo":"6222001"},{"id":"a2","name":"备用户","number":"1002","bankAcctNo":"6222002"}]""")
        val form = AppStart.open("/home/app_fixedbills_loan_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f3", name = "借款申请", formKind = "ABR", formId = "form3")) as LoanApplyAct
        // The loan form shows 银行 from the start along with the user and the departments.
        val filled = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("借款申请", "张三", "财务部", "一号店", "银行")) }
        assertTrue(AppStart.screenTexts().toString(), filled)
        // The rows stand one under another, between the title and the submit button.
        assertTrue(form.mBinding.run { stJkper.height > 0 && stJktype.top >= stJkper.bottom && nsvMain.bottom <= layoutBottom.top })
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().containsAll(listOf("借款人", "借款类型", "借款金额")))

        form.mBinding.run {
            etJkreason.setText("出差采购")
            stJkamount.getRightEdit()!!.setText("500")
            stSkinfo2.getRightEdit()!!.setText("张三")
            stSkinfo3.getRightEdit()!!.setText("6217000011112222")
            stSkinfo4.getRightEdit()!!.setText("工商银行")
            btnSave.performClick()
        }
        AppStart.idle()
        // Every other field is filled, yet the type check still stops the send.
        assertEquals("借款类型不能为空", lastToast())

        form.mBinding.stJktype.performClick()
        // Row 1 of the type list is the one sent as kind RM.
        assertTrue(AppStart.waitFor { pick("请选择借款类型", 1) })
        form.mBinding.stHkdate.performClick()
        // Accepts the repayment date the dialog holds.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lanrilia.lib_common.R.id.confirm_button).performClick()
        form.mBinding.stFkinfo2.performClick()
        assertTrue(AppStart.waitFor { pick("请选择付款账户", 0) })
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        form.mBinding.btnSave.performClick()

        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/addCostApproval").isNotEmpty() })
        val sent = server.requests("/emp-base/approval/approval/addCostApproval").last().bodyText()
        // The body joins the KEY extra (f3, form3), the user's id u1, the main department m1, the
        // first department d1 and what was typed.
        listOf("\"flowId\":\"f3\"", "\"formId\":\"form3\"", "\"borrowUid\":\"u1\"", "\"kind\":\"RM\"",
            "\"amount\":\"500\"", "\"reason\":\"出差采购\"", "\"acctNoIn\":\"6217000011112222\"",
            "\"paymentKind\":\"BANK\"", "\"acctIdOut\":\"a1\"", "\"mainDeptId\":\"m1\"", "\"deptId\":\"d1\"")
            .forEach { assertTrue("$it in $sent", sent.contains(it)) }
        // The form closes once the loan has been sent.
        assertTrue(AppStart.waitFor { form.isFinishing })
    }

    @Test
    fun aPaymentTotalsItsRowsAndIsNotSentWithoutASupplier() {
        startWithTheUser()
        val server = AppStart.server()
        val form = AppStart.open("/home/app_fixedbills_payment_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f4", name = "付款申请", formKind = "AFP", formId = "form4")) as PaymentApplyAct
        val filled = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("付款申请", "财务部", "一号店", "是", "银行")) }
        assertTrue(AppStart.screenTexts().toString(), filled)

        // Adds a row; the wait for position 1 means the form now holds two rows.
        form.mBinding.tvAdddetail.performClick()
        val rows = form.mBinding.rvDetail
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(1) != null })
        // Each row's amount reads its label and is typed in by finger.
        listOf("12.5", "7").forEachIndexed { i, amount ->
            val row = rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<HomeScreenTitleLayout>(com.lanrilia.module_home.R.id.st_amount)
            assertEquals("金额", row.findViewById<TextView>(com.lanrilia.lib_common.R.id.tv_title).text.toString())
            AppStart.fingerTap(row.getRightEdit()!!)
            row.getRightEdit()!!.setText(amount)
        }
        // The total sums the rows: 12.5 + 7 = 19.5.
        assertEquals("19.5", form.mBinding.stFktotal.getSelTitle())
        // A new total triggers a fresh flow query that carries it as `payAmt`.
        assertTrue(AppStart.waitFor {
            server.requests("/emp-base/approval/approval/queryCostAddFlowList").any { it.bodyText().contains("\"payAmt\":\"19.5\"") }
        })

        form.mBinding.btnSave.performClick()
        AppStart.idle()
        // The supplier check stops the send, so `addCostApproval` is never called.
        assertEquals("供应商不能为空", lastToast())
        assertTrue(server.requests("/emp-base/approval/approval/addCostApproval").isEmpty())
    }
}
