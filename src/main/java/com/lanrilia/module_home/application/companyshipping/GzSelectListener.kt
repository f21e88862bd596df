/*
 * Handles a counter pick: it drops the chosen goods, stores the counter id, marks the picked entry
 * in counterList when the list is present and shows its name.
 */
package com.lanrilia.module_home.application.companyshipping

import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 柜组选择后更新id并标记选中项
 */
internal class GzSelectListener(private val activity: CompanyShAddAct) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(position: Int, bean: BaseListDialogBean?) {
        activity.clearGoods()
        activity.counterId = bean?.id
        activity.counterList?.get(position)?.checked = true
        activity.mBinding.stGz.setSelTitle(bean?.name ?: "")
    }
}
