/*
 * When edit permission is given, fetches the payment list for the request's distId and then shows
 * it in a list dialog. The picked name becomes both the stlPayType title and
 * mBillDepositVo.payment, and paymentCode is reset.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

class PaymentMethodAction(
    private val editPermission: Boolean,
    private val model: MemberStoredDetailVModel,
    private val act: AppCompatActivity,
    private val stlPayType: HomeScreenTitleLayout
):Function0<Unit>{
    override fun invoke()  {
        if (editPermission) {
            val distId = model.requestBean?.distId ?: ""
            model.queryMemberBillDepositPaymentList(distId) {
                // This runs inside the query callback so the refreshed list is used. The first
                // entry whose name equals the current payment is flagged checked before the dialog
                // opens.
                model.mDepositPaymentList.firstOrNull { it.name == model.mBillDepositVo?.payment }?.checked = true
                val dialog = BaseListDialog()
                dialog.show(
                    act, "请选择付款方式",
                    model.mDepositPaymentList
                ) { position, bean ->
                    stlPayType.setSelTitle(bean?.name)
                    model.mBillDepositVo?.payment = bean?.name
                    model.mBillDepositVo?.paymentCode = ""
                }
            }
        }
    }

}
