/*
 * Handles a brand pick from a list dialog: it drops the chosen goods, stores the brand id, marks
 * the picked entry in brandList and shows the brand's name.
 */
package com.lanrilia.module_home.application.companyshipping

import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * 品牌选择后更新id并标记选中项
 */
internal class BrandSelectListener(private val activity: CompanyShAddAct) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(position: Int, bean: BaseListDialogBean?) {
        activity.clearGoods()
        activity.brandId = bean?.id
        // A null brandList marks nothing. Earlier marks are cleared first.
        activity.brandList?.forEach { it?.checked = false }
        activity.brandList?.get(position)?.checked = true
        // A null bean shows an empty title.
        activity.mBinding.stBrand.setSelTitle(bean?.name ?: "")
    }
}
