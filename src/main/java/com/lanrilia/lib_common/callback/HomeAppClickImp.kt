/*
 * Handles a home-screen app tap by its router path. Five camera and scanning paths first request
 * camera and storage permissions. They then navigate behind a one-second repeat-tap guard.
 * "/member/app_pre" requests the camera and opens a Flutter entry page filled with session values.
 * Any other path is navigated to directly, and a toast is shown when no route matches.
 */
package com.lanrilia.lib_common.callback

import android.Manifest
import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.journeyapps.barcodescanner.BarcodeReaderUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.FlutterUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.util.VersionUtils

/**
 * 自定义app点击事件，注意（不能阻塞线程）
 */
object HomeAppClickImp {
    fun onAppClick(routerPath: String?, activity: Activity) {
        routerPath?.run {
            // A null path is already skipped by ?.run, so this check only catches the empty
            // string.
            if (this.isNullOrEmpty()) return
            //只配置需要权限的路由
            when (this) {
                "/home/app_take_cmp",
                "/home/app_barcode",
                "/home/app_trans",
                "/home/app_write",
                "/home/app_take_dist"
                -> {
                    // Navigation runs only in the success callback, after the permissions are
                    // granted.
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        activity,
                        true,
                        {
                            // All five paths share id 10011, so a tap within 1000 ms of the last
                            // one on any of them is dropped.
                            if (!RepetitionCheckUtil.isFastDoubleClick(
                                    10011,
                                    1000L
                                )
                            ) {
                                // Here this is the router path string, since the call is inside
                                // run.
                                postRouterPage(this)
                            }
                        },
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                    )
                }
                "/member/app_pre" -> {
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        activity,
                        true,
                        {
                            // Unlike the paths above, this path has no repeat-tap guard.
                            openFlutterEntryPage(activity)
                        },
                        Manifest.permission.CAMERA
                    )
                }

                else -> {
                    postRouterPage(this, activity, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                            // onLost fires when no route is registered for the path; the toast
                            // says "coming soon".
                            activity.toast("敬请期待")
                        }

                        override fun onArrival(postcard: Postcard?) {

                        }

                        override fun onInterrupt(postcard: Postcard?) {

                        }
                    })
                }
            }

        }
    }

    /**
     * Builds the launch parameters for the Flutter "/entry_page" from the stored user, enterprise
     * and home data.
     */
    private fun openFlutterEntryPage(activity: Activity) {
        val bu = BarcodeReaderUtils(activity)
        val map = HashMap<String, Any?>()
        val versionName: String = VersionUtils.getAppVersionName()
        map["versionName"] = versionName
        // Missing user values are sent as empty strings, so the map never holds null for these
        // keys.
        map["token"] = UserUtil.getAppToken() ?: ""
        map["serviceId"] = "APP"
        map["ePid"] = UserUtil.getChooseEpid() ?: ""
        map["eUid"] = UserUtil.getEnterPriceBean()?.euid ?: ""
        map["uploadImgMaxSize"] = UserUtil.getPicLimit(0)
        // "-1" is sent when there is no dist entry.
        map["discId"] = HomeBeanUtil.getDist()?.run { this.distId } ?: "-1"
        map["appId"] = UserUtil.getEmpAppId() ?: ""
        map["environmentStatus"] = ""
        // This produces, for example, "Android/2.3.0" when versionName is "2.3.0".
        map["userAgent"] = "${"Android"}/${versionName}"
        map["positionDuty"] =
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // The proxy setting is read from MMKV under "flutter_proxy" and sent as "" when unset.
        val proxy = MmkvUtils.getString("flutter_proxy")
        map["proxy"] = proxy ?: ""
        FlutterUtils.openFlutterPage(
            activity,
            "/entry_page",
            map
        )
    }

}
