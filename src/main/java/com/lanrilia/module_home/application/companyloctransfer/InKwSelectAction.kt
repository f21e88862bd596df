/*
 * Callback for choosing the transfer-in location from a list dialog. A choice equal to the out
 * location is rejected; otherwise it clears the form and records and displays the new in location.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.widget.BaseListDialogBean

class InKwSelectAction(
    private val activity: CompanyLocTransferAddAct
) : (Int, BaseListDialogBean?) -> Unit {

    override fun invoke(position: Int, bean: BaseListDialogBean?) {
        // TextUtils.equals treats two nulls as equal, so a null bean id clashes with a null
        // outLocId.
        if (TextUtils.equals(activity.outLocId, bean?.id)) {
            // Restore the previous selection
            activity.inLocList?.forEach {
                it.checked = TextUtils.equals(activity.inLocId, it.id)
            }
            ToastUtils.showShort("调入库位不能与调出库位相同")
            return
        }

        // This runs only after the conflict check passes, so a rejected choice leaves the form as
        // it was.
        activity.resetForm()

        activity.inLocId = bean?.id
        activity.inLocList?.get(position)?.checked = true
        activity.mBinding.stInkw.setSelTitle(bean?.name.orEmpty())
    }
}
