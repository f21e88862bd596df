/*
 * Holds one sales approval record as read from data: its type, detail lines, flow nodes, history,
 * copy recipients, current and next nodes, and the action the current user must take. Only
 * createTime has logic; its getter reformats the stored text on each read.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.lib_common.util.DateUtil

/**
 * createTime sits in the body, so equals, hashCode, copy and toString ignore it and it keeps its
 * empty default unless set outside the constructor.
 */
data class SalesApprovalDetailBean(
    /**
     * 审批类型
     */
    val approvalType: String,
    /**
     * 审批明细列表
     */
    val apvDetails: List<ApvDetail>,
    val apvFlows: List<ApvFlow>?,
    val apvHistoryList: MutableList<ApvHistory>?,
    /**
     * 审批id编号
     */
    val apvId: String?,
    val auditTime: String?,
    val auditUid: String?,
    val ccpList: List<Ccp>?,
    val counterName: String?,
    val createUid: String?,
    val createUser: String?,
    /**
     * 当前审批节点
     */
    val currentFlow: CurrentFlow?,
    val otherSaleDetail:List<OtherSaleDetail>?,
    /**
     * 分销商id
     */
    val distId: String?,
    val enabled: String?,
    /**
     * 销售审批的id
     */
    val id: String,
    val nextFlow: NextFlow?,
    /**
     * 审批编号
     */
    val number: String?,
    val param: String?,
    /**
     * 业务单据id
     */
    val relatedId: String?,
    /**
     * 业务单据编号
     */
    val relatedNo: String?,
    /**
     * 分销商名称
     */
    val distName: String?,
    val reason: String?,
    /**
     * 业务员名称
     */
    val slpName: String?,
    /**
     * 状态
     */
    val status: String?,
    /**
     * 当前用户的审批需要做的节点动作
     */
    val userApprovalStatus: String
)

{

    /**
     * 创建时间
     */
    val createTime: String = ""
        get() {
            // isEmpty also covers null, so a missing time returns empty text without reaching the
            // formatter.
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            // Only the returned text is reformatted; the stored value stays raw.
            return DateUtil.formatSalesApprovalTime(field)
        }

}
