package com.lanrilia.jqzproject

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import stubs.server.BackOfficeServer

/**
 * Robolectric starts this in place of the manifest's JqzApplication (it picks "Test" + the
 * Application's name when that class exists). Robolectric keeps one class loader across tests,
 * so ARouter's and the dialog queue's static state from the previous test is cleared before the
 * app starts again;
 * the app talks to the server stand-in on 127.0.0.1 (NetRequest reads its address at start); and
 * the manifest's content providers are installed before the app starts, as Android does (which
 * Robolectric leaves out; utilcode's provider is what starts that library).
 */
class TestJqzApplication : JqzApplication() {
    override fun onCreate() {
        resetRouter()
        resetDialogs()
        resetClicks()
        BackOfficeServer.shared()
        installProviders()
        super.onCreate()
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
     * The double-tap guard keeps its last taps statically, stamped with the main clock that each
     * test starts afresh: a fresh process has none.
     */
    private fun resetClicks() {
        val clicks = com.lanrilia.core.util.RepetitionCheckUtil::class.java.getDeclaredField("lastClicks")
        (clicks.apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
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
