/*
 * Drives the sales approval screens through Robolectric against a scripted server. Answers for the
 * inbox page, the approval, its flow, its goods and its other sales are given first. The first
 * test then goes from the app grid through the inbox into the detail, checks layout and
 * navigation, agrees the whole bill and asserts on the request body sent. The second test opens
 * the detail directly by route, with a flow whose finished step has no user list. Each test resets
 * the server before giving answers, so the request counts it checks hold only its own requests.
 */
package com.lanrilia.module_home.examination

import android.app.Activity
import android.view.View
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.InventoryJewelryDetailAct
import com.lanrilia.module_home.application.examination.ExaminationApprovalMainAct
import com.lanrilia.module_home.application.examination.act.SalesApprovalAllJwListAct
import com.lanrilia.module_home.application.examination.act.SalesApprovalDetailAct
import com.lanrilia.module_home.application.examination.frag.ApprovalListChildFrag
import com.lanrilia.module_home.application.examination.frag.HomeMyApproveFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 销售审批: a sales approval opened from the approval inbox, its goods, its other sales, agreeing the whole bill. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SalesApprovalJobTest {

    /**
     * Prefix shared by every approval endpoint the tests answer, await or count.
     */
    private val base = "/emp-base/approval/approval"

    /**
     * Brings the app to its main screen in the order the tests need: log in, accept the agreement,
     * then launch. The returned activity is what the app click below starts from.
     */
    private fun startApp(): Activity {
        AppStart.logIn()
        AppStart.acceptAgreement()
        return AppStart.launchToMain()
    }

    @Test
    fun aSalesApprovalShowsItsGoodsAndOtherSalesAndAgreesTheWholeBill() {
        // Reset first, so the later check of at least two getApprovalById requests counts only
        // this test's requests.
        val server = AppStart.server().reset()
        // Inbox page with two records, only s1 of kind ATS. The screen text waited for below joins
        // its reqName, 的 and formName.
        server.give("$base/queryApprovalPage", """{"curPage":1,"records":[
            {"id":"s1","reqName":"王五","formName":"销售审批","createTime":"2026-12-01 09:30:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"ATS","name":"销售审批"}},
            {"id":"a2","reqName":"李四","formName":"报销","createTime":"2026-12-02 10:00:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}}]}""")
        // The approval itself: currentFlowId f1 ties it to the second flow node, isApprover is Y,
        // and atsApprovalType WHOLE is the case the final check covers, where both g1 and g2 go in
        // one agree request. atsSaleInfo supplies the bill number, store and salesperson asserted
        // later.
        server.give("$base/getApprovalById", """{"id":"s1","createUser":"王五","formName":"销售审批","currentFlowId":"f1",
            "formDataRsp":[],"formKind":{"code":"ATS","name":"销售审批"},"rejectPreviousStep":false,"isApprover":"Y",
            "isApproval":"Y","isReq":"N","status":{"code":"NEW","name":"审批中"},"relatedId":"b1",
            "atsSaleInfo":{"billNo":"XS001","counterName":"一号柜","distId":"d1","distName":"南京店","slpName":"赵六"},
            "paramVo":{"atsApprovalType":"WHOLE","atsNoPermit":"0","codePrefix":"","logoUrl":""}}""")
        // Two flow nodes: the submitter f0 already ACCEPT and the approver f1 INAPV. f1 matches
        // currentFlowId, and the agree request must carry flowId f1.
        server.give("$base/queryDetailFlowList", """[{"id":"f0","kind":"REQ","name":"发起人","status":{"code":"ACCEPT","name":"已提交"},"userList":[{"uid":"u1","userName":"王五"}]},
            {"id":"f1","kind":"AUDIT","name":"审批人","status":{"code":"INAPV","name":"审批中"},"userList":[{"uid":"u2","userName":"李晓明"}]}]""")
        // Both pieces are WAIT; these two entries give the item count of 2 checked on rvJwList.
        server.give("$base/queryApprovalDetailAts", """[
            {"id":"g1","name":"金手镯","number":"J001","status":{"code":"WAIT","name":"待审批"},"realAmt":"5000"},
            {"id":"g2","name":"钻戒","number":"J002","status":{"code":"WAIT","name":"待审批"},"realAmt":"8000"}]""")
        // Other sales of the bill: 1200 + 300 = 1500, which the all-pieces list must show as
        // 实售合计：¥1500.00 together with 共2件.
        server.give("$base/queryOtherSaleDetail", """[{"name":"金项链","number":"J003","realAmt":"1200"},{"name":"银耳钉","number":"J004","realAmt":"300"}]""")

        // The app click from the main screen starts the inbox; startNext hands back that started
        // activity.
        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        val inbox = AppStart.startNext() as ExaminationApprovalMainAct
        // Switches the bottom navigation to the v_my_approve tab, whose fragment holds the list
        // searched next.
        inbox.mBinding.btNavigation.selectedItemId = R.id.v_my_approve
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("王五的销售审批") })
        // Reaches the list through the tab fragment's children and picks the child of type 2.
        // single() fails the test if the tab fragment is found more than once.
        val list = inbox.supportFragmentManager.fragments.filterIsInstance<HomeMyApproveFrag>().single()
            .childFragmentManager.fragments.filterIsInstance<ApprovalListChildFrag>()
            .first { it.type == 2 }.mBinding.rlLayout.recyclerView
        // Waits until position 0, the s1 record, is bound before clicking it.
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppStart.startNext() as SalesApprovalDetailAct

        // Waits on texts from both the approval and the goods list, so both answers must have
        // reached the screen. The failure message prints all screen texts.
        val shown = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("XS001", "南京店", "赵六", "金手镯")) }
        assertTrue(AppStart.screenTexts().toString(), shown)
        assertEquals(2, detail.mBinding.rvJwList.adapter!!.itemCount)
        // A piece's picture is a thumbnail and its info line stays inside the screen.
        val piece = detail.mBinding.rvJwList.findViewHolderForAdapterPosition(0)!!.itemView
        // The picture fills in after the row is shown, so wait for a drawable, then idle before
        // measuring.
        val picture = piece.findViewById<android.widget.ImageView>(R.id.iv_jewelry)
        assertTrue(AppStart.waitFor { picture.drawable != null })
        AppStart.idle(100)
        val density = detail.resources.displayMetrics.density
        // Height must be positive and at most 100 dp; at xxhdpi, with density 3.0, that is 300 px.
        assertTrue("${picture.width}x${picture.height}", picture.height in 1..(100 * density).toInt())
        val info = piece.findViewById<View>(R.id.tv_info)
        // The info line's right edge, its window x plus its width, must not pass the decor view's
        // width.
        assertTrue(IntArray(2).also { info.getLocationInWindow(it) }[0] + info.width <= detail.window.decorView.width)
        // A piece's card (picture, name, number) is tappable: it opens the piece's detail.
        AppStart.fingerTap(piece.findViewById(R.id.cl_jw_info))
        assertTrue(AppStart.startNext() is InventoryJewelryDetailAct)
        // The other sales of the bill: both of them, with their total.
        assertTrue(AppStart.waitFor { detail.mBinding.tvMore.visibility == View.VISIBLE })
        AppStart.fingerTap(detail.mBinding.tvMore)
        val others = AppStart.startNext() as SalesApprovalAllJwListAct
        // 共2件 counts the two other sales, and 1500.00 is their realAmt sum, shown to two decimals.
        val listed = AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("金项链", "共2件", "实售合计：¥1500.00")) }
        assertTrue(AppStart.screenTexts().toString(), listed)
        assertEquals(2, others.mBinding.rlLayout.recyclerView.adapter!!.itemCount)
        // Closes the list and idles, so the detail is back in front for the flow and button
        // checks.
        others.finish()
        AppStart.idle()

        // The approval flow scrolls into sight above the buttons, to its last approver.
        val flow = detail.mBinding.rvJwListProcess
        // One child per given flow node: f0 and f1.
        assertTrue(AppStart.waitFor { flow.childCount == 2 })
        val last = flow.getChildAt(1)
        // Asks the scroll parents to bring the whole last node into view at once (true means
        // immediate), as a user's scroll would.
        last.requestRectangleOnScreen(android.graphics.Rect(0, 0, last.width, last.height), true)
        AppStart.idle()
        val lastAt = IntArray(2).also { last.getLocationInWindow(it) }
        val buttonsAt = IntArray(2).also { detail.mBinding.line4.getLocationInWindow(it) }
        // The node's top must be on screen, and its bottom must not reach under line4, the row of
        // approval buttons. The message gives both figures.
        assertTrue("${lastAt[1]} + ${last.height} over ${buttonsAt[1]}", lastAt[1] >= 0 && lastAt[1] + last.height <= buttonsAt[1])

        // The whole bill is agreed: every piece goes with the approval.
        assertTrue(detail.mBinding.tvApprovalAgree.visibility == View.VISIBLE)
        // Agree opens a confirming dialog; the idle lets it show.
        AppStart.fingerTap(detail.mBinding.tvApprovalAgree)
        AppStart.idle(500)
        // The dialog has its own window, so the windows are searched from the last one back for
        // the first that holds tv_save, and that view is clicked.
        AppStart.windows().reversed().firstNotNullOf { it.findViewById<View>(R.id.tv_save) }.performClick()
        // Waits up to 5000 ms for the agree request and reads its body.
        val sent = server.await("$base/updateAuditOperStatus", 5000).bodyText()
        // A whole-bill agree must carry status ACCEPT, both piece ids and the current flow id f1.
        assertTrue(sent, sent.contains("\"status\":\"ACCEPT\"") && sent.contains("\"id\":\"g1\"")
                && sent.contains("\"id\":\"g2\"") && sent.contains("\"flowId\":\"f1\""))
        // The detail reloads once the approval is through.
        assertTrue(AppStart.waitFor { server.requests("$base/getApprovalById").size >= 2 })
    }

    /** A finished step that names no users (its list left out) shows in the flow with the others. */
    @Test
    fun aFinishedStepWithNoUsersShowsInTheFlow() {
        // No inbox page is given here, because the detail is opened by route.
        val server = AppStart.server().reset()
        // isApprover and isApproval are N, so this user only views; currentFlowId f2 points at the
        // second node.
        server.give("$base/getApprovalById", """{"id":"s1","createUser":"王五","formName":"销售审批","currentFlowId":"f2",
            "formDataRsp":[],"formKind":{"code":"ATS","name":"销售审批"},"rejectPreviousStep":false,"isApprover":"N",
            "isApproval":"N","isReq":"N","status":{"code":"NEW","name":"审批中"},"relatedId":"b1",
            "atsSaleInfo":{"billNo":"XS001","distName":"南京店"},"paramVo":{"atsApprovalType":"WHOLE","atsNoPermit":"0"}}""")
        // f1 has no userList key at all. It is ACCEPT under the name 店长, and the flow must still
        // draw it as a row.
        server.give("$base/queryDetailFlowList", """[{"id":"f1","kind":"AUDIT","name":"店长","status":{"code":"ACCEPT","name":"已审批"}},
            {"id":"f2","kind":"AUDIT","name":"经理","status":{"code":"INAPV","name":"审批中"},"userList":[{"uid":"u2","userName":"李晓明"}]}]""")
        // Empty goods and other sales, so only the approval and its flow fill the screen.
        server.give("$base/queryApprovalDetailAts", "[]")
        server.give("$base/queryOtherSaleDetail", "[]")
        startApp()
        // Opens the detail by route with KEY s1, the id the approval answer carries.
        val detail = AppStart.open("/home/sales_approval_detail_page", "KEY" to "s1") as SalesApprovalDetailAct
        // Waits for the user named on f2, a text that comes only from the flow answer.
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().contains("李晓明") })
        // Both nodes are rows, including the one with no users.
        assertEquals(2, detail.mBinding.rvJwListProcess.childCount)
        // The finished node reads as its name, a colon and its status name.
        assertTrue(AppStart.screenTexts().contains("店长: 已审批"))
    }
}
