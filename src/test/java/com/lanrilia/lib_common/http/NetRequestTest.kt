/*
 * Sends real requests from a lib_common view model to the server AppStart provides, then checks
 * both ends: what the server recorded, and what the view model exposes through LiveData or its
 * toast event. Every test starts from a reset server and a user logged in with token tok-7.
 */
package com.lanrilia.lib_common.http

import com.alibaba.fastjson.JSON
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.helper.MsgBcAndPopCloseVModel
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.act.LoginAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's network layer against the server stand-in: NetRequest as the Application sets it up,
 * the token header, NetProviderImp's 401 check and BaseViewModel's launchers, through a
 * lib_common view model.
 */
@RunWith(RobolectricTestRunner::class)
class NetRequestTest {
    /**
     * JUnit builds a new instance for each test, so this reset runs once per test and requests
     * from earlier tests are never counted.
     */
    private val server = AppStart.server().reset()
    private val path = "/erp-service/app/userMessage/updatePlatformMessagePushRecordUserNoticeEnabled"
    private val vm = MsgBcAndPopCloseVModel()

    @Before
    fun logIn() {
        AppStart.logIn(token = "tok-7")
    }

    @Test
    fun requestCarriesTheTokenAndTheBuildersEnvelope() {
        server.give(path, "1")
        var enabled: Int? = null
        vm.updateEnabled.observeForever { enabled = it }
        vm.updateBroadcastMsgEnabled("m-42")
        // The request completes off the test thread; waiting on the observed value puts the
        // asserts after the reply.
        AppStart.waitFor { enabled != null }
        assertEquals(1, enabled)
        val request = server.requests(path).single()
        assertEquals("tok-7", request.header("token"))
        val body = JSON.parseObject(request.bodyText())
        assertEquals("m-42", body.getString("param"))
        assertEquals("", body.getString("sign"))
        assertEquals(0, body.getIntValue("timestamp"))
    }

    /** Two screens' requests built at the same moment on the network threads each carry their own values. */
    @Test
    fun requestsBuiltAtTheSameTimeEachKeepTheirOwnValues() {
        // Four threads build 2000 login bodies each, every one with its own account and pwd. Any
        // body holding a different pair is counted, so the count stays zero only if the builders
        // share no values.
        val mixed = java.util.concurrent.atomic.AtomicInteger()
        val threads = (1..4).map { t ->
            Thread {
                repeat(2000) { i ->
                    val body = okio.Buffer().also { com.lanrilia.lib_common.http.bean.LoginHttpModel.pwdLogin("u$t-$i", "p$t-$i").writeTo(it) }.readUtf8()
                    if (!body.contains("\"account\":\"u$t-$i\"") || !body.contains("\"pwd\":\"p$t-$i\"")) mixed.incrementAndGet()
                }
            }.apply { start() }
        }
        threads.forEach { it.join() }
        assertEquals(0, mixed.get())
    }

    @Test
    fun failingCodeReachesTheToast() {
        server.fail(path, "6016", "无权修改")
        vm.updateBroadcastMsgEnabled("m-42")
        AppStart.waitFor { vm.defUI.toastEvent.value != null }
        assertEquals(" 无权修改", vm.defUI.toastEvent.value)
    }

    @Test
    fun code401LogsOutToTheLoginScreen() {
        server.fail(path, "401", "登录失效")
        vm.updateBroadcastMsgEnabled("m-42")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the first one seen is kept instead
        // of being read again as null.
        AppStart.waitFor { next = next ?: app.nextStartedActivity; next != null }
        assertEquals(LoginAct::class.java.name, next?.component?.className)
        assertNull(UserUtil.getAppToken())
    }
}
