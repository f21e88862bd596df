/*
 * Applies a location choice from a list dialog. It resets the form, stores the chosen id, marks
 * only the picked entry as checked, and shows its name.
 */
package com.lanrilia.module_home.application.companylocout

import com.lanrilia.lib_common.widget.BaseListDialogBean

/** 库位列表选中回调 */
internal class LocationPickListener(private val activity: CompanyLocOutAddAct) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(position: Int, result: BaseListDialogBean?) {
        activity.resetForm()
        activity.locId = result?.id
        // Every entry is rewritten, so a previously checked item is unchecked. A null list is
        // skipped.
        activity.locationList?.forEachIndexed { i, item -> item.checked = i == position }
        activity.mBinding.stKw.setSelTitle(result?.name ?: "")
    }

}
