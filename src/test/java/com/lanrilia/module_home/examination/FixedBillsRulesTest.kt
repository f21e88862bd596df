/*
 * Tests the fixed-bill loan and payment forms. Each test starts from the same login and server
 * replies. It opens a form either from a flow passed under KEY or from a saved bill id, then acts
 * on its widgets and checks what the screen shows. It also checks which requests reach the server.
 * The path in `flows` is polled on every form load, so its request body shows which amounts and
 * flow ids the form sends.
 */
package com.lanrilia.module_home.examination

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.act.fixedbills.LoanApplyAct
import com.lanrilia.module_home.application.examination.act.fixedbills.PaymentApplyAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Rules of the loan and payment forms: saved bills shown back, loan types, amounts, detail rows. */
@RunWith(RobolectricTestRunner::class)
class FixedBillsRulesTest {

    /**
     * Both forms send their current amount here; the tests read these request bodies rather than
     * the reply, which stays an empty list.
     */
    private val flows = "/emp-base/approval/approval/queryCostAddFlowList"

    @Before
    fun startWithTheUser() {
        // Reset comes first so that replies and recorded requests from an earlier test cannot leak
        // in. The user name 张三 is what tests wait for to know the form has loaded.
        val server = AppStart.server().reset()
        server.give("/emp-base/sys/user/app/getUserById", """{"id":"u1","name":"张三"}""")
        server.give("/erp-service/expenses/expenses/queryUserDeptById", """{"id":"m1","name":"财务部"}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryDept", """[{"id":"d1","name":"一号店"},{"id":"d2","name":"二号店"}]""")
        server.give(flows, "[]")
        AppStart.logIn()
        AppStart.launch()
    }

    /**
     * Returns false instead of throwing, so it can be polled inside waitFor until the right dialog
     * is up and its row is bound. The title check stops a tap on an older or different picker
     * dialog.
     */
    private fun pick(title: String, row: Int): Boolean {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        if (dialog.findViewById<TextView>(com.lanrilia.lib_common.R.id.tv_choose_store)?.text?.toString() != title) return false
        val list = dialog.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.rv_choose_store)
        // The dialog's list is measured and laid out by hand at 1080 wide and at most 1920 tall.
        // Without this it may have no view holders, so findViewHolderForAdapterPosition would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        AppStart.idle()
        // A row not yet bound gives null and so false, letting waitFor retry.
        list.findViewHolderForAdapterPosition(row)?.itemView?.performClick() ?: return false
        return true
    }

    /**
     * Opens a new, empty loan form for flow f3. The flow travels as the KEY extra, not as a saved
     * bill id.
     */
    private fun newLoan() = AppStart.open("/home/app_fixedbills_loan_apply",
        "KEY" to BasApprovalFlowRspVo(id = "f3", name = "借款申请", formKind = "ABR", formId = "form3")) as LoanApplyAct

    @Test
    fun aSavedTravelLoanShowsItsTypePaymentMethodDateAndRelatedBill() {
        // The saved bill comes from the HOME_APPROVAL_DETAIL_ID route below. The test expects its
        // code TE to show as 差旅借款 and WXPAY as 微信.
        AppStart.server().give("/emp-base/approval/approval/getApprovalById", """{"id":"b1","createTime":"2026-12-01 10:00:00",
            "flowId":"f9","formId":"form9","formDataRsp":[],"formKind":{"code":"ABR","name":"借款申请"},"rejectPreviousStep":false,
            "status":{"code":"NEW","name":"审批中"},"approvalParamVo":{"abrApprovalRspVo":{"borrowName":"李四","kind":"TE",
            "paymentKind":"WXPAY","amount":"800","relatedApvName":"李四的出差申请","acctNameOut":"基本户","planReturnTime":"2026-12-20"}}}""")
        val form = AppStart.open("/home/app_fixedbills_loan_apply", "HOME_APPROVAL_DETAIL_ID" to "b1") as LoanApplyAct
        // The message is the screen's texts, so a failure shows what was on screen instead.
        val shown = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("李四", "差旅借款", "微信", "李四的出差申请", "2026-12-20")) }
        assertTrue(AppStart.screenTexts().toString(), shown)
        assertEquals(View.VISIBLE, form.mBinding.stRelevancebill.visibility)
        // The flows request must carry the saved amount 800 and the saved flowId f9, not the empty
        // values of a new form.
        assertTrue(AppStart.waitFor {
            AppStart.server().requests(flows).any { it.bodyText().contains("\"amount\":\"800\"") && it.bodyText().contains("\"flowId\":\"f9\"") }
        })
    }

    @Test
    fun onlyATravelLoanAsksForARelatedBill() {
        val form = newLoan()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("张三") })
        form.mBinding.stJktype.performClick()
        assertTrue(AppStart.waitFor { pick("请选择借款类型", 0) })
        assertEquals("差旅借款", form.mBinding.stJktype.getSelTitle())
        assertEquals(View.VISIBLE, form.mBinding.stRelevancebill.visibility)
        assertEquals(View.GONE, form.mBinding.tvWgdjkTag.visibility)

        Thread.sleep(600) // the row ignores a second tap within 500 ms
        form.mBinding.stJktype.performClick()
        assertTrue(AppStart.waitFor { pick("请选择借款类型", 2) })
        assertEquals("个人借款", form.mBinding.stJktype.getSelTitle())
        assertEquals(View.GONE, form.mBinding.stRelevancebill.visibility)
        assertEquals(View.VISIBLE, form.mBinding.tvWgdjkTag.visibility)
    }

    @Test
    fun aLoanOfNothingIsRefused() {
        val form = newLoan()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("张三") })
        form.mBinding.stJktype.performClick()
        assertTrue(AppStart.waitFor { pick("请选择借款类型", 1) })
        form.mBinding.etJkreason.setText("备用金")
        form.mBinding.stJkamount.getRightEdit()!!.setText("0")
        form.mBinding.btnSave.performClick()
        AppStart.idle()
        // The toast text is read from the shadow's text, or failing that from the toast view's
        // message TextView.
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
        assertEquals("借款金额大于0", ShadowToast.getTextOfLatestToast() ?: toast?.toString())
        // The refusal happens before any request: addCostApproval must have no recorded call.
        assertTrue(AppStart.server().requests("/emp-base/approval/approval/addCostApproval").isEmpty())
    }

    @Test
    fun paymentRowsCopiedOrDeletedChangeTheTotal() {
        val form = AppStart.open("/home/app_fixedbills_payment_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f4", name = "付款申请", formKind = "AFP", formId = "form4")) as PaymentApplyAct
        val rows = form.mBinding.rvDetail
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        row(0).findViewById<HomeScreenTitleLayout>(R.id.st_amount).getRightEdit()!!.setText("12.5")
        row(0).findViewById<View>(R.id.tv_copy).performClick()
        assertEquals("25.0", form.mBinding.stFktotal.getSelTitle())

        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(1) != null })
        row(1).findViewById<HomeScreenTitleLayout>(R.id.st_amount).getRightEdit()!!.setText("7")
        assertEquals("19.5", form.mBinding.stFktotal.getSelTitle())
        row(0).findViewById<View>(R.id.tv_del).performClick()
        assertEquals("7", form.mBinding.stFktotal.getSelTitle())
        assertEquals(1, rows.adapter!!.itemCount)
        // The payment total reaches the flows request as payAmt.
        assertTrue(AppStart.waitFor { AppStart.server().requests(flows).any { it.bodyText().contains("\"payAmt\":\"7\"") } })
    }
}
