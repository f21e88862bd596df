/*
 * Drives the 新申请 path end to end: from the main screen into the approvals list, then into one
 * dynamic form, and on to the add-approval request. Each test resets the server, gives the replies
 * its form needs, starts the app and opens the app_apv route. It then taps the listed form and
 * works on the NewApplicationDetailAct that starts next. The private helpers walk the view tree
 * depth-first to find views, shown inputs and red marks. Submitting needs a confirm tap on the
 * newest window holding tv_bt. Only then is a request sent to the path in `add`.
 */
package com.lanrilia.module_home.examination

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.act.AssociatedApplicationAct
import com.lanrilia.module_home.application.examination.act.NewApplicationDetailAct
import com.lanrilia.module_home.application.examination.act.SearchExaminationPersonnelAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 新申请: the forms are listed in the approvals screen; one is filled in, its approver picked, and sent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class NewApplicationJobTest {

    /**
     * Path of the final submit; tests check it got no request on refusal and read its body on
     * success.
     */
    private val add = "/emp-base/approval/approval/addApproval"

    /**
     * Order matters: log in, accept the agreement, then launch. The main activity returned is the
     * context passed to onAppClick.
     */
    private fun startApp(): Activity {
        AppStart.logIn()
        AppStart.acceptAgreement()
        return AppStart.launchToMain()
    }

    /**
     * Gives null when no toast was made at all. Otherwise it gives the toast's text, or the text
     * of its message view.
     */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * Depth-first, a view before its children. It returns the first match, and match is only
     * called on views of the requested type.
     */
    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean): T? {
        if (type.isInstance(view) && match(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /** The shown texts under [view] whose id is one of [ids]. */
    private fun shownWithId(view: View, vararg ids: Int): List<TextView> =
        (if (view is TextView && view.isShown && view.id in ids) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownWithId(g.getChildAt(it), *ids) } } ?: emptyList())

    /** A view a user can see and tap: shown, with a size. */
    private fun shown(v: View?) = v != null && v.isShown && v.width > 0 && v.height > 0

    /**
     * Adds shown EditTexts in tree order, so index 0 is the first input laid out; tests depend on
     * that order. It still walks into hidden groups, but their children fail isShown and are
     * skipped.
     */
    private fun collect(v: View, into: MutableList<EditText>) {
        if (v is EditText && v.isShown) into.add(v)
        if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it), into) }
    }

    /**
     * Searches windows from newest to oldest and taps the first tv_bt found. firstNotNullOf throws
     * if no window has one.
     */
    private fun confirm() =
        AppStart.windows().reversed().firstNotNullOf { it.findViewById<View>(R.id.tv_bt) }.performClick()

    @Test
    fun twoFormsAreListedAndOneIsSentOnlyOnceItsFieldsAndApproverAreFilled() {
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryApprovalCount", """{"auditCount":0,"cppCount":0}""")
        // One category, 人事, holding two flows; only 请假申请 is opened.
        server.give("/emp-base/basapproval/basApprovalFlow/queryBasApprovalFlowList", """[{"cateName":"人事","list":[
            {"id":"fl1","name":"请假申请","formId":"fm1","formKind":"AOA"},{"id":"fl2","name":"出差申请","formId":"fm2","formKind":"AOA"}]}]""")
        // Six fields are sent: three plain text fields (one multi-line), a money field defaulting
        // to 100, a required accounting radio and a file field. Only the first four have text
        // inputs.
        server.give("/emp-base/approval/approval/getApprovalFormById", """{"id":"fm1","name":"请假申请","kind":"AOA","formVo":[
            {"kind":"EDIT","editFormVo":{"id":"e1","name":"请假事由","kind":"EDIT","required":true,"permission":"EDIT"}},
            {"kind":"EDIT","editFormVo":{"id":"e2","name":"目的地","kind":"EDIT","permission":"EDIT"}},
            {"kind":"EDIT","editFormVo":{"id":"e3","name":"行程说明","kind":"EDIT","permission":"EDIT","input":{"multiline":true}}},
            {"kind":"EDIT","editFormVo":{"id":"e4","name":"预计费用","kind":"EDIT","required":true,"defaultValue":"100","permission":"EDIT","input":{"kind":"MONEY","precision":2}}},
            {"kind":"ACCOUNTING","accountingFormVo":{"id":"a1","name":"生成会计凭证","kind":"RADIO","required":true,"defaultValue":["N"],"permission":"EDIT"}},
            {"kind":"FILE","fileFormVo":{"id":"e5","name":"附件","kind":"FILE","permission":"EDIT","defaultValue":[]}}]}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryDept", """[{"id":"d1","name":"一号店"}]""")
        server.give("/emp-base/approval/approval/queryFlowBranchField", "[]")
        // One node whose approvers the applicant picks.
        server.give("/emp-base/approval/approval/queryAddFlowList", """[{"id":"n1","kind":"AUDIT","apply":"SELF_SPEC","branchId":"b1","name":"审批人","userList":[]}]""")
        // The sole approver the picker lists, with uid u2, which must appear in the sent body.
        server.give("/emp-base/approval/approval/queryApprovalUserByBranchId", """[{"uid":"u2","userName":"王五"}]""")
        server.give(add, "\"ap1\"")

        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        val inbox = AppStart.startNext()!!
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("人事", "请假申请", "出差申请")) })

        // The matched TextView is the title, and its parent is the row that takes the tap.
        val item = find(inbox.window.decorView, TextView::class.java) { it.text.toString() == "请假申请" }!!.parent as View
        assertEquals(R.id.ll_item, item.id)
        assertTrue(shown(item))
        item.performClick()
        val form = AppStart.startNext() as NewApplicationDetailAct
        // The form request must name both the form fm1 and the flow fl1 it was opened from.
        val asked = server.await("/emp-base/approval/approval/getApprovalFormById", 5000).bodyText()
        assertTrue(asked, asked.contains("\"id\":\"fm1\"") && asked.contains("\"flowId\":\"fl1\""))
        // Each text, multi-line and money field shows one input under its label, as wide as its row; 暂无数据 does not show.
        val inputs = ArrayList<EditText>()
        // The list is cleared on each poll so retries do not pile up duplicates. Four means the
        // three text fields plus the money field.
        assertTrue(AppStart.waitFor {
            inputs.clear(); collect(form.window.decorView, inputs)
            inputs.size == 4 && AppStart.screenTexts().containsAll(listOf("请假事由", "目的地", "预计费用"))
        })
        // Width rule by example: a 1080px window needs a parent of at least 972px, and then an
        // input at least 90% of that parent.
        assertTrue(inputs.all { shown(it) && it.width >= (it.parent as View).width * 9 / 10 && (it.parent as View).width >= form.window.decorView.width * 9 / 10 } && !form.mBinding.tvEmpty.isShown)
        inputs.forEach { AppStart.fingerTap(it) }
        // The required fields (the reason, the money, the voucher choice) are marked with a red "*", the others not.
        for ((mark, field) in listOf(R.id.tv_red_point_2 to "请假事由", R.id.tv_red_point_3 to "预计费用", R.id.tv_red_point_1 to "生成会计凭证")) {
            // Each mark is a different id: _2 for the text reason, _3 for money, _1 for the
            // accounting choice. Child 1 of the mark's parent must be the field's label, so the
            // star sits in the label's own row.
            val star = find(form.window.decorView, TextView::class.java) { it.id == mark && it.isShown }!!
            assertTrue(field, shown(star) && star.text.toString() == "*" && star.currentTextColor == form.getColor(R.color.color_ff6757))
            val name = (star.parent as ViewGroup).getChildAt(1) as TextView
            assertEquals(field, name.text.toString())
        }
        // Only one shown view carries tv_red_point_2.
        assertEquals(1, shownWithId(form.window.decorView, R.id.tv_red_point_2).size) // 目的地 is not required
        assertTrue(shown(form.mBinding.btSubmit))
        assertEquals("提交", form.mBinding.btSubmit.text.toString())

        // The required reason is empty: a toast, nothing sent.
        form.mBinding.btSubmit.performClick()
        AppStart.idle()
        // Submit goes through a confirm dialog; the required-field check and its toast come after
        // that tap.
        confirm()
        AppStart.idle()
        assertEquals("请假事由未设置", lastToast())
        assertTrue(server.requests(add).isEmpty())

        // Indexes follow tree order: 0 is 请假事由 and 1 is 目的地.
        inputs[0].setText("回家探亲")
        inputs[1].setText("杭州")
        // The add buttons stand big enough for a finger (20dp): the attachment's opens the picture choice.
        val finger = 20 * form.resources.displayMetrics.density
        // Two shown iv_add views exist. The approver's sits in ll_layout, and this picks the
        // other, the attachment's.
        val attach = find(form.window.decorView, View::class.java) { it.id == R.id.iv_add && it.isShown && (it.parent as View).id != R.id.ll_layout }!!
        // 64dp at density 3 is 192px on each side.
        assertTrue(attach.width == 64 * 3 && attach.height == 64 * 3) // a 64dp tile, as the app's other add-picture tiles
        AppStart.fingerTap(attach)
        // The newest window is the picture-source choice; cancelling it returns to the form.
        val choice = AppStart.windows().last()
        assertTrue(choice.findViewById<View>(R.id.tv_from_album).isShown)
        choice.findViewById<View>(R.id.tv_cancel).performClick()
        AppStart.idle()
        // The self-picked approver: the add button opens the people picker.
        var plus: View? = null
        // The view is found inside the poll because the approver row may appear only after the
        // flow list loads.
        assertTrue(AppStart.waitFor { plus = find(form.window.decorView, View::class.java) { it.id == R.id.iv_add && it.isShown && (it.parent as View).id == R.id.ll_layout }; shown(plus) })
        assertTrue(plus!!.width >= finger && plus!!.height >= finger)
        AppStart.fingerTap(plus!!)
        // Row 0 is 王五; tvAgree confirms the choice and closes the picker.
        val picker = AppStart.startNext() as SearchExaminationPersonnelAct
        val people = picker.mBinding.layoutRefresh.recyclerView
        assertTrue(AppStart.waitFor { people.findViewHolderForAdapterPosition(0) != null })
        people.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.mBinding.tvAgree.performClick()
        assertTrue(AppStart.waitFor { picker.isFinishing && AppStart.screenTexts().contains("王五") })
        Thread.sleep(600) // the button ignores a second tap within 500 ms
        form.mBinding.btSubmit.performClick()
        AppStart.idle()
        confirm()
        // The body must carry the flow, form and dept ids, both typed values with their field ids,
        // the branch b1 and the picked user u2.
        val sent = server.await(add, 5000).bodyText()
        listOf("\"flowId\":\"fl1\"", "\"formId\":\"fm1\"", "\"deptId\":\"d1\"", "回家探亲", "\"id\":\"e1\"", "杭州", "\"id\":\"e2\"", "\"branchId\":\"b1\"", "u2")
            .forEach { assertTrue("$it in $sent", sent.contains(it)) }
        // A successful send closes the form.
        assertTrue(AppStart.waitFor { form.isFinishing })
    }

    /** A total of a subtotal of a typed amount: once the amount is typed, every formula of the chain shows it. */
    @Test
    fun aFormulaOfAFormulaOfATypedAmountShowsTheAmount() {
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryApprovalCount", """{"auditCount":0,"cppCount":0}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryBasApprovalFlowList", """[{"cateName":"财务","list":[{"id":"fl4","name":"报销申请","formId":"fm4","formKind":"AOA"}]}]""")
        // Chain of sums: 总计 sums 小计, which sums 费用, which sums the money field e1. Only e1 is an
        // input.
        server.give("/emp-base/approval/approval/getApprovalFormById", """{"id":"fm4","name":"报销申请","kind":"AOA","formVo":[
            {"kind":"REG","regFormVo":{"id":"r1","name":"总计","kind":"REG","permission":"EDIT","input":{"kind":"SUM","setList":[{"id":"r2"}]}}},
            {"kind":"REG","regFormVo":{"id":"r2","name":"小计","kind":"REG","permission":"EDIT","input":{"kind":"SUM","setList":[{"id":"r3"}]}}},
            {"kind":"REG","regFormVo":{"id":"r3","name":"费用","kind":"REG","permission":"EDIT","input":{"kind":"SUM","setList":[{"id":"e1"}]}}},
            {"kind":"EDIT","editFormVo":{"id":"e1","name":"金额","kind":"EDIT","permission":"EDIT","input":{"kind":"MONEY","precision":2}}}]}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryDept", """[{"id":"d1","name":"一号店"}]""")
        server.give("/emp-base/approval/approval/queryFlowBranchField", "[]")
        server.give("/emp-base/approval/approval/queryAddFlowList", "[]")

        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        AppStart.startNext()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("报销申请") })
        AppStart.fingerTap(AppStart.shownText("报销申请").parent as View)
        val form = AppStart.startNext() as NewApplicationDetailAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("总计", "小计", "费用", "金额")) })
        // single() throws unless exactly one shown EditText exists, so the three REG fields show
        // no input of their own.
        ArrayList<EditText>().also { collect(form.window.decorView, it) }.single().setText("30")
        // Each formula's value is the tv_auto_num beside its title.
        fun result(title: String) = (AppStart.shownText(title).parent as View).findViewById<TextView>(R.id.tv_auto_num).text.toString()
        // Waits until the innermost sum has a value other than empty or "0".
        assertTrue(AppStart.waitFor { result("费用").let { it.isNotEmpty() && it != "0" } })
        // Both outer formulas must show exactly the same text as 费用, whatever its formatting.
        assertEquals(List(2) { result("费用") }, listOf(result("总计"), result("小计")))
    }

    /** An average of a table's amount column: with two rows typed, it shows their mean. */
    @Test
    fun anAverageOfATablesColumnShowsTheMeanOfItsRows() {
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryApprovalCount", """{"auditCount":0,"cppCount":0}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryBasApprovalFlowList", """[{"cateName":"财务","list":[{"id":"fl5","name":"差旅报销","formId":"fm5","formKind":"AOA"}]}]""")
        // A DETAIL table with one money column e1, and an AV formula over that column outside the
        // table.
        server.give("/emp-base/approval/approval/getApprovalFormById", """{"id":"fm5","name":"差旅报销","kind":"AOA","formVo":[
            {"kind":"DETAIL","detailFormVo":{"id":"t1","name":"费用明细","kind":"DETAIL","permission":"EDIT","detailList":[
                {"kind":"EDIT","editFormVo":{"id":"e1","name":"金额","kind":"EDIT","permission":"EDIT","input":{"kind":"MONEY","precision":2}}}]}},
            {"kind":"REG","regFormVo":{"id":"r1","name":"平均金额","kind":"REG","permission":"EDIT","input":{"kind":"AV","setList":[{"id":"e1"}]}}}]}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryDept", """[{"id":"d1","name":"一号店"}]""")
        server.give("/emp-base/approval/approval/queryFlowBranchField", "[]")
        server.give("/emp-base/approval/approval/queryAddFlowList", "[]")

        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        AppStart.startNext()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("差旅报销") })
        AppStart.fingerTap(AppStart.shownText("差旅报销").parent as View)
        val form = AppStart.startNext() as NewApplicationDetailAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("费用明细", "金额", "平均金额")) })
        // A second row of the table.
        AppStart.fingerTap(find(form.window.decorView, View::class.java) { it.id == R.id.tv_add && it.isShown }!!)
        // Adding a row needs the confirm tap as well.
        confirm()
        val amounts = ArrayList<EditText>()
        // One money input per table row; two means the new row is in place.
        assertTrue(AppStart.waitFor { amounts.clear(); collect(form.window.decorView, amounts); amounts.size == 2 })
        amounts[0].setText("10")
        amounts[1].setText("30")
        fun result() = (AppStart.shownText("平均金额").parent as View).findViewById<TextView>(R.id.tv_auto_num).text.toString()
        // (10 + 30) / 2 = 20. The text is parsed as a double, so "20", "20.0" and "20.00" all
        // pass.
        assertTrue(result(), AppStart.waitFor { result().toDoubleOrNull() == 20.0 })
    }

    @Test
    fun aFormsRequiredPeopleDateSelectAndLinkFieldsWithNoPlaceholderAreFilledByFingerAndSent() {
        val server = AppStart.server().reset()
        server.give("/emp-base/approval/approval/queryApprovalCount", """{"auditCount":0,"cppCount":0}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryBasApprovalFlowList", """[{"cateName":"采购","list":[{"id":"fl3","name":"采购申请","formId":"fm3","formKind":"AOA"}]}]""")
        // Six required fields. PEOPLE offers 赵六 (u3); one DATE is single and one is a RANGE.
        // SELECT has options o1 and o2, DEPT has a default of 一号店, and LINKFORM points to form
        // fm9.
        server.give("/emp-base/approval/approval/getApprovalFormById", """{"id":"fm3","name":"采购申请","kind":"AOA","formVo":[
            {"kind":"PEOPLE","peopleFormVo":{"id":"p1","name":"采购经办人","kind":"PEOPLE","required":true,"permission":"EDIT","defaultValue":[],"input":{"selected":[{"id":"u3","name":"赵六"}]}}},
            {"kind":"DATE","dateFormVo":{"id":"t1","name":"采购日期","kind":"DATE","required":true,"permission":"EDIT","defaultValue":[],"input":{"kind":"DATE","format":"YMD"}}},
            {"kind":"DATE","dateFormVo":{"id":"t2","name":"用车时段","kind":"DATE","required":true,"permission":"EDIT","defaultValue":[],"input":{"kind":"RANGE","format":"YMD"}}},
            {"kind":"SELECT","selectFormVo":{"id":"s1","name":"采购类型","kind":"SELECT","required":true,"permission":"EDIT","defaultValue":[],"input":{"options":[{"id":"o1","name":"原料"},{"id":"o2","name":"包装"}]}}},
            {"kind":"DEPT","deptFormVo":{"id":"d2","name":"采购部门","kind":"DEPT","required":true,"permission":"EDIT","defaultValue":[{"id":"d1","name":"一号店"}]}},
            {"kind":"LINKFORM","linkFormVo":{"id":"l1","name":"关联请款","linkName":"关联请款","kind":"LINKFORM","required":true,"permission":"EDIT","input":{"linkForm":{"id":"fm9","name":"请款"}}}}]}""")
        server.give("/emp-base/basapproval/basApprovalFlow/queryDept", """[{"id":"d1","name":"一号店"}]""")
        server.give("/emp-base/approval/approval/queryFlowBranchField", "[]")
        server.give("/emp-base/approval/approval/queryAddFlowList", "[]")
        // One passed record, r9, which the link picker lists as 张三的请款.
        server.give("/emp-base/approval/approval/queryApprovalPage", """{"curPage":1,"records":[{"id":"r9","reqName":"张三","formName":"请款","status":{"code":"ACCEPT","name":"已通过"},"kind":{"code":"AOA","name":"审批"}}]}""")
        server.give(add, "\"ap3\"")

        HomeAppClickImp.onAppClick("/home/app_apv", startApp())
        AppStart.startNext()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("采购申请") })
        AppStart.fingerTap(AppStart.shownText("采购申请").parent as View)
        val form = AppStart.startNext() as NewApplicationDetailAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("关联请款") })
        // Each required field shows a red "*".
        val stars = shownWithId(form.window.decorView, R.id.tv_red_point, R.id.tv_red_point_1, R.id.tv_red_point_2, R.id.tv_red_point_3)
        // Seven marks: one each for the five single fields plus one for each end of the range.
        assertEquals(7, stars.size)
        assertTrue(stars.all { shown(it) && it.text.toString() == "*" && it.currentTextColor == form.getColor(R.color.color_ff6757) })

        // With no placeholder each empty field reads 请选择; a finger opens its picker.
        fun field(title: String) = (AppStart.shownText(title).parent as View).findViewById<TextView>(R.id.tv_name)
        // Taps the id in the newest window that contains it, such as a picker's confirm button.
        fun tapTop(id: Int) = AppStart.fingerTap(AppStart.windows().reversed().firstNotNullOf { it.findViewById<View>(id) })
        fun shownId(id: Int) = find(form.window.decorView, TextView::class.java) { it.id == id && it.isShown }!!
        // tv_sel_date_1 is the single date, and _2 and _3 are the range's start and end.
        val date = shownId(R.id.tv_sel_date_1)
        val fields = listOf<TextView>(field("采购经办人"), date, shownId(R.id.tv_sel_date_2), shownId(R.id.tv_sel_date_3), field("采购类型"), field("关联请款"))
        // The department field is left out because its default already fills it.
        assertTrue(fields.all { it.text.isEmpty() && it.hint == "请选择" })
        // Each end of the range reads its word between its red mark and its date.
        val range = fields[2].parent as ViewGroup
        for ((end, words) in listOf(fields[2] to "*开始时间", fields[3] to "*结束时间")) {
            // The two children before each end, joined, must read "*" plus its word. A hidden or
            // non-text child becomes "?" and fails the match.
            val at = range.indexOfChild(end)
            assertEquals(words, (at - 2 until at).joinToString("") { (range.getChildAt(it) as? TextView)?.takeIf { t -> t.isShown }?.text ?: "?" })
        }
        // zip stops at the shorter list, so the link field is left out here. The dates are
        // confirmed on the picker's own value, while 赵六 and 原料 are tapped first.
        for ((f, pick) in fields.zip(listOf("赵六", null, null, null, "原料"))) {
            AppStart.fingerTap(f)
            pick?.let { AppStart.fingerTap(AppStart.shownText(it)) }
            tapTop(R.id.confirm_button)
            assertTrue(AppStart.waitFor { f.text.isNotEmpty() })
        }
        AppStart.fingerTap(fields.last())
        val links = AppStart.startNext() as AssociatedApplicationAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("张三的请款") })
        assertEquals(72, links.mBinding.layoutTitle.titleBar.rightTextView.compoundDrawables[2].bounds.width()) // 24dp, though the code hides it
        // Selects the single listed record, then agrees.
        AppStart.fingerTap(links.findViewById<View>(R.id.iv_selected))
        AppStart.fingerTap(links.mBinding.tvAgree)
        assertTrue(AppStart.waitFor { links.isFinishing && fields.last().text.toString() == "张三的请款" })
        assertEquals("赵六" to "原料", fields[0].text.toString() to fields[4].text.toString())

        Thread.sleep(600) // the button ignores a second tap within 500 ms
        AppStart.fingerTap(form.mBinding.btSubmit)
        confirm()
        val sent = server.await(add, 5000).bodyText()
        // The single date's shown text must appear in the body as typed.
        listOf("\"formId\":\"fm3\"", "u3", "o1", date.text.toString(), "r9").forEach { assertTrue("$it in $sent", sent.contains(it)) }
        // A lazy match from the 用车时段 name to the first id t2. It expects the start's text as
        // context, followed by an entry whose id is the end's text.
        val sentRange = Regex("\"用车时段\".*?\"id\":\"t2\"").find(sent)!!.value // the range's two ends, start then end
        assertTrue(sentRange, sentRange.contains("\"context\":\"${fields[2].text}\"},{\"id\":\"${fields[3].text}\""))
        assertTrue(AppStart.waitFor { form.isFinishing })
    }
}
