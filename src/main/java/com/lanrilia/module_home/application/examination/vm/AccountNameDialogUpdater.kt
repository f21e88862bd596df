/*
 * Callback for an account lookup that builds the account-name options for a dialog and opens that
 * dialog through the view model. Each returned account whose name equals the name already held in
 * the request for the current bill kind is marked selected. Other kinds compare against an empty
 * string.
 */
package com.lanrilia.module_home.application.examination.vm

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

/**
 * 账户名称查询结果回调：构建选项列表并显示收款账户对话框.
 */
class AccountNameDialogUpdater(
    private val kindEnum: FixedBillsKindEnum,
    private val vm: FixedBillsVm,
    private val activity: AppCompatActivity,
    private val stView: HomeScreenTitleLayout,
) : (List<AccountRspVo>?) -> Unit {
    override fun invoke(p1: List<AccountRspVo>?) {
        // 1. 转账账户列表
        val accountItems = ArrayList<BaseListDialogBean>()
        // 2. stView 当前文本
        val stViewString: String? = when (kindEnum) {
            FixedBillsKindEnum.ABR -> vm.addAbrApprovalReqVo.acctNameIn
            FixedBillsKindEnum.ACE -> vm.addAceApprovalReqVo.acctNameIn
            else -> ""
        }
        // 3. 遍历设定选中态
        p1?.forEach { bean ->
            if (TextUtils.equals(stViewString, bean.name)) {
                stView.setSelTitle(bean.name)
                accountItems.add(BaseListDialogBean(bean.id, bean.name, true))
            } else {
                accountItems.add(BaseListDialogBean(bean.id, bean.name, false))
            }
        }
        // A null or empty result leaves the earlier vm.accountItems in place, but the dialog below
        // still opens.
        if (accountItems.isNotEmpty()) {
            vm.accountItems = accountItems
        }
        vm.showSkAccountDialog(activity, stView)
    }
}
