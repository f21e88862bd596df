/*
 * Runs when handed a null or empty value; any other value is ignored. For inventory jewel goods it
 * asks for camera and storage permissions and then opens the jewel page; for OUCH jewelry goods it
 * opens the jewelry page the same way. Any other goodsType does nothing.
 */
package com.lanrilia.module_home.application.groupallocation

import android.text.TextUtils
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.EasyPermissionHelper

class CheckBillPermission(private val activity: AddGroupAllocationAct): (String?)->Unit {
    override fun invoke(value: String?) {
        if (value.isNullOrEmpty()) {
            when {
                TextUtils.equals(activity.goodsType, JewelryEnum.INVENTORY_JEWELRY.value) -> {
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(activity, true,
                        StartInventoryJwPage(activity),
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
                }
                TextUtils.equals(activity.goodsType, JewelryEnum.OUCH_JEWELRY.value) -> {
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(activity, true,
                        StartInventoryJwrPage(activity),
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
                }
            }
        }
    }
}
