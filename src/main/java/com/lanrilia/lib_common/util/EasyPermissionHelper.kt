/*
 * Wraps RxPermissions so an AppCompatActivity can ask for runtime permissions by group and get
 * plain callbacks. Each public request method builds a list of permission strings, mostly from
 * PermissionConstants groups, and hands it to the private request. That method asks for the whole
 * list in one combined prompt. It turns the merged result into either a granted call or a denied
 * call, flagged with whether the system can still show a rationale. The check methods first test
 * PermissionUtils.isGranted and go to request only when something is missing and the caller allows
 * asking. When the user has refused for good, openAppSetting offers a dialog that leads to this
 * app's system settings page.
 */
package com.lanrilia.lib_common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.R
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * <pre>
 *      desc  : 权限请求助手
 *      note  : 基于rxpermission的封装
 * </pre>
 */
object EasyPermissionHelper {
    //电话权限
    const val CALL_PHONE: String = android.Manifest.permission.CALL_PHONE
    //相机权限
    const val CAMERA: String = android.Manifest.permission.CAMERA
    //存储权限组
    val GROUP_STORAGE: Array<String> = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    //相机&存储权限组
    val GROUP_CAMERA_AND_STORAGE: Array<String> = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * 打开应用设置页
     */
    fun openAppSetting(context: AppCompatActivity) {
        // When MyTimeUtils.isFastClick(500) returns true, no dialog is shown at all; otherwise the
        // settings prompt below is built.
        if (MyTimeUtils.isFastClick(500)) {
            return
        }
        DialogUtils.showNoTipDialog(
            context, "存储或相机权限已被拒绝，需要手动开启",
            StringUtils.getString(R.string.cancel), "去开启",
            { dialog, view ->
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
                // The intent reaches this app's details page through a package URI built from
                // context.packageName, and FLAG_ACTIVITY_NEW_TASK is added before the activity
                // starts it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                false },
            { dialog, view ->
                false })
    }

    /**
     * The caller must pass an AppCompatActivity, because RxPermissions is built on it. For each
     * result, only one of the two listeners runs, and grantedListener takes no argument.
     */
    private fun request(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit, vararg permissions: String) {
        val rxPermission = RxPermissions(context)
        // requestEachCombined merges all requested permissions into one result. It is granted only
        // when every permission is granted, and shouldShowRequestPermissionRationale is true when
        // any refused permission can still be explained. For example, CAMERA granted but STORAGE
        // refused with "don't ask again" gives granted false and rationale false.
        rxPermission.requestEachCombined(*permissions).subscribe {
            if (it.granted) {
                grantedListener()
            } else {
                // The flag passed on is true when no refused permission can show a rationale; the
                // check methods treat that case as permanent and answer it with openAppSetting.
                // The listener runs before the toast, which appears only for a plain refusal where
                // asking again is still possible.
                deniedListener.invoke(!it.shouldShowRequestPermissionRationale)
                if (it.shouldShowRequestPermissionRationale) {
                    context.toast(StringUtils.getString(R.string.permission_request_failed))
                }
            }
        }
    }

    fun requestAll(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit = {}) {
        // Spreads six PermissionConstants groups into one vararg list, so they all go into a
        // single combined request, and a refusal of any one reports denied for the whole set.
        request(context, grantedListener, deniedListener,
            *PermissionConstants.getPermissions(PermissionConstants.CAMERA),
            *PermissionConstants.getPermissions(PermissionConstants.STORAGE),
            *PermissionConstants.getPermissions(PermissionConstants.PHONE),
            *PermissionConstants.getPermissions(PermissionConstants.SMS),
            *PermissionConstants.getPermissions(PermissionConstants.LOCATION),
            *PermissionConstants.getPermissions(PermissionConstants.MICROPHONE))
    }

    fun requestCamera(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit = {}) {
        request(context, grantedListener, deniedListener, *PermissionConstants.getPermissions(PermissionConstants.CAMERA))
    }

    fun requestCameraAndStorage(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit = {}) {
        request(context, grantedListener, deniedListener,
            *PermissionConstants.getPermissions(PermissionConstants.CAMERA),
            *PermissionConstants.getPermissions(PermissionConstants.STORAGE))
    }

    fun requestContact(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit = {}) {
        request(context, grantedListener, deniedListener, *PermissionConstants.getPermissions(PermissionConstants.CONTACTS))
    }

    fun requestFinger(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit = {}) {
        // This permission is passed as a literal string, not through a PermissionConstants group.
        request(context, grantedListener, deniedListener, "android.permission.USE_FINGERPRINT")
    }

    fun requestLocation(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit = {}) {
        request(context, grantedListener, deniedListener, *PermissionConstants.getPermissions(PermissionConstants.LOCATION))
    }

    fun requestPhone(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit = {}) {
        request(context, grantedListener, deniedListener, *PermissionConstants.getPermissions(PermissionConstants.PHONE))
    }

    fun requestStorage(context: AppCompatActivity, grantedListener: () -> Unit, deniedListener: (Boolean) -> Unit = {}) {
        request(context, grantedListener, deniedListener, *PermissionConstants.getPermissions(PermissionConstants.STORAGE))
    }

    fun checkPermissionsWithFailCallBack(context: Activity, requestPermission: Boolean, callbacks: (Boolean) -> Unit, vararg permission: String) {
        // isGranted must hold for every permission given; if any one is missing, the flow falls
        // through to asking or to reporting false.
        if (PermissionUtils.isGranted(*permission)) {
            callbacks.invoke(true)
        } else {
            if (requestPermission) {
                // The cast throws for an Activity that is not an AppCompatActivity, so callers
                // that pass requestPermission true must supply one. Both prompt outcomes collapse
                // to callbacks(true) or callbacks(false), which drops the permanent-refusal flag.
                request(context as AppCompatActivity, grantedListener = {
                    callbacks.invoke(true)
                }, deniedListener = {
                    callbacks.invoke(false)
                }, permissions = permission)
            } else {
                // Without leave to ask, a missing permission is reported as false at once, with no
                // prompt.
                callbacks.invoke(false)
            }
        }
    }


    /**
     * Unlike the method above, callbacks fires only on success; neither a refusal nor a missing
     * permission without requestPermission ever reaches the caller.
     */
    fun checkPermissionsWithNoFailCallBack(context: Activity, requestPermission: Boolean, callbacks: () -> Unit, vararg permission: String) {
        if (PermissionUtils.isGranted(*permission)) {
            callbacks.invoke()
        } else {
            if (requestPermission) {
                request(context as AppCompatActivity, grantedListener = {
                    callbacks.invoke()
                }, deniedListener = {
                    if (it) {
                        // Only a refusal where no rationale can be shown leads to the settings
                        // dialog; a plain refusal ends silently.
                        openAppSetting(context)
                    }
                }, permissions = permission)
            }
        }
    }

    /**
     * The same check reporting to a [PermissionCallBack]: granted gives onPermissionAccess; a
     * refusal gives onPermissionCanceled (true for a plain refusal, false when the user chose not
     * to be asked again, which also offers the settings page). Without requestPermission a missing
     * permission reports nothing.
     */
    fun checkPermissionsWithNoFailCallBack(context: Activity, requestPermission: Boolean, callback: PermissionCallBack, vararg permission: String) {
        if (PermissionUtils.isGranted(*permission)) {
            callback.onPermissionAccess()
        } else if (requestPermission) {
            // Carries the same AppCompatActivity cast precondition as the lambda overloads.
            // onPermissionCanceled fires before the settings dialog is offered.
            request(context as AppCompatActivity, grantedListener = {
                callback.onPermissionAccess()
            }, deniedListener = { never ->
                callback.onPermissionCanceled(!never)
                if (never) openAppSetting(context)
            }, permissions = permission)
        }
    }
}
