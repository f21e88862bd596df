package com.lanrilia.lib_common.entity

/**添加审批和编辑审批接口参数*/
public data class AddApprovalRequestRsp(
    //关联表单所对应的默认值
    val dataArr: ArrayList<DeptFormDefaultValueVo>?=null,
    var detailFormList: ArrayList<AddApprovalRequestRsp>? = null,
    val kind: String? = null,
    val moduleId: String? = null,
    val moduleName: String? = null,
    val permission : String? = null,
    val formVo: ApprovalFormFormVo? = null,
    var perfect: Boolean?=null,
    val defaultValue: ArrayList<DeptFormDefaultValueVo>? = null,
    val id: String? = null

)
