/*
 * Receives an account list for one bill kind. It checks the entry that matches the kind's saved
 * account id and shows that entry in the title view. It keeps a non-empty list on the view model,
 * then opens the account dialog.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

internal class LocFinAccountCallback(
    private val kindEnum: FixedBillsKindEnum,
    private val vm: FixedBillsVm,
    private val act: AppCompatActivity,
    private val stView: HomeScreenTitleLayout,
) : (List<AccountRspVo>?) -> Unit {

    override fun invoke(list: List<AccountRspVo>?) {
        val acctIdOut = when(kindEnum) {
            FixedBillsKindEnum.AFP -> vm.addAfpApprovalReqVo.acctIdOut
            FixedBillsKindEnum.ABR -> vm.addAbrApprovalReqVo.acctIdOut
            // ART matches on the incoming account, while the other kinds match acctIdOut.
            FixedBillsKindEnum.ART -> vm.addArtApprovalReqVo.acctIdIn
            FixedBillsKindEnum.ACE -> vm.addAceApprovalReqVo.acctIdOut
        }
        list?.let {
            it.filter {
                acctIdOut == it.id
            }.forEach { dt ->
                stView.setSelTitle(StringBuilder().append(dt.number ?: "")
                    .append(" ").append(dt.name ?: "").append(" ").append(dt.bankAcctNo ?: "")
                    .toString())
                dt.checked = true
            }
            // Unchecks every non-matching entry, so only the saved account stays checked.
            it.filter {
                acctIdOut != it.id
            }.forEach {
                it.checked = false
            }
        }
        // A null or empty list keeps the previous vm.accountList, yet the dialog below still
        // opens.
        if (list != null) {
            if (list.isNotEmpty()) {
                vm.accountList = list
            }
        }
        vm.showAccountDialog(act, stView, kindEnum)
    }
}
