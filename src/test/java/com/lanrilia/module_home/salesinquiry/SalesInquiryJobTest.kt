package com.lanrilia.module_home.salesinquiry

import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.application.salesinquiry.act.SalesInquiryAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sales query (销售查询), opened from the workbench's app grid: this month's sales by store. */
// A phone-sized screen: the store table sizes its columns from the screen width.
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class SalesInquiryJobTest {

    private val path = "/erp-service/app/salesQuery/querySalesStatistics"

    // The server sends every name field, empty where it does not apply.
    private val blank = """"counterName":"","jwCateId":"","jwName":"","jwrCateId":"","jwrName":"","stockKind":"","stockName":"","slpName":"","teamName":"""""

    private fun store(id: String, name: String, qty: Int, amount: Double) =
        """{$blank,"distId":"$id","distName":"$name","quantity":$qty,"weight":10.0,"amount":$amount,"recvAmt":$amount,"details":[]}"""

    @Test
    fun thisMonthsSalesByStoreComeFromTheServer() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        AppStart.chooseEnterprise()
        server.give(path, """{"amount":9000.0,"quantity":3,"weight":20.0,"costAmt":0,"grossAmt":0,"grossRate":0,"recvAmt":9000.0,
            "infos":[${store("d1", "东门店", 2, 6000.0)},${store("d2", "西门店", 1, 3000.0)}]}""")

        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_sale", home)
        assertTrue(AppStart.startNext() is SalesInquiryAct)
        assertTrue(AppStart.waitFor { server.requests(path).isNotEmpty() })
        // By store (the default dimension), for this month.
        val sent = server.requests(path).first().bodyText()
        assertTrue(sent, sent.contains("biz_time") && sent.contains("dist"))
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor { AppStart.screenTexts().containsAll(listOf("东门店", "西门店")) })
        assertTrue(AppStart.screenTexts().containsAll(listOf("门店", "分类", "展示维度", "筛选", "本月", "数据", "图表")))
    }
}
