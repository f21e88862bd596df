/*
 * Hook through which a module contributes callbacks: AppDelegate calls all three methods on each
 * module once during its construction, passing mutable lists the module appends to, and later
 * registers or forwards to what was added.
 */
package com.lanrilia.core.integration

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager

interface  ConfigModule {
    /**
     * 向框架注入外部自定义的 [AppLifeCycles]
     */
    fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>)
    /**
     * 向框架注入外部自定义的 Activity 生命周期
     */
    fun injectActivityLifecycle(context: Context, lifeCycles: MutableList<Application.ActivityLifecycleCallbacks>)
    /**
     * 向框架注入外部自定义的 Fragment 生命周期
     */
    fun injectFragmentLifecycle(context: Context, lifeCycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>)
}
