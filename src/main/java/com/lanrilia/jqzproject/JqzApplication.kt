package com.lanrilia.jqzproject

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.core.RouteRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.http.ApiTokenCallback
import com.lanrilia.core.integration.AppDelegate
import com.lanrilia.core.util.MyDefaultHorizontalAnimator
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.FlutterUtils
import com.lanrilia.lib_common.util.RecoveryUtil
import com.lanrilia.lib_common.util.UMUtil
import com.lanrilia.lib_common.util.UpdateAppUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lzy.okgo.OkGo
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.XUpdate
import me.yokeyword.fragmentation.SupportActivity
import org.litepal.LitePal
import java.io.Serializable

/**
 * The app's Application: the start-up work every screen relies on, then the modules' lifecycles
 * through [AppDelegate]. Umeng (beyond its pre-init) and crash recovery start only once the user
 * has accepted the agreement: both check the splash's flag themselves, and the splash starts
 * them again when the user accepts.
 */
open class JqzApplication : BaseApplication() {
    private var appDelegate: AppDelegate? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appDelegate = AppDelegate(base)
        appDelegate?.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        // The route tables are registered by name before init, as the register plugin would.
        RouteRegistry.loadRouterMap()
        ARouter.init(this)
        OkGo.getInstance().init(this)
        XUpdate.get().setIUpdateHttpService(UpdateAppUtil.OKHttpUpdateHttpService()).init(this)
        LitePal.initialize(this)
        registerActivityLifecycleCallbacks(FragmentAnimatorSetter())
        NetRequest.initNet(object : ApiTokenCallback {
            override fun getToken(): String? = UserUtil.getAppToken()

            override fun toLogin() {
                UserUtil.clearUserBean()
                postRouterPage("/login/login_path")
            }
        })
        FlutterBoost.instance().setup(this, NativePageDelegate(), null)
        UMUtil.initSDK(this)
        RecoveryUtil.initRecovery(this)
        appDelegate?.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        appDelegate?.onTerminate(this)
    }

    /** Every screen's fragments slide horizontally. */
    private class FragmentAnimatorSetter : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is SupportActivity) {
                activity.fragmentAnimator = MyDefaultHorizontalAnimator()
            }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Opens what a Flutter page asks for: the native scan and goods-picture screens (their
     * arguments go in the "bundle" extra they read, and their result returns to the Flutter
     * page), or another Flutter page.
     */
    private inner class NativePageDelegate : FlutterBoostDelegate {
        override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
            val screen = NATIVE_PAGES[options.pageName()] ?: return
            val activity = FlutterBoost.instance().currentActivity() ?: return
            val bundle = Bundle()
            options.arguments()?.forEach { (key, value) ->
                when (value) {
                    is String -> bundle.putString(key, value)
                    is List<*> -> bundle.putStringArrayList(key, ArrayList(value.map { it.toString() }))
                    is Serializable -> bundle.putSerializable(key, value)
                }
            }
            val intent = Intent().setClassName(activity, screen).putExtra("bundle", bundle)
            activity.startActivityForResult(intent, options.requestCode())
        }

        override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
            val activity = FlutterBoost.instance().currentActivity() ?: return
            FlutterUtils.openFlutterPage(activity, options.pageName(), options.arguments() ?: emptyMap())
        }
    }

    companion object {
        /** The Flutter pages' names (module_home FlutterConstants) of the native screens they open. */
        private val NATIVE_PAGES = mapOf(
            "/scan_page" to "com.lanrilia.module_home.flutter.FlutterScanAct",
            "/up_img_page" to "com.lanrilia.module_home.flutter.FlutterUpImgAct"
        )
    }
}
