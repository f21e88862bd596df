/*
 * Prepares an approval application for filling in and submitting. It fills a form template with
 * the values saved in a fetched approval, loads departments and flow steps, and builds the request
 * payload. prepareFormData copies saved values into each field through applyDefaultValues; for
 * detail tables, fillDetailList clones the template row once for each saved row. queryDept resets
 * text defaults, refreshes basApprovalFlowList, publishes the form through approvalLivaData and
 * then continues with queryFlowBranchField. queryAddFlowList sends field values built by
 * buildFormRequests and buildDetailRows, and fills basApprovalFlowRspVoList.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.AddApprovalRequestBean
import com.lanrilia.lib_common.entity.AddApprovalRequestRsp
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ApprovalFormFormVo
import com.lanrilia.lib_common.entity.ApprovalFormRspVo
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.ExaminationFormTypeEnum
import com.lanrilia.lib_common.entity.FormDataRsp
import com.lanrilia.lib_common.entity.Status
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.module_home.application.examination.act.NewApplicationDetailAct

class NewApplicationDetailViewModel : NewApplicationDetailDataVModel() {
    companion object {
        /**
         * Held by the companion, so every instance shares these contents. While the list is empty,
         * buildFormRequests and buildDetailRows drop every field value, and queryAddFlowList sends
         * an empty formData list.
         */
        val basFlowIdList = ArrayList<String>()
        /**
         * Posts the fixed tag as both channel and payload on FlowEventBus and touches no instance
         * state.
         */
        fun notifyNewApplicationFlow() {
            FlowEventBus.with<Any>("HOME_APPROVAL_PROCESS_TAG")
                .post("HOME_APPROVAL_PROCESS_TAG")
        }

        /**
         * Forwards a field template to loadApplicationDefData from the companion, so it can be
         * called without an instance.
         */
        fun setApplicationDefData(it: ApprovalFormFormVo){
            loadApplicationDefData(it)
        }
    }
    
    /**
     * Read by prepareFormData, which does nothing while this is null.
     */
    var mApprovalDetailBean: ApprovalDetailBean?=null
    /**
     * Receives the form template once queryDept finishes, whether the department request succeeded
     * or failed.
     */
    val approvalLivaData =MutableLiveData<ApprovalFormRspVo>()
    /**
     * Only ever posted with 0 in this class, after queryAddFlowList ends either way; on failure
     * basApprovalFlowRspVoList keeps its previous contents.
     */
    val approvalFlowLivaData =MutableLiveData<Int>()
    val basApprovalFlowRspLivaData =MutableLiveData<BasApprovalFlowRspVo>()
    val basApprovalFlowList =ArrayList<DeptFormDefaultValueVo>()//所有的部门列表
    val basApprovalFlowRspVoList =ArrayList<ApprovalFlowRspVo>()//特殊的审批流程节点列表(可新建)
    /**
     * Mutates formData in place. Plain fields get saved values directly, and detail fields get one
     * prefilled row per saved entry. mApprovalDetailBean must be set first.
     */
    internal fun prepareFormData(formData: ApprovalFormRspVo){//设置表单的默认值
        if(mApprovalDetailBean==null) return
        val flowId=mApprovalDetailBean?.flowId
        val basFlowRspVo =BasApprovalFlowRspVo(formId = mApprovalDetailBean?.formId, flowId = flowId)
        basApprovalFlowRspLivaData.postValue(basFlowRspVo)
        formData.formVo?.forEach {
            if(it.detailFormVo==null){
                // The non-null assertion relies on the null check at the top of the method.
                // Position 0 marks a top-level field, which keeps the plain link-form name.
                applyDefaultValues(it,mApprovalDetailBean!!.formDataRsp,0)//设置默认值
            }else{
                it.detailFormVo?.apply {
                    // Inside apply, id is the detail table's own id, so only saved entries of this
                    // table remain. With no match, the table's rows are left untouched.
                    val details=mApprovalDetailBean?.formDataRsp?.filter { it.moduleId == id }
                    details?.apply {
                       if(this.isNotEmpty()){
                           // Here it is the outer field, not a saved entry, because the filter
                           // lambda's it ends with that lambda.
                           fillDetailList(it,ArrayList(this))
                       }
                    }
                }
            }
        }
    }
    /**
     * Produces one request entry per row of detailFormList. Each entry carries the table's kind
     * and id and holds that row's field values as its own detailFormList.
     */
    private fun buildDetailRows(formFormVo: ApprovalFormFormVo):ArrayList<AddApprovalRequestRsp>{//构建明细表单的提交数据
        val formDataList= ArrayList<AddApprovalRequestRsp>()
        formFormVo.detailFormVo?.apply {
            // Rows are named by index: for a table named Items, rows 0, 1 and 2 become Items,
            // Items(2) and Items(3).
            detailFormList?.forEachIndexed { index, list ->
                val formData = AddApprovalRequestRsp(kind=kind, moduleId=id, moduleName = if(index==0)name else "$name(${index+1})")
                val detailList=ArrayList<AddApprovalRequestRsp>()
                list.forEach {
                    val formValue= checkAuthority(it)
                    // A null from checkAuthority drops that field. With basFlowIdList empty, every
                    // field is dropped and the row stays empty.
                    if (null!=formValue && basFlowIdList.isNotEmpty()){
                        detailList.add(formValue)
                    }
                }
                formData.detailFormList=detailList
                formDataList.add(formData)
            }
        }
        return formDataList
    }
    /**
     * Flattens the template into the list sent by queryAddFlowList; a null formData or null formVo
     * yields an empty list.
     */
    private fun buildFormRequests(formData: ApprovalFormRspVo?): ArrayList<AddApprovalRequestRsp> {
        val formDataList= ArrayList<AddApprovalRequestRsp>()
        formData?.formVo?.forEach {
            // Only a field with a detailFormVo and the DETAIL kind is expanded into rows. Any
            // other field, even one with a detailFormVo, goes through checkAuthority as a single
            // value.
            if(null!=it.detailFormVo&&it.kind==ExaminationFormTypeEnum.DETAIL.code){
                val detailList= buildDetailRows(it)
                // Detail rows are added only while basFlowIdList is non-empty, matching the rule
                // for single fields below.
                if(detailList.isNotEmpty()&&basFlowIdList.isNotEmpty()){
                    formDataList.addAll(detailList)
                }
            }else{
                val formValue= checkAuthority(it)
                if (null!=formValue && basFlowIdList.isNotEmpty()){
                    formDataList.add(formValue)
                }
            }
        }
        return formDataList
    }

    /**
     * Clears text defaults, then loads departments. On success or failure it hands the form to
     * observers and calls queryFlowBranchField, using an empty string for a null flowId.
     */
    internal fun queryDept(formData: ApprovalFormRspVo?,flowId:String?) {
        // Only regFormVo fields are reset, both at the top level and in each detail table's
        // template list; other kinds keep their defaults.
        formData?.formVo?.takeIf { it.isNotEmpty() }?.forEach {
            it.regFormVo?.defaultValue=""
            it.detailFormVo?.detailList?.takeIf { vo -> vo.isNotEmpty() }?.forEach {detailFormVo->
                detailFormVo.regFormVo?.defaultValue=""
            }
        }
        val requestBody =HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            block = { queryDeptRequest(requestBody) },
            success = {
                basApprovalFlowList.clear()
                if (!it.isNullOrEmpty()) {
                    // The list was cleared just before, so a repeated call replaces the
                    // departments instead of appending them.
                    basApprovalFlowList.addAll(it)
                }
                approvalLivaData.postValue(formData)
                queryFlowBranchField(flowId?:"")
            },
            error ={
                basApprovalFlowList.clear()
                approvalLivaData.postValue(formData)
                defUI.toastEvent.postValue(it.errMsg)
                queryFlowBranchField(flowId?:"")
            },
            isShowDialog=false,
            complete = onQueryDeptFinish
        )
    }

    /**
     * Copies saved values into one field by kind. For every kind except COLUMNS, it takes the
     * first saved entry whose non-empty moduleId equals the field's id and returns when none
     * matches. Except for LINKFORM, it also returns when that entry's dataArr is null or empty.
     * Position 0 means a top-level field; any other value means a detail row, where detailName and
     * detailPosition label link forms.
     */
    private fun applyDefaultValues(
        approvalFormFormVo: ApprovalFormFormVo,
        formDataRspList: ArrayList<FormDataRsp>,
        position: Int,
        detailName: String="",
        detailPosition: Int=-1
    ){
        when(approvalFormFormVo.kind){
            ExaminationFormTypeEnum.EDIT.code->{//单行文本
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.editFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                approvalFormFormVo.editFormVo?.apply {
                    // Single-line text keeps only the first entry's id; multi-line text below
                    // follows the same rule.
                    defaultValue=formDataArr[0].id
                }
            }
            ExaminationFormTypeEnum.SELECT.code->{//下拉列表
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.selectFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                // A fresh list replaces the old default, and null or empty ids are skipped, so
                // saved ids a, empty, b give [a, b].
                approvalFormFormVo.selectFormVo?.defaultValue=ArrayList()
                formDataArr.forEach {
                    if(!it.id.isNullOrEmpty()){
                        approvalFormFormVo.selectFormVo?.defaultValue?.add(it.id!!)
                    }
                }
            }
            ExaminationFormTypeEnum.REG.code->{//多行文本
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.regFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                approvalFormFormVo.regFormVo?.apply {
                    defaultValue=formDataArr[0].id
                }
            }
            ExaminationFormTypeEnum.DEPT.code->{//选部门
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.deptFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                // Whole entry objects are stored, not just their ids, so department and people
                // fields keep every saved selection.
                approvalFormFormVo.deptFormVo?.defaultValue=ArrayList()
                approvalFormFormVo.deptFormVo?.defaultValue?.clear()
                approvalFormFormVo.deptFormVo?.defaultValue?.addAll(formDataArr)
            }
            ExaminationFormTypeEnum.PEOPLE.code->{//选人员
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.peopleFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                approvalFormFormVo.peopleFormVo?.defaultValue=ArrayList()
                approvalFormFormVo.peopleFormVo?.defaultValue?.clear()
                approvalFormFormVo.peopleFormVo?.defaultValue?.addAll(formDataArr)
            }
            ExaminationFormTypeEnum.ACCOUNTING.code->{//会计岗
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.accountingFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                // Falls back to N when the first entry's id is null; later entries are ignored.
                approvalFormFormVo.accountingFormVo?.apply {
                    defaultValue=arrayListOf(formDataArr[0].id?:"N")
                }
            }
            ExaminationFormTypeEnum.CASHIER.code->{//出纳岗
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.cashierFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                approvalFormFormVo.cashierFormVo?.apply {
                    defaultValue=arrayListOf(formDataArr[0].id?:"N")
                }
            }
            ExaminationFormTypeEnum.DATE.code->{//时间表单
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.dateFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                // A range expects three entries: start, end and interval. With only two, reading
                // the third throws and is caught, so the field keeps start and end but its
                // previous selTimeInterval.
                if(approvalFormFormVo.dateFormVo?.input?.kind=="RANGE"){
                    try {
                        approvalFormFormVo.dateFormVo?.defaultValue=ArrayList()
                        approvalFormFormVo.dateFormVo?.defaultValue?.add(formDataArr[0].id?:"")
                        approvalFormFormVo.dateFormVo?.defaultValue?.add(formDataArr[1].id?:"")
                        approvalFormFormVo.dateFormVo?.selTimeInterval=formDataArr[2].id?:""
                    }catch (e:Exception){e.printStackTrace()}
                }else{
                    approvalFormFormVo.dateFormVo?.apply {
                        defaultValue= arrayListOf(formDataArr[0].id?:"")
                    }
                }
            }
            ExaminationFormTypeEnum.FILE.code->{//文件表单
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.fileFormVo?.id } ?: return
                val formDataArr=formDataRsp.dataArr;if(formDataArr.isNullOrEmpty()) return

                approvalFormFormVo.fileFormVo?.defaultValue=ArrayList()
                // Every entry is kept in order, and a null id is stored as an empty string.
                formDataArr.forEach {
                    approvalFormFormVo.fileFormVo?.defaultValue?.add(it.id?:"")
                }
            }
            ExaminationFormTypeEnum.COLUMNS.code->{//分栏表单(暂无数据)

            }
            ExaminationFormTypeEnum.LINKFORM.code->{//关联表单
                val formDataRsp =formDataRspList.firstOrNull { !it.moduleId.isNullOrEmpty()&&it.moduleId==approvalFormFormVo.linkFormVo?.id } ?: return

                // Top-level link forms are keyed by the saved link name. Detail rows combine table
                // name, link name and row index; for example, table Expense, link Contract, row 1
                // gives Expense-Contract-1, so each row gets its own list.
                if(position==0){
                    approvalFormFormVo.linkFormVo?.linkName=formDataRsp.formVo?.linkFormVo?.name
                }else{
                    approvalFormFormVo.linkFormVo?.linkName="$detailName-${formDataRsp.formVo?.linkFormVo?.name}-$detailPosition"
                }

                // Map held on the activity class and keyed by linkName. Entries are appended to
                // any existing list, so running this twice for one key adds each saved entry
                // again.
                val listHashMap=NewApplicationDetailAct.hashMap
                if(listHashMap[approvalFormFormVo.linkFormVo?.linkName]==null){
                    listHashMap[approvalFormFormVo.linkFormVo?.linkName?:""]= ArrayList()
                }
                val formDataArr=formDataRsp.dataArr
                if(formDataArr!=null){
                    for (it in formDataArr){
                        // The name is split on 的. With at least two parts, the first becomes
                        // userName and the second deptName, so A的B gives user A and department B.
                        // Without the separator, both stay empty.
                        val nameArr=it.name?.takeIf { i->i.isNotEmpty() }?.split("的")?: emptyList()
                        val userName =if(nameArr.size>1)nameArr[0]else ""
                        val deptName =if(nameArr.size>1)nameArr[1]else ""
                        listHashMap[approvalFormFormVo.linkFormVo?.linkName?:""]?.add(
                            ApprovalListBean(
                                deptName=deptName,
                                userName=userName,
                                attach=it.id?:"",
                                status= Status("","")
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the table from saved rows. Each saved row with a non-empty detailFormList gets its
     * own copy of every template field, prefilled from that row.
     */
    private fun fillDetailList(approvalFormFormVo: ApprovalFormFormVo, formDataRspList: ArrayList<FormDataRsp>){//设置明细列表表格的数据
        approvalFormFormVo.detailFormVo?.detailFormList= ArrayList<ArrayList<ApprovalFormFormVo>>()
        // position counts every saved entry, including skipped ones, so link-form keys follow the
        // saved order.
        formDataRspList.forEachIndexed { position, formDataRsp ->
            if(formDataRsp.detailFormList.isNullOrEmpty()) return@forEachIndexed

            val formFormVoList = ArrayList<ApprovalFormFormVo>()
            // Each template field is copied through a Gson round trip, so filling one row never
            // changes the template or the other rows.
            approvalFormFormVo.detailFormVo?.detailList?.forEach {oldVoList->
                val detailList=GsonFactory.getSingletonGson().toJson(oldVoList)
                if(!detailList.isNullOrEmpty()){
                    val voInfo=GsonFactory.getSingletonGson().fromJson<ApprovalFormFormVo>(detailList,ApprovalFormFormVo::class.java)
                    applyDefaultValues(voInfo,formDataRsp.detailFormList!!,1, approvalFormFormVo.detailFormVo?.name?:"",position)//设置默认值
                    formFormVoList.add(voInfo)
                }
            }
            approvalFormFormVo.detailFormVo?.detailFormList?.add(formFormVoList)
        }
    }

    //新建审批
    fun addApproval(activity:AppCompatActivity,bean:AddApprovalRequestBean){
        // The bean is wrapped as param; the success and error handlers are built with the activity
        // passed in.
        val requestModel=RequestModel(param=bean)
        launchOnlyResult(
            block = { addApprovalRequest(requestModel) },
            success = onAddApprovalSuccess(activity),
            error = onAddApprovalFailed(activity)
        )
    }
    //获取审批信息
    fun getApprovalById(id: String) {
        val requestBody =HomeHttpModel.buildQueryApprovalByIdParam(id)
        // Only the failure and completion handlers are wired here, with no dialog.
        launchGo(
            block = { getApprovalDetailById(requestBody) },
            error = onGetApprovalFailed,
            complete = onGetApprovalFinish,
            isShowDialog = false
        )
    }
    //获取审批表单
    fun getApprovalFormById(formId: String?,flowId: String?,code:Int=0) {
        val requestBody =HomeHttpModel.buildApprovalFormById(formId,flowId)
        // Shows a dialog while loading. The success handler is built from code and flowId, with an
        // empty string for a null flowId.
        launchOnlyResult(
            block = { getApprovalFormRequest(requestBody) },
            success = onGetApprovalFormSuccess(code,flowId?:""),
            error = {
                defUI.toastEvent.postValue(it.errMsg)
                if(it.code=="9057"){//ApprovalRefreshProcess
                    // Besides the toast, error code 9057 also broadcasts the refresh tag on
                    // FlowEventBus.
                    FlowEventBus.with<Any>("HOME_APPROVAL_REFRESH_PROCESS_TAG")
                        .post("HOME_APPROVAL_REFRESH_PROCESS_TAG")
                }
            },
            complete = onGetApprovalFormFinish,
            isShowDialog = true
        )
    }
    //设置部门的审批或执行步骤(新建)
    fun queryAddFlowList(deptId: String, flowId:String, formData: ApprovalFormRspVo?){
        val addApprovalRequestBean = AddApprovalRequestBean()
        // Current field values are sent with the department and flow ids; while basFlowIdList is
        // empty, this list is empty.
        addApprovalRequestBean.formData=buildFormRequests(formData)
        val requestBody=HomeHttpModel.buildAddFlowList(deptId,flowId,addApprovalRequestBean)
        // On success the step list is replaced; on error it keeps its contents. Either way
        // approvalFlowLivaData receives 0.
        launchOnlyResult(
            block = { queryAddFlowListRequest(requestBody) },
            success ={
                basApprovalFlowRspVoList.clear()//清空
                if(!it.isNullOrEmpty()){
                    basApprovalFlowRspVoList.addAll(it)
                }
                approvalFlowLivaData.postValue(0)
            },
            error = {
                approvalFlowLivaData.postValue(0)
                defUI.toastEvent.postValue(it.errMsg)
            },
            isShowDialog = false,
            complete = onQueryAddFlowListFinish
        )
    }

    fun queryFlowBranchField(flowId: String){
        val requestBody=HomeHttpModel.buildSingleParam(flowId)
        // The value returned by QueryFlowBranchFieldRequest(requestBody) is itself invoked, and
        // the launcher handles the result of that call.
        launchOnlyResult(
            block = { QueryFlowBranchFieldRequest(requestBody)() },
            success = QueryFlowBranchFieldSuccess,
            error = QueryFlowBranchFieldError,
            complete = QueryFlowBranchFieldFinally,
            isShowDialog = false
        )
    }

}
