package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.AccountReqVo
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddArtApprovalReqVo
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.entity.QueryUserReqVo
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout

/**
 * Holds the four approval request forms (AFP, ABR, ART and ACE) and caches the department, person
 * and account lists shown in their pickers. After the first successful load, later pickers reuse
 * those lists instead of fetching again.
 */
class FixedBillsVm : BaseViewModel() {
    internal var accountList: List<AccountRspVo>? = null
    private var personList: List<BaseListDialogBean>? = null
    private var accountItems: List<BaseListDialogBean>? = null
    private var departments: List<BaseListDialogBean>? = null
    internal var optionList: List<BaseListDialogBean>? = null

    private var aceBrDetailList = ArrayList<AddAceApprovalBrDetailReqVo>()

    val expensesData = MutableLiveData<List<ExpensesPageRspVo>?>()
    val userDeptData = MutableLiveData<UserBaseVo?>()
    private val expenseBorrowData = MutableLiveData<List<ExpenseBorrowRspVo>?>()
    val expenseBorrowList: LiveData<List<ExpenseBorrowRspVo>?> = expenseBorrowData

    internal val messageData = MutableLiveData<String>()

    var addAfpApprovalReqVo = AddAfpApprovalReqVo()
    var addAbrApprovalReqVo = AddAbrApprovalReqVo()
    var addArtApprovalReqVo = AddArtApprovalReqVo()
    var addAceApprovalReqVo = AddAceApprovalReqVo()

    fun queryDept(act: AppCompatActivity, stView: HomeScreenTitleLayout, callback: () -> Unit) {
        // The selected flags are fixed when the list is first built. Reopening the dialog reuses
        // them, even if a form's deptId has changed since.
        if (departments.isNullOrEmpty()) {
            launchOnlyResult(
                { FixedBillsApi.queryDept() },
                { list: ArrayList<DeptFormDefaultValueVo>? ->
                    val deptList = ArrayList<BaseListDialogBean>()
                    // A department is marked selected if it matches the deptId on any of the four
                    // forms. setSelTitle runs for every match, so the last match in the response
                    // order sets the title.
                    list?.forEach { deptFormDefaultValueVo ->
                        // a department already chosen on any of the forms is shown as selected
                        if (addAfpApprovalReqVo.deptId != deptFormDefaultValueVo.id
                            && addAbrApprovalReqVo.deptId != deptFormDefaultValueVo.id
                            && addArtApprovalReqVo.deptId != deptFormDefaultValueVo.id
                            && addAceApprovalReqVo.deptId != deptFormDefaultValueVo.id
                        ) {
                            deptList.add(
                                BaseListDialogBean(
                                    deptFormDefaultValueVo.id,
                                    deptFormDefaultValueVo.name,
                                    false
                                )
                            )
                        } else {
                            stView.setSelTitle(deptFormDefaultValueVo.name)
                            deptList.add(
                                BaseListDialogBean(
                                    deptFormDefaultValueVo.id,
                                    deptFormDefaultValueVo.name,
                                    true
                                )
                            )
                        }
                    }
                    // An empty or null response leaves the cache unset, so the next call fetches
                    // again. The dialog is still opened either way.
                    if (deptList.isNotEmpty()) {
                        departments = deptList
                    }
                    showDeptDialog(act, stView, callback)
                },
                { responseThrowable ->
                    defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
                },
                { },
                true
            )
        } else {
            showDeptDialog(act, stView, callback)
        }
    }

    fun queryDeptDef(stView: HomeScreenTitleLayout) {
        launchOnlyResult(
            { FixedBillsApi.queryDeptDef() },
            { list: ArrayList<DeptFormDefaultValueVo>? -> //成功回调
                if (!list.isNullOrEmpty()) {
                    val deptList = ArrayList<BaseListDialogBean>()
                    // Only the first entry becomes the default. It is written into all four forms,
                    // so they start with the same department.
                    list.forEachIndexed { index, deptFormDefaultValueVo ->
                        if (index == 0 || list.size == 1) {
                            stView.setSelTitle(deptFormDefaultValueVo.name)
                            deptList.add(
                                BaseListDialogBean(
                                    deptFormDefaultValueVo.id,
                                    deptFormDefaultValueVo.name,
                                    true
                                )
                            )
                            addAfpApprovalReqVo.deptId = deptFormDefaultValueVo.id
                            addAfpApprovalReqVo.deptName = deptFormDefaultValueVo.name
                            addAbrApprovalReqVo.deptId = deptFormDefaultValueVo.id
                            addAbrApprovalReqVo.deptName = deptFormDefaultValueVo.name
                            addArtApprovalReqVo.deptId = deptFormDefaultValueVo.id
                            addArtApprovalReqVo.deptName = deptFormDefaultValueVo.name
                            addAceApprovalReqVo.deptId = deptFormDefaultValueVo.id
                            addAceApprovalReqVo.deptName = deptFormDefaultValueVo.name
                        } else {
                            deptList.add(
                                BaseListDialogBean(
                                    deptFormDefaultValueVo.id,
                                    deptFormDefaultValueVo.name,
                                    false
                                )
                            )
                        }
                    }
                    // This replaces any cached department list, including one built by queryDept.
                    if (deptList.isNotEmpty()) {
                        departments = deptList
                        // With a single department there is nothing to choose, so the title bar is
                        // hidden.
                        if (deptList.size == 1) {
                            stView.gone()
                        }
                    }
                }
            },
            { responseThrowable -> //错误回调
                defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
            },
            { }, //完成回调
            true //是否显示进度弹窗
        )
    }

    fun queryExpenseBorrowByUid(id: String) {
        launchOnlyResult(
            { FixedBillsApi.queryExpenseBorrowByUid(id) },
            { list: List<ExpenseBorrowRspVo>? ->
                if (CollectionUtils.isEmpty(list)) {
                    expenseBorrowData.postValue(null)
                } else {
                    expenseBorrowData.postValue(list)
                }
            },
            { responseThrowable ->
                expenseBorrowData.postValue(null)
                defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
            },
            { },
            true
        )
    }

    fun queryExpensesOutPage(req: ExpensesPageReqVo) {
        launchOnlyResult(
            { FixedBillsApi.queryExpensesOutPage(req) },
            { model: BasePageModel<ExpensesPageRspVo>? ->
                if (CollectionUtils.isEmpty(model?.records)) {
                    expensesData.postValue(null)
                } else {
                    expensesData.postValue(model?.records)
                }
            },
            { responseThrowable ->
                expensesData.postValue(null)
                defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
            },
            { },
            true
        )
    }

    fun queryExpensesPage(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        kindEnum: FixedBillsKindEnum,
        callback: () -> Unit
    ) {
        val vo = QueryUserReqVo()
        vo.curPage = 1
        // Asks for one very large page so that every user comes back in a single request. The
        // picker does no paging.
        vo.pageSize = 10000
        vo.distId = ""
        // The request is built on every call but only sent when no person list is cached.
        if (personList.isNullOrEmpty()) {
            launchOnlyResult(
                { FixedBillsApi.queryExpensesPage(vo) },
                { model: BasePageModel<UserBaseVo>? ->
                    val userList = ArrayList<BaseListDialogBean>()
                    // A person is marked selected if they match the borrower on ABR, the returner
                    // on ART or the claimant on ACE. The last match sets the title.
                    model?.records?.forEach { userBaseVo ->
                        // a person already chosen on any of the forms is shown as selected
                        if (addAbrApprovalReqVo.borrowUid != userBaseVo.id
                            && addArtApprovalReqVo.returnUid != userBaseVo.id
                            && addAceApprovalReqVo.claimUid != userBaseVo.id
                        ) {
                            userList.add(BaseListDialogBean(userBaseVo.id, userBaseVo.name, false))
                        } else {
                            stView.setSelTitle(userBaseVo.name)
                            userList.add(BaseListDialogBean(userBaseVo.id, userBaseVo.name, true))
                        }
                    }
                    if (userList.isNotEmpty()) {
                        personList = userList
                    }
                    showPersonDialog(act, stView, kindEnum, callback)
                },
                { responseThrowable ->
                    defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
                },
                { },
                true
            )
        } else {
            showPersonDialog(act, stView, kindEnum, callback)
        }
    }

    fun queryLocFinAccount(
        act: AppCompatActivity,
        stView: HomeScreenTitleLayout,
        kindEnum: FixedBillsKindEnum
    ) {
        val vo = AccountReqVo()
        // The account query uses the main department and payment kind of the form for this kind.
        // Any other kind sends the request with neither field set.
        when (kindEnum) {
            FixedBillsKindEnum.ABR -> {
                vo.deptId = addAbrApprovalReqVo.mainDeptId
                vo.kind = addAbrApprovalReqVo.paymentKind
            }
            FixedBillsKindEnum.ACE -> {
                vo.deptId = addAceApprovalReqVo.mainDeptId
                vo.kind = addAceApprovalReqVo.paymentKind
            }
            FixedBillsKindEnum.AFP -> {
                vo.deptId = addAfpApprovalReqVo.mainDeptId
                vo.kind = addAfpApprovalReqVo.paymentKind
            }
            FixedBillsKindEnum.ART -> {
                vo.deptId = addArtApprovalReqVo.mainDeptId
                vo.kind = addArtApprovalReqVo.paymentKind
            }
            else -> {
            }
        }
        // The cached accounts are not tied to a kind, department or payment kind. Once loaded, the
        // same list is shown for every form until accountList is reset.
        if (accountList.isNullOrEmpty()) {
            launchOnlyResult(
                { FixedBillsApi.queryLocFinAccount(vo) },
                { list: List<AccountRspVo>? ->
                    accountList = list
                    showAccountDialog(act, stView, kindEnum)
                },
                { responseThrowable ->
                    defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
                },
                { },
                true
            )
        } else {
            showAccountDialog(act, stView, kindEnum)
        }
    }

    fun queryUserDeptById(uId: String) {
        launchOnlyResult(
            { FixedBillsApi.queryUserDeptById(uId) },
            { vo: UserBaseVo? ->
                userDeptData.postValue(vo)
            },
            { responseThrowable ->
                defUI.toastEvent.postValue(" ${responseThrowable.errMsg}")
            },
            { },
            true
        )
    }
}
