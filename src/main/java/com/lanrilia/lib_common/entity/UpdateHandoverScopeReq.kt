/*
 * Request holder for updating a handover scope, with every field nullable and null by default.
 */
package com.lanrilia.lib_common.entity

data class UpdateHandoverScopeReq(
    var deleted:String? = null,// 是否删除
    var distId:String? = null,// 经销商ID
    var id:String? = null,// 交接ID
    var name:String? = null,// 交接名称
    var list:List<AddHandoverScopeList>? = null,// 接收分配方案
)
