/*
 * Mirror of InKwSelectAction for the transfer-out location. A choice equal to the in location
 * re-checks the previous out row and shows a toast; otherwise it clears the form and stores and
 * displays the new out location.
 */
package com.lanrilia.module_home.application.companyloctransfer

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.widget.BaseListDialogBean

class OutKwSelectAction(
    private val activity: CompanyLocTransferAddAct
) : (Int, BaseListDialogBean?) -> Unit {

    override fun invoke(position: Int, bean: BaseListDialogBean?) {
        if (TextUtils.equals(activity.inLocId, bean?.id)) {
            // Restore the previous selection
            activity.outLocList?.forEach {
                it.checked = TextUtils.equals(activity.outLocId, it.id)
            }
            ToastUtils.showShort("调出库位不能与调入库位相同")
            return
        }

        activity.resetForm()

        // Both page openers send this id as the location of the entries.
        activity.outLocId = bean?.id
        activity.outLocList?.get(position)?.checked = true
        activity.mBinding.stOutkw.setSelTitle(bean?.name.orEmpty())
    }
}
