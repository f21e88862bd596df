/*
 * Contract for callbacks mirroring the Application's attachBaseContext, onCreate and onTerminate;
 * AppDelegate implements it and forwards each call to every implementation injected by config
 * modules.
 */
package com.lanrilia.core.integration

import android.app.Application
import android.content.Context

interface AppLifeCycles {
    /**
     * 当[Application.attachBaseContext]调用时被执行
     *
     * @param base
     */
    fun attachBaseContext(base: Context)

    /**
     * 当[Application.onCreate]调用时被执行
     *
     * @param application
     */
    fun onCreate(application: Application)

    /**
     * 当[Application.onTerminate]调用时被执行
     *
     * @param application
     */
    fun onTerminate(application: Application)
}
