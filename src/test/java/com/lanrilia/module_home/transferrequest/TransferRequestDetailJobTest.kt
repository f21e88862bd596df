/*
 * Drives the transfer-request detail end to end against the stub server. A stubbed list page and
 * bill lookup feed the list, a tap on the first row opens the detail, and agreeing to the bill is
 * checked through the request the app records on the status path. Order matters: responses and the
 * examine feature are stored before the list opens, and every check on recorded requests runs only
 * after waitFor has let the main looper settle.
 */
package com.lanrilia.module_home.transferrequest

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.Features
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.TransferRDetailAct
import com.lanrilia.module_home.application.transferrequest.TransferRequestAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 调货申请 detail opened from the list: a reviewer agrees to a bill waiting for review. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TransferRequestDetailJobTest {

    /**
     * Paths the stub server is keyed on: give registers one canned answer per path, and requests
     * or await read back the bodies the app sent there.
     */
    private val page = "/erp-service/request/request/queryRequestPage"
    private val byId = "/erp-service/request/request/getRequestById"
    private val status = "/erp-service/request/request/updateRequestStatus"

    @Before
    fun logIn() {
        // The server is reset after logging in, and the zero-count check on the status path
        // further down relies on that clean start.
        AppStart.logIn(); AppStart.server().reset(); AppStart.chooseEnterprise()
        // A workbench still open from an earlier test asks for its unread count: it needs a number.
        AppStart.server().give("/erp-service/app/userMessage/getNotReadCount", "0")
    }

    @Test
    fun aReviewerAgreesToABillWaitingForReview() {
        val server = AppStart.server()
        // Two rows are stubbed so the list has a second holder to wait for. Only r1 is opened, and
        // the lookup stub below answers with r1 whichever id is asked.
        server.give(page, """{"records":[{"id":"r1","number":"DH0001","status":{"code":"CFD","name":"已确认"},"distNameOut":"一店","distNameIn":"二店","type":"JW","quantity":2,"kind":"OUT"},
               {"id":"r2","number":"DH0002","status":{"code":"NEW","name":"新建"},"distNameOut":"三店","distNameIn":"一店","type":"JW","quantity":1,"kind":"OUT"}]}""")
        server.give(byId, """{"id":"r1","number":"DH0001","type":"JW","status":{"code":"CFD","name":"已确认"},"distNameOut":"一店","distNameIn":"二店",
               "bizTime":"2026-12-01 10:00:00","reqName":"张三","jewelList":[{"number":"A0001"},{"number":"A0002"}]}""")
        // Grants the examinePermission feature for app_transferrequest, the reviewer right this
        // scenario rests on. It is saved before the list opens so it is already stored when the
        // screens are built.
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_transferrequest", features = listOf(Features("Y", "examinePermission", "app_transferrequest"))))))

        val list = AppStart.open("/home/app_transferrequest") as TransferRequestAct
        // The list is found as the first fragment's RecyclerView, by the shared library id.
        val rows = list.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        // Waiting for position 1 means both stubbed rows have been bound, not just requested.
        assertTrue(AppStart.waitFor { rows.findViewHolderForAdapterPosition(1) != null })
        // A finger on the number's line, beside the number (long-pressed to copy), opens the bill.
        AppStart.fingerTapPast(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_number))
        // startNext is only asked for the detail once the intent for it has been queued.
        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val detail = AppStart.startNext() as TransferRDetailAct
        // The detail looks the bill up by id, and the first lookup body must name r1, the row that
        // was tapped.
        assertTrue(server.requests(byId)[0].bodyText().contains("r1"))
        val texts = AppStart.screenTexts()
        // 待审核 is expected although the stub's status name reads 已确认, so the label shown comes from
        // the app's own reading of the CFD code.
        assertTrue(texts.toString(), texts.containsAll(listOf("DH0001", "待审核", "一店", "二店", "张三", "2")))

        // Agreeing asks first; confirming sends ADT with the typed remark, then the page closes.
        AppStart.fingerTap(detail.findViewById<TextView>(R.id.tv_agree))
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("是否确认同意该调货申请单？") })
        // Once the question is on screen nothing has been sent yet; the update waits for
        // confirmation.
        assertEquals(0, server.requests(status).size)
        // The confirm window is taken as the last open window that holds the remark field,
        // whatever other windows are stacked with it.
        val dialog = AppStart.windows().last { it.findViewById<EditText>(R.id.et_reason) != null }
        assertEquals("确定", dialog.findViewById<TextView>(R.id.tv_bt).text.toString())
        dialog.findViewById<EditText>(R.id.et_reason).setText("同意调货")
        AppStart.fingerTap(dialog.findViewById<TextView>(R.id.tv_bt))
        assertTrue(AppStart.waitFor { server.requests(status).isNotEmpty() })
        val body = server.requests(status)[0].bodyText()
        // The body is matched as text: it must contain id r1, target status ADT and the remark
        // typed into et_reason.
        assertTrue(body, body.contains("\"id\":\"r1\"") && body.contains("\"status\":\"ADT\"") && body.contains("同意调货"))
        // After the update the detail finishes itself; waitFor gives the response time to arrive
        // before isFinishing is read.
        assertTrue(AppStart.waitFor { detail.isFinishing })
    }
}
