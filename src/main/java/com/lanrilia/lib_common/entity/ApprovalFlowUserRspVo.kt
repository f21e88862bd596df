package com.lanrilia.lib_common.entity

import java.util.ArrayList

/**
 * @param avatarUrl 用户头像URL
 * @param flowId 审复节点流id
 * @param fromKind 参与者类型
 * @param fwdUser 转交人
 * @param id 审复用户id
 * @param imgUrlList 签字图片
 * @param reason 驳回理由
 * @param remark 审复备注
 * @param status 审复状态信息
 * @param uid 参与者账户id
 * @param updateTime 更新时间
 * @param userName 用户姓名
 * */
data class ApprovalFlowUserRspVo (
    val avatarUrl: String? = null,
    val flowId: String? = null,
    val fromKind: String? = null,
    val fwdUser: ArrayList<ApprovalFlowUserRspVo>? = null,
    val id: String,
    val imgUrlList: ArrayList<String>? = null,
    val reason: String? = null,
    val remark: String? = null,
    val status: ApprovalFlowUserStatusRspVo? = null,
    val uid: String? = null,
    val updateTime: String? = null,
    val userName: String? = null
)
