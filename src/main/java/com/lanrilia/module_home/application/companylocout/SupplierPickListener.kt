/*
 * Applies a supplier choice from a list dialog. It resets the form, stores the chosen id, marks
 * only the picked entry as checked, and shows its name.
 */
package com.lanrilia.module_home.application.companylocout

import com.lanrilia.lib_common.widget.BaseListDialogBean

/** 供应商列表选中回调 */
internal class SupplierPickListener(private val activity: CompanyLocOutAddAct) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(position: Int, result: BaseListDialogBean?) {
        activity.resetForm()
        activity.suppId = result?.id
        // Every entry is rewritten, so a previously checked item is unchecked. A null list is
        // skipped.
        activity.supplierList?.forEachIndexed { i, item -> item.checked = i == position }
        activity.mBinding.stGys.setSelTitle(result?.name ?: "")
    }

}
