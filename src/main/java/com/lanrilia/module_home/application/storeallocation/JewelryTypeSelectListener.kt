/*
 * On a null or empty result, asks for the camera and storage permission group and, once it is
 * granted, opens the add page that matches goodsType.
 */
package com.lanrilia.module_home.application.storeallocation

import android.text.TextUtils
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.EasyPermissionHelper

class JewelryTypeSelectListener(private val act: AddStoreAllocationAct) : Function1<String?, Unit> {
    override fun invoke(t: String?) {
        if (t.isNullOrEmpty()) {
            // Only these two goods types are handled; for any other goodsType nothing happens.
            if (TextUtils.equals(act.goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        act, true, InventoryJwPermissionCallback(act),
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            } else if (TextUtils.equals(act.goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                // This branch uses its own callback, which also requires an out counter to be
                // chosen before the page opens.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        act, true, OuchJwPermissionCallback(act),
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            }

        }
    }
}
