/*
 * Drives the member-booking screens end to end against the stub server that AppStart holds. Each
 * test logs in, resets the server, gives canned replies or failures per path, opens a screen by
 * route, and then polls requests and views instead of sleeping. The first test lists two bookings,
 * opens a new booking's detail with its pictures and steps, and then opens a detail whose lookup
 * fails. The second sets the filter screen's three fields, checks the single request its search
 * sends, then reopens the filter and resets it. The helpers search the view tree, tap pick-list
 * rows, and read a field by reflection.
 */
package com.lanrilia.module_home.memberAppointment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.ImagePreviewActivity
import com.lanrilia.module_home.application.memberAppointment.act.HomeMemberAppointmentAct
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.module_home.application.memberAppointment.act.HomeMemberAppointmentDetailAct
import com.lanrilia.module_home.application.memberAppointment.act.HomeMemberAppointmentFilterAct
import com.lanrilia.module_home.application.memberAppointment.frag.MemberAppointmentChildFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** 会员预约 from the workbench: the bookings by status (tabs in the app's colours); a to-do's booking the server no longer has; the filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class MemberAppointmentJobTest {

    /**
     * Three screens share one server: each reply is given before the screen that reads that path
     * is opened.
     */
    @Test
    fun appointmentsAreListedAndAGoneOneShowsTheNotice() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give(
            "/emp-base/bookserv/book/queryBookPage/app",
            """{"curPage":1,"records":[
                {"id":"a1","number":"YY001","membName":"张三","servName":"清洗保养","distName":"一店","guide":"小李","status":{"code":"NEW"}},
                {"id":"a2","number":"YY002","membName":"李四","servName":"改圈","distName":"一店","guide":"小王","status":{"code":"FTF"}}]}"""
        )
        val act = AppStart.open("/home/app_appointment") as HomeMemberAppointmentAct
        // await returns the first request on the page path within 5000 ms, and the first page asks
        // for curPage 1.
        assertTrue(server.await("/emp-base/bookserv/book/queryBookPage/app", 5000).bodyText().contains("\"curPage\":1"))
        // The status tabs read on the light page: the chosen one green, the others dark grey.
        val color = { id: Int -> androidx.core.content.ContextCompat.getColor(act, id) }
        // Tab 0 is the selected one after opening, so it takes color_00c490 and tab 1 takes
        // color_323338; getColor resolves the ids to ints that compare with currentTextColor.
        assertEquals(color(com.lanrilia.lib_common.R.color.color_00c490), act.mBinding.tabStatus.getTitleView(0).currentTextColor)
        assertEquals(color(com.lanrilia.lib_common.R.color.color_323338), act.mBinding.tabStatus.getTitleView(1).currentTextColor)
        // Each status tab is a MemberAppointmentChildFrag, and the one whose status is the empty
        // string is the all-bookings tab that shows both records.
        val all = act.supportFragmentManager.fragments.filterIsInstance<MemberAppointmentChildFrag>().first { it.status == "" }
        val list = all.mBinding.rlLayout.recyclerView
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 2 })
        // The list is measured and laid out by hand in an 8000 px tall box so both rows get bound;
        // otherwise findViewHolderForAdapterPosition may give null and the !! below throws.
        list.measure(0, 0); list.layout(0, 0, 480, 8000)
        // Rows 0 and 1 are flattened into every TextView text they hold, and that list becomes the
        // assertion message if it fails.
        val rows = (0..1).flatMap { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertTrue(rows.toString(), rows.containsAll(listOf("张三", "清洗保养", "李四", "改圈")))

        // A new booking's detail shows its pictures and its steps; closing it asks for a reason.
        server.give("/emp-base/bookserv/book/getBookRecDetailsByNumber", """{"id":"a1","number":"YY001","membName":"张三","servName":"清洗保养",
            "status":{"code":"NEW"},"bookServImgsList":["http://127.0.0.1/a.png","http://127.0.0.1/b.png"]}""")
        // Only one history entry is given, yet the wait below expects four rows in the steps list.
        server.give("/emp-base/bookserv/bookHistory/queryBookHistoryListByNumber", """[{"newStatus":"NEW","createTime":"2026-12-01 10:00","operation":"新建"}]""")
        val detail = AppStart.open("/home/app_member_appointment_detail_page", "KEY" to "YY001") as HomeMemberAppointmentDetailAct
        // Both lists are polled in one wait because the two detail requests can come back in
        // either order.
        assertTrue(AppStart.waitFor { detail.mBinding.rvImage.adapter?.itemCount == 2 && detail.mBinding.rvJwListProcess.adapter?.itemCount == 4 })
        // Both lists lay out their rows inside the scrolling page; a tapped picture opens the preview.
        val pictures = detail.mBinding.rvImage
        val steps = detail.mBinding.rvJwListProcess
        // A holder counts only once it is shown with non-zero size, which requires the lists
        // inside the scrolling page to have been laid out.
        assertTrue(AppStart.waitFor { shown(pictures.findViewHolderForAdapterPosition(1)?.itemView) && shown(steps.findViewHolderForAdapterPosition(0)?.itemView) })
        pictures.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // startNext returns the activity that the click asked to start, here the picture preview.
        assertTrue(AppStart.startNext() is ImagePreviewActivity)
        detail.mBinding.tvClose.performClick()
        // The confirm dialog is checked through the texts on screen: its prompt and both buttons.
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("确认关闭预约", "取消", "确定")) })

        // From here the detail lookup answers with error code 6021 and its message.
        server.fail("/emp-base/bookserv/book/getBookRecDetailsByNumber", "6021", "预约已删除")
        val gone = AppStart.open("/home/app_member_appointment_detail_page", "KEY" to "YY009") as HomeMemberAppointmentDetailAct
        // The test waits for the request carrying YY009 first, so the views are not checked before
        // that reply is handled.
        assertTrue(AppStart.waitFor { server.requests("/emp-base/bookserv/book/getBookRecDetailsByNumber").any { it.bodyText().contains("YY009") } })
        assertTrue(AppStart.waitFor { gone.mBinding.nsvContent.visibility == View.GONE && gone.mBinding.tvDataDeleted.visibility == View.VISIBLE })
    }

    /**
     * Picks a service and a status and types a name, checks the one request the search sends, then
     * reopens the filter, resets it and checks the all tab asks with empty fields.
     */
    @Test
    fun theFilterNarrowsTheBookingsAndResetClearsIt() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        val page = "/emp-base/bookserv/book/queryBookPage/app"
        // Row 1 of this pick list is 改圈, whose id s2 is what the search sends.
        server.give("/emp-base/bookserv/common/queryServProjectList", """[{"id":"s1","name":"清洗保养"},{"id":"s2","name":"改圈"}]""")
        val act = AppStart.open("/home/app_appointment") as HomeMemberAppointmentAct
        assertTrue(AppStart.waitFor { server.requests(page).isNotEmpty() })
        // Opening sends one first-page request per tab; waiting until the server is quiet keeps
        // those out of the counts taken below.
        AppStart.awaitServerQuiet() // each status tab's first page

        val filter = openFilter(act)
        // serviceItems reads the view model's private list, so no pick happens until both items
        // have arrived.
        assertTrue(AppStart.waitFor { serviceItems(filter) == 2 })
        filter.mBinding.stService.performClick()
        assertTrue(AppStart.waitFor { pick("请选择服务项目", 1) })
        filter.mBinding.stStatus.performClick()
        assertTrue(AppStart.waitFor { pick("请选择预约状态", 3) })
        // Status row 3 shows 已到店, and the body below shows that it is sent as FTF.
        assertEquals(listOf("改圈", "已到店"), listOf(filter.mBinding.stService.getSelTitle(), filter.mBinding.stStatus.getSelTitle()))
        filter.mBinding.stName.getRightEdit()!!.setText("张三")
        server.give(page, """{"curPage":1,"records":[
            {"id":"a3","number":"YY003","membName":"张三","servName":"改圈","distName":"一店","guide":"小李","status":{"code":"FTF"}},
            {"id":"a4","number":"YY004","membName":"张三","servName":"改圈","distName":"二店","guide":"小王","status":{"code":"FTF"}}]}""")
        // sent marks where the search's own requests begin.
        val sent = server.requests(page).size
        filter.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { filter.isFinishing && server.requests(page).size > sent })
        // Only the page of the chosen status asks, with every filter.
        val body = server.requests(page).drop(sent).single().bodyText()
        // single() fails if more than one tab reloads. The body must carry the service id, the
        // status code, the name and page 1.
        listOf("\"srvIds\":\"s2\"", "\"status\":\"FTF\"", "\"membName\":\"张三\"", "\"curPage\":1").forEach { assertTrue(body, body.contains(it)) }
        val atStore = act.supportFragmentManager.fragments.filterIsInstance<MemberAppointmentChildFrag>().first { it.status == "FTF" }
        // Index 3 of the pager is the FTF tab fetched above, which the two records given before
        // the search fill.
        act.mBinding.vpShiftApply.currentItem = 3
        assertTrue(AppStart.waitFor { atStore.mBinding.rlLayout.recyclerView.adapter?.itemCount == 2 })

        // Reopened, the filter shows the choices; reset clears them and the search asks for all.
        val again = openFilter(act)
        // The reopened filter still shows 改圈, so the choices outlive the screen that set them.
        assertEquals("改圈", again.mBinding.stService.getSelTitle())
        again.mBinding.tvReset.performClick()
        assertEquals(listOf("", "", ""), listOf(again.mBinding.stService.getSelTitle(), again.mBinding.stStatus.getSelTitle(), again.mBinding.stName.getRightText()))
        val before = server.requests(page).size
        again.mBinding.tvSearch.performClick()
        // An unfiltered search brings at least six page requests, unlike the single one a filtered
        // search sends.
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 6 })
        // The request with an empty status is the all tab's, and its service ids and name must be
        // empty too.
        val all = server.requests(page).drop(before).map { it.bodyText() }.first { it.contains("\"status\":\"\"") }
        listOf("\"srvIds\":\"\"", "\"membName\":\"\"").forEach { assertTrue(all, all.contains(it)) }
    }

    /**
     * The title bar's right text opens the filter, and startNext hands back that screen.
     */
    private fun openFilter(act: HomeMemberAppointmentAct): HomeMemberAppointmentFilterAct {
        act.mBinding.titleBar.rightTextView.performClick()
        return AppStart.startNext() as HomeMemberAppointmentFilterAct
    }

    /** The service items the filter has from the server (its pick list). */
    private fun serviceItems(filter: HomeMemberAppointmentFilterAct): Int =
        (filter.mViewModel.javaClass.getDeclaredField("serviceList").apply { isAccessible = true }.get(filter.mViewModel) as List<*>).size

    /** Taps row [row] of the pick list titled [title] once it shows; false while it is not up. */
    private fun pick(title: String, row: Int): Boolean {
        // A missing or dismissed dialog gives false, so waitFor keeps polling.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        // The title must match, so a different pick list left open is never tapped.
        if (dialog.findViewById<TextView>(com.lanrilia.lib_common.R.id.tv_choose_store)?.text?.toString() != title) return false
        val list = dialog.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.rv_choose_store)
        // The list is measured exactly 1080 wide and at most 1920 high, then laid out at its
        // measured height; idle then lets the adapter bind the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        AppStart.idle()
        // A row that is not bound yet gives false rather than throwing, so the caller retries.
        list.findViewHolderForAdapterPosition(row)?.itemView?.performClick() ?: return false
        return true
    }

    /**
     * Shown means the view exists, is visible up its tree, and has non-zero width and height.
     */
    private fun shown(v: View?) = v != null && v.isShown && v.width > 0 && v.height > 0

    /**
     * Depth first in child order; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
