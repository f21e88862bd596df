package com.lanrilia.module_home.groupallocation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.module_home.application.groupallocation.AddGroupAllocationAct
import com.lanrilia.module_home.application.groupallocation.GAConfirmedDetailAct
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 柜组调拨 (/home/app_counter) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class GroupAllocationJobTest {

    private val page = "/erp-service/allot/counterTransfer/queryCounterTransferPage"
    private val byId = "/erp-service/allot/counterTransfer/getCounterTransferById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_counter", features = listOf(Features("Y", "deletePermission", "app_counter"))))))
    }

    /** The bills are listed with both counters; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theCounterBillsAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"c1","number":"GZ001","status":"NEW","type":"JW","distName":"一号店","counterOutName":"黄金柜","counterInName":"钻石柜","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"c2","number":"GZ002","status":"CFD","type":"JW","distName":"一号店","counterOutName":"银饰柜","counterInName":"玉器柜","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"c2","number":"GZ002","status":"CFD","type":"JW","distName":"一号店","counterOutName":"银饰柜",
            "counterInName":"玉器柜","confirmUser":"王五","bizTime":"2026-12-02 11:00:00","jewelList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"银手镯"}]}""")

        val list = AppStart.open("/home/app_counter")
        assertTrue(texts(list).toString(), AppStart.waitFor {
            texts(list).containsAll(listOf("GZ001", "调出柜组：黄金柜", "调入柜组：钻石柜", "件数：3", "GZ002", "调入柜组：玉器柜"))
        })
        // The list fills the page from the tabs down: its first bill stands at the top, not over 新建.
        val pager = list.findViewById<View>(com.lanrilia.module_home.R.id.vp_main)
        assertEquals(y(pager), y(row(list, "GZ001")))
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = list.findViewById<com.flyco.tablayout.CommonTabLayout>(com.lanrilia.module_home.R.id.tab_main)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        // Every status tab asks for the jewel bills (kind JW) with its status.
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        val sent = server.requests(page).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("ALL", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"bizStatus\":\"$s\"") && it.contains("\"bizKind\":\"JW\"") } })

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        val confirmed = row(list, "GZ002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(server.requests("/erp-service/allot/counterTransfer/deleteBillById").isEmpty())

        // The rows' double-tap guard is process-wide: no earlier test's tap counts, as in a fresh process.
        RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        // A finger on the number's line, between the number (long-pressed to copy) and the status, opens the bill too.
        AppStart.fingerTapPast(confirmed.findViewById(com.lanrilia.module_home.R.id.tv_number))
        assertTrue(AppStart.waitFor { server.requests(byId).isNotEmpty() })
        assertTrue(server.requests(byId).first().bodyText().contains("c2"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val detail = AppStart.startNext()
        assertTrue(detail is GAConfirmedDetailAct)
        assertTrue(texts(detail!!).toString(), AppStart.waitFor { texts(detail).containsAll(listOf("GZ002", "银饰柜", "玉器柜", "王五", "2")) })
        // Already confirmed: no 确认 is offered; a bill without a category shows no 分类 row.
        assertTrue("确认" !in texts(detail))
        assertTrue("分类" !in texts(detail))
    }

    /**
     * A new jewel bill of the home store: saving before a receiving counter is chosen is refused,
     * the outgoing counter cannot be taken again as the receiving one, and the bill goes out with
     * both counters and the goods' numbers.
     */
    @Test
    fun aNewJewelBillIsSentWithBothCountersAndItsGoods() {
        val server = AppStart.server()
        val counters = "/emp-base/sys/user/app/getCounterByDistId"
        val add = "/erp-service/allot/counterTransfer/addJewelBillCounterTransfer"
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "一号店", checked = true, type = "1"))
        server.give(counters, """[{"id":"g1","name":"黄金柜"},{"id":"g2","name":"钻石柜"}]""")
        server.give(add, "\"b9\"")

        val screen = AppStart.open("/home/groupallocation_add") as AddGroupAllocationAct
        assertTrue(AppStart.waitFor { server.requests(counters).isNotEmpty() })
        assertTrue(server.requests(counters).first().bodyText().contains("d1"))

        // The harmless mistake: saving before choosing the receiving counter.
        AppStart.fingerTap(screen.mBinding.btnSave)
        assertTrue(AppStart.waitFor { lastToast() == "请选择调入柜组" })
        assertTrue(server.requests(add).isEmpty())

        pick(screen, screen.mBinding.stOutgz, "黄金柜")
        assertTrue(AppStart.waitFor { screen.mBinding.stOutgz.getSelTitle() == "黄金柜" })
        pick(screen, screen.mBinding.stIngz, "黄金柜")
        assertTrue(AppStart.waitFor { lastToast() == "不能选择当前分组" })
        tap(screen, "钻石柜")
        assertTrue(AppStart.waitFor { screen.mBinding.stIngz.getSelTitle() == "钻石柜" })

        // Adding goods opens the jewel picker for the outgoing counter; it hands back the chosen jewels.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
        AppStart.fingerTap(screen.mBinding.tvAddgoods)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val picker = app.nextStartedActivity
        assertEquals("/home/add_inventory_jw_page", picker.getStringExtra("fragment"))
        assertEquals("g1", picker.getBundleExtra("bundle")?.getString("add_inventory_jw_counteridout_id"))
        FlowEventBus.with<MutableList<JewelList>>("event_tag_refresh_jw_list")
            .post(arrayListOf(JewelList(jwNo = "J1", totalWt = "2.5g"), JewelList(jwNo = "J2", totalWt = "3g")))
        assertTrue(AppStart.waitFor { screen.mBinding.stMx.getSelTitle() == "2" })
        Thread.sleep(600) // past the save button's double-tap guard
        AppStart.fingerTap(screen.mBinding.btnSave)
        assertTrue(AppStart.waitFor { server.requests(add).isNotEmpty() })
        val body = server.requests(add).first().bodyText()
        listOf("\"distId\":\"d1\"", "\"counterIdOut\":\"g1\"", "\"counterIdIn\":\"g2\"", "\"J1\"", "\"J2\"")
            .forEach { assertTrue(body, body.contains(it)) }
        assertTrue(AppStart.waitFor { screen.isFinishing })
    }

    /** Opens a counter picker as the user does (the row's right text) and taps [name] in it. */
    private fun pick(screen: Activity, row: HomeScreenTitleLayout, name: String) {
        AppStart.fingerTap(row.findViewById<View>(com.lanrilia.lib_common.R.id.tv_sel))
        assertTrue(AppStart.waitFor { dialogText(screen, name) != null })
        tap(screen, name)
    }

    private fun tap(screen: Activity, name: String) {
        var view: View = dialogText(screen, name)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        AppStart.fingerTap(view)
        AppStart.idle()
    }

    /** The shown text [name] in a window over [screen] (the picker dialog). */
    private fun dialogText(screen: Activity, name: String): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == name && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        return AppStart.windows().filter { it !== screen.window.decorView }.asSequence().mapNotNull { find(it) }.lastOrNull()
    }

    /** The text of the last toast (the app's toasts show their text in their own view). */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    private fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) found.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }

    private fun y(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]

    /** The list row (its clickable item view) that shows [text], in the shown tab of [activity]. */
    private fun row(activity: Activity, text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View = find(activity.window.decorView)!!
        while (!view.hasOnClickListeners() || view is TextView) view = view.parent as View
        return view
    }
}
