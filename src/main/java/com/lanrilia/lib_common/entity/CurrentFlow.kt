/*
 * Holds an approval flow's id, users, level and status, where only level and status cannot be
 * null.
 */
package com.lanrilia.lib_common.entity

class CurrentFlow (
    /*审批流id*/
    val apvId:String?,
    /*审批流用户*/
    val apvFlowUsers:List<ApvFlowUser>?,
    val id:String?,
    /*级别*/
    val level:Int,
    /*状态*/
    val status:String)
