/*
 * Once the goods-type callback gets a null or empty value, it asks for camera and storage
 * permissions and passes the matching inventory opener to the permission helper as its callback.
 */
package com.lanrilia.module_home.application.companyshipping

import android.text.TextUtils
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.EasyPermissionHelper

/**
 * 货品类型选择后校验相机和存储权限并进入盘点页面
 */
internal class GoodsTypePermissionHandler(private val activity: CompanyShAddAct) : (String?) -> Unit {
    override fun invoke(clickedValue: String?) {
        // Any non-empty callback value is ignored.
        if (clickedValue.isNullOrEmpty()) {
            // goodsType picks the opener: INVENTORY_JEWELRY uses JewelInventoryOpener,
            // OUCH_JEWELRY uses JwrInventoryOpener, and any other value does nothing.
            if (TextUtils.equals(activity.goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                // 检查所需权限
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    activity,
                    true,
                    JewelInventoryOpener(activity),
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            } else if (TextUtils.equals(activity.goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                // 检查所需权限
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    activity,
                    true,
                    JwrInventoryOpener(activity),
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            }
        }
    }
}
