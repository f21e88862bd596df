package com.lanrilia.core.base

import android.app.Application

/**
 * The app's Application, reachable from anywhere through [instance]. The start-up work (routing,
 * storage, SDKs) belongs to the app's own Application subclass.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        sInstance = this
    }

    companion object {
        private var sInstance: Application? = null

        /**
         * The running Application. Set in onCreate; [set] lets an Application that does not
         * extend this class register itself.
         */
        @JvmStatic
        fun instance(): Application =
            sInstance ?: throw IllegalStateException("The Application has not been created yet")

        @JvmStatic
        fun set(application: Application) {
            sInstance = application
        }
    }
}
