package com.lanrilia.module_home.enterpriseLickey

import android.view.View
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.enterpriseLickey.act.EnterpriseLickeyAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 密钥管理 (/home/app_lickey, opened from My's company manager): the enterprise's keys on the server. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseLickeyJobTest {

    private val page = "/emp-base/empenterprise/enterpriseLickey/queryEnterpriseLickeyPage"
    private val enabled = "/emp-base/empenterprise/enterpriseLickey/updateEnterpriseLickeyEnabled"

    /** The keys are listed; a row's switch turns its key off; a search asks again with the text. */
    @Test
    fun theKeysAreListedSwitchedAndSearched() {
        val server = AppStart.server().reset()
        AppStart.logIn(); AppStart.chooseEnterprise()
        server.give(page, """{"curPage":1,"records":[
            {"id":"k1","sn":"SN-001","enabled":{"code":"Y","name":"启用"},"onlined":{"code":"ONLINE","name":"在线"},"belongDeptList":["一部","二部"],"lastUsername":"张三"},
            {"id":"k2","sn":"SN-002","enabled":{"code":"N","name":"停用"},"onlined":{"code":"OFFLINE","name":"离线"},"lastUsername":"李四"}]}""")

        val screen = AppStart.open("/home/app_lickey") as EnterpriseLickeyAct
        assertTrue(AppStart.screenTexts().toString(), AppStart.waitFor {
            AppStart.screenTexts().containsAll(listOf("SN-001", "使用部门：一部、二部", "最后登录用户：张三", "SN-002", "最后登录用户：李四"))
        })

        screen.mBinding.rlLayout.recyclerView.getChildAt(0).findViewById<View>(R.id.iv_change_status).performClick()
        val sent = server.await(enabled, 5000).bodyText()
        assertTrue(sent, sent.contains("\"enabled\":\"N\"") && sent.contains("k1"))

        screen.mBinding.etBarCode.setText("SN-002")
        screen.mBinding.tvSearch.performClick()
        assertTrue(AppStart.waitFor { server.requests(page).any { it.bodyText().contains("\"search\":\"SN-002\"") } })
    }
}
