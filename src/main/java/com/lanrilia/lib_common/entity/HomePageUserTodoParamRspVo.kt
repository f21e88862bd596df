package com.lanrilia.lib_common.entity

data class HomePageUserTodoParamRspVo (
    val content: String,
    val distId: String,
    val locId: String,
    val outDistId: String,
    val quantity: Int,
    val status: HomePageUserTodoInfoKindBean?,
    val time: String,
    val type: String,
    val userId: String,
    val value:  String,
    val value1: String,
    val value2: String,
    val kind: HomePageUserTodoInfoKindBean?,
    val list: ArrayList<FormDataRsp>?,
    val flowId: String?
) {
    fun getQuantityText() = quantity.toString()
    /**
     * A null status or an unlisted code gives an empty string; NEW and BOOK_NEW share one label.
     */
    fun getStatusType() = status?.code.let {
        when (it) {
            "NEW" -> "待确认"
            "WAIT" -> "待审批"
            "ADT" -> "已审核"
            "PENDING" -> "盘点中"
            "CFD" -> "已确认"
            "FIN" -> "已完成"
            "CAN" -> "作废"
            "ABNORMAL" -> "异常完成"
            "BOOK_NEW" -> "待确认"
            else -> ""
        }
    }

    fun getValueText() = status?.code.let {
        // PENDING, FIN and ABNORMAL show value2; any other code, null included, shows value1.
        if (it == "PENDING" || it == "FIN" || it == "ABNORMAL") {
            value2
        } else {
            value1
        }
    }
}
