/*
 * Follows a new counter transfer bill from the list, through the server's bill lock, to the save.
 * Before each test it sets up the stub server and a user holding editPermission. openNewBill opens
 * the list, taps the bill's row and waits for the lock request. The lock answer given beforehand
 * decides which screen the list starts: the read-only detail or the edit screen, which startNext
 * then starts. The second test makes the update fail twice with different codes and checks each
 * dialog and the reload that follows.
 */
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
import com.lanrilia.module_home.application.groupallocation.AddGroupAllocationAct
import com.lanrilia.module_home.application.groupallocation.GAConfirmedDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 柜组调拨's rules: a new bill is locked before it opens; the server's refusals of a save. */
@RunWith(RobolectricTestRunner::class)
class GroupAllocationRulesTest {

    private val page = "/erp-service/allot/counterTransfer/queryCounterTransferPage"
    /**
     * The by-id path is answered with the bill's counters and two jewels; the update bodies are
     * checked against these.
     */
    private val byId = "/erp-service/allot/counterTransfer/getCounterTransferById"
    /**
     * The lock path is answered in each test, so each test decides the lock result itself.
     */
    private val lock = "/erp-service/allot/distIn/addBillLock"
    private val update = "/erp-service/allot/counterTransfer/updateJewelBillCounterTransfer"
    private val server = AppStart.server()

    @Before
    fun logIn() {
        AppStart.logIn(); server.reset(); AppStart.chooseEnterprise()
        // The saved HomeBean gives app_counter a single feature, editPermission set to Y.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_counter", features = listOf(Features("Y", "editPermission", "app_counter"))))))
        server.give(page, """{"curPage":1,"records":[{"id":"c1","number":"GZ001","status":"NEW","type":"JW","distName":"一号店","quantity":"2"}]}""")
        server.give(byId, """{"id":"c1","number":"GZ001","status":"NEW","type":"JW","distId":"d1","distName":"一号店","counterIdOut":"g1",
            "counterOutName":"黄金柜","counterIdIn":"g2","counterInName":"钻石柜","bizTime":"2026-12-01 10:00:00",
            "jewelList":[{"jwNo":"J1","billId":"c1"},{"jwNo":"J2","billId":"c1"}]}""")
    }

    /** The lock asks for the jewel kind (JGT); held by another clerk, the bill only opens read-only. */
    @Test
    fun aNewBillHeldByAnotherClerkOpensReadOnly() {
        // The lock is refused and another holder is named.
        server.give(lock, """{"lockResult":false,"lockUser":"李四"}""")
        val next = openNewBill()
        // The first lock request names the kind JGT and the bill number GZ001.
        assertTrue(server.requests(lock).first().bodyText().let { it.contains("JGT") && it.contains("GZ001") })
        assertTrue(AppStart.waitFor { text(next, "我知道了") != null })
        tap(next, "我知道了")
        // Dismissing the notice leads the list to start the detail screen.
        val detail = startNext()
        assertTrue(detail is GAConfirmedDetailAct)
        // The detail screen loads the bill by its id, c1.
        assertTrue(server.requests(byId).first().bodyText().contains("c1"))
    }

    /** Locked, it opens for editing; a save the server refuses as month-closed (6062) shows its message,
     *  one refused as already handled (6016) shows so, and the bill is then shown read-only. */
    @Test
    fun aRefusedSaveShowsWhyAndAHandledBillTurnsReadOnly() {
        server.give(lock, """{"lockResult":true}""")
        openNewBill()
        val edit = startNext() as AddGroupAllocationAct
        // The count "2" comes from the two entries of the loaded jewelList, so the bill has
        // loaded.
        assertTrue(AppStart.waitFor { edit.mBinding.stMx.getSelTitle() == "2" })

        // fail makes the update path answer with this code and message instead of a result.
        server.fail(update, "6062", "11月已月结")
        edit.mBinding.tvSave.performClick()
        assertTrue(AppStart.waitFor { text(edit, "11月已月结") != null })
        // The dialog is dismissed before the second save.
        tap(edit, "确定")

        server.fail(update, "6016", "已处理")
        // Without this pause the second click would fall inside the button's guard window.
        Thread.sleep(600) // past the save button's double-tap guard
        edit.mBinding.tvSave.performClick()
        assertTrue(AppStart.waitFor { text(edit, "单据状态已改变，请刷新后重试!") != null })
        tap(edit, "确定")
        // The second refusal is followed by a second by-id request, and the read-only block
        // nsvMain2 is shown.
        assertTrue(AppStart.waitFor { server.requests(byId).size == 2 && edit.mBinding.nsvMain2.visibility == View.VISIBLE })
        assertTrue(edit.mBinding.stDh2.getSelTitle(), AppStart.waitFor { edit.mBinding.stDh2.getSelTitle() == "GZ001" })
        // Both update attempts carried a loaded jewel and the receiving counter g2.
        assertTrue(server.requests(update).all { it.bodyText().contains("\"J1\"") && it.bodyText().contains("\"counterIdIn\":\"g2\"") })
    }

    /** Opens the list and taps its new bill; returns the list screen once the lock was asked for. */
    private fun openNewBill(): Activity {
        val list = AppStart.open("/home/app_counter")
        assertTrue(AppStart.waitFor { text(list, "GZ001", own = true) != null })
        // The double-tap guard is process-wide, so this keeps a tap from an earlier test from
        // counting as a double tap.
        RepetitionCheckUtil.isFastDoubleClick(1000, 0); AppStart.idle(1000)
        var row: View = text(list, "GZ001", own = true)!!
        // Climbs from the text to its nearest clickable ancestor that is not itself a TextView:
        // the row's item view.
        while (!row.hasOnClickListeners() || row is TextView) row = row.parent as View
        row.performClick()
        assertTrue(AppStart.waitFor { server.requests(lock).isNotEmpty() })
        return list
    }

    private fun startNext(): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits until an activity intent is queued, then lets AppStart start it.
        assertTrue(AppStart.waitFor { app.peekNextStartedActivity() != null })
        return AppStart.startNext()
    }

    private fun tap(screen: Activity, name: String) {
        var view: View = text(screen, name)!!
        // Unlike the row search above, a text view that is itself clickable is accepted here, as
        // dialog buttons are.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppStart.idle()
    }

    /** The shown text [name] in [screen] (own) or in the newest window over it (its dialogs). */
    private fun text(screen: Activity, name: String, own: Boolean = false): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == name && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // With own set, only the screen's own view tree is searched.
        if (own) return find(screen.window.decorView)
        // Windows other than the screen's are searched, and the match from the last one listed
        // wins.
        return AppStart.windows().filter { it !== screen.window.decorView }.asSequence().mapNotNull { find(it) }.lastOrNull()
    }
}
