/*
 * Holds the state behind an approval filter screen: one shared request bean plus three option
 * lists (applicants, form types, statuses) whose checked flags mirror that bean. initDjztList must
 * run first, because it assigns the lateinit bean that every chooser, loader, search and reset
 * reads. The two loaders then fetch options and pre-check the entries that match the saved names
 * or ids. Each chooser shows a list dialog and writes the pick into the bean; search publishes the
 * bean and stores it, while resetBean clears it and stores the cleared copy.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity

import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.entity.FormData
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean

class ApprovalFilterViewModel : BaseViewModel() {

    /**申请人*/
    private val applicantList: MutableList<BaseListDialogBean> = ArrayList()

    /**单据类型*/
    private val formTypeList: MutableList<FormData> = ArrayList()

    /**审批状态*/
    private var statusList: ArrayList<BaseListDialogBean> = ArrayList()

    /**
     * Reading this before initDjztList or resetBean has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestBean: ApprovalListRequestBean
    fun chooseAplicant(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        BaseListDialog().show(activity, "请选择申请人", applicantList) { position, bean ->
            applicantList[position].checked = true
            // The callback runs before the bean is updated, so inside the callback the bean still
            // holds the previous applicant.
            callback(applicantList[position])
            requestBean.reqUid = applicantList[position].id
            requestBean.reqUidStr = applicantList[position].name!!
        }
    }

    fun chooseStatus(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        BaseListDialog().show(activity, "请选择审批状态", statusList) { position, bean ->
            statusList[position].checked = true
            callback(statusList[position])
            requestBean.status = statusList[position].id
            requestBean.statusStr = statusList[position].name!!
        }
    }

    fun chooseType(activity: AppCompatActivity, callback: (String) -> Unit) {
        BaseListDialog().showApprovalFormType(activity, "请选择单据类型", formTypeList) {
            // The dialog toggles checked flags on formTypeList itself; this loop reads them back.
            // Example: with A (id 1) and C (id 3) checked, names becomes "A,C," and ids becomes
            // [1, 3].
            val ids = arrayListOf<String>()
            var names = ""
            for (i in formTypeList.indices) {
                if (formTypeList[i].checked) {
                    ids.add(formTypeList[i].id!!)
                    names += "${formTypeList[i].name!!},"
                }
            }
            // Trimming the trailing comma needs this check, since substring(0, -1) on an empty
            // string would throw.
            if (names.isNotEmpty()) {
                requestBean.formIdsStr = "${names.substring(0, names.length - 1)}"
                requestBean.formIds = ids
                callback("${names.substring(0, names.length - 1)}")
            } else {
                requestBean.formIdsStr = ""
                requestBean.formIds = ids
                callback("")
            }
        }
    }

    fun getAplicantList() {
        launchOnlyResult({
            // The applicant query depends on the bean's kind, so it must run after the bean is
            // set.
            val requestBody = HomeHttpModel.buildQueryUserParam(requestBean.kind)
            NetRequest.homeService.queryUser(requestBody)
        }, {
            if (!it.isNullOrEmpty()) {
                logD("reqUidStr: ${requestBean.reqUidStr}")
                // Entries are matched by display name, not id. If no name was saved, the checked
                // flags from the response are kept unchanged.
                if (requestBean.reqUidStr.isNotEmpty()) {
                    for (dist in it) {
                        logD("dist: ${dist.name}")
                        if (requestBean.reqUidStr == dist.name) {
                            dist.checked = true
                        } else {
                            dist.checked = false
                        }
                    }
                }
                // addAll appends, so each further call adds the entries again.
                applicantList.addAll(it)
            }
        }, {
        }, {

        },false)
    }


    fun getTypeList() {
        launchOnlyResult({
            NetRequest.homeService.queryAllApprovalForm(HomeHttpModel.noArgumentsBody())
        }, {
            if (!it.isNullOrEmpty()) {
                // An entry becomes checked if its id equals any saved id, and a later id never
                // unchecks it. Example: with saved ids [2, 5], the entry with id 5 is false after
                // 2 and true after 5.
                if (requestBean.formIds.isNotEmpty()){
                    for (i in requestBean.formIds){
                        for (dist in it) {
                            if (!dist.checked){
                                dist.checked =  i == dist.id
                            }
                        }
                    }
                }
                formTypeList.addAll(it)
            }
        }, {
        }, {

        },false)
    }

    fun initDjztList(requestBean: ApprovalListRequestBean) {
        this.requestBean = requestBean
        // The statuses are built locally in a fixed order, with ALL first, so no request is
        // needed.
        statusList.add(BaseListDialogBean(ApprovalEnum.ALL.value, "全部", false))
        statusList.add(BaseListDialogBean(ApprovalEnum.NEW.value, "审批中", false))
        statusList.add(BaseListDialogBean(ApprovalEnum.REJECT.value, "已驳回", false))
        statusList.add(BaseListDialogBean(ApprovalEnum.ACCEPT.value, "已审批", false))
        statusList.add(BaseListDialogBean(ApprovalEnum.REVERT.value, "已撤销", false))
        // A saved status is restored by matching its display text against these names.
        if (this.requestBean.statusStr.isNotEmpty()) {
            for (dist in statusList) {
                dist.checked = this.requestBean.statusStr == dist.name
            }
        }
    }

    /**
     * Clears the passed bean in place and makes it the shared bean. Other fields, such as kind and
     * dayStatus, keep their values.
     */
    fun resetBean(bean: ApprovalListRequestBean,filterType: Int) {
        bean.formIds = arrayListOf()
        bean.formIdsStr = ""
        bean.reqUid = ""
        bean.reqUidStr = ""
        bean.status = ""
        bean.statusStr = ""
        requestBean = bean
        for (dist in applicantList){
            dist.checked = false
        }
        for (dist in formTypeList){
            dist.checked = false
        }
        for (dist in statusList){
            dist.checked = false
        }
        // The storage key includes filterType, so each filter screen keeps its own saved criteria.
        MmkvUtils.putObject("approval_filter_list_${filterType}",requestBean)
    }

    fun search(activity: AppCompatActivity,dayStatus: Int?,filterType: Int) {
        // A null dayStatus keeps the bean's current value.
        dayStatus?.let {
            requestBean.dayStatus = it
        }
        // Posts the shared bean instance itself, so listeners receive the same object that is
        // saved next.
        FlowEventBus.with<ApprovalListRequestBean>("approval_filter_event").post(requestBean)
        MmkvUtils.putObject("approval_filter_list_${filterType}",requestBean)
        activity.finish()
    }
}
