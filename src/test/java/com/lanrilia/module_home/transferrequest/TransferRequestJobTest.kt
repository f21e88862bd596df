package com.lanrilia.module_home.transferrequest

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 调货申请 from the workbench's app grid: every status tab asks for its bills; the list shows them. */
@RunWith(RobolectricTestRunner::class)
class TransferRequestJobTest {

    private val page = "/erp-service/request/request/queryRequestPage"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
    }

    @Test
    fun theRequestListShowsTheBillsAndALongPressWithoutDeleteRightDoesNothing() {
        val server = AppStart.server()
        server.give(
            page,
            """{"records":[{"id":"r1","number":"DH0001","status":{"code":"NEW","name":"新建"},"distNameOut":"一店","distNameIn":"二店","type":"JW","quantity":3,"createTime":"2026-12-01 10:00:00"},
               {"id":"r2","number":"DH0002","status":{"code":"RJT","name":"驳回"},"distNameOut":"三店","distNameIn":"一店","type":"JWR","quantity":5,"createTime":"2026-12-02 10:00:00"}]}"""
        )
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        HomeAppClickImp.onAppClick("/home/app_transferrequest", main)
        val act = AppStart.startNext() as TransferRequestAct
        assertTrue(AppStart.waitFor { server.requests(page).size >= 5 })
        val asked = server.requests(page).map { Regex("\"bizStatus\":\"(\\w+)\"").find(it.bodyText())!!.groupValues[1] }.toSet()
        assertEquals(setOf("ALL", "NEW", "CFD", "ADT", "RJT"), asked)
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("DH0001", "待确认", "调出门店：一店", "调入门店：二店", "DH0002", "已驳回", "件数：首饰*3", "件数：饰品*5")) })

        // Without the delete right a long press asks nothing: no dialog, no delete request.
        val list = act.supportFragmentManager.fragments.first().view!!.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        AppStart.idle(500)
        assertEquals(0, server.requests("/erp-service/request/request/deleteRequest").size)
    }

    /** A bill waiting for review opens its detail from the list; agreeing sends ADT with the typed remark. */
    @Test
    fun aReviewerAgreesToABillWaitingForReview() {
        val server = AppStart.server()
        HomeBeanUtil.saveHomeBean(HomeBean(appFrontRspVoList = arrayListOf(AppFrontRspVo(
            prodCode = "app_transferrequest", features = listOf(Features("Y", "examinePermission", "app_transferrequest"))))))
        server.give(page, """{"records":[{"id":"r1","number":"DH0001","status":{"code":"CFD","name":"已确认"},"distNameOut":"一店","distNameIn":"二店","type":"JW","quantity":2,"kind":"OUT"},
               {"id":"r2","number":"DH0002","status":{"code":"NEW","name":"新建"},"distNameOut":"三店","distNameIn":"一店","type":"JW","quantity":1,"kind":"OUT"}]}""")
        server.give(
            "/erp-service/request/request/getRequestById",
            """{"id":"r1","number":"DH0001","type":"JW","status":{"code":"CFD","name":"已确认"},"isEditBill":false,"distNameOut":"一店","distNameIn":"二店",
               "bizTime":"2026-12-01 10:00:00","reqName":"张三","jewelList":[{"number":"A0001"},{"number":"A0002"}]}"""
        )
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        HomeAppClickImp.onAppClick("/home/app_transferrequest", main)
        val list = AppStart.startNext() as TransferRequestAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("DH0001", "DH0002")) })
        val rows = list.supportFragmentManager.fragments.first().view!!.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStart.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val detail = AppStart.startNext() as TransferRDetailAct
        assertTrue(server.requests("/erp-service/request/request/getRequestById")[0].bodyText().contains("r1"))
        assertTrue(AppStart.screenTexts().containsAll(listOf("DH0001", "待审核", "一店", "二店", "张三")))

        // Agreeing asks first; confirming sends ADT with the typed remark.
        assertEquals(0, server.requests(status).size)
        detail.findViewById<TextView>(R.id.tv_agree).performClick()
        AppStart.idle(600)
        val dialog = AppStart.windows().last()
        assertTrue(AppStart.screenTexts().contains("是否确认同意该调货申请单？"))
        dialog.findViewById<EditText>(R.id.et_reason).setText("同意调货")
        dialog.findViewById<TextView>(R.id.tv_bt).performClick()
        assertTrue(AppStart.waitFor { server.requests(status).isNotEmpty() })
        val body = server.requests(status)[0].bodyText()
        assertTrue(body, body.contains("\"id\":\"r1\"") && body.contains("\"status\":\"ADT\"") && body.contains("同意调货"))
    }

    private val status = "/erp-service/request/request/updateRequestStatus"
}
