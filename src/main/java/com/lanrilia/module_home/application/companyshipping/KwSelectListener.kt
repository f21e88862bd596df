package com.lanrilia.module_home.application.companyshipping

import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 库位选择后更新id并标记选中项
 */
internal class KwSelectListener(private val activity: CompanyShAddAct) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(position: Int, bean: BaseListDialogBean?) {
        // Goods picked earlier are dropped before the location changes.
        activity.clearGoods()
        activity.locationId = bean?.id
        // A null locationList marks nothing. Only the chosen entry stays marked.
        activity.locationList?.forEachIndexed { index, item -> item?.checked = index == position }
        activity.mBinding.stKw.setSelTitle(bean?.name ?: "")
    }
}
