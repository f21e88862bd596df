/*
 * Handles a shipper pick: it drops the chosen goods, stores the shipper id, marks the picked
 * entry, shows its name, then clears the counter choice.
 */
package com.lanrilia.module_home.application.companyshipping

import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 发货商选择后更新id并清空柜组
 */
internal class FxsSelectListener(private val activity: CompanyShAddAct) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(position: Int, bean: BaseListDialogBean?) {
        activity.clearGoods()
        activity.distId = bean?.id
        activity.distList[position].checked = true
        activity.mBinding.stFxs.setSelTitle(bean?.name ?: "")
        activity.clearCounter()
    }
}
