package com.lanrilia.module_home.transferrequest

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.TransferRequestAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        AppStart.idle(500)
        assertEquals(0, server.requests("/erp-service/request/request/deleteRequest").size)
    }

    /** Adding jewels: the picker's tabs carry their words; 筛选 opens the filter drawer with its section titles, 重置 and 完成. */
    @Test
    fun theJewelPickerFilterShowsItsSectionsAndButtons() {
        AppStart.chooseEnterprise()
        val server = AppStart.server()
        server.give("/erp-service/app/salesQuery/querySalesParam", """{"brand":[{"id":"b1","name":"一号品牌"}],"metalType":[{"id":"t1","name":"黄金"}]}""")
        val act = AppStart.open("/home/transferrequest_add_jw", "KEY" to "d1")
        assertTrue(AppStart.screenTexts().containsAll(listOf("外部款号", "分类", "类别", "筛选")))
        act.findViewById<View>(R.id.tv_dimension).apply { setTag(com.lanrilia.core.R.id.core_click_time, null) }.performClick()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("金料成色", "黄金", "品牌", "一号品牌", "重置", "完成")) })
    }
}
