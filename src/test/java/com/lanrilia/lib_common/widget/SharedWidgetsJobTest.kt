/*
 * Runs home-module screens on a 360 by 780 dp xxhdpi phone and checks lib_common widgets the way a
 * user meets them: the approval inbox title, the picker row on the repayment and loan forms, and
 * the like and mention paths of the comment dialogs. Each test resets the server AppStart
 * provides, gives it JSON for the paths the screen calls, logs in, starts the app and opens a
 * screen by route. Taps go through AppStart.fingerTap, and every effect that arrives later is
 * awaited with AppStart.waitFor.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.text.Layout
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.ExaminationApprovalMainAct
import com.lanrilia.module_home.application.examination.act.fixedbills.LoanApplyAct
import com.lanrilia.module_home.application.examination.act.fixedbills.RePaymentApplyAct
import com.lanrilia.module_home.application.salestimes.NewSalesTimesDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** lib_common's title bar, picker row and comment row, on a phone, on the screens that use them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SharedWidgetsJobTest {

    /**
     * Login and the agreement come before the launch so that it ends on the main screen, whose
     * activity is returned.
     */
    private fun startApp(): Activity {
        AppStart.logIn()
        AppStart.acceptAgreement()
        return AppStart.launchToMain()
    }

    /**
     * Both sides must reach 20 dp in pixels; at xxhdpi the density is 3, so that is 60 px.
     */
    private fun fingerSized(view: View): Boolean = (20 * view.resources.displayMetrics.density).let { view.width >= it && view.height >= it }

    @Test
    fun theApprovalInboxTitleTakesTheWidthOfEachTabsName() {
        AppStart.server().reset().give("/emp-base/approval/approval/queryApprovalCount", """{"auditCount":2,"cppCount":1}""")
        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        // The cast fails the test if the route opened any other screen.
        val inbox = AppStart.startNext() as ExaminationApprovalMainAct
        val title = inbox.mBinding.titleLayout.titleBar.centerTextView
        // The title first reads 新申请; each tab's longer name then shows whole.
        listOf(R.id.v_my_approve to "我审批的", R.id.v_copy_to_my to "抄送我的").forEach { (tab, name) ->
            AppStart.fingerTap(inbox.findViewById(tab))
            assertEquals(name, title.text.toString())
            // The width is awaited rather than read at once, because the title is measured again
            // on a later layout pass; getDesiredWidth is the width the text needs on one line in
            // the title's paint.
            assertTrue(name, AppStart.waitFor { title.width >= Layout.getDesiredWidth(title.text, title.paint) })
        }
    }

    /**
     * These are the replies both fixed-bill form tests share; each test adds its own account path
     * on the returned server.
     */
    private fun formsServer() = AppStart.server().reset().apply {
        give("/emp-base/sys/user/app/getUserById", """{"id":"u1","name":"张三"}""")
        give("/erp-service/expenses/expenses/queryUserDeptById", """{"id":"m1","name":"财务部"}""")
        give("/emp-base/basapproval/basApprovalFlow/queryDept", """[{"id":"d1","name":"杭州滨江宝龙旗舰店"}]""")
        give("/emp-base/approval/approval/queryCostAddFlowList", "[]")
    }

    @Test
    fun aLongAccountInThePickerRowLeavesItsArrowOnTheScreen() {
        // An account name long enough for the test graphics' 1 px characters.
        val name = "招商银行杭州分行基本户".repeat(100)
        formsServer().give("/erp-service/expenses/expenses/queryLocFinAccount", """[{"id":"a1","name":"$name","number":"1001","bankAcctNo":"6222000011"}]""")
        startApp()
        val form = AppStart.open("/home/app_fixedbills_repayment_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f1", name = "还款申请", formKind = "ART", formId = "form1")) as RePaymentApplyAct
        val row = form.mBinding.stSkinfo1
        AppStart.fingerTap(row)
        var list: RecyclerView? = null
        // Windows are searched newest first for the pick list, and the wait lasts until row 0 has
        // a bound view holder, not merely until the list exists.
        assertTrue(AppStart.waitFor { list = AppStart.windows().reversed().firstNotNullOfOrNull { it.findViewById(R.id.rv_choose_store) }; list?.findViewHolderForAdapterPosition(0) != null })
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val value = row.getRightTView()!!
        val arrow = row.getIvIcon()!!
        // The row shows the number, name and bank account number joined by spaces; bounds are
        // compared only once layout has finished and none is pending.
        assertTrue(AppStart.waitFor { value.text.toString() == "1001 $name 6222000011" && value.isLaidOut && !value.isLayoutRequested })
        // The value takes the room left of the arrow, which stays whole on the screen.
        val at = IntArray(2).also { arrow.getLocationInWindow(it) }
        // at[0] is the arrow's left edge in the window; that plus the arrow's width must stay
        // within the decor view's width.
        assertTrue(arrow.isShown && arrow.width > 0 && value.right <= arrow.left && at[0] + arrow.width <= form.window.decorView.width)
    }

    @Test
    fun theLoanFormsAccountPickerOpensByFinger() {
        formsServer().give("/erp-service/expenses/expenses/queryFinAccount", "[]")
        startApp()
        val form = AppStart.open("/home/app_fixedbills_loan_apply",
            "KEY" to BasApprovalFlowRspVo(id = "f1", name = "借款申请", formKind = "ABR", formId = "form1")) as LoanApplyAct
        // The borrower's name from getUserById appearing on screen shows the form has loaded
        // before the mark is tapped.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("张三") })
        // 收款账户's pick mark shows, big enough for a finger, and asks for the borrower's accounts.
        val pick = form.mBinding.stSkinfo2.getIvIconEdit()!!
        assertTrue(fingerSized(pick) && pick.drawable != null)
        AppStart.fingerTap(pick)
        // The account request must name u1, the id that getUserById returned.
        assertTrue(AppStart.server().await("/erp-service/expenses/expenses/queryFinAccount", 5000).bodyText().contains("u1"))
    }

    @Test
    fun aCommentIsLikedByFinger() {
        val server = AppStart.server().reset()
        server.give("/erp-service/app/salesTimes/queryBillSaleTimesById", """{"id":"b1","slpName":"冯世杰","distName":"宁波鄞州万达二号店","saleAmt":"2200.00","type":"jw"}""")
        server.give("/erp-service/app/salesTimes/queryCommentList", """[{"id":"c1","name":"王丽娜","content":"这款手镯卖得真快","likeCnt":3,"isLike":"N","createTime":"2026-12-16 10:00:00"}]""")
        startApp()
        val detail = AppStart.open("/home/home_newsalestimes_detail_path", "HOME_SALESTIMES_PRODUCTS_RANKING_BILLID" to "b1") as NewSalesTimesDetailAct
        AppStart.fingerTap(detail.mBinding.layoutComment)
        var like: View? = null // the comment row's, in the comment dialog (the page has a like of its own)
        assertTrue(AppStart.waitFor { like = ShadowDialog.getShownDialogs().filterIsInstance<CommentDialog>().firstOrNull()?.findViewById(R.id.iv_like); like?.isShown == true })
        assertTrue(fingerSized(like!!))
        AppStart.fingerTap(like!!)
        val sent = server.await("/erp-service/app/salesTimes/addOrDeleteCommentLike", 5000).bodyText()
        // Comment c1 came with isLike N, so the tap must send LIKE for it; the body itself serves
        // as the failure message.
        assertTrue(sent, sent.contains("c1") && sent.contains("\"LIKE\""))
    }

    /**
     * One sale with no comments, opened on its detail screen; the dialog tests below start from
     * here.
     */
    private fun commentsOfASale(): NewSalesTimesDetailAct {
        val server = AppStart.server().reset()
        server.give("/erp-service/app/salesTimes/queryBillSaleTimesById", """{"id":"b1","slpName":"冯世杰","distName":"宁波鄞州万达二号店","saleAmt":"2200.00","type":"jw"}""")
        server.give("/erp-service/app/salesTimes/queryCommentList", "[]")
        startApp()
        return AppStart.open("/home/home_newsalestimes_detail_path", "HOME_SALESTIMES_PRODUCTS_RANKING_BILLID" to "b1") as NewSalesTimesDetailAct
    }

    /** Taps [view] and gives back the dialog of type [D] it opens. */
    private inline fun <reified D : android.app.Dialog> openBy(view: View): D {
        Thread.sleep(600) // a tap within 500 ms of the last one is ignored
        AppStart.fingerTap(view)
        var shown: D? = null
        // Only dialogs still showing count, and the last one wins, so opening a type again returns
        // the new dialog rather than one dismissed earlier.
        assertTrue(AppStart.waitFor { shown = ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull { it.isShowing }; shown != null })
        return shown!!
    }

    @Test
    fun aClosedCommentDialogNoLongerReloadsTheComments() {
        val detail = commentsOfASale()
        openBy<CommentDialog>(detail.mBinding.layoutComment).dismiss()
        openBy<CommentDialog>(detail.mBinding.layoutComment)
        // Letting the opening loads finish first means before counts only those loads.
        AppStart.awaitServerQuiet()
        // A new comment reloads the list once, in the open dialog only.
        val comments = "/erp-service/app/salesTimes/queryCommentList"
        val before = AppStart.server().requests(comments).size
        FlowEventBus.with<Int>("event_tag_salestimes_add_comment").post(0)
        assertTrue(AppStart.waitFor { AppStart.server().requests(comments).size > before })
        // Idling 1000 ms after the first new request gives any second listener time to send its
        // own, which the exact count would then catch.
        AppStart.idle(1000)
        assertEquals(before + 1, AppStart.server().requests(comments).size)
    }

    @Test
    fun aMentionGoesOnlyIntoTheOpenCommentInput() {
        val comments = openBy<CommentDialog>(commentsOfASale().mBinding.layoutComment)
        // Both inputs open from the same tv_comment; openBy's 600 ms sleep keeps the second tap
        // out of the 500 ms ignore window.
        val closed = openBy<CommentInputDialog>(comments.findViewById(R.id.tv_comment))
        closed.dismiss()
        val open = openBy<CommentInputDialog>(comments.findViewById(R.id.tv_comment))
        // The mention event is posted once, after one input has closed and while the other is
        // open; only the open one gains @李雷.
        FlowEventBus.with<UserBaseVo>("event_tag_salestimes_at_bean").post(UserBaseVo(id = "u9", name = "李雷"))
        assertTrue(AppStart.waitFor { open.findViewById<TextView>(R.id.et_comment).text.contains("@李雷") })
        assertEquals("", closed.findViewById<TextView>(R.id.et_comment).text.toString())
    }
}
