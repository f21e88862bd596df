package com.lanrilia.module_login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.http.ApiTokenCallback
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.util.UserUtil
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackOfficeServer

/**
 * The start-up the login, My and business-school tests share: the Application's work (storage,
 * route tables, ARouter, the network layer pointed at the server stand-in), and helpers that open
 * a route as the app does and wait for the server's answers to reach the screen.
 */
object LoginMyApp {

    fun start(): BackOfficeServer {
        val server = BackOfficeServer.shared().pointApp().reset()
        val app = RuntimeEnvironment.getApplication()
        BaseApplication.set(app)
        // On a device the utility library's own content provider does this at start.
        com.blankj.utilcode.util.Utils.init(app)
        MMKV.initialize(app)
        MmkvUtils.clearAll()
        resetARouter()
        RouteRegistry.loadRouterMap()
        ARouter.init(app)
        NetRequest.initNet(object : ApiTokenCallback {
            override fun getToken(): String? = UserUtil.getAppToken()
            override fun toLogin() {}
        })
        return server
    }

    /** ARouter keeps static state across Robolectric tests: clear it before each start. */
    fun resetARouter() {
        for ((cls, field) in listOf(
            ARouter::class.java to "hasInit",
            Class.forName("com.alibaba.android.arouter.launcher._ARouter") to "hasInit"
        )) {
            cls.getDeclaredField(field).apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    /** Opens [path] through ARouter and builds the started activity. */
    fun <T : Activity> open(path: String, configure: (Intent) -> Unit = {}): T {
        ARouter.getInstance().build(path).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("nothing started for $path")
        configure(intent)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Runs the main looper, its clock moving on with real time, until [done] holds (the network
     * answers arrive on other threads; screens post delayed work).
     */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
