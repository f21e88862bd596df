package com.lanrilia.module_home.stock

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.jqzproject.act.MainActivity
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct
import com.lanrilia.module_home.application.stock.act.StockSheetListAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 门店库存盘点 from the workbench's app grid: the sheet list shows the store's check sheets. */
@RunWith(RobolectricTestRunner::class)
class StockSheetJobTest {

    private val page = "/erp-service/app/inventory/queryInventoryBillPage"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @Test
    fun theStoreSheetListShowsTheSheetsAndAConfirmedSheetCannotBeDeleted() {
        val server = AppStart.server()
        server.give(
            page,
            """{"records":[{"id":"s1","billNo":"PD0001","distName":"一店","status":"NEW","isPrepared":"Y","rangeDesc":"全部","createTime":"2026-12-01 10:00:00"},
               {"id":"s2","billNo":"PD0002","distName":"二店","status":"CFD","isPrepared":"N","rangeDesc":"黄金","createTime":"2026-12-02 10:00:00"}]}"""
        )
        AppStart.chooseEnterprise()
        val main = AppStart.start(MainActivity::class.java)
        HomeAppClickImp.onAppClick("/home/app_take_dist", main)
        val home = AppStart.startNext() as HomeStockCheckAct
        home.mBinding.tvInventoryList.performClick()
        val act = AppStart.startNext() as StockSheetListAct
        assertTrue(server.await(page, 5000).bodyText().contains("\"isDistStore\":true"))
        assertTrue(AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("PD0001", "门店：一店", "盘点模式：在线盘", "盘点中", "PD0002", "盘点模式：盲盘", "已确认", "盘点范围：黄金"))
        })

        // A confirmed sheet offers no delete: a long press on it sends nothing.
        val list = act.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.recyclerView)
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        AppStart.idle(500)
        assertEquals(0, server.requests("/erp-service/app/inventory/delInventoryBill").size)
    }
}
