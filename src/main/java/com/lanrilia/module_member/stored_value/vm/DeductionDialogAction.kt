/*
 * Opens a list dialog of model.deductionList when invoked, but only for type 1 with edit
 * permission. The chosen item's name is written to both reason fields of mBillDepositVo and shown
 * as the stlPayNo title.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

class DeductionDialogAction(
    private val type: Int,
    private val editPermission: Boolean,
    private val act: AppCompatActivity,
    private val model: MemberStoredDetailVModel,
    private val stlPayNo: HomeScreenTitleLayout
):Function0<Unit>{

    override fun invoke()  {
        if (type == 1 &&editPermission) {
            //扣减原因
            val listDialog = BaseListDialog()
            listDialog.show(
                act,
                "请选择扣减原因",
                model.deductionList
            ) { id, bean ->
                model.mBillDepositVo?.reason = bean?.name
                model.mBillDepositVo?.reason2 = bean?.name
                stlPayNo.setSelTitle(bean?.name)
            }
        }
    }

}
