/*
 * Reacts to a callback that carries an optional error message. With no message, it branches on the
 * activity's goods type, asks for camera and storage permissions, and opens a container page for
 * the matching inventory screen. Both branches put the bill id, the location id and the LOC_OUT
 * kind into a Bundle. The first branch also passes the supplier id and jewelList. The second
 * passes jewelryList and a dialog title. A goods type that matches neither value does nothing.
 */
package com.lanrilia.module_home.application.companylocout

import android.os.Bundle
import android.text.TextUtils
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.EasyPermissionHelper

/** 无错误信息时，按货品类型申请相机与存储权限后打开对应的盘点页面 */
internal class InventoryPermissionAction(private val activity: CompanyLocOutAddAct) : (String?) -> Unit {
    override fun invoke(ouchMessage: String?) {
        // A non-empty message skips everything, so no permission prompt appears.
        if (ouchMessage.isNullOrEmpty()) {
            if (TextUtils.equals(activity.goodsType, JewelryEnum.INVENTORY_JEWELRY.value)) {
                // The Bundle is built inside the lambda, so the activity's fields are read when
                // the helper invokes it, not when invoke runs.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    activity,
                    true, {
                        val bundle = Bundle()
                        // The bill id is null for a bill not yet saved, and putString stores that
                        // null as is.
                        bundle.putString("add_inventory_jw_bill_id", activity.locOutBill?.id)
                        bundle.putParcelableArrayList(
                            "storereturns_detail_list_jw",
                            activity.jewelList
                        )
                        bundle.putString("add_inventory_jwr_loc_id", activity.locId)
                        bundle.putString("companylocout_add_suppid", activity.suppId)
                        bundle.putString(
                            "add_inventory_kind",
                            StoreReturnsKindEnum.LOC_OUT.value
                        )
                        activity.startContainerActivity(
                            "/home/add_inventory_jw_page",
                            bundle
                        )
                    }, *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            } else if (TextUtils.equals(activity.goodsType, JewelryEnum.OUCH_JEWELRY.value)) {
                // This branch uses its own list key and route, and sends no supplier id.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    activity,
                    true, {
                        val bundle = Bundle()
                        bundle.putString(
                            "add_inventory_jw_bill_id",
                            activity.locOutBill?.id
                        )
                        bundle.putParcelableArrayList(
                            "storereturns_detail_list_jwr",
                            activity.jewelryList
                        )
                        bundle.putString("add_inventory_jwr_loc_id", activity.locId)
                        bundle.putString(
                            "add_inventory_kind",
                            StoreReturnsKindEnum.LOC_OUT.value
                        )
                        bundle.putString(
                            "add_inventory_jwr_inputdialog_title",
                            "退库"
                        )
                        activity.startContainerActivity(
                            "/home/add_inventory_jwr_page",
                            bundle
                        )
                    }, *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            }
        }
    }

}
