package com.lanrilia.module_member

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.http.ApiTokenCallback
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.UserUtil
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackOfficeServer

/**
 * The app's start as the Member tab's tests need it, step for step what the app's Application
 * does for the member screens (MMKV, the route tables, ARouter, the network with the user's
 * token), then a logged-in user stored as the login screen stores it, and the routes opened as
 * the app's callers open them.
 */
object MemberStart {

    fun server(): BackOfficeServer = BackOfficeServer.shared()

    /** The Application's start (the parts the member screens use) and a logged-in user. */
    fun startLoggedIn() {
        val app = RuntimeEnvironment.getApplication()
        resetRouter()
        // utilcode starts itself from its content provider when the app's process starts
        com.blankj.utilcode.util.Utils.init(app)
        MMKV.initialize(app)
        RouteRegistry.loadRouterMap()
        ARouter.init(app)
        NetRequest.initNet(object : ApiTokenCallback {
            override fun getToken(): String? = UserUtil.getAppToken()
            override fun toLogin() {}
        })
        val bean = LoginBean(isSetPwd = true, account = "13800000000", token = "test-token")
        MmkvUtils.put("SP_TOKEN", "test-token")
        MmkvUtils.putObject("SP_LOGINBEAM", bean)
        MmkvUtils.put("SP_LOGINACCOUNT", "13800000000")
        server().reset()
    }

    /** Robolectric keeps ARouter's statics between tests: cleared as a fresh process has them. */
    private fun resetRouter() {
        setStatic(ARouter::class.java, "hasInit", false)
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        setStatic(router, "hasInit", false)
        setStatic(router, "interceptorService", null)
        setStatic(router, "mContext", null)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    /** Opens a route as the app's callers do and returns the screen it started. */
    fun open(path: String, vararg params: Pair<String, Any?>): Activity {
        postRouterPage(path, *params)
        idle()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw IllegalStateException("$path opened no screen")
        return start(intent)
    }

    /** The screen the app asked for last, built as Android would. */
    fun startNext(): Activity? {
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (up to 10 s) for requests to the server stand-in and their results. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The texts of a screen's visible text views, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        collect(activity.window.decorView, out)
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
