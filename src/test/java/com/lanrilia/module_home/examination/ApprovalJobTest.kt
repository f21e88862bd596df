/*
 * Drives the approval screens under Robolectric on a 360×780dp, xxhdpi screen. Each test resets
 * the stub server, gives canned JSON for the approval endpoints, logs in and opens the inbox or an
 * approval's detail, then taps through the screens. It checks what shows on screen and what
 * request bodies reach the server. The private helpers find views in the newest dialog window,
 * read the last toast, check text contrast, and build a detail page whose form holds given fields.
 * The `@After` hook puts the dialog library's global modal flag back off after each test.
 */
package com.lanrilia.module_home.examination

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.kongzue.dialog.util.DialogSettings
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.ImagePreviewActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.ExaminationApprovalMainAct
import com.lanrilia.module_home.application.examination.act.ApprovalDetailAct
import com.lanrilia.module_home.application.examination.act.ApprovalFilterAct
import com.lanrilia.module_home.application.examination.act.SearchExaminationPersonnelAct
import com.lanrilia.module_home.application.examination.frag.ApprovalListChildFrag
import com.lanrilia.module_home.application.examination.frag.HomeMyApproveFrag
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 工作审批: the approval inbox from the workbench's app grid, and an approval's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ApprovalJobTest {

    /**
     * Paths of the inbox's page query and of the approve/reject call; several tests look up the
     * requests sent to them.
     */
    private val page = "/emp-base/approval/approval/queryApprovalPage"
    private val audit = "/emp-base/approval/approval/updateAuditOperStatus"

    /**
     * Every inbox or detail test calls this first: log in, accept the agreement, then return the
     * main activity the app lands on.
     */
    private fun startApp(): Activity {
        AppStart.logIn()
        AppStart.acceptAgreement()
        return AppStart.launchToMain()
    }

    /**
     * Searches the windows newest first, so a dialog stacked on another is found before the one
     * below it; `firstNotNullOf` throws if no window holds the id.
     */
    private fun dialogView(id: Int): View =
        AppStart.windows().reversed().firstNotNullOf { it.findViewById<View>(id) }

    /** The text of the last toast (the app's toasts show their text in their own view). */
    private fun lastToast(): String? {
        // Returns null when no toast has been shown; otherwise it uses the shadow's text and falls
        // back to the message view inside the toast's own view.
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** The colour behind [v]: the first background up its parents (a shape drawable with no fill paints black). */
    private fun groundOf(v: View): Int {
        // Climbs from the view itself up through its parents; a `ColorDrawable` counts only when
        // fully opaque (alpha 255), so a translucent one lets the search go on to the parent.
        var p: View? = v
        while (p != null) {
            when (val bg = p.background) {
                is ColorDrawable -> if (Color.alpha(bg.color) == 255) return bg.color
                is MaterialShapeDrawable -> return bg.fillColor?.defaultColor ?: Color.BLACK
            }
            p = p.parent as? View
        }
        // Nothing opaque was found up to the root, so the text is taken to sit on white.
        return Color.WHITE
    }

    /** Each shown text in [bar] stands out from what it is drawn on. */
    private fun assertReadable(bar: View) {
        fun walk(v: View) {
            // Hidden views and everything under them are skipped, so only text a user can see is
            // checked.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty())
                // The text colour's alpha is forced to full before the contrast is computed, so
                // faded text is judged by its opaque colour; a ratio under 2.0 fails, with the
                // text itself as the message.
                assertTrue("${v.text}", ColorUtils.calculateContrast(v.currentTextColor or 0xFF000000.toInt(), groundOf(v)) >= 2.0)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(bar)
    }

    /**
     * Covers one path end to end: inbox counts and tabs, the pending list, the detail with its
     * pictures, an empty reject, and an approval.
     */
    @Test
    fun theInboxListsMyPendingApprovalsAndTheDetailApprovesOne() {
        val server = AppStart.server().reset()
        // The counts are drawn on the bottom bar: 2 shows as "2", while 120 is above 99 and shows
        // as "99+", the pair the wait below looks for.
        server.give("/emp-base/approval/approval/queryApprovalCount", """{"auditCount":2,"cppCount":120}""")
        server.give(page, """{"curPage":1,"records":[
            {"id":"a1","reqName":"张三","formName":"请假","number":"SP001","createTime":"2026-12-01 09:30:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}},
            {"id":"a2","reqName":"李四","formName":"报销","number":"SP002","createTime":"2026-12-02 10:00:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}}]}""")
        server.give("/emp-base/approval/approval/queryDetailFlowList", """[{"id":"f1","kind":"AUDIT","name":"审批人",
            "status":{"code":"INAPV","name":"审批中"},"userList":[{"uid":"u2","userName":"王五","imgUrlList":["http://127.0.0.1:1/b.png"]}]}]""")
        server.give("/emp-base/approval/approval/getApprovalById", """{"id":"a1","createUser":"张三","formName":"请假",
            "number":"SP001","deptName":"销售部","flowId":"f1","currentFlowId":"f1","formKind":{"code":"AOA","name":"审批"},
            "formDataRsp":[{"kind":"FILE","moduleName":"病假证明","dataArr":[{"name":"http://127.0.0.1:1/a.png"}]}],
            "rejectPreviousStep":false,"isApprover":"Y","isApproval":"Y","isReq":"N","status":{"code":"NEW","name":"审批中"}}""")

        // The workbench grid's click on the approval route starts the inbox from the main
        // activity; `startNext` then hands back that started activity.
        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        val inbox = AppStart.startNext() as ExaminationApprovalMainAct
        // The bottom tabs: all four labels and the counts read on the bar.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("2", "99+")) })
        AppStart.fingerTap(inbox.mBinding.btNavigation.findViewById(R.id.v_my_approve))
        // The 我审批的 tab must load both stubbed records; a row's title joins the applicant's name, 的
        // and the form's name.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三的请假", "李四的报销")) })
        assertTrue(AppStart.screenTexts().containsAll(listOf("新申请", "我审批的", "抄送我的", "我申请的")))
        assertReadable(inbox.mBinding.btNavigation)
        // So do the tabs 待处理 and 已处理 above the list.
        assertReadable(inbox.findViewById(R.id.tab_status))
        // Opening the pending tab sends a page query whose body asks for status NEW.
        assertTrue(server.requests(page).any { it.bodyText().contains("\"status\":\"NEW\"") })

        // Picks the child list whose type is 2; the rebuild test pairs type 2 with 待处理 and type 3
        // with 已处理.
        val list = inbox.supportFragmentManager.fragments.filterIsInstance<HomeMyApproveFrag>().single()
            .childFragmentManager.fragments.filterIsInstance<ApprovalListChildFrag>()
            .first { it.type == 2 }.mBinding.rlLayout.recyclerView
        // Rows bind only after the page response arrives, so the holder at position 0 is waited
        // for before the click.
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppStart.startNext() as ApprovalDetailAct
        assertTrue(AppStart.waitFor { detail.mBinding.tvApplicant.text == "张三的请假" })
        // The form's rows: the application number, the applicant's department, then the attachment.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("SP001", "销售部", "病假证明", "王五")) })
        // Every picture list shows its pictures: the form's attachment and the approver's.
        val pictures = ArrayList<RecyclerView>()
        // Walks the whole window tree and gathers every shown `rv_img` list, nested ones included.
        fun collect(v: View) { if (v.id == R.id.rv_img && v.isShown) pictures.add(v as RecyclerView); if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(detail.window.decorView)
        // Exactly two lists are expected: the form's FILE field with one picture and the
        // approver's list from `imgUrlList`.
        assertEquals(2, pictures.size)
        assertTrue(AppStart.waitFor { pictures.all { it.findViewHolderForAdapterPosition(0) != null } })
        pictures.first().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the attachment's first picture opens the full-screen preview.
        assertTrue(AppStart.startNext() is ImagePreviewActivity)

        // Rejecting needs a reason: nothing is sent without one.
        detail.mBinding.tvReject.performClick()
        // Lets the reject dialog come up before its action button is looked up.
        AppStart.idle()
        dialogView(R.id.tv_action).performClick()
        AppStart.idle()
        // With the reason box left empty the dialog refuses to send; the toast is the only result.
        assertEquals("请输入驳回说明!", lastToast())
        assertTrue(server.requests(audit).isEmpty())
        dialogView(R.id.iv_close).performClick()
        // The longer idle lets the closed dialog go before the agree dialog opens.
        AppStart.idle(1000)

        detail.mBinding.tvAgree.performClick()
        AppStart.idle(1000)
        // The agree dialog is told apart from the reject one by its 通过说明： label.
        assertTrue(AppStart.screenTexts().contains("通过说明："))
        (dialogView(R.id.et_reason) as EditText).setText("同意")
        dialogView(R.id.tv_action).performClick()
        val sent = server.await(audit, 5000).bodyText()
        // The body pairs the approval's id with its current flow id (both stubbed as a1 and f1)
        // and the ACCEPT status.
        assertTrue(sent, sent.contains("\"flowId\":\"f1\"") && sent.contains("\"id\":\"a1\"") && sent.contains("\"status\":\"ACCEPT\""))
        // The detail reloads once the approval is through.
        assertTrue(AppStart.waitFor { server.requests("/emp-base/approval/approval/getApprovalById").size == 2 })
        // Gives the reload time to finish before the test ends.
        AppStart.idle(1000)
    }

    /** Picks the first person on the people picker the dialog's add button opens. */
    private fun pickPerson(list: RecyclerView) {
        // The add slot lives in the first row of the dialog's people list, so that row must be
        // bound first.
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_add).performClick()
        val picker = AppStart.startNext() as SearchExaminationPersonnelAct
        val people = picker.mBinding.layoutRefresh.recyclerView
        assertTrue(AppStart.waitFor { people.findViewHolderForAdapterPosition(0) != null })
        // Ticks the first person the picker lists, then confirms with the agree button.
        people.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.mBinding.tvAgree.performClick()
        // Back on the sheet, the picked person stands before the add button.
        assertTrue(AppStart.waitFor { picker.isFinishing &&
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text == "王五" })
    }

    /** The add-sign confirmation turns the dialog library's global modal setting on; a fresh process starts with it off. */
    @After
    fun modalDialogsOff() {
        // Runs after each test, even a failing one, so a test that follows does not inherit the
        // modal flag set by the add-sign flow.
        DialogSettings.modalDialog = false
    }

    /**
     * Opens the detail's 更多 sheet twice: once to transfer the approval, once to add a signer after
     * the current approver.
     */
    @Test
    fun theDetailsMoreActionsSendATransferAndAnAddedSigner() {
        val server = AppStart.server().reset()
        // An empty flow list keeps the detail free of approver rows, so only the sheet's texts are
        // checked.
        server.give("/emp-base/approval/approval/queryDetailFlowList", "[]")
        server.give("/emp-base/approval/approval/getApprovalById", """{"id":"a1","createUser":"张三","formName":"请假",
            "number":"SP001","flowId":"f1","currentFlowId":"f1","formDataRsp":[],"formKind":{"code":"AOA","name":"审批"},
            "rejectPreviousStep":false,"isApprover":"Y","isApproval":"Y","isReq":"N","status":{"code":"NEW","name":"审批中"}}""")
        server.give("/emp-base/approval/approval/queryApprovalUser", """[{"uid":"u2","userName":"王五"}]""")
        startApp()
        // Opens the detail straight by route, with the approval id under the KEY extra.
        val detail = AppStart.open("/home/approval_detail_page", "KEY" to "a1") as ApprovalDetailAct
        assertTrue(AppStart.waitFor { detail.mBinding.tvMore.isShown })
        assertEquals("更多", detail.mBinding.tvMore.text.toString())

        detail.mBinding.tvMore.performClick()
        AppStart.idle()
        // The sheet offers add-sign, transfer and cancel.
        assertTrue(AppStart.screenTexts().containsAll(listOf("加签", "转审", "取消")))
        dialogView(R.id.tv_fwd).performClick()
        AppStart.idle()
        assertTrue(AppStart.screenTexts().contains("转审说明："))
        // The transfer dialog and the add-sign dialog both keep their people list under `rv_fwd`.
        pickPerson(dialogView(R.id.rv_fwd) as RecyclerView)
        dialogView(R.id.tv_action).performClick()
        val fwd = server.await("/emp-base/approval/approval/updateStatusPwd", 5000).bodyText()
        // The transfer goes to `updateStatusPwd` with the picked person's uid (u2 from
        // `queryApprovalUser`) and the current flow f1.
        assertTrue(fwd, fwd.contains("\"uid\":\"u2\"") && fwd.contains("\"flowId\":\"f1\""))
        AppStart.idle(1000)

        Thread.sleep(600) // the button ignores a second tap within 500 ms
        detail.mBinding.tvMore.performClick()
        AppStart.idle()
        dialogView(R.id.tv_countersign).performClick()
        AppStart.idle()
        assertTrue(AppStart.screenTexts().containsAll(listOf("加签审批人：", "在我之后")))
        pickPerson(dialogView(R.id.rv_fwd) as RecyclerView)
        dialogView(R.id.tv_action).performClick()
        AppStart.idle()
        // The add-sign asks for a second confirmation; this button, from the common library's
        // dialog layout, sends it.
        dialogView(com.lanrilia.lib_common.R.id.tv_bt).performClick()
        val sign = server.await("/emp-base/approval/approval/saveAddFlow", 5000).bodyText()
        // The 在我之后 choice shown in the dialog is sent as `addFlowKind` BEHIND, along with the
        // picked uid and the flow.
        assertTrue(sign, sign.contains("\"addFlowKind\":\"BEHIND\"") && sign.contains("u2") && sign.contains("\"flowId\":\"f1\""))
        // Once it is through, the sheet closes.
        assertTrue(AppStart.waitFor { !AppStart.screenTexts().contains("加签审批人：") })
    }

    /**
     * Checks that the 抄送我的 tab's filter sends a new page query carrying the status chosen in the
     * filter screen.
     */
    @Test
    fun theFilterOfCopiedToMeNarrowsTheInboxRequestToTheChosenStatus() {
        val server = AppStart.server().reset()
        server.give(page, """{"curPage":1,"records":[
            {"id":"c1","reqName":"张三","formName":"请假","createTime":"2026-12-01 09:30:00","status":{"code":"ACCEPT","name":"已审批"},"kind":{"code":"AOA","name":"审批"}},
            {"id":"c2","reqName":"李四","formName":"报销","createTime":"2026-12-02 10:00:00","status":{"code":"NEW","name":"审批中"},"kind":{"code":"AOA","name":"审批"}}]}""")

        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        val inbox = AppStart.startNext() as ExaminationApprovalMainAct
        // Selecting the bottom item in code switches the inbox to 抄送我的 without a tap.
        inbox.mBinding.btNavigation.selectedItemId = R.id.v_copy_to_my
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三的请假", "李四的报销")) })

        val screen = inbox.findViewById<View>(R.id.iv_right_screen)
        assertTrue(AppStart.waitFor { screen.isShown })
        // The filter icon is big enough for a finger (20dp).
        val finger = 20 * inbox.resources.displayMetrics.density
        assertTrue("${screen.width}x${screen.height}", screen.width >= finger && screen.height >= finger)
        AppStart.fingerTap(screen)
        val filter = AppStart.startNext() as ApprovalFilterAct
        filter.mBinding.stStatus.performClick()
        AppStart.idle()
        // The status list: 全部, 审批中, 已驳回, 已审批, 已撤销.
        val statuses = dialogView(R.id.rv_choose_store) as androidx.recyclerview.widget.RecyclerView
        AppStart.idle()
        // Index 3 of that list (全部 is 0) is 已审批, which the next assertion reads back.
        statuses.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        AppStart.idle()
        assertEquals("已审批", filter.mBinding.stStatus.getSelTitle())
        // Counts the earlier queries so the wait below only passes once a new one has been sent.
        val before = server.requests(page).size
        filter.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { server.requests(page).size > before })
        val sent = server.requests(page).last().bodyText()
        // The copied-to-me tab queries with kind CPP, and the chosen 已审批 goes out as status
        // ACCEPT.
        assertTrue(sent, sent.contains("\"kind\":\"CPP\"") && sent.contains("\"status\":\"ACCEPT\""))
        // The filter screen closes once the search is sent.
        assertTrue(filter.isFinishing)
    }

    /**
     * One flow step holds an approver and an added signer; after the rows are bound again each
     * name and the 加签审批人： label must still show once.
     */
    @Test
    fun aRedrawnApprovalFlowShowsEachApproverAndAddedSignerOnce() {
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryDetailFlowList", """[{"id":"f1","kind":"AUDIT","name":"审批人",
            "status":{"code":"INAPV","name":"审批中"},"userList":[{"uid":"u2","userName":"王五"}],"addFlowUserList":[{"uid":"u3","userName":"赵六"}]}]""")
        server.give("/emp-base/approval/approval/getApprovalById", """{"id":"a1","createUser":"张三","formName":"请假",
            "number":"SP001","flowId":"f1","currentFlowId":"f1","formDataRsp":[],"formKind":{"code":"AOA","name":"审批"},
            "rejectPreviousStep":false,"isApprover":"Y","isApproval":"Y","isReq":"N","status":{"code":"NEW","name":"审批中"}}""")
        startApp()
        val detail = AppStart.open("/home/approval_detail_page", "KEY" to "a1") as ApprovalDetailAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("王五", "赵六")) })
        // The flow's rows are bound again, as after a scroll or a refresh: each person still shows once.
        detail.mBinding.rvJwListProcess.adapter!!.notifyDataSetChanged()
        AppStart.idle()
        val texts = AppStart.screenTexts()
        // Counts how often each text shows; a row that adds views on each bind without clearing
        // them would count 2 here.
        assertEquals(texts.toString(), listOf(1, 1, 1), listOf("王五", "赵六", "加签审批人：").map { t -> texts.count { it == t } })
    }

    /** The detail of an approval whose form holds [fields] (formDataRsp entries), opened by an approver. */
    private fun openDetailWithFields(fields: String): ApprovalDetailAct {
        // Every caller starts from a fresh server, so the stubs from an earlier test cannot leak
        // in.
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryDetailFlowList", "[]")
        server.give("/emp-base/approval/approval/getApprovalById", """{"id":"a1","createUser":"张三","formName":"请假",
            "number":"SP001","flowId":"f1","currentFlowId":"f1","formDataRsp":$fields,"formKind":{"code":"AOA","name":"审批"},
            "rejectPreviousStep":false,"isApprover":"Y","isApproval":"Y","isReq":"N","status":{"code":"NEW","name":"审批中"}}""")
        startApp()
        val detail = AppStart.open("/home/approval_detail_page", "KEY" to "a1") as ApprovalDetailAct
        // The title turns into the applicant plus the form name once the detail response has been
        // bound.
        assertTrue(AppStart.waitFor { detail.mBinding.tvApplicant.text == "张三的请假" })
        return detail
    }

    /** The dialog that edits the form's attachment field [name] with [pictures] pictures, opened by its edit icon. */
    private fun openFileField(name: String, pictures: Int): RecyclerView {
        // Builds one `dataArr` entry per picture; with 2 pictures the string is the entries for
        // p1.png and p2.png, joined by a comma.
        val urls = (1..pictures).joinToString(",") { """{"name":"http://127.0.0.1:1/p$it.png"}""" }
        val detail = openDetailWithFields("""[{"kind":"FILE","moduleId":"m1","moduleName":"$name","permission":"RW","dataArr":[$urls],
            "formVo":{"kind":"FILE","fileFormVo":{"id":"m1","name":"$name","kind":"FILE","required":false}}}]""")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains(name) })
        (AppStart.shownText(name).parent as View).findViewById<View>(R.id.iv_edit).performClick()
        AppStart.idle()
        // The list is looked up from the root of the dialog holding the save button, so the detail
        // page's own picture list is not taken.
        val pics = dialogView(R.id.tv_save).rootView.findViewById<RecyclerView>(R.id.rv_img)
        assertTrue(AppStart.waitFor { pics.findViewHolderForAdapterPosition(0) != null })
        // Guards that the list found belongs to the dialog and is not the detail's content list.
        assertTrue(detail.mBinding.rvContent !== pics)
        return pics
    }

    /** Deletes the picture at [position] with its corner cross. */
    private fun deletePicture(pics: RecyclerView, position: Int) {
        // `clickView` is the picture's corner cross; the half-second idle lets the removal settle
        // before the list is read.
        pics.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.clickView).performClick()
        AppStart.idle(500)
    }

    /** A field the applicant left without any value still shows its name, with "--" for the value. */
    @Test
    fun aFieldWithNoValueShowsItsNameAndADash() {
        // The second field has no `dataArr` at all, which is the no-value case under test.
        openDetailWithFields("""[{"kind":"EDIT","moduleId":"m1","moduleName":"事由","permission":"R","dataArr":[{"name":"回家"}]},
            {"kind":"EDIT","moduleId":"m2","moduleName":"备注","permission":"R"}]""")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("回家") })
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().contains("备注"))
        // Name and value share a parent row, so the value is found next to the shown name.
        assertEquals("--", (AppStart.shownText("备注").parent as View).findViewById<TextView>(R.id.tv_value).text.toString())
    }

    /** The average of a table's amount column, once the approver changes a row's amount, is the rows' mean. */
    @Test
    fun anEditedRowAmountGivesTheAverageOfTheColumn() {
        // Both table rows carry the same money field e1 with 2 decimals; the average field r1
        // averages the column e1.
        val money = """"formVo":{"kind":"EDIT","editFormVo":{"id":"e1","name":"金额","kind":"EDIT","input":{"kind":"MONEY","precision":2}}}"""
        openDetailWithFields("""[{"kind":"DETAIL","moduleId":"t1","moduleName":"费用明细","permission":"RW","detailFormList":[
            {"kind":"EDIT","moduleId":"e1","moduleName":"金额","permission":"RW","dataArr":[{"name":"10"}],$money},
            {"kind":"EDIT","moduleId":"e1","moduleName":"金额","permission":"RW","dataArr":[{"name":"30"}],$money}]},
            {"kind":"REG","moduleId":"r1","moduleName":"平均金额","permission":"R","dataArr":[{"name":"20"}],
            "formVo":{"kind":"REG","regFormVo":{"id":"r1","name":"平均金额","kind":"REG","input":{"kind":"AV","setList":[{"id":"e1"}]}}}}]""")
        // The stub sends 20 as the stored average of 10 and 30; the test checks the value after an
        // edit, not this one.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("10", "30", "平均金额")) })
        (AppStart.shownText("10").parent as View).findViewById<View>(R.id.iv_edit).performClick()
        AppStart.idle()
        (dialogView(R.id.et_info) as EditText).setText("50")
        dialogView(R.id.tv_save).performClick()
        val sent = AppStart.server().await("/emp-base/approval/approval/updateApprovalFormData", 5000)?.bodyText()
        // The average's own value, sent with the form (Gson writes dataArr before moduleId).
        val average = Regex("\"dataArr\":\\[\\{[^}]*\"name\":\"([^\"]*)\"[^}]*\\}\\][^{}]*\"moduleId\":\"r1\"").find("$sent")?.groupValues?.get(1)
        // After the first row goes from 10 to 50, the average is (50 + 30) / 2 = 40, and that must
        // be the value sent for r1.
        assertEquals("$sent", "40", average)
    }

    /** An optional attachment field whose pictures are all deleted is saved empty, and the dialog closes. */
    @Test
    fun anAttachmentFieldEmptiedOfItsPicturesIsSaved() {
        // One picture in an optional (required false) FILE field, opened for editing by the
        // approver.
        val pics = openFileField("病假证明", 1)
        deletePicture(pics, 0)
        // After the only picture is deleted the adapter still counts one item.
        assertEquals(1, pics.adapter!!.itemCount)
        dialogView(R.id.tv_save).performClick()
        val sent = AppStart.server().await("/emp-base/approval/approval/updateApprovalFormData", 5000)?.bodyText()
        // The field is still sent by name, but its deleted picture's URL no longer appears in the
        // body.
        assertTrue("$sent", sent != null && sent.contains("\"moduleName\":\"病假证明\"") && !sent.contains("p1.png"))
        // Passes once no window shows a save button any more, i.e. the edit dialog has closed.
        assertTrue(AppStart.waitFor { !AppStart.windows().any { it.findViewById<View>(R.id.tv_save)?.isShown == true } })
    }

    /**
     * Checks that the two child lists of 我审批的 come back as the same types after the activity is
     * rebuilt.
     */
    @Test
    fun theMyApprovalTabsKeepTheirListsWhenTheScreenIsRebuilt() {
        val server = AppStart.server().reset()
        server.give(page, """{"curPage":1,"records":[]}""")
        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        AppStart.idle()
        // Takes the intent the grid click started and builds the inbox through a Robolectric
        // controller, so it can be recreated.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(ExaminationApprovalMainAct::class.java, intent).setup()
        AppStart.fingerTap(screen.get().mBinding.btNavigation.findViewById(R.id.v_my_approve))
        AppStart.idle()
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        AppStart.idle()
        // The restored 待处理 and 已处理 lists are still the pending (2) and the processed (3) one.
        val lists = screen.get().supportFragmentManager.fragments.filterIsInstance<HomeMyApproveFrag>()
            .flatMap { it.childFragmentManager.fragments.filterIsInstance<ApprovalListChildFrag>() }
        // Sorted, so the test does not depend on the order in which the fragment manager restores
        // the two lists.
        assertEquals(listOf(2, 3), lists.map { it.type }.sorted())
    }
}
