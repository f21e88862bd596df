/*
 * Opens the jewelry entry page when the callback text is null or empty. It asks for the camera and
 * storage permission group and hands OpenJwBillPage or OpenJwrBillPage to the helper, depending on
 * the activity's jewelryType. Any other jewelryType does nothing.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.text.TextUtils

import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.EasyPermissionHelper

class InventoryPermissionCheck(
    private val activity: CompanyLocTransferAddAct
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        if (text.isNullOrEmpty()) {
            if (TextUtils.equals(activity.jewelryType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                // The opener is given to the helper rather than called here, so opening the page
                // depends on the permission check.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    activity,
                    true,
                    OpenJwBillPage(activity),
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            } else if (TextUtils.equals(activity.jewelryType, JewelryEnum.OUCH_JEWELRY.value)) {
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    activity,
                    true,
                    OpenJwrBillPage(activity),
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            }
        }
    }
}
