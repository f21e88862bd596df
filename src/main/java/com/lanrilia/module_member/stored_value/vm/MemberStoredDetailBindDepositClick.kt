/*
 * Shows a dialog of cashier sales guides for the current request's distId when clicked, and passes
 * the chosen entry to SalesSelectCallback with stlSales.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

/**
 * <p>description：储值单绑定收银导购点击事件<p>
 */
internal class MemberStoredDetailBindDepositClick(
    private val editPermission: Boolean,
    private val vm: MemberStoredDetailVModel,
    private val act: AppCompatActivity,
    private val stlSales: HomeScreenTitleLayout
) : () -> Unit {

    override fun invoke() {
        // Without edit permission, a click does nothing: it sends no request and shows no dialog.
        if (editPermission) {
            vm.queryMemberBillDepositDistSalerList(vm.requestBean?.distId ?: "") {
                // Marks as checked the guide whose id equals the bill's slpUid.
                vm.mDepositUserList.firstOrNull { it.id == vm.mBillDepositVo?.slpUid }
                    ?.let { it.checked = true }
                BaseListDialog().show(act, "请选择收银导购",
                    vm.mDepositUserList,
                    SalesSelectCallback(vm, stlSales)
                )
            }
        }
    }
}
