package com.lanrilia.module_home.distDataModify

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.AppUserPosiRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.application.distDataModify.DataModifyAct
import com.lanrilia.module_home.application.distDataModify.DataModifyAddAct
import com.lanrilia.module_home.application.distDataModify.JwEditAct
import com.lanrilia.module_home.application.distDataModify.DataModifyDetailAct
import com.lanrilia.module_home.application.distDataModify.DataModifyFilterAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 数据修改 (/home/app_modify) from the app's start, as a clerk who may delete bills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class DataModifyJobTest {

    private val page = "/erp-service/mod/mod/queryModPage"
    private val byId = "/erp-service/mod/mod/getModById"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_modify", features = listOf(Features("Y", "deletePermission", "app_modify"))))))
    }

    /** The bills are listed by status; a confirmed one cannot be deleted; tapping it shows its detail. */
    @Test
    fun theModificationBillsAreListedAndAConfirmedOneOpensItsDetail() {
        val server = AppStart.server()
        server.give(page, """{"curPage":1,"records":[
            {"id":"m1","number":"XG001","status":"NEW","distName":"一号店","quantity":"3","createTime":"2026-12-01 10:00:00"},
            {"id":"m2","number":"XG002","status":"CFD","distName":"二号店","quantity":"2","createTime":"2026-12-02 11:00:00"}]}""")
        server.give(byId, """{"id":"m2","number":"XG002","status":"CFD","distName":"二号店","counterName":"黄金柜",
            "bizTime":"2026-12-02 11:00:00","confirmUser":"李总","quantity":2,"totalWt":5.5,"metWt":5.0,"amount":3000.0,
            "modDetailRspVoList":[{"jwNo":"J1","name":"金戒指"},{"jwNo":"J2","name":"金手镯"}]}""")

        val host = AppStart.open("/home/app_modify")
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("XG001", "门店:一号店", "件数：3", "待确认", "XG002", "已确认"))
        })
        // The tabs read in the app's colours: the shown one green, the others dark grey.
        val tabs = host.findViewById<com.flyco.tablayout.SlidingTabLayout>(com.lanrilia.module_home.R.id.tab_layout)
        assertEquals(listOf(0xFF00C490.toInt(), 0xFF323338.toInt()), listOf(tabs.getTitleView(0).currentTextColor, tabs.getTitleView(1).currentTextColor))
        // Every status tab asks for its own status.
        var sent = listOf<String>()
        val asked = AppStart.waitFor { sent = server.requests(page).map { it.bodyText() }; listOf("", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"status\":\"$s\"") } } }
        assertTrue(sent.toString(), asked)

        // The harmless mistake: a long press to delete the confirmed bill. Only new bills go.
        assertTrue(AppStart.waitFor { AppStart.windows().size == 1 }) // the tabs' loading has closed
        val confirmed = row("XG002")
        confirmed.performLongClick()
        AppStart.idle()
        assertTrue(AppStart.windows().size == 1)

        // The rows' double-tap guard is process-wide: no earlier test's tap counts, as in a fresh process.
        RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        // A finger on the number's line, beside the number (long-pressed to copy), opens the bill.
        AppStart.fingerTapPast(confirmed.findViewById(com.lanrilia.module_home.R.id.tv_number))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        assertTrue(AppStart.startNext() is DataModifyDetailAct)
        assertTrue(server.await(byId, 5000).bodyText().contains("m2"))
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("XG002", "二号店", "黄金柜", "已确认", "李总", "总标价：", "¥3000.00", "5.5000g"))
        })
    }

    /** A finger held on a new bill offers its deletion, and only that: lifting it does not open the bill too. */
    @Test
    fun aFingerHeldOnANewBillOnlyOffersItsDeletion() {
        AppStart.server().give(page, """{"curPage":1,"records":[{"id":"m1","number":"XG001","status":"NEW","distName":"一号店","quantity":"3"}]}""")
        AppStart.open("/home/app_modify")
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("XG001") && AppStart.windows().size == 1 })
        RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        // Held on the number's line beside the number (its own long press copies it), then lifted.
        val number = row("XG001").findViewById<View>(com.lanrilia.module_home.R.id.tv_number)
        val line = number.parent as View
        val at = IntArray(2).also { number.getLocationInWindow(it) }
        val x = at[0] + (number.width + line.width - line.paddingRight - number.left) / 2f
        val y = at[1] + number.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        number.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        AppStart.idle(android.view.ViewConfiguration.getLongPressTimeout() + 300L)
        number.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0))
        AppStart.idle(500)
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().contains("是否确认删除该单[XG001]?"))
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    /** The list's filter: a store chosen and a bill number typed; the search asks for the bills with them. */
    @Test
    fun theFilterChoosesAStoreAndTheListAsksWithIt() {
        val server = AppStart.server()
        HomeBeanUtil.saveHomeBean(HomeBean(appUserPosiRspVo = AppUserPosiRspVo(dists = arrayListOf(
            Dist(distId = "d1", distName = "一号店", checked = false, type = "1"),
            Dist(distId = "d2", distName = "二号店", checked = false, type = "1")))))
        server.give(page, """{"curPage":1,"records":[{"id":"m1","number":"XG001","status":"NEW","distName":"一号店"},
            {"id":"m2","number":"XG002","status":"NEW","distName":"二号店"}]}""")
        val list = AppStart.open("/home/app_modify") as DataModifyAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("XG001", "XG002")) })

        AppStart.fingerTap(list.mBinding.titleLayout.titleBar.rightTextView)
        val filter = AppStart.startNext() as DataModifyFilterAct
        AppStart.fingerTap(filter.mBinding.stDist)
        AppStart.idle()
        AppStart.fingerTap(row("二号店"))
        filter.mBinding.stNumber.getRightEdit()!!.setText("XG002")
        AppStart.fingerTap(filter.mBinding.tvSearch)
        assertTrue(AppStart.waitFor { server.requests(page).any { it.bodyText().let { b -> b.contains("\"distId\":\"d2\"") && b.contains("\"number\":\"XG002\"") } } })
    }

    /** A new bill: 添加商品 takes a typed code, and the goods open in their edit form with their data. */
    @Test
    fun aTypedCodeOpensTheGoodsEditForm() {
        val server = AppStart.server()
        server.give("/erp-service/app/inventory/queryJewelInfoVo", """{"number":"J1","name":"金戒指","category":"戒指","cls":"足金","met":"足金","metCtn":"999","price":"1200"}""")
        val list = AppStart.open("/home/app_modify") as DataModifyAct
        AppStart.fingerTap(list.mBinding.btnAdd)
        val add = AppStart.startNext() as DataModifyAddAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().containsAll(listOf("日期", "门店", "添加商品", "保存")))
        // The goods are of the bill's store.
        server.give("/erp-service/app/inventory/queryInventoryJewelInfoVo",
            """{"number":"J1","name":"金戒指","status":"已发货","distId":${add.distId?.let { "\"$it\"" }},"counterId":${add.counterId?.let { "\"$it\"" }}}""")
        AppStart.fingerTap(add.mBinding.tvAddgoods)
        AppStart.idle()
        val dialog = AppStart.windows().last { it.findViewById<View>(com.lanrilia.module_home.R.id.et_name) != null }
        dialog.findViewById<TextView>(com.lanrilia.module_home.R.id.et_name).text = "J1"
        AppStart.fingerTap(dialog.findViewById<View>(com.lanrilia.module_home.R.id.tv_save))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        val edit = AppStart.startNext() as JwEditAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { edit.mBinding.category.getContent() == "戒指" })
        assertTrue(AppStart.screenTexts().toString(), AppStart.screenTexts().containsAll(listOf("分类", "戒指", "金料成色", "足金", "标价", "保存")))
    }

    /** Rebuilt by the system (the phone turned), every status tab comes back and asks again for its own status, and the filter still applies to them. */
    @Test
    fun rebuiltWhenThePhoneTurnsEveryTabAsksAgainForItsStatusAndIsStillFiltered() {
        val server = AppStart.server()
        postRouterPage("/home/app_modify")
        AppStart.idle()
        val screen = Robolectric.buildActivity(DataModifyAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(AppStart.waitFor { server.requests(page).size >= 4 })
        AppStart.awaitServerQuiet()
        val before = server.requests(page).size
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        assertTrue(AppStart.waitFor { server.requests(page).size >= before + 4 })
        val sent = server.requests(page).drop(before).map { it.bodyText() }
        assertTrue(sent.toString(), listOf("", "NEW", "CFD", "ADT").all { s -> sent.any { it.contains("\"status\":\"$s\"") } })
        // A bill number searched in the filter reaches the rebuilt tabs.
        AppStart.awaitServerQuiet()
        val filtered = server.requests(page).size
        AppStart.fingerTap(screen.get().mBinding.titleLayout.titleBar.rightTextView)
        val filter = AppStart.startNext() as DataModifyFilterAct
        filter.mBinding.stNumber.getRightEdit()!!.setText("XG002")
        AppStart.fingerTap(filter.mBinding.tvSearch)
        assertTrue(AppStart.waitFor { server.requests(page).drop(filtered).any { it.bodyText().contains("\"number\":\"XG002\"") } })
    }

    /** The list row (its clickable item view) that shows [text], in the shown tab. */
    private fun row(text: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View = AppStart.windows().asSequence().mapNotNull { find(it) }.first()
        while (!view.hasOnClickListeners() || view is TextView) view = view.parent as View
        return view
    }
}
