/*
 * Runs when the dialog callback fires and proceeds only on a null or empty string; act.goodsType
 * then picks which add page opens, each after camera and storage permissions are requested.
 */
package com.lanrilia.module_home.application.storereturns

import android.text.TextUtils

import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.EasyPermissionHelper

/**
 * 退货单 - 按商品类型校验权限后打开对应添加页面
 */
internal class GoodsTypePermissionHandler(
    private val act: AddStoreReturnsAct
) : (String?) -> Unit {

    override fun invoke(s: String?) {
        // A non-empty string does nothing, and so does a goodsType matching neither enum value.
        if (s.isNullOrEmpty()) {
            if (TextUtils.equals(act.goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    act, true, OpenAddInventoryJwPage(act), *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            } else if (TextUtils.equals(act.goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    act, true, OpenAddInventoryJwrPage(act), *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            }
        }
    }
}
