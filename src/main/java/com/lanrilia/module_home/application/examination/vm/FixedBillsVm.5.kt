package com.lanrilia.module_home.application.examination.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddArtApprovalReqVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListBottomDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeListDialog
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter
import com.luck.picture.lib.entity.LocalMedia

class FixedBillsVm : BaseViewModel() {

    //选中的图片
    private var selectList: MutableList<LocalMedia> = mutableListOf()
    private var imagePaths: MutableList<String> = mutableListOf()
    /**
     * This is the same LiveData object as userData, exposed through getQueryUserDeptById.
     */
    private val user: LiveData<UserBaseVo> = userData
    /**
     * This is the same LiveData object as borrowData, exposed through getQueryExpenseBorrowByUid.
     */
    private val expenseBorrowList: LiveData<List<ExpenseBorrowRspVo>> = borrowData
    var addAfpApprovalReqVo: AddAfpApprovalReqVo = AddAfpApprovalReqVo()
    var addAbrApprovalReqVo: AddAbrApprovalReqVo = AddAbrApprovalReqVo()
    private var artApprovalReq: AddArtApprovalReqVo = AddArtApprovalReqVo()
    var addAceApprovalReqVo: AddAceApprovalReqVo = AddAceApprovalReqVo()
    private var kinds: List<BaseListDialogBean>? = null
    private var accountItems: List<BaseListDialogBean>? = null
    /**
     * The bank and account-number dialogs look up bankCode and payBkNo in this list.
     */
    internal var accountList: List<AccountRspVo>? = null
    private var accountNumberDialogList: List<BaseListDialogBean>? = null
    private var bankDialogList: List<BaseListDialogBean>? = null
    private var optionItems: List<BaseListDialogBean>? = null
    private var recoDetailAdapter: IEDetailAdapter? = null
    //相关预借款名单
    private var borrowList: ArrayList<ExpenseBorrowRspVo> = arrayListOf()

    fun getPaymentDialogByAddGoods(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        isRepayment: Boolean,
        callback: () -> Unit
    ) {
        // The list is built and preselected only on the first call. Later calls reuse it, so its
        // checked flags are the ones left by earlier picks.
        if (kinds.isNullOrEmpty()) {
            val list = arrayListOf<BaseListDialogBean>()
            list.add(BaseListDialogBean(id = "BANK", name = "银行"))
            list.add(BaseListDialogBean(id = "WXPAY", name = "微信"))
            list.add(BaseListDialogBean(id = "ALIPAY", name = "支付宝"))
            list.add(BaseListDialogBean(id = "CASH", name = "现金"))

            list.forEach {
                // All four request objects are checked, so a kind stored by any of these forms is
                // preselected. If several items match, each one calls setSelTitle, and the last
                // match sets the title.
                if (addAfpApprovalReqVo.paymentKind == it.id || addAbrApprovalReqVo.paymentKind == it.id || artApprovalReq.paymentKind == it.id
                    || addAceApprovalReqVo.paymentKind == it.id
                ) {
                    stView.setSelTitle(it.name)
                    it.checked = true
                } else {
                    it.checked = false
                }
            }

            // The list always has four entries here, so this branch always runs and kinds is never
            // left null.
            if (list.isNotEmpty()) {
                kinds = list
            }
            showPaymentKindDialog(act, stView, isRepayment, callback)
        } else {
            showPaymentKindDialog(act, stView, isRepayment, callback)
        }
    }

    /**
     * 获取供应商账号
     */
    fun getSupplierAccount(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        typeEnum: PaymentAccountInfoEnum
    ) {
        // All three lookups query by addAfpApprovalReqVo.suppId. A null or empty id stops here
        // before any request is made.
        if (addAfpApprovalReqVo.suppId.isNullOrEmpty()) {
            ToastUtils.showShort("请先选择供应商")
            return
        }
        when (typeEnum.value) {

            PaymentAccountInfoEnum.ACCOUT.value -> {
                //收款账户名称
                if (accountItems.isNullOrEmpty()) {
                    // All three branches call the same querySupplierAccount endpoint. They differ
                    // only in which account field becomes the item label (name, bankAcctNo or
                    // bankName) and which cache they fill.
                    launchOnlyResult(
                        {
                            NetRequest.homeService.querySupplierAccount(
                                HomeHttpModel.buildSingleParam(addAfpApprovalReqVo.suppId ?: "")
                            )
                        },
                        { list ->
                            val dialogList = ArrayList<BaseListDialogBean>()
                            list?.forEach {
                                // Preselection compares against the Afp, Abr and Ace requests
                                // only. artApprovalReq has no account fields used here.
                                if (addAfpApprovalReqVo.acctNameIn.equals(it.name) || addAbrApprovalReqVo.acctNameIn.equals(
                                        it.name
                                    ) || addAceApprovalReqVo.acctNameIn.equals(it.name)
                                ) {
                                    stView.setSelTitle(it.name)
                                    dialogList?.add(BaseListDialogBean(it.id, it.name, true))
                                } else {
                                    dialogList?.add(BaseListDialogBean(it.id, it.name, false))
                                }
                            }
                            // An empty result is not cached, so the next tap queries again. The
                            // dialog is still shown, with accountItems possibly still null.
                            if (dialogList.isNotEmpty()) {
                                accountItems = dialogList
                            }

                            showSkAccountDialog(act, stView)
                        }, { ex -> defUI.toastEvent.postValue(" ${ex.errMsg}") },
                        {}, true
                    )

                } else {
                    showSkAccountDialog(act, stView)
                }
            }
            //收款账号
            PaymentAccountInfoEnum.NUMBER.value -> {
                if (accountNumberDialogList.isNullOrEmpty()) {
                    launchOnlyResult(
                        {
                            NetRequest.homeService.querySupplierAccount(
                                HomeHttpModel.buildSingleParam(addAfpApprovalReqVo.suppId ?: "")
                            )
                        },
                        { list ->
                            val dialogList = ArrayList<BaseListDialogBean>()
                            list?.forEach {
                                if (addAfpApprovalReqVo.acctNoIn.equals(it.bankAcctNo) || addAbrApprovalReqVo.acctNoIn.equals(
                                        it.bankAcctNo
                                    ) || addAceApprovalReqVo.acctNoIn.equals(it.bankAcctNo)
                                ) {
                                    stView.setSelTitle(it.bankAcctNo)
                                    dialogList?.add(BaseListDialogBean(it.id, it.bankAcctNo, true))
                                } else {
                                    dialogList?.add(
                                        BaseListDialogBean(
                                            it.id,
                                            it.bankAcctNo,
                                            false
                                        )
                                    )
                                }
                            }
                            // Only a non-empty result is cached. After an empty response the next
                            // tap repeats the request.
                            if (dialogList.isNotEmpty()) {
                                accountNumberDialogList = dialogList
                            }
                            showReceiveAccountDialog(act, stView)
                        }, { ex -> defUI.toastEvent.postValue(" ${ex.errMsg}") },
                        {}, true
                    )

                } else {
                    showReceiveAccountDialog(act, stView)
                }
            }
            //收款银行
            PaymentAccountInfoEnum.BANK.value -> {
                if (bankDialogList.isNullOrEmpty()) {
                    launchOnlyResult(
                        {
                            NetRequest.homeService.querySupplierAccount(
                                HomeHttpModel.buildSingleParam(addAfpApprovalReqVo.suppId ?: "")
                            )
                        },
                        { list ->
                            val dialogList = ArrayList<BaseListDialogBean>()
                            list?.forEach {
                                if (addAfpApprovalReqVo.acctBankIn.equals(it.bankName) || addAbrApprovalReqVo.acctBankIn.equals(
                                        it.bankName
                                    ) || addAceApprovalReqVo.acctBankIn.equals(it.bankName)
                                ) {
                                    stView.setSelTitle(it.bankName)
                                    dialogList?.add(BaseListDialogBean(it.id, it.bankName, true))
                                } else {
                                    dialogList?.add(
                                        BaseListDialogBean(
                                            it.id,
                                            it.bankName,
                                            false
                                        )
                                    )
                                }
                            }
                            // Only a non-empty result is cached. After an empty response the next
                            // tap repeats the request.
                            if (dialogList.isNotEmpty()) {
                                bankDialogList = dialogList
                            }
                            showReceiveBankDialog(act, stView)
                        }, { ex -> defUI.toastEvent.postValue(" ${ex.errMsg}") },
                        {}, true
                    )

                } else {
                    showReceiveBankDialog(act, stView)
                }
            }


        }

    }

    private fun showPaymentKindDialog(
        act: AppCompatActivity, stView: HomeScreenTitleLayout, isRepayment: Boolean, callback: () -> Unit
    ) {
        HomeListDialog(act)
            .setTitle("选择支付类型")
            .setData(kinds)
            .setOnDialogItemClickListener(object : BaseListBottomDialog.OnDialogItemClickListener {
                @Override
                override fun onDialogClick(view: View?, obj: Any?, pos: Int) {
                    stView.setSelTitle((obj as BaseListDialogBean).name)
                    if (isRepayment) {
                        // The choice goes to artApprovalReq for repayment and to
                        // addAfpApprovalReqVo otherwise. The Abr and Ace requests are never
                        // written here.
                        artApprovalReq.paymentKind = obj.id
                    } else {
                        addAfpApprovalReqVo.paymentKind = obj.id
                    }

                    // Only the chosen item's flag is set. Other items keep whatever flag they
                    // already had.
                    kinds?.forEach {
                        if (it.id == obj.id) {
                            it.checked = true
                        }
                    }
                    // The callback runs after paymentKind is stored, so the caller sees the new
                    // value.
                    callback()
                    HomeListDialog(act).notifyDataSetChanged()
                }
            }).build().show()
    }

    //收款银行列表
    private fun showReceiveBankDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        HomeListDialog(act)
            .setTitle("选择业务类型")
            .setData(bankDialogList)
            .setOnDialogItemClickListener(object : BaseListBottomDialog.OnDialogItemClickListener {
                @Override
                override fun onDialogClick(view: View?, obj: Any?, pos: Int) {
                    stView.setSelTitle((obj as BaseListDialogBean).name)
                    addAfpApprovalReqVo.acctBankIn = obj.name
                    // bankCode and payBkNo come from accountList, matched by bank name. When
                    // accountList is null they are left unchanged. If several accounts share a
                    // bank name, the last match wins.
                    accountList?.forEach {
                        if (obj.name.equals(it.bankName)) {
                            addAfpApprovalReqVo.bankCode = it.bankCode
                            addAfpApprovalReqVo.payBkNo = it.lianHangNo
                        }
                    }
                    bankDialogList?.forEach {
                        if (it.id == obj.id) {
                            it.checked = true
                        }
                    }
                    HomeListDialog(act).notifyDataSetChanged()
                }
            }).build().show()
    }

    //收款账号列表
    private fun showReceiveAccountDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        HomeListDialog(act)
            .setTitle("选择业务类型")
            .setData(accountNumberDialogList)
            .setOnDialogItemClickListener(object : BaseListBottomDialog.OnDialogItemClickListener {
                @Override
                override fun onDialogClick(view: View?, obj: Any?, pos: Int) {
                    stView.setSelTitle((obj as BaseListDialogBean).name)
                    addAfpApprovalReqVo.acctNoIn = obj.name
                    // This matches by account number. When accountList is null, bankCode and
                    // payBkNo are left unchanged, and the last matching account wins.
                    accountList?.forEach {
                        if (obj.name.equals(it.bankAcctNo)) {
                            addAfpApprovalReqVo.bankCode = it.bankCode
                            addAfpApprovalReqVo.payBkNo = it.lianHangNo
                        }
                    }
                    accountNumberDialogList?.forEach {
                        if (it.id == obj.id) {
                            it.checked = true
                        }
                    }
                    HomeListDialog(act).notifyDataSetChanged()
                }
            }).build().show()
    }

    //供应商账户名称列表
    private fun showSkAccountDialog(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout
    ) {
        HomeListDialog(act)
            .setTitle("选择业务方")
            .setData(accountItems)
            .setOnDialogItemClickListener(object : BaseListBottomDialog.OnDialogItemClickListener {
                @Override
                override fun onDialogClick(view: View?, obj: Any?, pos: Int) {
                    stView.setSelTitle((obj as BaseListDialogBean).name)
                    // Only the account name is stored. Unlike the bank and number picks, bankCode
                    // and payBkNo are not updated.
                    addAfpApprovalReqVo.acctNameIn = obj.name
                    accountItems?.forEach {
                        if (it.id == obj.id) {
                            it.checked = true
                        }
                    }
                    HomeListDialog(act).notifyDataSetChanged()
                }
            }).build().show()
    }

    /**
     * This returns the stored list itself, so changes made by callers change this view model's
     * state.
     */
    fun getPhotos(): MutableList<String> {
        return imagePaths
    }

    fun getQueryExpenseBorrowByUid(): LiveData<List<ExpenseBorrowRspVo>> {
        return expenseBorrowList
    }

    fun getQueryUserDeptById(): LiveData<UserBaseVo> {
        return user
    }

    fun getRecoDetailAdapter(): IEDetailAdapter? {
        return recoDetailAdapter
    }

    /**
     * This returns the stored list itself, so callers that add or remove borrow entries change
     * this view model's state.
     */
    fun getRelatedLoadList(): ArrayList<ExpenseBorrowRspVo> {
        return borrowList
    }

    /**
     * This returns the stored list itself, so callers that add or remove media change this view
     * model's state.
     */
    fun getSelectList(): MutableList<LocalMedia> {
        return selectList
    }


}
