package com.lanrilia.jqzproject

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import stubs.server.BackOfficeServer
import java.lang.reflect.Method

/**
 * Robolectric starts this in place of the manifest's JqzApplication (it picks "Test" + the
 * Application's name when that class exists). Robolectric keeps one class loader across tests,
 * so ARouter's and the dialog queue's static state from the previous test is cleared before the
 * app starts again;
 * the app talks to the server stand-in on 127.0.0.1 (NetRequest reads its address at start); and
 * the manifest's content providers are installed before the app starts, as Android does (which
 * Robolectric leaves out; utilcode's provider is what starts that library).
 * After each test the screens it opened are finished and destroyed, as the end of a process would
 * end them, so their requests, coroutines and dialogs don't reach into the next test.
 */
class TestJqzApplication : JqzApplication(), TestLifecycleApplication {
    private val screens = ArrayList<Activity>()

    override fun onCreate() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { screens.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        resetRouter()
        resetDialogs()
        resetClickGuard()
        resetLoadingDialog()
        BackOfficeServer.shared()
        installProviders()
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        screens.asReversed().forEach { screen ->
            runCatching {
                screen.finish()
                val state = (screen as? LifecycleOwner)?.lifecycle?.currentState ?: return@runCatching
                if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(screen)
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(screen)
                if (state.isAtLeast(Lifecycle.State.CREATED)) instrumentation.callActivityOnDestroy(screen)
            }
        }
        screens.clear()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        endUpdateCheck()
        // Glide is a process-wide singleton: the pictures (and placeholders) one test's screens
        // loaded would otherwise fill the next test's image views and change its list's layout.
        runCatching { com.bumptech.glide.Glide.tearDown() }
    }

    /**
     * The update check runs in a view model of the Application, not of a screen: what it still
     * waits for is cancelled and its end (which tells any splash to go on) comes now, while no
     * screen listens, not in the next test's splash.
     */
    private fun endUpdateCheck() {
        val check = runCatching {
            com.xuexiang.xupdate.XUpdate::class.java.getDeclaredField("httpService").apply { isAccessible = true }
                .get(com.xuexiang.xupdate.XUpdate.get()) as androidx.lifecycle.ViewModel
        }.getOrNull() ?: return
        val job = check.viewModelScope.coroutineContext[kotlinx.coroutines.Job] ?: return
        job.children.forEach { it.cancel() }
        AppStart.waitFor { job.children.all { it.isCompleted } }
    }

    private fun resetRouter() {
        setStatic(ARouter::class.java, "hasInit", false)
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        setStatic(router, "hasInit", false)
        setStatic(router, "interceptorService", null)
        setStatic(router, "mContext", null)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    /** The dialog library's queue of modal dialogs is static too: a fresh process starts with none. */
    private fun resetDialogs() {
        val type = com.kongzue.dialog.util.BaseDialog::class.java
        setStatic(type, "showing", null)
        (type.getDeclaredField("waiting").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    /**
     * The double-tap and repeat-scan guards keep their last taps in statics, timed by the clock Robolectric
     * starts again for each test: a fresh process starts with none.
     */
    private fun resetClickGuard() {
        val type = com.lanrilia.core.util.RepetitionCheckUtil::class.java
        (type.getDeclaredField("lastClicks").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        setStatic(com.lanrilia.lib_common.util.MyTimeUtils::class.java, "lastClickTime", 0L)
        setStatic(com.luck.picture.lib.tools.DoubleUtils::class.java, "lastClickTime", 0L)
    }

    /**
     * The app's one loading dialog is a static singleton: a fresh process starts with none (a
     * dialog a previous test left showing belongs to that test's windows).
     */
    private fun resetLoadingDialog() {
        val loading = com.lanrilia.core.http.LoadingDialog.getInstance()
        listOf("dialog", "context").forEach { loading.javaClass.getDeclaredField(it).apply { isAccessible = true }.set(loading, null) }
    }

    private fun installProviders() {
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        packageManager.getPackageInfo(packageName, flags).providers?.forEach { provider ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(type).create(provider)
        }
    }

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }
}
