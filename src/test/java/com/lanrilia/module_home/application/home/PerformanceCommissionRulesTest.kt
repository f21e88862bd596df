package com.lanrilia.module_home.application.home

import android.os.Looper
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.lanrilia.core.http.ApiTokenCallback
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.module_home.application.home.viewmodel.PerformanceCommissionVModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackOfficeServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The commission rules of the workbench drill-downs: the version flag picks the new or the legacy
 * endpoint, a store is sent as distId, and "last month" sends that month's first and last day.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceCommissionRulesTest {
    private val server = BackOfficeServer.shared().reset()
    private val newPath = "/emp-base/app/newPerformance/countCommission"
    private val legacyPath = "/emp-base/app/performance/countCommission"

    @Before
    fun logIn() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MmkvUtils.put("SP_TOKEN", "tok-1")
        NetRequest.initNet(object : ApiTokenCallback {
            override fun getToken(): String? = "tok-1"
            override fun toLogin() {}
        })
    }

    private fun count(newVersion: Boolean, lastMonth: Boolean, path: String): Pair<CountCommissionResp?, com.alibaba.fastjson.JSONObject> {
        MmkvUtils.put("HOME_PERFORMANCEOBJECTIVES_VERSION", newVersion)
        server.give(path, """{"commissionAmount":"1,280.50","reward":"300"}""")
        val vm = PerformanceCommissionVModel()
        var got: CountCommissionResp? = null
        vm.getCountCommissionResp().observeForever { got = it }
        vm.countCommission(lastMonth, Dist(distId = "d-9", checked = false))
        val end = System.currentTimeMillis() + 10000
        while (got == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val request = server.requests(path).single()
        return got to JSON.parseObject(request.bodyText()).getJSONObject("param")
    }

    @Test
    fun versionFlagPicksTheEndpointAndTheStoreGoesAsDistId() {
        val (resp, param) = count(newVersion = true, lastMonth = false, path = newPath)
        assertEquals("1,280.50", resp?.commissionAmount)
        assertEquals("d-9", param.getString("distId"))
        assertTrue(server.requests(legacyPath).isEmpty())

        server.reset()
        val (legacy, _) = count(newVersion = false, lastMonth = false, path = legacyPath)
        assertNotNull(legacy)
        assertTrue(server.requests(newPath).isEmpty())
    }

    @Test
    fun lastMonthSendsThatMonthsFirstAndLastDay() {
        val (_, param) = count(newVersion = true, lastMonth = true, path = newPath)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val first = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 1) }
        val last = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
        assertEquals(day.format(first.time), param.getString("startDate"))
        assertEquals(day.format(last.time), param.getString("endDate"))
    }
}
