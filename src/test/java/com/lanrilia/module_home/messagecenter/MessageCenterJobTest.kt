/*
 * Drives the message centre as reached from the workbench. The stub server gets the unread count,
 * the kinds list, one kind's page and one system message. The test then marks everything read,
 * opens the system kind and one of its messages, and checks both screens and the bodies of the
 * requests behind them. Each later screen is reached by clicking the clickable ancestor of a shown
 * label and taking the activity started next, and toasts are read from either their text or their
 * custom view.
 */
package com.lanrilia.module_home.messagecenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.application.messagecenter.MessageNotifyAct
import com.lanrilia.module_home.application.messagecenter.MessageNotifyDetailAct
import com.lanrilia.module_home.application.messagecenter.SysMessageDetailAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The message centre (消息通知), opened from the workbench's bell: kinds, a kind's messages, one system message. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterJobTest {

    private val base = "/erp-service/app/userMessage/"

    @Test
    fun aSystemMessageIsReadFromItsKind() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.chooseEnterprise()
        server.give(base + "getNotReadCount", "0")   // the workbench's bell
        server.give(base + "queryUserMessageList", """[
            {"kind":{"code":"BUSINESS","name":"业务消息"},"content":"新的调拨单待确认","status":"READ","pushTime":"2026-12-01 09:00:00"},
            {"kind":{"code":"SYS","name":"系统通知"},"content":"系统维护通知","status":"READ","pushTime":"2026-12-02 09:00:00"}]""")
        server.give(base + "queryUserMessagePage", """{"curPage":1,"totalPage":1,"records":[
            {"id":"m1","title":"系统维护通知","content":"今晚维护","createTime":"2026-12-02 09:00:00","kind":"SYS"},
            {"id":"m2","title":"新功能上线","content":"排班可以导出了","createTime":"2026-11-30 09:00:00","kind":"SYS"}]}""")
        server.give(base + "getUserSystemMessageById", """{"id":"m1","title":"系统维护通知","content":"今晚22点至23点系统维护，请提前保存数据","createTime":"2026-12-02 09:00:00"}""")

        // launch starts the workbench, which asks for the unread count given above, before the
        // centre is opened by route.
        AppStart.launch()
        val centre = AppStart.open("/home/messagecenter_page") as MessageNotifyAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("业务消息", "系统通知")) })

        // Nothing is unread: marking all read says so.
        textView(centre.window.decorView, "消息通知")!!.performClick()
        // With an unread count of 0, tapping 消息通知 gives the toast 当前无未读消息.
        assertTrue(AppStart.waitFor { latestToast() == "当前无未读消息" })

        // The system kind: its messages, then one of them.
        AppStart.idle(1100)
        // 1100 ms is idled just before, and the row is the clickable ancestor of the 系统通知 label.
        row(textView(centre.window.decorView, "系统通知")!!).performClick()
        val kind = nextScreen() as MessageNotifyDetailAct
        // Opening the kind sends updateUserMessageByKind naming SYS, and the page request below
        // names SYS as well.
        assertTrue(server.requests(base + "updateUserMessageByKind").last().bodyText().contains("SYS"))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("新功能上线") })
        assertTrue(server.requests(base + "queryUserMessagePage").last().bodyText().contains("SYS"))
        // The same 1100 ms idle comes before the second row tap.
        AppStart.idle(1100)
        row(textView(kind.window.decorView, "系统维护通知")!!).performClick()
        val message = nextScreen() as SysMessageDetailAct
        // The content shown is the getUserSystemMessageById reply, whose request must name m1.
        assertTrue(AppStart.waitFor { message.mBinding.tvContent.text.toString() == "今晚22点至23点系统维护，请提前保存数据" })
        assertEquals("系统维护通知", message.mBinding.tvTitle.text.toString())
        assertTrue(server.requests(base + "getUserSystemMessageById").last().bodyText().contains("m1"))
    }

    /** The screen the app opens next (after its request has come back). */
    private fun nextScreen(): Activity {
        var next: Activity? = null
        // next is assigned inside the polled lambda, so the wait ends on the first started
        // activity and returns it.
        assertTrue(AppStart.waitFor { next = AppStart.startNext(); next != null })
        return next!!
    }

    private fun textView(root: View, text: String): TextView? = when {
        // Hidden matches are passed over; the search is depth first and the first match wins.
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { textView(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The list row that holds [view]. */
    private fun row(view: View): View {
        var row: View = view
        // Climbs the parents until it reaches one that has a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        return row
    }

    private fun latestToast(): String? {
        // A plain text toast answers from its text; otherwise the first non-blank text in the
        // toast's view is used, or null.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(ShadowToast.getLatestToast()?.view).firstOrNull { it.isNotBlank() }
    }
}
