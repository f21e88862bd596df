/*
 * A dialog selection callback that stores the picked bean's id as mBillDepositVo.slpUid and shows
 * its name on stlSales; a null bean writes a null slpUid.
 */
package com.lanrilia.module_member.stored_value.vm

import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

class SalesSelectCallback(
    private val model: MemberStoredDetailVModel,
    private val stlSales: HomeScreenTitleLayout
):Function2<Int,BaseListDialogBean?,Unit>{

    override fun invoke(position: Int, bean: BaseListDialogBean?)  {
        model.mBillDepositVo?.slpUid = bean?.id
        stlSales.setSelTitle(bean?.name)
    }

}
