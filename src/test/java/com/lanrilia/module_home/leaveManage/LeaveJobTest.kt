/*
 * Drives leave management from the workbench's app click against a stubbed server. Each test
 * resets the stub, logs in, picks the enterprise, saves a HomeBean whose app_askleave feature has
 * registerPermission set to "Y" and a chosen store, and stubs the leave endpoints under one base
 * path. The first test follows the day's counts, a kind row's list, a refused registration, the
 * day's list and one record's detail; the second follows a kind chosen in the records filter into
 * the list request. Private helpers find a shown text across all windows, climb from it to its
 * clickable row and read the latest toast.
 */
package com.lanrilia.module_home.leaveManage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManageDetailAct
import com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManageListAct
import com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManageScreenAct
import com.lanrilia.module_home.application.leaveManage.act.HomeLeaveManagementAct
import com.lanrilia.module_home.application.leaveManage.act.HomeLeaveRegistrationAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Leave management (请假管理) from the workbench's app grid: the day's leave, its records, one record; a registration without its clerk. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class LeaveJobTest {

    /**
     * Each endpoint name is appended to this prefix.
     */
    private val base = "/erp-service/schedule/shopkpLeave/"

    @Test
    fun theDaysLeaveIsListedAndARegistrationNeedsItsClerk() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.chooseEnterprise()
        // What the workbench stores from the server: the user's apps with their features, the store.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_askleave", features = listOf(Features("Y", "registerPermission", "app_askleave"))))))
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "东门店", checked = true, type = "1"))
        // Only 病假 carries a kindId, k2, so the tap on its row can be recognised by that id in the
        // list request.
        server.give(base + "queryCalendarStatistic", """{"total":2,"kindList":[{"kind":"事假","num":1},{"kind":"病假","kindId":"k2","num":1}]}""")
        server.give(base + "queryShopkpLeaveCalendar", """["2026-12-01"]""")
        server.give(base + "queryShopkpLeavePage", """{"curPage":1,"totalPage":1,"records":[
            {"id":"l1","username":"张三","kind":"事假","allDay":"Y","beginTime":"2026-12-01 00:00:00","endTime":"2026-12-01 23:59:59","reason":"家中有事","createTime":"2026-11-30 10:00:00"},
            {"id":"l2","username":"李四","kind":"病假","allDay":"N","beginTime":"2026-12-01 09:00:00","endTime":"2026-12-01 12:00:00","reason":"看病","createTime":"2026-11-30 11:00:00"}]}""")
        // The detail screen reads this answer, not the list row: its reason and its duration of
        // 240 are what the last assertions check.
        server.give(base + "getShopkpLeaveById", """{"id":"l2","username":"李四","distName":"东门店","kind":"病假","allDay":"N","duration":240,
            "beginTime":"2026-12-01 09:00:00","endTime":"2026-12-01 13:00:00","reason":"看病","createTime":"2026-11-30 11:00:00"}""")

        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_askleave", home)
        val leave = AppStart.startNext() as HomeLeaveManagementAct
        // A count of "2" shows the statistics answer has arrived, so the store name and the two
        // kind rows can be read at once.
        assertTrue(AppStart.waitFor { leave.mBinding.tvLeaveNum.text.toString() == "2" })
        assertEquals("东门店", leave.mBinding.tvDist.text.toString())
        assertEquals(2, leave.mBinding.rvLeave.adapter!!.itemCount)   // 事假, 病假
        // Both kinds stand side by side inside the window; a tap on one lists that kind's records.
        for (kind in listOf("事假：", "病假：")) {
            // Each label must have a size and end inside the window's width.
            val v = textView(kind)!!; val at = IntArray(2); v.getLocationOnScreen(at)
            assertTrue(kind, v.width > 0 && v.height > 0 && at[0] + v.width <= leave.window.decorView.width)
        }
        // The label itself takes no click; row climbs to the clickable ancestor that opens the
        // kind's list.
        row(textView("病假：")!!).performClick()
        val kindList = AppStart.startNext()!!
        assertTrue(AppStart.waitFor { server.requests(base + "queryShopkpLeavePage").any { it.bodyText().contains("\"kindId\":\"k2\"") } })
        kindList.finish()
        // The statistics request named the chosen store d1.
        assertTrue(server.requests(base + "queryCalendarStatistic").last().bodyText().contains("d1"))

        // A registration without its clerk is not sent.
        leave.mBinding.tvLeaveRegister.performClick()
        // Confirming with no clerk chosen must show the prompt toast and send no addShopkpLeave
        // request.
        val register = AppStart.startNext() as HomeLeaveRegistrationAct
        register.mBinding.tvConfirm.performClick()
        assertTrue(AppStart.waitFor { latestToast() == "请选择请假人员" })
        assertTrue(server.requests(base + "addShopkpLeave").isEmpty())
        register.finish()

        // The day's count lists that day's records of the store; a record opens its detail.
        leave.mBinding.llLeaveNum.performClick()
        AppStart.startNext() as HomeLeaveManageListAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("李四") })
        val asked = server.requests(base + "queryShopkpLeavePage").last().bodyText()
        // The day's list asks for the chosen store from the start of the day.
        assertTrue(asked, asked.contains("\"distId\":\"d1\"") && asked.contains("00:00:00"))
        row(textView("李四")!!).performClick()
        val detail = AppStart.startNext() as HomeLeaveManageDetailAct
        assertTrue(AppStart.waitFor { detail.mBinding.tvReason.text.toString() == "看病" })
        assertEquals("请假时长：4小时", detail.mBinding.tvDuration.text.toString()) // stored as 240 minutes
    }

    /** The records' filter: a leave kind chosen; the search asks for the records of that kind. */
    @Test
    fun theRecordsFilterChoosesALeaveKindAndTheListAsksWithIt() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_askleave", features = listOf(Features("Y", "registerPermission", "app_askleave"))))))
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "东门店", checked = true, type = "1"))
        server.give(base + "queryShopkpLeavePage", """{"curPage":1,"totalPage":1,"records":[
            {"id":"l1","username":"张三","kind":"事假","allDay":"Y","beginTime":"2026-12-01 00:00:00","endTime":"2026-12-01 23:59:59"},
            {"id":"l2","username":"李四","kind":"病假","allDay":"Y","beginTime":"2026-12-02 00:00:00","endTime":"2026-12-02 23:59:59"}]}""")
        server.give("/erp-service/schedule/basShopkpLeaveKind/queryBasShopkpLeaveKind", """[{"id":"k1","name":"事假"},{"id":"k2","name":"病假"}]""")

        HomeAppClickImp.onAppClick("/home/app_askleave", AppStart.launch())
        val leave = AppStart.startNext() as HomeLeaveManagementAct
        leave.mBinding.tvLeaveRecord.performClick()
        val list = AppStart.startNext() as HomeLeaveManageListAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("张三", "李四")) })

        // The list's title bar right text opens the filter screen.
        list.mBinding.layoutTitle.titleBar.rightTextView.performClick()
        val filter = AppStart.startNext() as HomeLeaveManageScreenAct
        filter.mBinding.stType.performClick()
        // The kind picker opens in a new window, whose list holds one row for each kind the kind
        // endpoint returned, two here.
        assertTrue(AppStart.waitFor { AppStart.windows().last().findViewById<RecyclerView>(R.id.rv_choose_store)?.childCount == 2 })
        row(textView("病假")!!).performClick()
        filter.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { server.requests(base + "queryShopkpLeavePage").any { it.bodyText().contains("\"kindId\":\"k2\"") } })
    }

    /**
     * Searches the windows from the last one back, depth first, for a shown TextView whose text
     * equals the given one; null when none matches.
     */
    private fun textView(text: String): TextView? {
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return AppStart.windows().reversed().asSequence().mapNotNull { find(it) }.firstOrNull()
    }

    /**
     * Climbs parents until one has a click listener; with no clickable ancestor the climb reaches
     * a parent that is not a View and the cast throws.
     */
    private fun row(view: View): View {
        var row: View = view
        while (!row.hasOnClickListeners()) row = row.parent as View
        return row
    }

    /**
     * The toast's text is tried first; when it is null, the toast's own view is searched for its
     * first non-blank text, so toasts built from a custom layout are read too.
     */
    private fun latestToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(ShadowToast.getLatestToast()?.view).firstOrNull { it.isNotBlank() }
    }
}
