/*
 * Drives the key-management screen under Robolectric against the app's scripted test server. Each
 * test resets the server, logs in, chooses an enterprise and queues canned JSON answers by path
 * before opening the screen by its route, because the list asks for its page as soon as it opens.
 * The tests then assert on both the request bodies sent and the texts shown. The first test covers
 * a row's enable switch and the search box. The second goes from a list row into the detail,
 * through the edit dialog and the time picker, and back to the refreshed list. The helpers at the
 * end read toasts, fake wheel drags and gather visible texts.
 */
package com.lanrilia.module_home.enterpriseLickey

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.lib_common.R as CommonR
import com.lanrilia.module_home.application.enterpriseLickey.act.EnterpriseLickeyAct
import com.lanrilia.module_home.application.enterpriseLickey.act.EnterpriseLickeyDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** 密钥管理 (/home/app_lickey, opened from My's company manager): the enterprise's keys on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class EnterpriseLickeyJobTest {

    /**
     * Server paths the screens call; the tests queue answers on them and read back the requests
     * sent to them.
     */
    private val page = "/emp-base/empenterprise/enterpriseLickey/queryEnterpriseLickeyPage"
    private val enabled = "/emp-base/empenterprise/enterpriseLickey/updateEnterpriseLickeyEnabled"
    private val detail = "/emp-base/empenterprise/enterpriseLickey/getEnterpriseLickeyById"
    private val update = "/emp-base/empenterprise/enterpriseLickey/updateEnterpriseLickey"
    /**
     * Builds a minimal list record; its enabled code sets the row's switch, so key("k1", "SN-001",
     * "N") gives a row that is switched off.
     */
    private fun key(id: String, sn: String, enabled: String) =
        """{"id":"$id","sn":"$sn","enabled":{"code":"$enabled"},"onlined":{"code":"ONLINE"},"lastUsername":"张三"}"""

    /** The keys are listed; a row's switch turns its key off; a search asks again with the text. */
    @Test
    fun theKeysAreListedSwitchedAndSearched() {
        // The server returned by reset is kept, both to queue answers and to inspect requests.
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        server.give(page, """{"curPage":1,"records":[
            {"id":"k1","sn":"SN-001","enabled":{"code":"Y","name":"启用"},"onlined":{"code":"ONLINE","name":"在线"},"belongDeptList":["一部","二部"],"lastUsername":"张三"},
            {"id":"k2","sn":"SN-002","enabled":{"code":"N","name":"停用"},"onlined":{"code":"OFFLINE","name":"离线"},"lastUsername":"李四"}]}""")

        val screen = AppStart.open("/home/app_lickey") as EnterpriseLickeyAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("SN-001", "使用部门：一部、二部", "最后登录用户：张三", "SN-002", "最后登录用户：李四"))
        })

        // The first row is k1, whose code is Y, so tapping its switch must ask to set it to N.
        screen.mBinding.rlLayout.recyclerView.getChildAt(0).findViewById<View>(R.id.iv_change_status).performClick()
        // Waits for a request on the enabled path, with 5000 as the limit, and takes its body.
        val sent = server.await(enabled, 5000).bodyText()
        assertTrue(sent, sent.contains("\"enabled\":\"N\"") && sent.contains("k1"))
        // The switch's answer is handled (it asks for the counts again) before the search is typed.
        assertTrue(AppStart.waitFor { server.requests("/emp-base/empenterprise/enterpriseLickey/countEnterpriselickeysEnabled").size >= 2 })

        // The typed text must reach the server in the page request's search field.
        screen.mBinding.etBarCode.setText("SN-002")
        screen.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { server.requests(page).any { it.bodyText().contains("\"search\":\"SN-002\"") } })
    }

    /**
     * A key's detail, opened from the list, is edited: a time limit without a time is refused;
     * with a time range picked and the key switched off, the save reaches the server, and both the
     * detail and the list show the change.
     */
    @Test
    fun aKeysValidityAndStateAreEditedInItsDetail() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        server.give(page, """{"curPage":1,"records":[${key("k1", "SN-001", "Y")},${key("k2", "SN-002", "Y")}]}""")
        // The detail starts with limitTimed N, which the screen shows as 不限.
        server.give(detail, """{"id":"k1","sn":"SN-001","enabled":"Y","paramVo":{"limitTimed":"N"}}""")
        val list = AppStart.open("/home/app_lickey") as EnterpriseLickeyAct
        val rows = list.mBinding.rlLayout.recyclerView
        // Waits until both records are bound as rows, so the tap hits a real row.
        assertTrue(AppStart.waitFor { rows.childCount == 2 })
        rows.getChildAt(0).performClick()
        val screen = AppStart.startNext() as EnterpriseLickeyDetailAct
        assertTrue(AppStart.waitFor { server.requests(detail).any { it.bodyText().contains("k1") } })
        assertTrue(AppStart.waitFor { texts(screen.window.decorView).containsAll(listOf("SN-001", "启用", "不限")) })

        screen.mBinding.btnEdit.performClick()
        AppStart.idle()
        val dialog = AppStart.windows().last { it.findViewById<View>(R.id.tv_save) != null }
        assertTrue(texts(dialog).containsAll(listOf("是否启用", "是否限时", "取消", "保存")))
        // Switches the time limit on without picking a range; saving must then be refused with a
        // toast, and no update may be sent.
        dialog.findViewById<View>(R.id.iv_time).performClick()
        dialog.findViewById<View>(R.id.tv_save).performClick()
        assertTrue(AppStart.waitFor { lastToast() == "请设置时间范围" })
        assertTrue(server.requests(update).isEmpty())

        // The range: from 00:00 to 23:59 on the picker's wheels, start tab then end tab.
        dialog.findViewById<View>(R.id.tv_choose_time).performClick()
        AppStart.idle()
        val picker = AppStart.windows().last { it.findViewById<View>(CommonR.id.hour) != null }
        // A drag of 1e5 pixels either way runs a wheel to one end, which gives 00:00 for the start
        // tab and 23:59 for the end tab.
        drag(picker.findViewById(CommonR.id.hour), 1e5f); drag(picker.findViewById(CommonR.id.min), 1e5f)
        picker.findViewById<View>(CommonR.id.rb_end).performClick()
        drag(picker.findViewById(CommonR.id.hour), -1e5f); drag(picker.findViewById(CommonR.id.min), -1e5f)
        picker.findViewById<View>(CommonR.id.confirm_button).performClick()
        assertEquals("00:00 - 23:59", dialog.findViewById<TextView>(R.id.tv_choose_time).text.toString())
        // Switches the key off, so the save carries enabled N.
        dialog.findViewById<View>(R.id.iv_enable).performClick()
        // The answers are queued again before saving, so the reloads that follow the save read the
        // changed key.
        server.give(detail, """{"id":"k1","sn":"SN-001","enabled":"N","paramVo":{"limitTimed":"Y","startTime":"00:00","expireTime":"23:59"}}""")
        server.give(page, """{"curPage":1,"records":[${key("k1", "SN-001", "N")},${key("k2", "SN-002", "Y")}]}""")
        // List requests are counted before the save, so a later reload can be told apart from the
        // earlier ones.
        val pages = server.requests(page).size
        Thread.sleep(600) // the save button takes one tap per half second
        dialog.findViewById<View>(R.id.tv_save).performClick()

        val sent = server.await(update, 5000).bodyText()
        listOf("\"id\":\"k1\"", "\"enabled\":\"N\"", "\"limitTimed\":\"Y\"", "\"startTime\":\"00:00\"", "\"expireTime\":\"23:59\"")
            .forEach { assertTrue(sent, sent.contains(it)) }
        assertTrue(AppStart.waitFor { texts(screen.window.decorView).containsAll(listOf("停用", "00:00 - 23:59")) })
        assertTrue(AppStart.waitFor { server.requests(page).size > pages })
        // The row's switch icon is checked by the resource it was made from, since the drawable
        // has no text to compare.
        assertTrue(AppStart.waitFor {
            val icon = rows.getChildAt(0)?.findViewById<ImageView>(R.id.iv_change_status)?.drawable
            icon != null && shadowOf(icon).createdFromResId == R.mipmap.module_my_checkbox_close
        })
    }

    /** The text of the last toast (the app's toasts show their text in their own view). */
    private fun lastToast(): String? {
        // Returns null when no toast has been shown yet.
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * One stroke at x = 5: down, a move by dy pixels, then up at the moved point.
     */
    private fun drag(wheel: View, dy: Float) {
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5f, 5f + dy, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5f, 5f + dy, 0))
    }

    /**
     * Hidden views and everything under them are skipped, so only on-screen text counts; texts
     * come back in view-tree order.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
