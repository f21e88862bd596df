package com.lanrilia.lib_common.entity

/**
 * Describe：流程设计分支流程选择参数Vo
 *
 */
data class FlowConditionNodeParamVo (
    val field: ArrayList<FlowConditionNodeParamFieldVo>?,
    val isDefault: Boolean?
)
