package com.lanrilia.lib_common.http

import android.os.Looper
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.Utils
import com.lanrilia.core.http.ApiTokenCallback
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.helper.MsgBcAndPopCloseVModel
import com.lanrilia.lib_common.util.UserUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackOfficeServer

/**
 * The app's network layer against the server stand-in: NetRequest's Retrofit, the token header,
 * NetProviderImp's 401 check and BaseViewModel's launchers, through a lib_common view model.
 */
@RunWith(RobolectricTestRunner::class)
class NetRequestTest {
    private val server = BackOfficeServer.shared().reset()
    private val path = "/erp-service/app/userMessage/updatePlatformMessagePushRecordUserNoticeEnabled"
    private val vm = MsgBcAndPopCloseVModel()

    @Before
    fun logIn() {
        // utilcodex starts on the main thread on a device (its merged-manifest provider)
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MmkvUtils.put("SP_TOKEN", "tok-7")
        toLoginCalls = 0
        NetRequest.initNet(object : ApiTokenCallback {
            override fun getToken(): String? = UserUtil.getAppToken()
            override fun toLogin() {
                toLoginCalls++
            }
        })
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun requestCarriesTheTokenAndTheBuildersEnvelope() {
        server.give(path, "1")
        var enabled: Int? = null
        vm.updateEnabled.observeForever { enabled = it }
        vm.updateBroadcastMsgEnabled("m-42")
        awaitMain { enabled != null }
        assertEquals(1, enabled)
        val request = server.requests(path).single()
        assertEquals("tok-7", request.header("token"))
        val body = JSON.parseObject(request.bodyText())
        assertEquals("m-42", body.getString("param"))
        assertEquals("", body.getString("sign"))
        assertEquals(0, body.getIntValue("timestamp"))
    }

    @Test
    fun failingCodeReachesTheToast() {
        server.fail(path, "6016", "无权修改")
        vm.updateBroadcastMsgEnabled("m-42")
        awaitMain { vm.defUI.toastEvent.value != null }
        assertEquals(" 无权修改", vm.defUI.toastEvent.value)
    }

    @Test
    fun code401SendsTheUserToLogin() {
        server.fail(path, "401", "登录失效")
        vm.updateBroadcastMsgEnabled("m-42")
        awaitMain { vm.defUI.toastEvent.value != null }
        assertEquals(1, toLoginCalls)
    }

    companion object {
        @Volatile
        var toLoginCalls = 0
    }
}
