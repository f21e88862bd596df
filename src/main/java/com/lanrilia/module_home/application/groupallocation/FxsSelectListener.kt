/*
 * Applies a distributor picked in a list dialog: clears goods, stores the id, marks the entry
 * checked and shows its name, or an empty title when bean is null. Both counter choices are reset.
 */
package com.lanrilia.module_home.application.groupallocation

import com.lanrilia.lib_common.widget.BaseListDialogBean

class FxsSelectListener(private val activity: AddGroupAllocationAct): (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(position: Int, bean: BaseListDialogBean?) {
        activity.resetGoodsList()
        activity.distId = bean?.id
        // position must be within distList, or indexing throws.
        activity.distList[position].checked = true
        activity.mBinding.stOutfxs.setSelTitle(bean?.name ?: "")
        activity.resetOutCounter()
        activity.resetInCounter()
    }
}
