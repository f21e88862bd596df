/*
 * Wraps one nullable field id; FlowConditionNodeParamVo keeps a list of these.
 */
package com.lanrilia.lib_common.entity

data class FlowConditionNodeParamFieldVo (
    val fid: String?
)
