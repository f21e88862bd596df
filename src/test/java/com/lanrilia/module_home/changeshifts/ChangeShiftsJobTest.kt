package com.lanrilia.module_home.changeshifts

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.AppUserPosiRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.changeshifts.CSInventoryRangeAddAct
import com.lanrilia.module_home.application.changeshifts.CSRecordFrag
import com.lanrilia.module_home.application.changeshifts.CSRecordMainAct
import com.lanrilia.module_home.application.changeshifts.CSSLaunchAct
import com.lanrilia.module_home.application.changeshifts.CSScreenAct
import com.lanrilia.module_home.application.changeshifts.CSSetInventoryRangeMainAct
import com.lanrilia.module_home.application.changeshifts.CSSettingAct
import com.lanrilia.module_home.application.changeshifts.ChangeShiftsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 云柜交接班 (/home/app_cloud) from the app's start, as a clerk with the create permission. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ChangeShiftsJobTest {

    private val rank = "/erp-service/handover/handover/queryUserByDistId"
    private val add = "/erp-service/handover/handover/addHandover"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        // What the workbench stores from the server: the user's apps with their features, the store.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_cloud", features = listOf(Features("Y", "createPermission", "app_cloud"))))))
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "一号店", checked = true, type = "1"))
    }

    /** 发起交接班: the store's count ranges are listed; no handover without its giver, who is picked from the store's clerks. */
    @Test
    fun aHandoverIsLaunchedBetweenTwoClerks() {
        val server = AppStart.server()
        server.give("/erp-service/handover/handoverScope/queryHandoverScopeList",
            """[{"id":"r1","name":"黄金柜","stockQty":"12"},{"id":"r2","name":"钻石柜","stockQty":"5"}]""")
        server.give("/emp-base/sys/user/app/getUserById", """{"id":"u1","name":"王五"}""")
        server.give(rank, """[{"id":"u1","name":"王五","shiftName":"早班"},{"id":"u2","name":"赵六","shiftName":"晚班"}]""")

        val home = AppStart.open("/home/app_cloud") as ChangeShiftsAct
        // On first open the tips dialog tells how a handover goes.
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().any { it.startsWith("发起交接班：选择交班时间") })
        // Under it, the two entries carry their names.
        assertTrue(AppStart.screenTexts().containsAll(listOf("发起交接班", "交接班记录")))
        AppStart.fingerTap(home.mBinding.layoutAdd)
        val launch = AppStart.startNext() as CSSLaunchAct
        // The ranges to count, and the taker: the clerk himself.
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("黄金柜", "12", "钻石柜", "5", "王五")) })
        assertTrue(server.requests("/erp-service/handover/handoverScope/queryHandoverScopeList")[0].bodyText().contains("d1"))

        AppStart.fingerTap(launch.mBinding.btnLaunch)
        AppStart.idle()
        assertEquals("请选择交班负责人", latestToast())
        assertTrue(server.requests(add).isEmpty())

        AppStart.fingerTap(launch.mBinding.stJiaobfzr.getRightTView()!!)
        assertTrue(AppStart.waitFor { findText("赵六") != null })
        clickRow(findText("赵六")!!)
        assertEquals("赵六", launch.mBinding.stJiaobfzr.getSelTitle())

        // A second tap (past the half second of wall time in which a button ignores repeats) sends the handover.
        Thread.sleep(600)
        AppStart.fingerTap(launch.mBinding.btnLaunch)
        assertTrue(AppStart.waitFor { server.requests(add).isNotEmpty() })
        val body = server.requests(add)[0].bodyText()
        assertTrue(body, body.contains("\"fromUid\":\"u2\"") && body.contains("\"toUid\":\"u1\"") && body.contains("d1"))
    }

    /** 交接班记录: the filter's store and handover giver go to the shown tab's query, which lists what the server found. */
    @Test
    fun theRecordsAreFilteredByTheGiver() {
        val server = AppStart.server()
        val page = "/erp-service/handover/handover/queryHandoverPage"
        server.give(page, """{"records":[{"id":"h1","fromName":"王五"},{"id":"h2","fromName":"王五"}]}""")
        server.give("/emp-base/sys/user/app/getDistInfoList", """[{"distId":"d1","distName":"一号店"},{"distId":"d2","distName":"二号店"}]""")
        server.give("/erp-service/approval/shiftApproval/queryUserByDistId", """[{"id":"u1","name":"王五"},{"id":"u2","name":"赵六"}]""")
        HomeBeanUtil.saveHomeBean(HomeBeanUtil.homeBean!!.copy(appUserPosiRspVo = AppUserPosiRspVo(dists = arrayListOf())))

        val home = AppStart.open("/home/app_cloud") as ChangeShiftsAct
        AppStart.fingerTap(home.mBinding.layoutRecord)
        val records = AppStart.startNext() as CSRecordMainAct
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = records.findViewById<com.flyco.tablayout.CommonTabLayout>(com.lanrilia.module_home.R.id.tab_main)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        val all = records.supportFragmentManager.fragments.filterIsInstance<CSRecordFrag>().first { it.type == "ALL" }
        assertTrue(AppStart.waitFor { texts(all.view).count { it == "交班责任人：王五" } == 2 })

        AppStart.fingerTap(records.mBinding.titleLayout.titleBar.rightTextView)
        val screen = AppStart.startNext() as CSScreenAct
        assertTrue(AppStart.waitFor { screen.baseListFxs.size == 2 })
        AppStart.fingerTap(screen.mBinding.stFxs.getRightTView()!!)
        assertTrue(AppStart.waitFor { findText("一号店", screen) != null })
        clickRow(findText("一号店", screen)!!)
        AppStart.fingerTap(screen.mBinding.stJiaobfzr.getRightTView()!!)
        assertTrue(AppStart.waitFor { findText("赵六", screen) != null })
        clickRow(findText("赵六", screen)!!)
        server.give(page, """{"records":[{"id":"h3","fromName":"赵六"},{"id":"h4","fromName":"赵六"}]}""")
        AppStart.fingerTap(screen.mBinding.tvSearch)

        assertTrue(AppStart.waitFor { server.requests(page).any { it.bodyText().contains("\"fromUid\":\"u2\"") } })
        val body = server.requests(page).first { it.bodyText().contains("\"fromUid\":\"u2\"") }.bodyText()
        assertTrue(body, body.contains("\"distId\":\"d1\"") && body.contains("\"status\":\"ALL\""))
        assertTrue(AppStart.waitFor { texts(all.view).count { it == "交班责任人：赵六" } == 2 })
    }

    /** 设置 → 盘点范围 → 新建: a range of two categories ticked on the 分类 page it opens on is saved. */
    @Test
    fun aNewCategoryRangeIsSavedFromTheCategoryPage() {
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_cloud", features = listOf(Features("Y", "settingPermission", "app_cloud"))))))
        val server = AppStart.server()
        server.give("/erp-service/handover/handoverScope/queryHandoverScopeList", """[{"id":"r1","name":"钻石柜","stockQty":"5"}]""")
        server.give("/erp-service/handover/handoverScope/queryJewelCategory", """[{"id":"c1","name":"黄金","type":"JW_CATE","isSelect":"N"},
            {"id":"c2","name":"银饰","type":"JW_CATE","isSelect":"N"},{"id":"c3","name":"铂金","type":"JW_CATE","isSelect":"N"},
            {"id":"c4","name":"珍珠","type":"JWR_CATE","isSelect":"N"}]""")
        val home = AppStart.open("/home/app_cloud") as ChangeShiftsAct
        tap(home.mBinding.titleLayout.titleBar.rightTextView)
        tap((AppStart.startNext() as CSSettingAct).mBinding.stSetting)
        val ranges = AppStart.startNext() as CSSetInventoryRangeMainAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("钻石柜") })
        tap(ranges.mBinding.btnAdd)
        val add = AppStart.startNext() as CSInventoryRangeAddAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("黄金", "银饰", "铂金", "珍珠")) })
        assertTrue(add.mBinding.rbType.isChecked && !add.mBinding.rbGroup.isChecked) // the 分类 page shown is the one checked
        add.mBinding.stGroupname.getRightEdit()!!.setText("金银")
        tap(findText("黄金")!!); tap(findText("银饰")!!)
        tap(add.mBinding.btnSave)
        val save = "/erp-service/handover/handoverScope/addHandoverScope"
        assertTrue(AppStart.waitFor { server.requests(save).isNotEmpty() })
        val body = server.requests(save)[0].bodyText()
        assertTrue(body, body.contains("\"name\":\"金银\"") && body.contains("\"relatedId\":\"c1\",\"relatedKind\":\"JW_CATE\"")
            && body.contains("\"relatedId\":\"c2\",\"relatedKind\":\"JW_CATE\"") && !body.contains("c3"))
        assertTrue(AppStart.waitFor { add.isFinishing })
        assertEquals("保存成功", latestToast())

        // A range's delete mark is large enough for a finger, which asks to delete the range.
        val delete = ranges.findViewById<View>(com.lanrilia.module_home.R.id.iv_delete)
        assertTrue(delete.height >= 20 * ranges.resources.displayMetrics.density)
        AppStart.fingerTap(delete)
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("确定删除盘点范围“钻石柜”吗？") })
    }

    /** Taps [v] after checking a user sees it: shown, with a size. */
    private fun tap(v: View) {
        assertTrue("$v", v.isShown && v.width > 0 && v.height > 0)
        AppStart.fingerTap(v)
        AppStart.idle()
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last toast (the app's ToastUtils shows its text in a view of its own). */
    private fun latestToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(ShadowToast.getLatestToast()?.view).firstOrNull { it.isNotBlank() }
    }

    /** The shown view with [text], in the windows shown over [over] when given. */
    private fun findText(text: String, over: Activity? = null): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        val windows = AppStart.windows().let { w -> w.drop(w.indexOfFirst { it === over?.window?.decorView } + 1) }
        return windows.reversed().asSequence().mapNotNull { find(it) }.firstOrNull()
    }

    /** Taps the list row that holds [view]. */
    private fun clickRow(view: View) {
        var row: View = view
        while (!row.hasOnClickListeners()) row = row.parent as View
        AppStart.fingerTap(row)
        AppStart.idle()
    }
}
