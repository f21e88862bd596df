package com.lanrilia.module_home.maintenancemanage

import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.entity.AddGoodsReqVo
import com.google.gson.Gson
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.module_home.application.maintenancemanage.MaintenanceManageAct
import com.lanrilia.module_home.application.maintenancemanage.MmAddBillAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import com.lanrilia.core.http.LoadingDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** 维修管理 (/home/app_repair), from the app's start as a logged-in user at a store opens it. */
@RunWith(RobolectricTestRunner::class)
class RepairOrderJobTest {

    private val page = "/erp-service/repair/queryRepairPage"

    @Before
    fun logIn() {
        AppStart.logIn(); AppStart.server().reset()
        // What the workbench stored: the user's stores and the store chosen on it.
        HomeBeanUtil.saveHomeBean(Gson().fromJson(
            """{"appUserPosiRspVo":{"dists":[{"distId":"d1","distName":"一号店","scmId":"s1"},{"distId":"d2","distName":"二号店"}]}}""",
            HomeBean::class.java))
        HomeBeanUtil.saveDist(Dist(distId = "d1", distName = "一号店", checked = true))
    }

    /** Closes what the job left open (the loading dialog, pick lists) so later tests start clean. */
    @After
    fun closeDialogs() {
        LoadingDialog.getInstance().onDestory()
        ShadowDialog.getShownDialogs().toList().forEach { it.dismiss() }
        AppStart.idle()
    }

    /** The list shows the server's orders; a new order needs goods before it is sent. */
    @Test
    fun listsTheOrdersAndAddsAnOrder() {
        val server = AppStart.server()
        server.give(
            page,
            """{"curPage":1,"records":[
               {"id":"r1","no":"WX001","name":"足金戒指","distName":"一号店","kind":{"code":"LOC","name":"现场维修"},"status":{"code":"XLN","name":"新建"}},
               {"id":"r2","no":"WX002","name":"银手镯","distName":"一号店","kind":{"code":"RET","name":"返厂维修"},"status":{"code":"XHN","name":"送货在途"}}]}"""
        )
        val main = AppStart.open("/home/app_repair") as MaintenanceManageAct
        assertTrue(AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("足金戒指", "银手镯")) })

        main.mBinding.btnAdd.performClick()
        val add = AppStart.startNext() as MmAddBillAct
        assertTrue(AppStart.waitFor { add.mViewModel.addRepairReq.distId == "d1" })
        add.mBinding.btnSave.performClick()
        AppStart.idle()
        assertEquals("请添加维修商品", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests("/erp-service/repair/addRepair").isEmpty())

        // What the goods page hands back when its goods are saved.
        FlowEventBus.with<AddGoodsReqVo>("HOME_MAINTENANCEMANAGE_ADDGOODS_SAVE")
            .post(AddGoodsReqVo(name = "足金项链", no = "T100", imgUrlList = listOf("http://127.0.0.1/a.jpg")))
        assertTrue(AppStart.waitFor { add.mBinding.tvGoodsname.text == "足金项链" })
        Thread.sleep(600) // a second tap on the same button, not a double tap
        add.mBinding.etBz.setText(" 断链 ")
        add.mBinding.btnSave.performClick()
        val body = server.await("/erp-service/repair/addRepair", 5000).bodyText()
        assertTrue(body, body.contains("\"distId\":\"d1\"") && body.contains("\"name\":\"足金项链\"") && body.contains("\"remark\":\"断链\""))
    }
}
