/*
 * Collects app, activity and fragment lifecycle callbacks from each ConfigModule when constructed,
 * then forwards the host Application's attachBaseContext, onCreate and onTerminate to them. The
 * three lists are filled once in init and only read afterwards. onCreate stores the Application
 * and registers the activity callbacks, and onTerminate later uses that stored reference to
 * unregister them, so onCreate must come first. An inner activity callback attaches the fragment
 * callbacks to every FragmentActivity and counts started activities.
 */
package com.lanrilia.core.integration

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lanrilia.core.util.BadgerManger

class AppDelegate(context: Context) :  AppLifeCycles {
    /**
     * Receives each forwarded application call in the order the modules added entries.
     */
    private val appLifeCycles: MutableList<AppLifeCycles> = ArrayList()
    private val activityLifecycleCallbacks: MutableList<Application.ActivityLifecycleCallbacks> =
        ArrayList()
    private val fragmentLifecycleCallbacks: MutableList<FragmentManager.FragmentLifecycleCallbacks> =
        ArrayList()
    /**
     * Stays null if the parser returns null; then all three lists stay empty and every forwarding
     * method does nothing.
     */
    private val configModules: List<ConfigModule>?
    private var application: Application? =null
    init {
        // Runs in the constructor, so injection finishes before any call can be forwarded; each
        // module appends to the shared lists in iteration order.
        configModules = ManifestParser(context).parse()
        configModules?.forEach {
            it.injectAppLifecycle(context, appLifeCycles)
            it.injectActivityLifecycle(context, activityLifecycleCallbacks)
            it.injectFragmentLifecycle(context, fragmentLifecycleCallbacks)
        }
    }

    override fun attachBaseContext(base: Context) {
        for (lifeCycle in appLifeCycles) {
            lifeCycle.attachBaseContext(base)
        }
    }

    override fun onCreate(application: Application) {
        this.application = application
        // The inner callback is registered before the injected ones.
        this.application!!.registerActivityLifecycleCallbacks(FragmentLifecycleCallbacks())
        for (lifecycle in activityLifecycleCallbacks) {
            this.application!!.registerActivityLifecycleCallbacks(lifecycle)
        }
        // Activity callbacks are registered before the app lifecycles' onCreate runs.
        for (appLifeCycle in appLifeCycles) {
            appLifeCycle.onCreate(this.application!!)
        }
    }

    override fun onTerminate(application: Application) {
        for (lifecycle in activityLifecycleCallbacks) {
            // Uses the Application stored in onCreate rather than the parameter; if onCreate never
            // ran, the field is null and nothing is unregistered or forwarded.
            this.application?.unregisterActivityLifecycleCallbacks(lifecycle)
        }
        for (appLifeCycle in appLifeCycles) {
            this.application?.let { appLifeCycle.onTerminate(it) }
        }
    }

    private inner class FragmentLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Started minus stopped activities; it reaches 1 whenever an activity starts while none
         * other is started.
         */
        private var activityStartCount = 0

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) { //这里注册Fragment或其他操作
            // Only FragmentActivity exposes supportFragmentManager; passing true also covers
            // nested child fragments.
            if (activity is FragmentActivity) {
                for (lifecycle in fragmentLifecycleCallbacks) {
                    activity.supportFragmentManager
                        .registerFragmentLifecycleCallbacks(lifecycle, true)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            activityStartCount++
            if (activityStartCount==1){
                try {
                    // Only on API 26 and later; any exception is swallowed so a failure never
                    // breaks the activity start.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        BadgerManger.badgerRemoveAll(activity)
                    }
                }catch (e:Exception){
                }
            }
        }
        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            activityStartCount--
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

}
