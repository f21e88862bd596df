/*
 * Callback for an account lookup that fills the receiving-bank dialog. Each returned account
 * becomes an option labelled by its bank name. The option is marked selected when that name equals
 * the bank stored in the request for the current bill kind. Other kinds compare against an empty
 * string.
 */
package com.lanrilia.module_home.application.examination.vm

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

/**
 * 收款银行查询结果回调：构建选项列表并显示收款银行对话框.
 */
class BankDialogUpdater(
    private val kindEnum: FixedBillsKindEnum,
    private val vm: FixedBillsVm,
    private val activity: AppCompatActivity,
    private val stView: HomeScreenTitleLayout,
) : (List<AccountRspVo>?) -> Unit {
    override fun invoke(p1: List<AccountRspVo>?) {
        // 1. 收款银行 item 列表
        val receiveBankItems = ArrayList<BaseListDialogBean>()
        // 2. stView 当前值（根据 kindEnum 取 acctBankIn）
        val kindStr: String? = when (kindEnum) {
            FixedBillsKindEnum.ABR -> vm.addAbrApprovalReqVo.acctBankIn
            FixedBillsKindEnum.ACE -> vm.addAceApprovalReqVo.acctBankIn
            else -> ""
        }
        // 3. 遍历 list 设定选中态
        p1?.forEach { bean ->
            if (TextUtils.equals(kindStr, bean.bankName)) {
                // Every match retitles stView, so the last matching bank sets the title that is
                // shown.
                stView.setSelTitle(bean.bankName)
                receiveBankItems.add(BaseListDialogBean(bean.id, bean.bankName, true))
            } else {
                receiveBankItems.add(BaseListDialogBean(bean.id, bean.bankName, false))
            }
        }
        // With a null or empty result the previous bankDialogList stays, but the dialog still
        // opens.
        if (receiveBankItems.isNotEmpty()) {
            vm.bankDialogList = receiveBankItems
        }
        vm.showReceiveBankDialog(activity, stView)
    }
}
