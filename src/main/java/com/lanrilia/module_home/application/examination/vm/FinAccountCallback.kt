/*
 * Turns a receiving-account query result into dialog items for the view model and marks as checked
 * each account whose number equals the one already stored on the current bill, then opens the
 * receiving-account dialog. The view model both supplies the stored number and receives the built
 * list, while the layout shows the selected account as its title.
 */
package com.lanrilia.module_home.application.examination.vm

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

/**
 * 收款账号查询成功后组装下拉列表，并选中与当前单据收款账号一致的一项。
 */
internal class FinAccountCallback(
    private val kindEnum: FixedBillsKindEnum,
    private val vm: com.lanrilia.module_home.application.examination.vm.FixedBillsVm,
    private val activity: AppCompatActivity,
    private val layout: com.lanrilia.lib_common.widget.HomeScreenTitleLayout,
) : Function1<List<AccountRspVo>?, Unit> {
    override fun invoke(result: List<AccountRspVo>?) {
        val pending = arrayListOf<BaseListDialogBean>()
        // Only ABR and ACE read a stored account number. TextUtils.equals also treats two nulls as
        // equal, so a null stored number matches an entry with a null account number.
        val knownAccountNumber: String? = when (kindEnum) {
            FixedBillsKindEnum.ABR -> vm.addAbrApprovalReqVo.acctNoIn
            FixedBillsKindEnum.ACE -> vm.addAceApprovalReqVo.acctNoIn
            else -> ""
        }
        result?.forEach { e ->
            if (TextUtils.equals(knownAccountNumber, e.bankAcctNo)) {
                // If several entries match, each is checked, and the title ends up showing the
                // last one.
                layout.setSelTitle(e.bankAcctNo)
                pending.add(
                    BaseListDialogBean(
                        id = e.id,
                        name = e.bankAcctNo,
                        checked = true,
                    ),
                )
            } else {
                pending.add(
                    BaseListDialogBean(
                        id = e.id,
                        name = e.bankAcctNo,
                        checked = false,
                    ),
                )
            }
        }
        // A null or empty result keeps the previously stored list, yet the dialog below still
        // opens.
        if (pending.any()) {
            vm.accountNumberDialogList = pending
        }
        vm.showReceiveAccountDialog(activity, layout)
    }
}
