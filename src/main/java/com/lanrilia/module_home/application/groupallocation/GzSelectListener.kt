/*
 * Applies an outgoing counter picked in a list dialog. It clears goods, stores the id, marks the
 * entry checked when outCounterList is non-null, and shows the name or an empty title.
 */
package com.lanrilia.module_home.application.groupallocation

import com.lanrilia.lib_common.widget.BaseListDialogBean

class GzSelectListener(private val activity: AddGroupAllocationAct): (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(position: Int, bean: BaseListDialogBean?) {
        activity.resetGoodsList()
        activity.counterOutId = bean?.id
        activity.outCounterList?.get(position)?.checked = true
        activity.mBinding.stOutgz.setSelTitle((bean?.name ?: ""))
    }
}
