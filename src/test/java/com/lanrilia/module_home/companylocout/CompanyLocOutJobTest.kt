/*
 * Drives the company stock return screens from the app's list route under Robolectric on a fixed
 * phone-sized screen. Each test logs in, resets the fake server, chooses an enterprise and saves a
 * HomeBean granting one permission for app_companylocout, then stubs server paths with JSON before
 * opening the screen. It acts through simulated finger taps and checks both the texts shown and
 * the request bodies the fake server recorded, polling with AppStart.waitFor because loads and
 * screen starts happen asynchronously. The private texts and row helpers walk the view tree to
 * read shown text and to reach the tappable list item for a bill number.
 */
package com.lanrilia.module_home.companylocout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.companylocout.CompanyLocOutAddAct
import com.lanrilia.module_home.application.companylocout.CompanyLocOutDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 公司退库 (/home/app_companylocout) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class CompanyLocOutJobTest {

    /**
     * The list query path; stubs, request counts and body checks below are all keyed by this exact
     * string.
     */
    private val page = "/erp-service/allot/out/queryLocOutPage"
    private val byId = "/erp-service/allot/out/getLocOutById"

    /**
     * Runs before each test, so every test starts logged in with a reset server and a chosen
     * enterprise.
     */
    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        // Only deletePermission is granted here, so the long press on a confirmed bill below is
        // tried by a user who may delete; later tests save their own HomeBean in its place.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_companylocout", features = listOf(Features("Y", "deletePermission", "app_companylocout"))))))
    }

    /** The returns are listed; the filter asks for a typed number; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theReturnsAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        // One NEW and one CFD record, so the list holds both a bill that may be deleted and a
        // confirmed one that may not.
        server.give(page, """{"curPage":1,"records":[
            {"id":"t1","number":"TK001","status":"NEW","type":"JW","suppName":"金源","locName":"总库A","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"t2","number":"TK002","status":"CFD","type":"JW","suppName":"银源","locName":"总库B","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        // The detail stub is for t2 alone, the confirmed bill the test taps later.
        server.give(byId, """{"id":"t2","number":"TK002","status":"CFD","type":"JW","suppName":"银源","locName":"总库B","purName":"王采购",
            "bizTime":"2026-12-02 11:00:00","jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        val host = AppStart.open("/home/app_companylocout")
        // The screen's texts are the failure message, so a failed wait shows what was actually on
        // screen.
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("TK001", "供应商：金源", "总库库位：总库A", "件数：3", "TK002", "已确认"))
        })
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = host.findViewById<com.flyco.tablayout.CommonTabLayout>(com.lanrilia.module_home.R.id.tab_main)
        // 0xFF00C490 is beyond Int's range, so Kotlin reads it as a Long; toInt() gives the
        // negative ARGB Int that currentTextColor returns.
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        // Every status tab asks for the jewel returns with its status.
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val sent = server.requests(page).map { it.bodyText() }
        // Each status must appear in at least one body together with bizKind JW; the order of the
        // requests is not checked.
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"bizKind\":\"JW\"") } })

        // The filter: a typed bill number is asked for.
        val before = server.requests(page).size
        // The title's right text opens the filter screen, which startNext then builds and returns.
        AppStart.fingerTap(host.findViewById<View>(com.lanrilia.lib_common.R.id.tv_title_right))
        val filter = AppStart.startNext()!!
        // The typed prefix TK00 fits both listed numbers, so TK002 stays on screen after
        // filtering.
        filter.findViewById<com.lanrilia.lib_common.widget.HomeScreenTitleLayout>(R.id.st_order_num).getRightEdit()!!.setText("TK00")
        val search = filter.findViewById<View>(R.id.tv_search)
        // The search tap is repeated inside the wait until the filter screen finishes, so one tap
        // that lands too early does not fail the test.
        assertTrue(AppStart.waitFor { if (!filter.isFinishing) AppStart.fingerTap(search); filter.isFinishing })
        // drop(before) leaves out the earlier tab loads, which carry no number.
        assertTrue(AppStart.waitFor { server.requests(page).drop(before).any { it.bodyText().contains("\"number\":\"TK00\"") } })
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("TK002") })

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row(host.window.decorView, "TK002")
        confirmed.performLongClick()
        // Lets posted work run, so a delete request, if one were made, would already be recorded.
        AppStart.idle()
        assertTrue(server.requests("/erp-service/allot/out/deleteLocOut").isEmpty())

        // A finger on the number's line, beside the number (long-pressed to copy), opens the bill.
        AppStart.fingerTapPast(confirmed.findViewById(R.id.tv_number))
        assertTrue(AppStart.waitFor { server.requests(byId).isNotEmpty() })
        // The detail is asked for by the tapped bill's id.
        assertTrue(server.requests(byId).last().bodyText().contains("t2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity only looks without consuming; startNext then builds that
        // activity.
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val detail = AppStart.startNext()
        assertTrue(detail is CompanyLocOutDetailAct)
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            // The expected "2" matches the two jewels in the stubbed jewelList.
            texts(detail!!.window.decorView).containsAll(listOf("TK002", "银源", "总库B", "王采购", "2"))
        })
        // Already confirmed: no 确认 is offered.
        assertTrue(!detail!!.findViewById<View>(R.id.btn_confirm).isShown && "确认" !in texts(detail.window.decorView))
    }

    /** A new bill is locked, then opens for editing with its goods; saving sends them back with its id. */
    @Test
    fun aNewReturnIsLockedEditedAndSaved() {
        // Replaces the HomeBean saved in logIn, so this test runs with editPermission only.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_companylocout", features = listOf(Features("Y", "editPermission", "app_companylocout"))))))
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"t1","number":"TK001","status":"NEW","type":"JW","suppName":"金源","locName":"总库A","quantity":"2","createTime":"2026-12-01 10:00:00"},
            {"id":"t3","number":"TK003","status":"CFD","type":"JW","suppName":"银源","locName":"总库B","quantity":"1","createTime":"2026-12-03 10:00:00"}]}""")
        // A true lockResult lets the tap on the NEW bill go on to fetch the detail.
        server.give("/erp-service/allot/distIn/addBillLock", """{"lockResult":true}""")
        server.give(byId, """{"id":"t1","number":"TK001","status":"NEW","type":"JW","locId":"L1","locName":"总库A","suppId":"S1","suppName":"金源",
            "bizTime":"2026-12-01 10:00:00","remark":"退回","jewelList":[{"billId":"t1","jwNo":"J1","name":"金戒指"},{"billId":"t1","jwNo":"J2","name":"银手镯"}]}""")

        val host = AppStart.open("/home/app_companylocout")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("TK001") })
        AppStart.fingerTap(row(host.window.decorView, "TK001"))
        assertTrue(AppStart.waitFor { server.requests("/erp-service/allot/distIn/addBillLock").isNotEmpty() })
        // The lock request must name bill t1 and contain the string JTK.
        assertTrue(server.requests("/erp-service/allot/distIn/addBillLock").last().bodyText().let { it.contains("t1") && it.contains("JTK") })
        assertTrue(AppStart.waitFor { server.requests(byId).isNotEmpty() })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val edit = AppStart.startNext() as CompanyLocOutAddAct
        assertTrue(texts(edit.window.decorView).toString(), AppStart.waitFor { texts(edit.window.decorView).containsAll(listOf("TK001", "总库A", "金源", "2")) })
        // The form's rows stand one under another, the save bar below them.
        val ys = listOf(R.id.st_dh, R.id.st_rq, R.id.st_kw, R.id.tv_save).map { edit.findViewById<View>(it) }
            .map { v -> IntArray(2).also { v.getLocationOnScreen(it) }[1] to v.height }
        // Each pair is a view's top on screen and its height; every view must be laid out with
        // height above zero and end no lower than the next one starts, e.g. top 100 and height 50
        // end at 150, so the next top must be at least 150.
        assertTrue(ys.toString(), ys.zipWithNext().all { (a, b) -> a.second > 0 && a.first + a.second <= b.first })

        AppStart.fingerTap(edit.findViewById<View>(R.id.tv_save))
        val update = "/erp-service/allot/out/updateLocOut"
        assertTrue(AppStart.waitFor { server.requests(update).isNotEmpty() })
        val body = server.requests(update).last().bodyText()
        // The save must carry the ids and remark read from the detail, not only what the screen
        // shows, plus both jewel numbers.
        assertTrue(body, listOf("\"id\":\"t1\"", "\"locId\":\"L1\"", "\"suppId\":\"S1\"", "\"J1\"", "\"J2\"", "退回").all { body.contains(it) })
        // Saved: the lock is given back and the screen closes.
        assertTrue(AppStart.waitFor { server.requests("/erp-service/allot/distIn/deleteBillLock").isNotEmpty() })
        assertTrue(AppStart.waitFor { edit.isFinishing })
    }

    /** A new bill opened by a clerk who may confirm but not edit it offers 确认; confirming it sends its id. */
    @Test
    fun aNewReturnIsConfirmedFromItsDetail() {
        // Only confirmPermission is granted, so the detail offers confirming and not editing.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_companylocout", features = listOf(Features("Y", "confirmPermission", "app_companylocout"))))))
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[{"id":"t1","number":"TK001","status":"NEW","type":"JW","suppName":"金源","locName":"总库A","quantity":"2","createTime":"2026-12-01 10:00:00"}]}""")
        server.give("/erp-service/allot/distIn/addBillLock", """{"lockResult":true}""")
        server.give(byId, """{"id":"t1","number":"TK001","status":"NEW","type":"JW","locName":"总库A","suppName":"金源","jewelList":[{"jwNo":"J1"}]}""")
        // The status update answers with the bill id as a JSON string.
        server.give("/erp-service/allot/out/updateLocOutStatus", "\"t1\"")
        val host = AppStart.open("/home/app_companylocout")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("TK001") })
        AppStart.fingerTap(row(host.window.decorView, "TK001"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val detail = AppStart.startNext() as CompanyLocOutDetailAct
        assertTrue(AppStart.waitFor { texts(detail.window.decorView).contains("TK001") })
        val confirm = detail.findViewById<View>(R.id.btn_confirm)
        // Width and height above zero check the button was laid out, not just marked visible.
        assertTrue(confirm.isShown && confirm.width > 0 && confirm.height > 0)
        AppStart.fingerTap(confirm)
        // The confirm dialog opens in its own window, so all windows are searched for its
        // question.
        assertTrue(AppStart.waitFor { AppStart.windows().any { "是否确认该退库单?" in texts(it) } })
        val dialog = AppStart.windows().last { "是否确认该退库单?" in texts(it) }
        // Depth-first search for the first shown-or-not TextView reading 确定 under the dialog's
        // root.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "确定") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Starting at the found text, the walk climbs through parents to the first view with a
        // click listener; if nothing was found the sequence is empty and first() throws.
        AppStart.fingerTap(generateSequence(find(dialog)) { it.parent as? View }.first { it.hasOnClickListeners() })
        assertTrue(AppStart.waitFor { server.requests("/erp-service/allot/out/updateLocOutStatus").isNotEmpty() })
        // The first status request must name t1.
        assertTrue(server.requests("/erp-service/allot/out/updateLocOutStatus")[0].bodyText().contains("t1"))
        assertTrue(AppStart.waitFor { detail.isFinishing })
    }

    /**
     * Hidden TextViews and their subtrees add nothing; an EditText is a TextView, so its text is
     * counted too.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row (its clickable item view) that shows [text], in the shown tab. */
    private fun row(root: View, text: String): View {
        // Depth-first; the first shown TextView reading exactly [text] wins.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // Throws if no shown view reads [text].
        var view: View = find(root)!!
        // Climbs while the view lacks a click listener or is itself a TextView, so a clickable
        // text such as the number is passed over for its item view.
        while (!view.hasOnClickListeners() || view is TextView) view = view.parent as View
        return view
    }
}
