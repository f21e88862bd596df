package com.lanrilia.lib_common.util

/**
 * Result of a permission request made through [EasyPermissionHelper].
 */
interface PermissionCallBack {
    /** Every permission asked for is granted. */
    fun onPermissionAccess()

    /**
     * The user refused. [onlyDenied] is true for a plain refusal, false when the user chose not to
     * be asked again (the app settings page is then offered).
     */
    fun onPermissionCanceled(onlyDenied: Boolean)
}
